// Stand-in for an ad SDK's callback types: the result and payload the placement callbacks carry.
package config;

public final class CallbackTypes {
    public static class Result {
    }

    public static class Payload {
    }

    public interface ResultCallback {
        void onSuccess(String location, Result result);
    }
}
