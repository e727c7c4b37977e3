// Stand-in de AdMob (servicio de anuncios externo, no se reconstruye): el banner que inflan los layouts.
// No hay red de anuncios: cada carga falla, y el fallo llega mas tarde en el hilo principal, como en el SDK real.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always fails; the real banner requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError());
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // Tras destroy el banner ya no avisa a su listener
    public void destroy() {
        adListener = null;
    }
}
