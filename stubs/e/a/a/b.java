// Stand-in for the AdColony SDK: view and interstitial requests. A request fills when AdColony was
// configured with a non-empty app id and the zone is non-empty.
package e.a.a;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

public class b {

    public static void j(String zone, AdColonyAdViewListener listener, d_2 size, AdColonyAdOptions options) {
        if (fills(zone)) {
            listener.onRequestFilled(new AdColonyAdView(AdColony.appContext));
        } else {
            listener.onRequestNotFilled(new AdColonyZone());
        }
    }

    public static void k(String zone, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (fills(zone)) {
            listener.onRequestFilled(new AdColonyInterstitial(listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone());
        }
    }

    private static boolean fills(String zone) {
        return AdColony.configured && zone != null && !zone.isEmpty();
    }

}
