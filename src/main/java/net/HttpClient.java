package net;

/** Plain HTTP GET and POST ({@link app.billing.AppUtils}) under the names the analytics sender calls. */
public class HttpClient extends app.billing.AppUtils {

    /**
     * Static wrappers that pass each call straight to the AppUtils method.
     */
    public static String get(String url) {
        return httpGet(url);
    }

    public static String post(String url, String content) {
        return httpPost(url, content);
    }
}
