/*
 * StartApp banner callback for one slot. A received ad appends the banner to the container. A
 * failed one passes the container and slot to AdMediator.bannerFailed with code 3.
 */
package ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

public class StartAppBannerListener implements BannerListener {

    public final Banner banner;
    public final LinearLayout container;
    public final int slotIndex;

    public StartAppBannerListener(LinearLayout container, Banner banner, int slotIndex) {
        this.container = container;
        this.banner = banner;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onReceiveAd(View view) {
        // Adds the banner captured at construction, not the callback's view argument.
        container.addView(banner);
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        AdMediator.bannerFailed(3, container, slotIndex);
    }

    @Override
    public void onImpression(View view) { }

    @Override
    public void onClick(View view) { }

}
