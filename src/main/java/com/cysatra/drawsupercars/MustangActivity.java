/*
 * Shows the Mustang intro screen with a banner ad and a start button. The move to
 * Mustang2Activity, and the finish of this screen, are wrapped in a callback passed to
 * AdHelper.showInterstitial, so both happen only when that callback runs.
 */
package com.cysatra.drawsupercars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class MustangActivity extends AppCompatActivity {

    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mustang);

        adHelper = new AdHelper(this);
        // Ad banner start
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On a load failure the banner is set to GONE, so the layout closes up around it instead
        // of leaving an empty ad slot.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Ad banner end


        findViewById(R.id.btMustangempezar).setOnClickListener(view -> {
            // Calling finish after startActivity removes the intro from the back stack, so Back on
            // the drawing steps skips it.
            adHelper.showInterstitial(this, () -> {
                startActivity(new Intent(MustangActivity.this, Mustang2Activity.class));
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
