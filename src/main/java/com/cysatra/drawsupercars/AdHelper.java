/*
 * Wraps one AdMob interstitial for a screen. The constructor starts an asynchronous load, and the
 * load callback stores the ready ad in mInterstitialAd. showInterstitial either displays that ad
 * or, when nothing has loaded, runs the caller's Runnable straight away. Callers pass their
 * navigation step as that Runnable, such as finish or starting the next activity, so it runs once
 * the ad closes or fails to show. A fresh ad is requested after each display.
 */
package com.cysatra.drawsupercars;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdHelper {
    private final String interstitialId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Holds the ready ad between load and display. It is null while the first load is pending,
     * after a load failure, and once an ad has gone on screen.
     */
    private InterstitialAd mInterstitialAd = null;

    private Context context;

    /**
     * Starts a load right away so an ad can be ready by the first showInterstitial call; a call
     * made before the load completes takes the no-ad branch and runs the Runnable immediately.
     */
    public AdHelper(Context context){
        this.context = context ;
        loadAds();
    }

    private void loadAds(){
        loadInterstitial();
    }

    private void loadInterstitial() {
        InterstitialAd.load(this.context, interstitialId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;

                    }
                });

    }

    public void showInterstitial(Activity activity, Runnable onInterstitialFinish) {
        if (mInterstitialAd != null) {

            // Both the dismissed and failed-to-show paths run the caller's Runnable, so navigation
            // continues whether or not the ad could be displayed.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (onInterstitialFinish != null) onInterstitialFinish.run();
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (onInterstitialFinish != null) onInterstitialFinish.run();
                    loadInterstitial();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared as soon as the ad is visible, so a later showInterstitial call
                    // cannot show the same ad object again.
                    mInterstitialAd = null;
                    loadInterstitial();
                }
            };

            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            mInterstitialAd.show(activity);
        } else {
            if (onInterstitialFinish != null) onInterstitialFinish.run();
        }



    }


}
