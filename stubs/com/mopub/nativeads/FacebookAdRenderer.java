// Stand-in for the MoPub SDK: the renderer for Facebook native ads and its binder (only the layout is used).
package com.mopub.nativeads;

public class FacebookAdRenderer implements NativeAdRenderer {

    public static class FacebookViewBinder {

        public static class Builder {
            private final int layoutId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            /**
             * This setter and those below drop their id; the MoPub binder stores each view id so
             * the renderer can bind the ad's title, text, media and buttons.
             */
            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(layoutId);
            }
        }

        final int layoutId;

        private FacebookViewBinder(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    private final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public int getLayoutId() {
        return viewBinder.layoutId;
    }
}
