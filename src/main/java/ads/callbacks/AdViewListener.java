/*
 * AdColony view-request callback for an MREC slot. A filled request appends the returned view to
 * the container. An unfilled one passes the same container and slot index to AdMediator.mrecFailed
 * with code 8.
 */
package ads.callbacks;

import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;

public class AdViewListener extends AdColonyAdViewListener {

    public final LinearLayout container;
    public final int slotIndex;

    public AdViewListener(LinearLayout container, int slotIndex) {
        super();
        this.container = container;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onRequestFilled(AdColonyAdView adView) {
        container.addView(adView);
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        AdMediator.mrecFailed(8, container, slotIndex);
    }

}
