/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

/**
 * The screens read only this class's simple name, as their log tag.
 */
public class j {
}
