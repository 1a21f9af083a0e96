/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

/**
 * The ad that a listener's callbacks receive.
 */
public interface Ad {
}
