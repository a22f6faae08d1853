// Stand-in for the Yandex Mobile Ads SDK: an interstitial; show displays nothing and reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class InterstitialAd {

    private String blockId;
    private InterstitialAdEventListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Fills at once, even with no listener set; the Yandex SDK loads over the network and reports
     * later.
     */
    public void loadAd(AdRequest request) {
        loaded = MobileAds.canFill(blockId);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(new AdRequestError("No fill"));
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
