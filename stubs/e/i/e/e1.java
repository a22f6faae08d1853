// Stand-in for IronSource internals: the interstitial loader.
package e.i.e;

public class e1 {

    public void i() {
        p.a().reportReady();
    }
}
