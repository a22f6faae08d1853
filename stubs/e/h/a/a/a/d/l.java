// Stand-in for the Open Measurement SDK: an ad session (f started, g finished, b its configuration).
package e.h.a.a.a.d;

public class l {

    public c b;
    public boolean f;
    public boolean g;

}
