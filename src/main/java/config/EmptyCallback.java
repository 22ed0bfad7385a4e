/*
 * No-op result callback that ignores every success notification it receives.
 */
package config;

final class EmptyCallback implements CallbackTypes.ResultCallback {
    EmptyCallback() {}

    @Override
    public void onSuccess(String location, CallbackTypes.Result result) {}
}
