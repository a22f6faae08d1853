// Stand-in for the Open Measurement SDK: who owns an ad session's events.
package e.h.a.a.b.d;

public enum h_2 { NATIVE, JAVASCRIPT, NONE }
