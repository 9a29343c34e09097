/*
 * Hosts the status screen: three icon-only tabs over a ViewPager whose pages come from
 * StatusPagerAdapter, plus a banner ad and a back button. Two listeners keep tabs and pages in
 * step: one moves the tab highlight when the user swipes, and the other moves the page when a tab
 * is tapped.
 */
package com.belreza.wablankmessage.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sheldrik.fmstatussaver1.R;

import unnamed.BaseActivity;
import unnamed.StatusPagerAdapter;
import unnamed.AdManager;

public class StatusActivity extends BaseActivity {
    public ViewPager viewPager;

    /**
     * Only the default back handling runs here; the toolbar back button opens MainActivity
     * instead.
     */
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_status);
        AdManager.LoadBannerAd(this);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        this.viewPager = findViewById(R.id.viewPager);
        ((TextView) findViewById(R.id.title)).setText("Status Saver");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts MainActivity as a new screen without finishing this one.
                Intent i = new Intent(StatusActivity.this, MainActivity.class);
                startActivity(i);
            }
        });
        // each tab gets a custom view with its own icon
        View view1 = getLayoutInflater().inflate(R.layout.customtab, null);
        view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.picture_selected);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setCustomView(view1);
        tabLayout.addTab(tab1);
        View view2 = getLayoutInflater().inflate(R.layout.customtab, null);
        view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.video_select);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setCustomView(view2);
        tabLayout.addTab(tab2);
        View view3 = getLayoutInflater().inflate(R.layout.customtab, null);
        view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.saved_select);
        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setCustomView(view3);
        tabLayout.addTab(tab3);
        // The page count comes from the tabs added above, so adding a tab also changes the
        // adapter's count; with these three tabs it is 3.
        StatusPagerAdapter adapter = new StatusPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        this.viewPager.setAdapter(adapter);
        // Swipes move the tab indicator; the tab listener below handles the other direction.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions follow the order the tabs were added, which is also the page order
                // the adapter uses.
                StatusActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }
}
