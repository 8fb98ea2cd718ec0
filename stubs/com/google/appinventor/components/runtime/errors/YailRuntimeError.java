// Stand-in for the App Inventor component runtime, which no registry serves: the error a block
// raises to the app, with its message.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    public YailRuntimeError(String message, String errorType) {
        // Drops errorType, which App Inventor keeps.
        super(message);
    }
}
