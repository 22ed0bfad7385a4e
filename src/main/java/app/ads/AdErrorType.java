/*
 * Enumerates ad display failures; each constant carries a fixed human-readable message, exposed
 * both as a public field and through getMessage.
 */
package app.ads;

public enum AdErrorType {
    GENERIC_SHOW_ERROR("Generic Error"),
    EXPIRED_AD_ERROR("Expired Ad Error");
    public final String message;

    AdErrorType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
