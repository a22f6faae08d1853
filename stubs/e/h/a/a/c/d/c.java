// Stand-in for the Open Measurement SDK: an ad session's configuration (a: its owner).
package e.h.a.a.c.d;

public class c {

    public i_2 a;

}
