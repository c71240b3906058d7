/*
 * Stand-in for the ad SDK's ad size, which is not served by Maven Central: width and height as
 * layout params take them (-1 match parent, -2 wrap content).
 */
package com.unionad.sdk.ad;

public class AdSize {

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
