// Stand-in for the Smaato SDK's identity function: returns its argument.
package com.smaato.sdk.flow;

enum IdentityFunction implements Function1<Object, Object> {
    INSTANCE;

    @Override
    public Object apply(Object value) {
        return value;
    }
}
