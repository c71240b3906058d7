/*
 * Stand-in for the ad-mediation host's native adapter base. The host SDK is not served by Maven
 * Central; this is not it.
 */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.CustomAdapter;

public abstract class CustomNativeAdapter extends CustomAdapter {
}
