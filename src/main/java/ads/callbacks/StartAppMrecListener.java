/*
 * StartApp MREC callback for one slot. A received ad appends the Mrec view to the container. A
 * failed one passes the container and slot to AdMediator.mrecFailed with code 3.
 */
package ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;

public class StartAppMrecListener implements BannerListener {

    public final Mrec mrec;
    public final LinearLayout container;
    public final int slotIndex;

    public StartAppMrecListener(LinearLayout container, Mrec mrec, int slotIndex) {
        this.container = container;
        this.mrec = mrec;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onReceiveAd(View view) {
        // Adds the Mrec given at construction, not the callback's view argument.
        container.addView(mrec);
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        AdMediator.mrecFailed(3, container, slotIndex);
    }

    @Override
    public void onImpression(View view) { }

    @Override
    public void onClick(View view) { }

}
