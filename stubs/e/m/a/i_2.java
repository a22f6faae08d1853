// Stand-in for Vungle SDK internals: loads a banner placement (same fill rule as Vungle.loadAd).
package e.m.a;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;

public class i_2 {

    public static void c(String placementId, AdConfig.AdSize adSize, LoadAdCallback callback) {
        Vungle.loadAd(placementId, callback);
    }
}
