// Stand-in for the Open Measurement SDK: the debug flag (copy e.h.a.a.c).
package e.h.a.a.c;

public class c_2 {

    public static int a;

}
