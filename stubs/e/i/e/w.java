// Stand-in for IronSource internals: the banner sizes.
package e.i.e;

public class w {

    public static final w e = new w();
    public static final w f = new w();
}
