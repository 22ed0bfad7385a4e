/*
 * Hook that the presenter decrements each time a load, click or expiry settles.
 */
package com.smaato.sdk.nativead;

interface IdlingResource {

    void decrement();
}
