// Stand-in for the MoPub SDK: the layout of a Google native ad (the view ids are accepted, only the layout is used).
package com.mopub.nativeads;

public class GooglePlayServicesViewBinder {

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mediaLayoutId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public GooglePlayServicesViewBinder build() {
            return new GooglePlayServicesViewBinder(layoutId);
        }
    }

    final int layoutId;

    private GooglePlayServicesViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }
}
