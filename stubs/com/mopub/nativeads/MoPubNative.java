// Stand-in for the MoPub SDK: a native request; fills when the ad unit id is non-empty and a renderer is registered.
package com.mopub.nativeads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<NativeAdRenderer> renderers = new ArrayList<>();

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(NativeAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest(RequestParameters requestParameters) {
        if (adUnitId != null && !adUnitId.isEmpty() && !renderers.isEmpty()) {
            // Always takes the first renderer; MoPub picks the one that supports the ad.
            listener.onNativeLoad(new NativeAd(renderers.get(0)));
        } else {
            listener.onNativeFail(NativeErrorCode.NO_FILL);
        }
    }
}
