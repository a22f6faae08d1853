package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.ironsource.mediationsdk.sdk.BannerListener;

import e.i.e.c2.c_2;
import e.i.e.l0;

/**
 * IronSource banner for banner slots. It is added on load, and failures go to bannerFailed with
 * code 4.
 */
public class IronSourceBannerListener implements BannerListener {

    public final l0 banner;
    public final LinearLayout container;
    public final int slotIndex;

    public IronSourceBannerListener(LinearLayout container, l0 banner, int slotIndex) {
        this.container = container;
        this.banner = banner;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onBannerAdLoaded() {
        // The view is added only once the SDK reports a load, so a failed banner never sits in the
        // slot ahead of the next network.
        container.addView(banner);
    }

    @Override
    public void onBannerAdLoadFailed(c_2 error) {
        // Code 4 must match IronSource's place in the "banner" order, or next finds no successor
        // and the waterfall stops here.
        AdMediator.bannerFailed(4, container, slotIndex);
    }

}
