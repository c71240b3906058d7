/*
 * Stand-in for the ad SDK's ad types, which are not served by Maven Central.
 */
package com.unionad.sdk.ad;

public enum AdType {
    BANNER,
    INFORMATION_FLOW,
    INFORMATION_FLOW_EXPRESS
}
