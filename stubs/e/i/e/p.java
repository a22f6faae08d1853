// Stand-in for IronSource internals: the interstitial callback dispatcher.
package e.i.e;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

import e.i.e.c2.c_2;

public class p {

    private static final p INSTANCE = new p();

    public InterstitialListener c;

    public static p a() {
        return INSTANCE;
    }

    public void d(c_2 error) {
        if (c != null) {
            c.onInterstitialAdLoadFailed(error);
        }
    }

    void reportReady() {
        if (c != null) {
            c.onInterstitialAdReady();
        }
    }
}
