/*
 * Initializes the Mobile Ads SDK once per process at application start, before any activity loads
 * a banner, and ignores the completion status.
 */
package com.cysatra.drawsupercars;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class SupercarsApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Inicializa AdMob UNA sola vez
        MobileAds.initialize(this, status -> {
        });
    }
}
