// Stand-in for the Open Measurement SDK: an ad session (g finished, b_3 its configuration).
package e.h.a.a.b.d;

public class k_2 {

    public c b_3;
    public boolean g;

}
