// Stand-in for the MoPub SDK: the renderer for Google native ads.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer implements NativeAdRenderer {

    private final GooglePlayServicesViewBinder viewBinder;

    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public int getLayoutId() {
        return viewBinder.layoutId;
    }
}
