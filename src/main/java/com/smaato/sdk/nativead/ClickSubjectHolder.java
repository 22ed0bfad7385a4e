/*
 * Holds one app-wide click subject, created with replay(1), that the presenter filters for its own
 * ads.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
final class ClickSubjectHolder {

    final Subject<NativeAd> clickSubject = Subject.replay(1);

    @Inject
    ClickSubjectHolder() {
    }
}
