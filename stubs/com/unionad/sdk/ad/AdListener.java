/*
 * Stand-in, part of the ad SDK stand-in: what every ad type's listener is told of a failed load.
 */
package com.unionad.sdk.ad;

public interface AdListener {
    void onAdError(AdError error);
}
