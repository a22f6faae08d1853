// Stand-in for the MoPub SDK: the assets a native request asks for (accepted, not used).
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {

    public enum NativeAdAsset {
        TITLE, TEXT, ICON_IMAGE, MAIN_IMAGE, CALL_TO_ACTION_TEXT, SPONSORED
    }

    public static class Builder {
        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }

    private RequestParameters() {
    }
}
