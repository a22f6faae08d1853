// Stand-in for IronSource internals: the interstitial manager.
package e.i.e;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class y {

    public static y b;

    public InterstitialListener a_4;

    public static synchronized void b() {
        if (b == null) {
            b = new y();
        }
    }
}
