// Stand-in for the Open Measurement SDK: an ad session (f started, g finished, b_3 its configuration).
package e.h.a.a.c.d;

public class l {

    public c b_3;
    public boolean f;
    public boolean g;

}
