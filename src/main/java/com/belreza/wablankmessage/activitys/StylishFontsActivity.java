/*
 * Shows a text field and a list that renders whatever is typed in 44 letter styles, and loads a
 * native ad on start. On every edit the text watcher calls makeStylishOf, which maps each a–z
 * letter of the lowercased input through a row of FontTable.strings and rebuilds the list with one
 * FontItem per style. The ad chain builds a loader builder, attaches the listeners, and builds the
 * loader, falling back to one backed by NullAdLoader if the build fails. It then sends one
 * request.
 */
package com.belreza.wablankmessage.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sheldrik.fmstatussaver1.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdListenerImpl;
import unnamed.BaseActivity;
import unnamed.RequestBuilder;
import unnamed.NativeAdListenerImpl;
import unnamed.AdLoaderBuilder;
import unnamed.AdLoaderBuilderTask;
import unnamed.AdLoaderProxy;
import unnamed.AdRequestConverter;
import unnamed.AdapterCreator;
import unnamed.AdsServiceFactory;
import unnamed.AdsProvider;
import unnamed.AdLoader;
import unnamed.AdLogger;
import unnamed.BannerAdView;
import unnamed.FontAdapter;
import unnamed.FontClickListener;
import unnamed.FontItem;
import unnamed.FontTable;
import unnamed.NativeListenerWrapper;
import unnamed.AdListenerWrapper;
import unnamed.NullAdLoader;
import unnamed.Preconditions;
import unnamed.RequestWrapper;

public class StylishFontsActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleView;
    public RecyclerView fontList;
    /**
     * Refilled in place by makeStylishOf; the adapter is given this same list.
     */
    public ArrayList<FontItem> fontItems;
    public BannerAdView bannerAd;

    public EditText inputText;
    /**
     * Trimmed field text from the latest edit; it is used only to decide whether to fill the list.
     */
    public String text;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_fonts_main);
        // Sticky immersive mode with a hidden navigation bar: a swipe shows the bars briefly, and
        // then they hide again.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); //hide the navigation bar


        // Google native ad loader
        Preconditions.checkNotNull(this, "context cannot be null");
        AdsProvider adsProvider = AdsServiceFactory.instance.provider;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(adsProvider);
        // execute returns the builder that the calls below configure, and its result is cast to
        // AdLoaderBuilder.
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(adsProvider, this,
                "000000000000000000000000000000000000000", adapterCreator).execute(this, false);
        NativeAdListenerImpl nativeAdListener = new NativeAdListenerImpl(StylishFontsActivity.this);
        // Each listener step catches its own RemoteException and only logs it. A failure leaves
        // the builder without that listener, but the code still goes on to build.
        try {
            adLoaderBuilder.addNativeListener(new NativeListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        AdListenerImpl adListener = new AdListenerImpl(StylishFontsActivity.this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If build fails, the loader wraps a NullAdLoader proxy instead, so adLoader is never
            // null and loadAd below can always be called.
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestConverter.instance);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            NullAdLoader nullAdLoader = new NullAdLoader();
            adLoader = new AdLoader(this, new AdLoaderProxy(nullAdLoader), AdRequestConverter.instance);
        }
        RequestBuilder requestBuilder=new RequestBuilder();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adLoader.loadAd(new RequestWrapper(requestBuilder));


        //toolbar
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(StylishFontsActivity.this, MainActivity.class);
                startActivity(i);
            }
        });

        titleView = findViewById(R.id.title);
        titleView.setText("Font Style");

        //input string
        inputText = findViewById(R.id.et_text);

        //fonts list
        fontList = findViewById(R.id.rv_fonts);
        fontItems = new ArrayList<>();

        // Only onTextChanged does anything, so the list is rebuilt after every change, deletes
        // included.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                makeStylishOf(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The home item triggers the back handling, and super is still called for every item, home
     * included.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void makeStylishOf(CharSequence charSequence) {
        // Lowercasing first lets uppercase letters use the same a–z table slots.
        char[] input = charSequence.toString().toLowerCase().toCharArray();
        // one styled version of the input per font style
        String[] stylesOfInput = new String[44];
        // The loops need FontTable.strings to have at least 44 rows of at least 26 entries each.
        for (int style = 0; style < 44; style++) {
            String[] letters = FontTable.strings[style];
            StringBuffer temp = new StringBuffer();
            for (int i = 0; i < input.length; i++) {
                // Only a to z go through the table, at index char - 'a'; any other character is
                // passed through unchanged. For example, "Hi 2" becomes "hi 2", which gives
                // letters[7], letters[8], then ' ' and '2' as they are.
                if (input[i] - 'a' < 0 || input[i] - 'a' > 25) {
                    temp.append(input[i]);
                } else {
                    temp.append(letters[input[i] - 'a']);
                }
            }
            stylesOfInput[style] = temp.toString();
        }
        this.fontItems.clear();
        // Emptiness is tested on the trimmed field text, not on the styled strings. For empty or
        // all-space input the list is cleared, its adapter is told, and no new adapter is set.
        this.text = this.inputText.getText().toString().trim();
        if (!this.text.isEmpty()) {
            for (int style = 0; style < 44; style++) {
                FontItem fontItem = new FontItem();
                fontItem.fontText = stylesOfInput[style];
                this.fontItems.add(fontItem);
            }
            // Each non-empty edit installs a new layout manager and a new FontAdapter over the
            // same list rather than notifying the old adapter.
            this.fontList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.fontList.setAdapter(new FontAdapter(this, this.fontItems, new FontClickListener(this)));
        } else if (this.fontList.getAdapter() != null) {
            this.fontList.getAdapter().notifyDataSetChanged();
        }
    }
}
