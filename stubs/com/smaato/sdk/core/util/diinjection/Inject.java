// Stand-in for the Smaato SDK's @Inject marker of a static field that AndroidsInjector fills.
package com.smaato.sdk.core.util.diinjection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Inject {}
