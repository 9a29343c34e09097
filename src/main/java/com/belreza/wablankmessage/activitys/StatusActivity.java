package com.belreza.wablankmessage.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sheldrik.fmstatussaver1.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.StatusPagerAdapter;
import unnamed.AdManager;

/**
 * Hosts three icon tabs over a ViewPager, with tab selection and page changes kept in step.
 */
public class StatusActivity extends BaseActivity {
    public ViewPager viewPager;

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
            // Back opens MainActivity as a new activity instead of finishing this one.
            public void onClick(View v) {
                Intent i = new Intent(StatusActivity.this, MainActivity.class);
                startActivity(i);
            }
        });
        // each tab gets a custom view with its own icon
        View view1 = getLayoutInflater().inflate(R.layout.customtab, null);
        view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.picture_selected);
        // Each tab repeats the same steps with a different icon drawable. The order they are added
        // sets the page order.
        TabLayout.g tab1 = tabLayout.h();
        tab1.e = view1;
        tab1.b();
        tabLayout.a(tab1, tabLayout.t.isEmpty());
        View view2 = getLayoutInflater().inflate(R.layout.customtab, null);
        view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.video_select);
        TabLayout.g tab2 = tabLayout.h();
        tab2.e = view2;
        tab2.b();
        tabLayout.a(tab2, tabLayout.t.isEmpty());
        View view3 = getLayoutInflater().inflate(R.layout.customtab, null);
        view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.saved_select);
        TabLayout.g tab3 = tabLayout.h();
        tab3.e = view3;
        tab3.b();
        tabLayout.a(tab3, tabLayout.t.isEmpty());
        // Built after all three tabs are added, because it takes the tab count, here 3.
        StatusPagerAdapter adapter = new StatusPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        this.viewPager.setAdapter(adapter);
        ViewPager pager = this.viewPager;
        TabLayout.h pageChangeListener = new TabLayout.h(tabLayout);
        // The list is created on first use before the listener is added.
        if (pager.s0 == null) {
            pager.s0 = new ArrayList<>();
        }
        pager.s0.add(pageChangeListener);
        TabLayout.d tabSelectedListener = new TabLayout.d() {
            public void onTabReselected(TabLayout.g tab) {
            }

            public void onTabUnselected(TabLayout.g tab) {
            }

            // Tab selection drives the pager here; pageChangeListener drives the other direction.
            public void onTabSelected(TabLayout.g tab) {
                StatusActivity.this.viewPager.setCurrentItem(tab.d);
            }
        };
        // The contains check keeps the same listener from being registered twice.
        if (!tabLayout.f0.contains(tabSelectedListener)) {
            tabLayout.f0.add(tabSelectedListener);
        }
    }
}
