// Stand-in for IronSource internals: an events formatter.
package e.i.e.z1;

public class f_2 extends a {

    public f_2(int adUnit) {
        super(adUnit);
    }
}
