// Stand-in for IronSource internals: the banner layout view.
package e.i.e;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class l0 extends FrameLayout {

    BannerListener listener;

    public l0(Activity activity, w size) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
