// Stand-in for the MoPub SDK: a banner/MREC view that fills when its ad unit id is non-empty.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public enum MoPubAdSize {
        HEIGHT_50, HEIGHT_250
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private String adUnitId;
    private MoPubAdSize adSize;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports at once inside loadAd, and not at all when no listener is set; the MoPub SDK fetches
     * over the network and reports later.
     */
    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (adUnitId != null && !adUnitId.isEmpty()) {
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        }
    }
}
