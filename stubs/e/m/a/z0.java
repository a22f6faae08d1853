// Stand-in for Vungle SDK internals: the type of a native ad Vungle.getNativeAd returns.
package e.m.a;

public interface z0 {
}
