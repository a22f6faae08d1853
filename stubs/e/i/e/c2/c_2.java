// Stand-in for IronSource internals: an error.
package e.i.e.c2;

public class c_2 {

    public int a;
    public String b;

    public c_2(int code, String message) {
        a = code;
        b = message;
    }
}
