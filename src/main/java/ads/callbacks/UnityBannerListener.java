/*
 * Unity BannerView callback used for banner slots. A loaded banner appends the BannerView to the
 * container. A failed load passes the container and slot to AdMediator.bannerFailed with code 2.
 */
package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {

    public final BannerView bannerView;
    public final LinearLayout container;
    public final int slotIndex;

    public UnityBannerListener(LinearLayout container, BannerView bannerView, int slotIndex) {
        this.container = container;
        this.bannerView = bannerView;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        // Adds the BannerView captured at construction, not the banner argument.
        container.addView(bannerView);
    }

    @Override
    public void onBannerLeftApplication(BannerView banner) { }

    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
        AdMediator.bannerFailed(2, container, slotIndex);
    }

    @Override
    public void onBannerClick(BannerView banner) { }

}
