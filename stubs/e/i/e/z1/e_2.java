// Stand-in for IronSource internals: an events formatter.
package e.i.e.z1;

public class e_2 extends a {

    public e_2(int adUnit) {
        super(adUnit);
    }
}
