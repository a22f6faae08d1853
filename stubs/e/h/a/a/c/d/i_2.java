// Stand-in for the Open Measurement SDK: who owns an ad session's events.
package e.h.a.a.c.d;

public enum i_2 { NATIVE, JAVASCRIPT, NONE }
