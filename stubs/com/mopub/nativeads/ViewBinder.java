// Stand-in for the MoPub SDK: the layout of a static native ad (the view ids are accepted, only the layout is used).
package com.mopub.nativeads;

public class ViewBinder {

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public Builder sponsoredTextId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(layoutId);
        }
    }

    final int layoutId;

    private ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }
}
