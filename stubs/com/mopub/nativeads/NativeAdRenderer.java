// Stand-in for the MoPub SDK: what the three native renderers have in common (the layout they draw with).
package com.mopub.nativeads;

public interface NativeAdRenderer {
    int getLayoutId();
}
