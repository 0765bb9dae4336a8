/*
 * Gathers the device and app facts that go with each analytics event, reading most of them afresh
 * from the platform, build constants or preferences on every call. The Application comes from
 * CommonConfig, so that config must hold a context before any getter that touches it runs. Two
 * ids, the first-active channel and the library device id, are created on first read and stored in
 * SPUtil preferences, so later reads return the same value. The screen and category fields are
 * plain public fields set from outside.
 */
package com.wm.netpoweranalysis.bean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.WebSettings;

import com.wm.common.CommonConfig;
import com.wm.common.util.HiddenFileUtils;
import com.wm.common.util.IdUtil;
import com.wm.common.util.SPUtil;
import com.wm.common.util.SignCheck;

import java.util.Locale;
import java.util.UUID;

/**
 * The device and app facts that go with every analytics event, read from the platform when
 * asked. The signature check runs once, on first use, against the MD5 set in CommonConfig.
 */
public class TrackParamsBean {
    /** Filled by Utils.initScreenInfo(); null until then. */
    public String screenWidth;
    public String screenHeight;
    public String screen;
    public String category;

    /**
     * Null means the signature has not been checked yet; checkSign fills it together with signMd5.
     */
    private Boolean genuine;
    private String signMd5;

    private static Application context() {
        return CommonConfig.getInstance().getContext();
    }

    private static PackageInfo packageInfo() {
        // Queried anew on each call; a missing package gives null, which the version and time
        // getters turn into "" or 0.
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first calls run the SignCheck only once, and both fields are
     * set together before either getter reads them.
     */
    private synchronized void checkSign() {
        if (genuine == null) {
            SignCheck signCheck = new SignCheck(context());
            genuine = signCheck.check();
            signMd5 = signCheck.getSign();
        }
    }

    /** Whether the app is signed with the certificate whose MD5 CommonConfig holds. */
    public boolean isGenuine() {
        checkSign();
        return genuine;
    }

    /** The MD5 fingerprint of the app's own signing certificate, "" when it has none. */
    public String getSignMd5() {
        checkSign();
        return signMd5;
    }

    public String getUserId() {
        return SPUtil.getString("userIdFromServer");
    }

    public String getChannelName() {
        return CommonConfig.getInstance().getFlavor();
    }

    /** The channel of the first run, kept from then on. */
    public String getFirstActiveChannelName() {
        // An empty or absent stored value counts as unset, so the current flavor is stored and
        // returned; for example, a first run on flavor "x" keeps "x" even after the flavor
        // changes.
        String channel = SPUtil.getString("wm_first_active_channel");
        if (TextUtils.isEmpty(channel)) {
            channel = getChannelName();
            SPUtil.putString("wm_first_active_channel", channel);
        }
        return channel;
    }

    /**
     * The place the IP address resolves to. No IP-location service is named in this app, so none
     * is known and the place fields stay empty.
     */
    public Object getIpLocationBean() {
        return null;
    }

    public String getLongitude() {
        return "";
    }

    public String getLatitude() {
        return "";
    }

    public String getNation() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAppBundle() {
        return context().getPackageName();
    }

    public String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public String getAppVersionCode() {
        PackageInfo info = packageInfo();
        // The integer versionCode is turned into text; it is "" when package info is missing.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public long getFirstInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.firstInstallTime;
    }

    public long getLastUpdateTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.lastUpdateTime;
    }

    public String getOs() {
        return "android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModels() {
        return Build.MODEL;
    }

    /** The IMEI, "" without the phone-state permission. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getDeviceId() {
        // The permission is checked first, so the TelephonyManager is not asked without it.
        if (!HiddenFileUtils.isHasPermission(Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public String getOaid() {
        return IdUtil.getOAID();
    }

    /** The library's own device id: made once, then read from its preferences. */
    public String getAndWriteWmDeviceId() {
        String id = SPUtil.getString("wm_device_id");
        // Absent or empty means no id yet, so a random UUID is made and stored; every later call
        // returns that same string.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SPUtil.putString("wm_device_id", id);
        }
        return id;
    }

    public String getPhysicalMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // Total RAM in bytes, turned into a human-readable size string for the device's locale.
        return Formatter.formatFileSize(context(), memoryInfo.totalMem);
    }

    public String getCategory() {
        return category;
    }

    public String getScreenWidth() {
        return screenWidth;
    }

    public String getScreenHeight() {
        return screenHeight;
    }

    public String getScreen() {
        return screen;
    }

    public String getAndroid_UA() {
        // This is the JVM system property, so it can be null when the property is not set.
        return System.getProperty("http.agent");
    }

    public String getWebView_UA() {
        try {
            // Platform failures while building the WebView user agent are turned into "".
            return WebSettings.getDefaultUserAgent(context());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
