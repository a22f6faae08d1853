// Stand-in for the Open Measurement SDK: an ad session's configuration (a: its owner).
package e.h.a.a.b.d;

public class c {

    public h_2 a;

}
