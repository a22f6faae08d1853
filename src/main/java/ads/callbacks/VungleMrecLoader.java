/*
 * Vungle MREC load callback that keeps one native ad view in AdapterUtils, shared by every MREC
 * slot, and moves it to the slot that loaded last. The ad is fetched only when nothing is cached.
 * Otherwise the slot now holding the view is reported to AdMediator.mrecFailed and the view is
 * detached. Then it is wrapped and added to this container. Load errors and a missing view report
 * code 7 for this slot.
 */
package ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.mediation.AdMediator;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import mediation.util.AdapterUtils;

import java.util.Objects;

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
        AdConfig adConfig = new AdConfig();
        adConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
        adConfig.g(true);
        // If the ad is cached but its view is not, neither branch fetches a view, and the check
        // below fails the slot.
        if (AdapterUtils.vungleNativeAdView == null && AdapterUtils.vungleNativeAd == null) {
            AdapterUtils.vungleNativeAd = Vungle.getNativeAd(placementId, adConfig, null);
            if (AdapterUtils.vungleNativeAd != null) {
                e.m.a.l1.i.k_2 nativeAdView = (e.m.a.l1.i.k_2) AdapterUtils.vungleNativeAd;
                AdapterUtils.vungleNativeAdView = Objects.requireNonNull(nativeAdView);
            }
        } else {
            // The cached view is already shown elsewhere: report that slot and detach the view
            View v = AdapterUtils.vungleNativeAdView;
            if (v != null) {
                // The grandparent is a slot's LinearLayout, because each view is wrapped in a
                // RelativeLayout inside its container. The report uses this call's slotIndex, not
                // the old slot's.
                AdMediator.mrecFailed(7, (LinearLayout) v.getParent().getParent(), slotIndex);
                ((RelativeLayout) AdapterUtils.vungleNativeAdView.getParent()).removeView(AdapterUtils.vungleNativeAdView);
            }
        }
        if (AdapterUtils.vungleNativeAdView == null) {
            // No native ad to show: the slot passes on as on a failed load.
            AdMediator.mrecFailed(7, container, slotIndex);
            return;
        }
        // A fresh wrapper per placement gives the two-level nesting the detach branch climbs.
        RelativeLayout root = new RelativeLayout(container.getContext());
        root.addView(AdapterUtils.vungleNativeAdView);
        container.addView(root);
    }

    @Override
    public void onError(String id, VungleException error) {
        AdMediator.mrecFailed(7, container, slotIndex);
    }

}
