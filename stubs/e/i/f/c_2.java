// Stand-in for IronSource internals: an HTTP response.
package e.i.f;

public class c_2 {

    public int a;
    public byte[] b;
}
