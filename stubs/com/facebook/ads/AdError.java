/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

public class AdError {

    private final String message;

    /**
     * This takes only a message and has no error code, unlike the SDK's AdError, whose constructor
     * takes an int code and a message.
     */
    public AdError(String message) {
        this.message = message;
    }

    /**
     * The error's message.
     */
    public String getErrorMessage() {
        return message;
    }
}
