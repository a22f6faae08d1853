// Stand-in for the Open Measurement SDK: who owns an ad session's events.
package e.h.a.a.a.d;

public enum i_2 { NATIVE, JAVASCRIPT, NONE }
