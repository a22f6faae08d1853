// Stand-in for the Vungle SDK: makes a banner view with the context kept at init (null when not initialised).
package com.vungle.warren;

public class Banners {

    public static VungleBanner getBanner(String placementId, AdConfig.AdSize adSize, PlayAdCallback callback) {
        if (!Vungle.isInitialized()) {
            return null;
        }
        return new VungleBanner(Vungle.context, callback);
    }
}
