// Stand-in for IronSource internals: the log tags.
package e.i.e.c2;

public class d_2 {

    public enum a {
        API, NATIVE
    }
}
