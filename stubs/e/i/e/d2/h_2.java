// Stand-in for IronSource internals: the ad units' configurations.
package e.i.e.d2;

public class h_2 {

    /** The interstitial configuration; null when the server sent none. */
    public Object b;
}
