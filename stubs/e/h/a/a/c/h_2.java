// Stand-in for the Open Measurement SDK: the script injector of copy e.h.a.a.c, which works as the
// one of copy e.h.a.a.a.
package e.h.a.a.c;

public class h_2 extends e.h.a.a.a.h_2 {
}
