// Stand-in for the Open Measurement SDK: the debug flag (copy e.h.a.a.e).
package e.h.a.a.e;

public class c_2 {

    public static int a;

}
