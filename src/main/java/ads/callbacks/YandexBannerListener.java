/*
 * Yandex banner event listener for one slot. A loaded ad appends the BannerAdView to the
 * container. A failed load passes the container and slot to AdMediator.bannerFailed with code 6.
 */
package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

public class YandexBannerListener implements BannerAdEventListener {

    public final BannerAdView adView;
    public final LinearLayout container;
    public final int slotIndex;

    public YandexBannerListener(LinearLayout container, BannerAdView adView, int slotIndex) {
        this.container = container;
        this.adView = adView;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onReturnedToApplication() { }

    @Override
    public void onLeftApplication() { }

    @Override
    public void onAdLoaded() {
        // Adds the BannerAdView captured at construction; leaving or returning to the app triggers
        // nothing.
        container.addView(adView);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        AdMediator.bannerFailed(6, container, slotIndex);
    }

}
