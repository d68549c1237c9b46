/*
 * Persists app settings in the default SharedPreferences of the running Unity activity: camera
 * direction, exposure, preview and display sizes, click mode, server address and feature toggles.
 * Callers take the lazily created shared instance, then use typed setters and getters. Each setter
 * writes one key at once, and each getter reads it back with a fallback default. Booleans are
 * stored as the ints 1 and 0, and they read as enabled only when the stored value equals 1.
 * setDefaultData(true) writes a fixed set of defaults; passing false does nothing.
 */
package com.zenvolia.SystemConfig;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.a.test.UnityPlayerNativeActivity;

public class SystemConfig {
    /**
     * Values stored under CFG_CAMERA_DIR; back is also the fallback when the key was never
     * written.
     */
    public static final int CFG_CAMERA_DIR_BACK         = 0;
    public static final int CFG_CAMERA_DIR_FRONT        = 1;
    /**
     * Values for CFG_LIB_CLICK_MODE; timer is both the reset value and the read fallback.
     */
    public static final int CFG_LIB_CLICK_MODE_TIMER    = 0;
    public static final int CFG_LIB_CLICK_MODE_FINGER   = 1;

    /**
     * Preview size defaults, written by setDefaultData and returned by the getters when nothing is
     * stored.
     */
    public static final int DEFAULT_CAM_PREVIEW_WIDTH   = 320;
    public static final int DEFAULT_CAM_PREVIEW_HEIGHT  = 240;

    public static final int DEFAULT_LIB_DISP_WIDTH = 160;
    public static final int DEFAULT_LIB_DISP_HEIGHT = 120;

    /**
     * Port used both as the reset value and as the read fallback for CFG_SERVER_PORT.
     */
    public static final int DEFAULT_SERVER_PORT     = 6030;

    /**
     * Preference keys, each equal to its constant's name; changing a string makes previously saved
     * values unreachable under the new key.
     */
    private static final String CFG_CAMERA_DIR           = "CFG_CAMERA_DIR";
    private static final String CFG_EXPOSURE_VAL         = "CFG_EXPOSURE_VAL";
    private static final String CFG_CAM_PREVIEW_WIDTH    = "CFG_CAM_PREVIEW_WIDTH";
    private static final String CFG_CAM_PREVIEW_HEIGHT   = "CFG_CAM_PREVIEW_HEIGHT";
    private static final String CFG_LIB_DISP_WIDTH       = "CFG_LIB_DISP_WIDTH";
    private static final String CFG_LIB_DISP_HEIGHT      = "CFG_LIB_DISP_HEIGHT";
    private static final String CFG_KEYPAD_WIDTH         = "CFG_KEYPAD_WIDTH";
    private static final String CFG_KEYPAD_HEIGHT        = "CFG_KEYPAD_HEIGHT";
    private static final String CFG_REMOTE_DISP_WIDTH    = "CFG_REMOTE_DISP_WIDTH";
    private static final String CFG_REMOTE_DISP_HEIGHT   = "CFG_REMOTE_DISP_HEIGHT";
    private static final String CFG_LIB_CLICK_MODE       = "CFG_LIB_CLICK_MODE";
    private static final String CFG_SERVER_PORT          = "CFG_SERVER_PORT";
    private static final String CFG_SERVER_IP_ADDR       = "CFG_SERVER_IP_ADDR";
    private static final String CFG_AUTO_EXPOSURE        = "CFG_AUTO_EXPOSURE";
    private static final String CFG_USE_GYROSCOPE        = "CFG_USE_GYROSCOPE";
    private static final String CFG_DISPLAY_VMOUSE       = "CFG_DISPLAY_VMOUSE";

    /**
     * Holds no state of its own, since every value lives in SharedPreferences.
     */
    private static SystemConfig __sharedConfig = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SystemConfig getSharedConfig() {
        if (__sharedConfig == null)
            __sharedConfig = new SystemConfig();
        return __sharedConfig;
    }

    /**
     * With reset true, it overwrites each key it covers, one commit per setter; with false, stored
     * values stay as they are. Keypad and remote-display sizes are not touched here.
     */
    public void setDefaultData(boolean reset) {
        if (reset) {
            setCameraDirection(CFG_CAMERA_DIR_BACK);
            setExposureValue(50);
            setCameraPreviewWidth(DEFAULT_CAM_PREVIEW_WIDTH);
            setCameraPreviewHeight(DEFAULT_CAM_PREVIEW_HEIGHT);
            setLibraryDisplayWidth(DEFAULT_LIB_DISP_WIDTH);
            setLibraryDisplayHeight(DEFAULT_LIB_DISP_HEIGHT);
            setLibraryClickMode(CFG_LIB_CLICK_MODE_TIMER);
            setServerPort(DEFAULT_SERVER_PORT);
            setAutoExposure(true);
            // Writes an explicit 0; if the key were left unset, isGyroscopeEnabled would fall back
            // to 1 and report the gyroscope as enabled.
            setGyroscope(false);
            // Stores an empty string, the same value getServerIpAddr returns when the key was
            // never set.
            setServerIpAddr("");
            setDisplayVMouse(false);
        }
    }

    // Setter
    public void setCameraDirection(int val)        { savePref(CFG_CAMERA_DIR, val); }
    public void setExposureValue(int val)          { savePref(CFG_EXPOSURE_VAL, val); }
    public void setRemoteDisplayWidth(int val)     { savePref(CFG_REMOTE_DISP_WIDTH, val); }
    public void setRemoteDisplayHeight(int val)    { savePref(CFG_REMOTE_DISP_HEIGHT, val); }
    public void setCameraPreviewWidth(int val)     { savePref(CFG_CAM_PREVIEW_WIDTH, val); }
    public void setCameraPreviewHeight(int val)    { savePref(CFG_CAM_PREVIEW_HEIGHT, val); }
    public void setLibraryDisplayWidth(int val)    { savePref(CFG_LIB_DISP_WIDTH, val); }
    public void setLibraryDisplayHeight(int val)   { savePref(CFG_LIB_DISP_HEIGHT, val); }
    public void setKeypadWidth(int val)            { savePref(CFG_KEYPAD_WIDTH, val); }
    public void setKeypadHeight(int val)           { savePref(CFG_KEYPAD_HEIGHT, val); }
    public void setLibraryClickMode(int val)       { savePref(CFG_LIB_CLICK_MODE, val); }
    public void setServerPort(int val)             { savePref(CFG_SERVER_PORT, val); }
    public void setServerIpAddr(String ip_addr)    { savePref(CFG_SERVER_IP_ADDR, ip_addr); }
    /**
     * Encodes true as 1 and false as 0, matching the == 1 test in the is...Enabled getters.
     */
    public void setAutoExposure(boolean enable)    { savePref(CFG_AUTO_EXPOSURE, (enable) ? 1 : 0); }
    public void setGyroscope(boolean enable)       { savePref(CFG_USE_GYROSCOPE, (enable) ? 1: 0); }
    public void setDisplayVMouse(boolean enable)   { savePref(CFG_DISPLAY_VMOUSE, (enable) ? 1 : 0); }

    // Getter
    public int getCameraDirection()                { return readPrefInt(CFG_CAMERA_DIR, CFG_CAMERA_DIR_BACK); }
    public int getExposureValue()                  { return readPrefInt(CFG_EXPOSURE_VAL, 50); }
    public int getCameraPreviewWidth()             { return readPrefInt(CFG_CAM_PREVIEW_WIDTH, DEFAULT_CAM_PREVIEW_WIDTH); }
    public int getCameraPreviewHeight()            { return readPrefInt(CFG_CAM_PREVIEW_HEIGHT, DEFAULT_CAM_PREVIEW_HEIGHT); }
    public int getLibraryDisplayWidth()            { return readPrefInt(CFG_LIB_DISP_WIDTH, DEFAULT_LIB_DISP_WIDTH); }
    public int getLibraryDisplayHeight()           { return readPrefInt(CFG_LIB_DISP_HEIGHT, DEFAULT_LIB_DISP_HEIGHT); }
    public int getLibraryClickMode()               { return readPrefInt(CFG_LIB_CLICK_MODE, CFG_LIB_CLICK_MODE_TIMER); }
    public int getServerPort()                     { return readPrefInt(CFG_SERVER_PORT, DEFAULT_SERVER_PORT); }
    public String getServerIpAddr()                { return readPrefString(CFG_SERVER_IP_ADDR, ""); }
    /**
     * Any stored value other than 1 reads as false, while a missing key reads as true because the
     * fallback is 1.
     */
    public boolean isAutoExposureEnabled()         { return readPrefInt(CFG_AUTO_EXPOSURE, 1) == 1; }
    public boolean isGyroscopeEnabled()            { return readPrefInt(CFG_USE_GYROSCOPE, 1) == 1; }
    public boolean isDisplayVMouseEnabled()        { return readPrefInt(CFG_DISPLAY_VMOUSE, 1) == 1; }

    // SharedPreferences access
    private void savePref(String key, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(UnityPlayerNativeActivity.getInstance());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * String counterpart of the int savePref, also committed synchronously.
     */
    private void savePref(String key, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(UnityPlayerNativeActivity.getInstance());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reads with getInt; if the key was stored with another type, SharedPreferences throws
     * ClassCastException.
     */
    private int readPrefInt(String key, int defVal) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(UnityPlayerNativeActivity.getInstance());
        return pref.getInt(key, defVal);
    }

    private String readPrefString(String key, String defVal) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(UnityPlayerNativeActivity.getInstance());
        return pref.getString(key, defVal);
    }
}
