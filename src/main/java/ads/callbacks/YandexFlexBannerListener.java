/*
 * Places a loaded Yandex BannerAdView into its MREC container. On a load failure it passes the
 * container and slot index to AdMediator.mrecFailed with code 6, so the next network of the mrec
 * order fills the same slot.
 */
package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Flexible 250 dp Yandex banner for MREC slots. On failure the slot goes to
 * AdMediator.mrecFailed with network code 6.
 */
public class YandexFlexBannerListener implements BannerAdEventListener {

    public final BannerAdView adView;
    public final LinearLayout container;
    public final int slotIndex;

    public YandexFlexBannerListener(LinearLayout container, BannerAdView adView, int slotIndex) {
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
        // The view is added only after a successful load, so a failed load leaves the container
        // empty for the next network.
        container.addView(adView);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        AdMediator.mrecFailed(6, container, slotIndex);
    }

}
