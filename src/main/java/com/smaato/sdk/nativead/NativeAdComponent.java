/*
 * Injection component whose only entry point yields a NativeAdPresenter built from its bindings.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Component;

@Component
abstract class NativeAdComponent {

    abstract NativeAdPresenter presenter();

}
