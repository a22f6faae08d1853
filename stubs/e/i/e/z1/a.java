// Stand-in for IronSource internals: the events formatter base.
package e.i.e.z1;

public abstract class a {

    public final int adUnit;

    public a(int adUnit) {
        this.adUnit = adUnit;
    }
}
