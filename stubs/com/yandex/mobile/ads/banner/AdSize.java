// Stand-in for the Yandex Mobile Ads SDK: a banner size in dp.
package com.yandex.mobile.ads.banner;

public class AdSize {

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize flexibleSize(int width, int height) {
        return new AdSize(width, height);
    }

    /**
     * Yandex picks a sticky height; here it is always 50.
     */
    public static AdSize stickySize(int width) {
        return new AdSize(width, 50);
    }
}
