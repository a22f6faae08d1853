// Stand-in for IronSource internals: an adapter's integration data.
package e.i.e;

public class d0 {

    public String a;
    public String b;
    public String[] c;
    public String[] d;
}
