// Stand-in de AdMob (servicio de anuncios externo, no se reconstruye): solo los miembros que la app llama.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
