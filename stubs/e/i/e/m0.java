// Stand-in for IronSource internals: the SDK object.
package e.i.e;

import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import e.i.e.c2.c_2;
import e.i.e.c2.e_2;
import e.i.e.h2.l;

public class m0 {

    public static class c_2 {
        public static final m0 a = new m0();
    }

    /** The server-response listener. */
    public interface b {
        void a(boolean success, String message);
    }

    public static class ListenerHolder {
        public InterstitialListener a_4;
    }

    public static class InterstitialLoader {
        public void l() {
            p.a().reportReady();
        }
    }

    public e_2 g = e_2.c();
    public ListenerHolder h = new ListenerHolder();
    public boolean x;
    public l l;
    public boolean H;
    public boolean I;
    public InterstitialLoader d = new InterstitialLoader();
    public e1 D;

    /** Loads a banner: loaded when the init succeeded, else failed. */
    public void s(l0 banner, String placement) {
        BannerListener listener = banner.listener;
        if (listener == null) {
            return;
        }
        if (x && v0.d().c() == v0.b.INITIATED) {
            listener.onBannerAdLoaded();
        } else {
            listener.onBannerAdLoadFailed(new e.i.e.c2.c_2(510, "init() did not succeed"));
        }
    }
}
