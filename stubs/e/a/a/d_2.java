// Stand-in for the AdColony SDK: view sizes (c MREC, d banner).
package e.a.a;

public class d_2 {

    public static final d_2 c = new d_2();
    public static final d_2 d = new d_2();

    private d_2() { }

}
