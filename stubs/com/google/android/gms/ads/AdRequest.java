// Stand-in for the AdMob SDK: an ad request, made with its builder.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() { }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }

    }

}
