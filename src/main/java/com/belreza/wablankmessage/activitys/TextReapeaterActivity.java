/*
 * Builds a screen that passes the typed text and a parsed number to TextFormatter.stng_more_value
 * and shows the result in a text view that can be cleared, copied or shared. Generation waits
 * behind an interstitial, which onResume loads into interstitialAd. If one is loaded, the generate
 * button shows it and leaves generation to the dismiss or show-failure callback. Otherwise it
 * calls AdManager.ShowInterstitialAd and generates at once. Both paths use the count parsed from
 * the limit field and pass the new-line check box as the fourth argument.
 */
package com.belreza.wablankmessage.activitys;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sheldrik.fmstatussaver1.R;

import unnamed.AdError2;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;
import unnamed.TextFormatter;

public class TextReapeaterActivity extends BaseActivity implements View.OnClickListener {

    public TextView outputTextView;
    public ImageView backButton,deleteButton, copyButton;
    public Button generateButton, shareButton;
    public EditText dataEditText, limitEditText;
    public CheckBox newLineCheckBox;
    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show; the
     * generate button uses it to choose its path.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textreapeaterr);
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        TextView titleTextView = findViewById(com.karumi.dexter.R.id.title);
        titleTextView.setText("Text Reapeater");

        dataEditText = findViewById(R.id.editText_data);
        limitEditText = findViewById(R.id.editText_limit);
        newLineCheckBox = findViewById(R.id.newLine);
        outputTextView = findViewById(R.id.textView);
        generateButton = findViewById(R.id.Generate);
        deleteButton = findViewById(R.id.delete);
        copyButton = findViewById(R.id.button_copy);
        shareButton = findViewById(R.id.shareastxt);
        backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens MainActivity with a new intent and does not finish this screen.
                Intent intent = new Intent(TextReapeaterActivity.this, MainActivity.class);
                startActivity(intent);
            }

        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When a loaded ad is shown, nothing is generated here; the text appears only from
                // the ad's dismiss callback.
                if (interstitialAd != null) {
                    interstitialAd.show(TextReapeaterActivity.this);
                } else {
                    AdManager.ShowInterstitialAd(TextReapeaterActivity.this);
                    // Integer.parseInt throws NumberFormatException on an empty or non-numeric
                    // limit, for example "" or "5a"; the catch turns that, or any other exception
                    // from formatting, into the toast.
                    try {
                        // The two calls differ only in the fourth argument, which follows the
                        // check box.
                        if (newLineCheckBox.isChecked()) {
                            outputTextView.setText(TextFormatter.stng_more_value(dataEditText.getText().toString(), Integer.parseInt(limitEditText.getText().toString()), true, true, false, ""));
                        } else {
                            outputTextView.setText(TextFormatter.stng_more_value(dataEditText.getText().toString(), Integer.parseInt(limitEditText.getText().toString()), true, false, false, ""));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Please Enter All Requirement", Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the output leaves the input fields untouched, so the same text can be
                // generated again.
                outputTextView.setText("");

            }


        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Targeting one package means no chooser appears; if that app is absent,
                // startActivity throws ActivityNotFoundException and the toast is shown instead.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, outputTextView.getText().toString());
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(TextReapeaterActivity.this, "FM app have not been installed.", Toast.LENGTH_LONG).show();
                }

            }

        });


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the output currently shows, including an empty string after
                // delete.
                clipboard.setText(outputTextView.getText());
                Toast.makeText(TextReapeaterActivity.this, "Copied to clipboard", Toast.LENGTH_LONG).show();

            }

        });

    }

    @Override
    public void onClick(View v) {
        // Only the copy button id is handled; any other view reaching this listener does nothing.
        switch (v.getId()) {
            case R.id.button_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(outputTextView.getText());
                Toast.makeText(TextReapeaterActivity.this, "Copied to clipboard", Toast.LENGTH_LONG).show();
                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A fresh load starts on every resume, and the field is replaced when it completes.
        Intertital_Ads_loadAd();
    }
    public void Intertital_Ads_loadAd() {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        // interstitialAd changes only inside these callbacks, so a click before a load completes
        // sees the previous value, which may be null.
        InterstitialAd.load(this, AdManager.AD_UNIT_ID, new AdRequest(builder), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitial_Ads_inst) {
                interstitialAd = interstitial_Ads_inst;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared first so the next click takes the direct path unless another
                        // load has finished.
                        interstitialAd = null;

                        // Generate the repeated text once the ad is closed.
                        try {
                            // Same generation as the direct path, repeated here because a shown ad
                            // defers it.
                            if (newLineCheckBox.isChecked()) {
                                outputTextView.setText(TextFormatter.stng_more_value(dataEditText.getText().toString(), Integer.parseInt(limitEditText.getText().toString()), true, true, false, ""));
                            } else {
                                outputTextView.setText(TextFormatter.stng_more_value(dataEditText.getText().toString(), Integer.parseInt(limitEditText.getText().toString()), true, false, false, ""));
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Please Enter All Requirement", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                        // After a failed show that click generates as if the ad had been closed.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }

                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With no ad loaded, the next click generates straight away through the else
                // branch.
                interstitialAd = null;
            }
        });
    }
}
