// Stand-in for the Smaato SDK's fatal-error check: errors the VM cannot recover from are rethrown, never delivered.
package com.smaato.sdk.flow;

final class ErrorHandler {
    private ErrorHandler() {}

    static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
