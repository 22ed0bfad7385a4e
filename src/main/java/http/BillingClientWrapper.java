package http;

/**
 * The HTTP answer to a WebSocket's opening request.
 */
public class BillingClientWrapper {

    public final int code;
    public final String message;

    public BillingClientWrapper(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
