/*
 * Shared helpers for the ad adapters. getValueByKey looks a setting up in the two extras maps,
 * with the server map winning, and getIntByKey parses that result as an int with a fallback.
 * initSDK initializes the SDK client at most once while this class is loaded, and AdapterKeys
 * holds the key names the adapters read.
 */
package com.privazo.unionad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.unionad.sdk.ad.AdClient;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class UnionAdapterGlobal {

    /**
     * Starts false; the first initSDK caller flips it with compareAndSet, so among concurrent
     * callers exactly one runs AdClient.init.
     */
    private static AtomicBoolean isInit = new AtomicBoolean();

    public interface AdapterKeys{
        String LOCAL_KEY_SLOTID = "slot_id";
        //banner refresh time
        String LOCAL_KEY_BANNER_REFRESH = "refresh";

        String LOCAL_KEY_FEED_UNITTYPE = "unit_type";

        String LOCAL_KEY_REQUEST_COUNT = "request_count";
        String LOCAL_KEY_VIDEO_MUTED = "video_muted";
        String LOCAL_KEY_VIDEO_AUTOPLAY = "video_autoplay";
        String LOCAL_KEY_VIDEO_PROGRESSBAR = "video_needProgressBar";
        String LOCAL_KEY_VIDEO_ENABLE_USERCONTROL = "video_enableUserControl";
        String LOCAL_KEY_VIDEO_ENABLE_DETAILPAGE = "video_enableDetailPage";
        String LOCAL_KEY_VIDEO_NEEX_COVER = "video_needCoverImage";

        String LOCAL_KEY_INTERSITIAL_FULLSCREEN = "is_fullscreen";
    }

    /**
     * Reads localExtra first and then overwrites with serverExtra if the key is present there,
     * even when it maps to null; for example local refresh=30 and server refresh=60 gives "60".
     * Returns null when neither map holds a non-null value, and both maps must be non-null.
     */
    public static String getValueByKey(Map<String, Object> serverExtra, Map<String, Object> localExtra, String key) {
        Object value = null;
        if (localExtra.containsKey(key)) {
            value = localExtra.get(key);
        }

        //Server extra first
        if (serverExtra.containsKey(key)) {
            value = serverExtra.get(key);
        }

        if (value != null) {
            return value.toString();
        }

        return null;
    }

    /**
     * An absent, null or empty value yields defaultValue; otherwise Integer.parseInt runs, so "5"
     * gives 5 and "abc" throws NumberFormatException to the caller.
     */
    public static int getIntByKey(Map<String, Object> serverExtra, Map<String, Object> localExtra, String key, int defaultValue) {
        String value = getValueByKey(serverExtra, localExtra, key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Integer.parseInt(value);
    }

    /**
     * get network name
     * */
    public static String getNetworkName(){
        return "UnionSDK Custom";
    }

    /**
     * get network sdk version
     * */
    public static String getNetworkSDKVersion(){
        return "";
    }

    public static void initSDK(Context context) {
        Log.i("initSDk", "init enter");
        //init once
        if (isInit.compareAndSet(false, true)) {
            AdClient.init(context);
        }
    }
}
