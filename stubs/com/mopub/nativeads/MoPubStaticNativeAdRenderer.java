// Stand-in for the MoPub SDK: the renderer for MoPub's own native ads.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements NativeAdRenderer {

    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public int getLayoutId() {
        return viewBinder.layoutId;
    }
}
