/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.i;

/**
 * A value that the carousel adapter holds and hands on to its holders.
 */
public class b {
}
