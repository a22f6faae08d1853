// Stand-in for the MoPub SDK: a loaded native ad, drawn by the renderer that took it.
package com.mopub.nativeads;

public class NativeAd {

    final NativeAdRenderer renderer;

    NativeAd(NativeAdRenderer renderer) {
        this.renderer = renderer;
    }
}
