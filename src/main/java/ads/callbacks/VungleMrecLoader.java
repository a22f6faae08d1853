package ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.mediation.AdMediator;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Objects;

/**
 * Shows a Vungle MREC. Only one native ad view exists, cached in AdapterUtils and shared by every
 * slot.
 */
public class VungleMrecLoader implements LoadAdCallback {

    public final String placementId;
    public final int slotIndex;
    public final LinearLayout container;

    public VungleMrecLoader(String placementId, int slotIndex, LinearLayout container) {
        this.placementId = placementId;
        this.slotIndex = slotIndex;
        this.container = container;
    }

    @Override
    public void onAdLoad(String id) {
        AdConfig bannerConfig = new AdConfig();
        bannerConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
        bannerConfig.g(true);
        // A new native ad is fetched only when nothing is cached. Otherwise the cached view moves
        // to this container.
        if (mediation.util.AdapterUtils.adView == null && mediation.util.AdapterUtils.bannerConfig == null) {
            mediation.util.AdapterUtils.bannerConfig = Vungle.getNativeAd(placementId, bannerConfig, null);
            if (mediation.util.AdapterUtils.bannerConfig != null) {
                e.m.a.l1.i.k_2 nativeAdView = (e.m.a.l1.i.k_2) mediation.util.AdapterUtils.bannerConfig;
                mediation.util.AdapterUtils.adView = Objects.requireNonNull(nativeAdView);
            }
        } else {
            // The cached view is already shown elsewhere: report that slot and detach the view
            View v = mediation.util.AdapterUtils.adView;
            if (v != null) {
                // The cached view sits in a RelativeLayout inside the earlier container, hence the
                // two getParent calls.
                AdMediator.mrecFailed(7, (LinearLayout) v.getParent().getParent(), slotIndex);
                ((RelativeLayout) mediation.util.AdapterUtils.adView.getParent()).removeView(mediation.util.AdapterUtils.adView);
            }
        }
        if (mediation.util.AdapterUtils.adView == null) {
            // No native ad to show: the slot passes on as on a failed load.
            AdMediator.mrecFailed(7, container, slotIndex);
            return;
        }
        // A fresh RelativeLayout wrapper is needed so a later move can detach the view from its
        // direct parent.
        RelativeLayout root = new RelativeLayout(container.getContext());
        root.addView(mediation.util.AdapterUtils.adView);
        container.addView(root);
    }

    @Override
    public void onError(String id, VungleException error) {
        AdMediator.mrecFailed(7, container, slotIndex);
    }

}
