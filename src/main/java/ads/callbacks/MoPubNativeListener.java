/*
 * MoPub native request callback for one container slot. A loaded native ad is turned into a view
 * by AdapterHelper and appended to the container. A failed request retries the same slot as a
 * MoPub MREC.
 */
package ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {

    public final LinearLayout container;
    public final int slotIndex;

    public MoPubNativeListener(LinearLayout container, int slotIndex) {
        this.container = container;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // The failure skips AdMediator. Only if the MREC also fails is code 5 reported, through
        // mrecFailed.
        MoPubAds.loadMrec(container, slotIndex);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        ViewBinder viewBinder = new ViewBinder.Builder(0).build();
        AdapterHelper helper = new AdapterHelper(container.getContext(), 0, 3);
        View nativeCustomAd = helper.getAdView(null, container, nativeAd, viewBinder);
        container.addView(nativeCustomAd);
    }

}
