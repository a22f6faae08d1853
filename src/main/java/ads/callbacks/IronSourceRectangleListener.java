package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.ironsource.mediationsdk.sdk.BannerListener;

import e.i.e.c2.c_2;
import e.i.e.l0;

/**
 * IronSource rectangle for MREC slots. It is added on load, and failures go to mrecFailed with
 * code 4.
 */
public class IronSourceRectangleListener implements BannerListener {

    public final l0 rectangle;
    public final LinearLayout container;
    public final int slotIndex;

    public IronSourceRectangleListener(LinearLayout container, l0 rectangle, int slotIndex) {
        this.container = container;
        this.rectangle = rectangle;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onBannerAdLoaded() {
        // Same listener interface as the banner; only the failure route differs.
        container.addView(rectangle);
    }

    @Override
    public void onBannerAdLoadFailed(c_2 error) {
        // Failures follow the "mrec" order, not the banner one, so code 4 is looked up there.
        AdMediator.mrecFailed(4, container, slotIndex);
    }

}
