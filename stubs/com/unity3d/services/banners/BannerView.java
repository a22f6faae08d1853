// Stand-in for the Unity Ads SDK: a banner, a plain view. It loads when the SDK was initialised and
// the placement id is non-empty.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {

    private final String placementId;
    private IListener listener;

    public interface IListener {

        void onBannerLoaded(BannerView banner);

        void onBannerLeftApplication(BannerView banner);

        void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView banner);

    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning; Unity's banner loads over the network.
     */
    public void load() {
        if (listener == null) {
            return;
        }
        if (UnityAds.initialized && placementId != null && !placementId.isEmpty()) {
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo());
        }
    }

}
