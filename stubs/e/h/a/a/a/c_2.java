// Stand-in for the Open Measurement SDK: the debug flag (copy e.h.a.a.a).
package e.h.a.a.a;

public class c_2 {

    public static int a;

}
