// Stand-in for the Smaato SDK's NativeAdAssets: the texts, rating, images and MRAID script of a native ad.
package com.smaato.sdk.nativead;

import android.net.Uri;

import java.util.List;

public final class NativeAdAssets {
    private final Builder values;

    private NativeAdAssets(Builder values) {
        this.values = values;
    }

    static Builder builder() {
        return new Builder();
    }

    public String title() {
        return values.title;
    }

    public String text() {
        return values.text;
    }

    public String sponsored() {
        return values.sponsored;
    }

    public String cta() {
        return values.cta;
    }

    public Double rating() {
        return values.rating;
    }

    public Image icon() {
        return values.icon;
    }

    public List<Image> images() {
        return values.images;
    }

    public String mraidJs() {
        return values.mraidJs;
    }

    public static final class Image {
        private final Uri uri;

        Image(Uri uri) {
            this.uri = uri;
        }

        public Uri uri() {
            return uri;
        }
    }

    static final class Builder {
        private String title;
        private String text;
        private String sponsored;
        private String cta;
        private Double rating;
        private Image icon;
        private List<Image> images;
        private String mraidJs;

        Builder title(String title) {
            this.title = title;
            return this;
        }

        Builder text(String text) {
            this.text = text;
            return this;
        }

        Builder cta(String cta) {
            this.cta = cta;
            return this;
        }

        Builder rating(Double rating) {
            this.rating = rating;
            return this;
        }

        NativeAdAssets build() {
            return new NativeAdAssets(this);
        }
    }
}
