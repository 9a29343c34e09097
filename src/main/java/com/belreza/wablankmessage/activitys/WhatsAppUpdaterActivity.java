/*
 * A screen with a back arrow, a fixed title and an update button; the button asks the system to
 * open the store listing for the package com.whatsapp through a market link, and a toast covers
 * devices where no app handles such links.
 */
package com.belreza.wablankmessage.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sheldrik.fmstatussaver1.R;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.StringHelper;

/**
 * Opens the store page of WhatsApp so the user can update it.
 */
public class WhatsAppUpdaterActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleView;
    public Button updateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_updater);
        // Must follow setContentView, since the banner is placed by looking up banner_container in
        // this layout; a layout without that view gets no banner.
        AdManager.LoadBannerAd(this);

        // Back opens MainActivity as a new activity, as the other screens do.
        backButton = findViewById(R.id.back);
        // MainActivity is started on top and this screen is not finished, so it stays on the back
        // stack.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WhatsAppUpdaterActivity.this, MainActivity.class);
                startActivity(i);
            }
        });

        titleView = findViewById(R.id.title);
        titleView.setText("WhatsApp Updater");

        updateButton = findViewById(R.id.btn_update);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app handles market links, a toast is shown instead.
                StringBuilder marketUrl = StringHelper.newBuilder("market://details?id=").append("com.whatsapp");
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(marketUrl.toString())));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
