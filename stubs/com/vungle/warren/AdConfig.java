// Stand-in for the Vungle SDK: the options of a play or native request.
package com.vungle.warren;

public class AdConfig {

    public enum AdSize {
        BANNER, VUNGLE_MREC
    }

    private AdSize adSize;
    private boolean muted;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // Obfuscated setter, called with true by the MREC loader (the mute flag).
    public void g(boolean muted) {
        this.muted = muted;
    }
}
