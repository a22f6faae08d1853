package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import mediation.util.AdapterUtils;

/**
 * Keeps a single Vungle banner, held in AdapterUtils.vungleBanner, across all banner slots.
 */
public class VungleBannerLoader implements LoadAdCallback {

    public final String placementId;
    public final LinearLayout container;
    public final int slotIndex;

    public VungleBannerLoader(int slotIndex, String placementId, LinearLayout container) {
        this.slotIndex = slotIndex;
        this.placementId = placementId;
        this.container = container;
    }

    @Override
    public void onAdLoad(String id) {
        // Tear down the previously shown banner before creating a new one
        VungleBanner banner = AdapterUtils.vungleBanner;
        if (banner != null) {
            banner.b(true);
            banner.d = true;
            banner.h = null;
            // The old banner's container is reported as failed with code 7. It uses this loader's
            // slotIndex, not the old slot's.
            AdMediator.bannerFailed(7, (LinearLayout) AdapterUtils.vungleBanner.getParent(), slotIndex);
        }
        AdapterUtils.vungleBanner = Banners.getBanner(placementId, AdConfig.AdSize.BANNER, null);
        if (AdapterUtils.vungleBanner == null) {
            // No banner to show: the slot passes on as on a failed load.
            AdMediator.bannerFailed(7, container, slotIndex);
            return;
        }
        container.addView(AdapterUtils.vungleBanner);
    }

    @Override
    public void onError(String id, VungleException error) {
        AdMediator.bannerFailed(7, container, slotIndex);
    }

}
