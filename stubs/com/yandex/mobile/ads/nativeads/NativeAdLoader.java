// Stand-in for the Yandex Mobile Ads SDK: loads a native ad; fills after MobileAds.initialize with a non-empty block id.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class NativeAdLoader {

    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning; Yandex loads over the network.
     */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        if (listener == null) {
            return;
        }
        if (MobileAds.canFill(configuration.blockId)) {
            listener.onAdLoaded(new NativeAd() { });
        } else {
            listener.onAdFailedToLoad(new AdRequestError("No fill"));
        }
    }
}
