// Stand-in for IronSource internals: a placement's capping settings.
package e.i.e.d2;

public class n {

    /** Delivery enabled. */
    public boolean a;
    /** Capping enabled. */
    public boolean b;
    /** Pacing enabled. */
    public boolean c;
    public o d;
    /** Maximum number of shows. */
    public int e;
    /** Seconds between shows. */
    public int f;
}
