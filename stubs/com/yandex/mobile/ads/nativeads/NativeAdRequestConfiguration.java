// Stand-in for the Yandex Mobile Ads SDK: a native request for a block id.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {

    public static class Builder {
        private final String blockId;

        public Builder(String blockId) {
            this.blockId = blockId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean loadImages) {
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(blockId);
        }
    }

    final String blockId;

    private NativeAdRequestConfiguration(String blockId) {
        this.blockId = blockId;
    }
}
