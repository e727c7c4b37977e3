package com.cysatra.drawsupercars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Intro screen for the challenger set. Its only way forward is the start button, which goes
 * through AdHelper before opening Challenger2Activity.
 */
public class ChallengerActivity extends AppCompatActivity{
    private AdView mAdView;
    private AdHelper adHelper;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_challenger);

        //AdHelper
        adHelper = new AdHelper(this);


        // Obtenemos una referencia al AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); //construimos la solicitud de anuncio
        mAdView.loadAd(adRequest); //cargo el anuncio

        mAdView.setAdListener(new AdListener() {//comprobamos si esta disponible el anuncio sino que no se muestre visualmente.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // GONE rather than INVISIBLE, so a banner that failed to load also frees its
                // layout space.
                mAdView.setVisibility(View.GONE);
            }
        });

        //Abrir pantalla (Challenger2Activity)
        findViewById(R.id.btChallengerempezar).setOnClickListener(
                view -> adHelper.showInterstitial(this, () -> {
                    // Runs only when AdHelper invokes this callback, so the click itself never
                    // opens the next screen directly.
                    startActivity(new Intent(ChallengerActivity.this,Challenger2Activity.class));
                    finish(); //para que no se vuelva a esta pantalla al volver atras


                })
        );

    }

    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        adHelper = null;
    }
}
