// Stand-in for IronSource internals: a placement.
package e.i.e.d2;

public class j_2 {

    public String b;
    public n d;
}
