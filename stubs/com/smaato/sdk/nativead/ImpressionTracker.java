// Stand-in for the Smaato SDK's ImpressionTracker: a tracking URL and the visibility rule (type) it fires on.
package com.smaato.sdk.nativead;

final class ImpressionTracker {
    enum Type { IMPRESSION, VIEWABLE_MRC_50, VIEWABLE_MRC_100 }

    private final Type type;
    private final String url;

    private ImpressionTracker(Type type, String url) {
        this.type = type;
        this.url = url;
    }

    static ImpressionTracker create(Type type, String url) {
        return new ImpressionTracker(type, url);
    }

    Type type() {
        return type;
    }

    String url() {
        return url;
    }
}
