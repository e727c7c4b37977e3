/*
 * Entry screen for the Aventador guide: it loads a banner and an interstitial, and its start
 * button shows the interstitial before opening Aventador2Activity.
 */
package com.cysatra.drawsupercars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AventadorActivity extends AppCompatActivity {
    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aventador);
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Navigation runs inside the AdHelper callback, so the guide opens only after the ad
        // closes or fails, or at once when none is loaded. finish then drops this screen, so going
        // back from the guide does not return here.
        findViewById(R.id.btAventadorempezar).setOnClickListener(v -> {
            adHelper.showInterstitial(this, () -> {
                startActivity(new Intent(this, Aventador2Activity.class));
                finish();

            });
        });
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        adHelper = null;
    }
}
