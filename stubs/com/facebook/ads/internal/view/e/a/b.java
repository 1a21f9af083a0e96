/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.view.e.a;

/**
 * One card of the carousel: the item type of the adapter's list.
 */
public class b {
}
