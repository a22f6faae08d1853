// Stand-in for the Open Measurement SDK: the debug flag (copy e.h.a.a.b).
package e.h.a.a.b;

public class c_2 {

    public static int a;

}
