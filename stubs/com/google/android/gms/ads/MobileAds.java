// Stand-in de AdMob (servicio de anuncios externo, no se reconstruye): solo los miembros que la app llama.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    // Como el SDK real, avisa mas tarde en el hilo principal; aqui no hay red de anuncios que iniciar.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Initializes nothing, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
