// Stand-in for the Yandex Mobile Ads SDK: a banner view; fills after MobileAds.initialize with a non-empty block id.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class BannerAdView extends FrameLayout {

    private String blockId;
    private AdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Reports at once within loadAd, and not at all with no listener; the Yandex SDK fetches over
     * the network and reports later.
     */
    public void loadAd(AdRequest request) {
        if (listener == null) {
            return;
        }
        if (MobileAds.canFill(blockId)) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(new AdRequestError("No fill"));
        }
    }
}
