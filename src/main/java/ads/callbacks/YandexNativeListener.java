package ads.callbacks;

import android.widget.LinearLayout;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import mediation.util.AdapterUtils;

/**
 * Shows a loaded Yandex native ad in its slot. A failure falls back to the flexible banner in the
 * same container and slot.
 */
public class YandexNativeListener implements NativeAdLoadListener {

    public final LinearLayout container;
    public final int slotIndex;

    public YandexNativeListener(LinearLayout container, int slotIndex) {
        this.container = container;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        NativeBannerView nativeBannerView = new NativeBannerView(container.getContext());
        nativeBannerView.setAd(nativeAd);
        // The ad is bound before the view is added, so the slot never shows an empty template.
        container.addView(nativeBannerView);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // No failure code is reported here: the slot falls back to the flexible banner, and a
        // failure of that banner then follows the "mrec" order.
        AdapterUtils.loadYandexFlexBanner(container, slotIndex);
    }

}
