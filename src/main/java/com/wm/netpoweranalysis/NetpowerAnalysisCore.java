/*
 * Lazily created analytics singleton on top of NetPowerAnalysis. It keeps the user-group JSON
 * headers both in memory and in mSp, and attaches them to every event through uploadData. Header
 * access is synchronized on the instance. onDestroyed drops the singleton, so the next getInstance
 * builds a new client, which runs the start-up steps again and sends another launch event.
 */
package com.wm.netpoweranalysis;

import android.text.TextUtils;

import com.wm.netpoweranalysis.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The maker's analytics client. Creating it starts the SDK: the retry ticks, the screen facts,
 * the user id from the server and the launch event. It must first be created on the main thread,
 * where NetPowerAnalysis's handler lives.
 */
public class NetpowerAnalysisCore extends NetPowerAnalysis {
    private static final String SP_DAY_ACTIVE = "wm_sp_day_active";

    private static NetpowerAnalysisCore core;

    /** The user groups sent as "u" with every event, kept in the analytics preferences. */
    private JSONObject headers;

    private NetpowerAnalysisCore() {
        super();
        try {
            // Headers saved by an earlier run are restored; a missing key reads as an empty
            // object, and unreadable JSON falls back to one.
            headers = new JSONObject(mSp.getString(NetPowerAnalysisConstants.AnalysisKey.SP_HEADER, "{}"));
        } catch (JSONException e) {
            headers = new JSONObject();
        }
        Utils.initScreenInfo();
        // The user id is requested only when none is known yet.
        if (TextUtils.isEmpty(Utils.trackParamsBean.getUserId())) {
            Utils.requestUserInfo();
        }
        uploadData("wm_launch_event", null);
    }

    public static synchronized NetpowerAnalysisCore getInstance() {
        if (core == null) {
            core = new NetpowerAnalysisCore();
        }
        return core;
    }

    public synchronized JSONObject getHeaders() {
        // The live object is returned, so a change made through it is sent with events but not
        // saved until the next setHeaders or clearHeaders.
        return headers;
    }

    public synchronized void clearHeaders() {
        headers = new JSONObject();
        saveHeaders();
    }

    /** Adds the entries to the headers; an entry replaces one of the same key. */
    public synchronized void setHeaders(Map<String, Object> map) {
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // JSONObject.put throws for NaN or infinite numbers. Entries before the bad one
                // stay, later ones are skipped, and what was added is still saved.
                headers.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveHeaders();
    }

    private void saveHeaders() {
        // Every change rewrites the whole JSON text under the one key.
        mSp.edit().putString(NetPowerAnalysisConstants.AnalysisKey.SP_HEADER, headers.toString()).apply();
    }

    /** Sends the event with the current headers as its user groups. */
    public void uploadData(String eventName, JSONObject eventParams) {
        uploadDataWithUserInfo(eventName, eventParams, getHeaders());
    }

    /** What a payment order carries to tie it to this user's analytics. */
    public Map<String, String> payAnalysisHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("npUserId", Utils.trackParamsBean.getUserId());
        map.put("npDeviceId", Utils.trackParamsBean.getAndWriteWmDeviceId());
        map.put("npGroups", getHeaders().toString());
        return map;
    }

    /** Whether the day-active event was already sent today. */
    public boolean isSameDay() {
        return today().equals(mSp.getString(SP_DAY_ACTIVE, ""));
    }

    /** Sends the day-active event and notes the day. */
    public void dayActive() {
        // dayActive does not check isSameDay itself; a caller wanting one event per day must test
        // it first.
        mSp.edit().putString(SP_DAY_ACTIVE, today()).apply();
        uploadData("day_active", null);
    }

    private static String today() {
        // Locale.US keeps the digits ASCII, so the stored day still compares equal after a locale
        // change.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Stops the ticks, closes the event queue and lets go of this client. */
    @Override
    public void onDestroyed() {
        mHandler.removeCallbacksAndMessages(null);
        instance.close();
        synchronized (NetpowerAnalysisCore.class) {
            // The check keeps a newer client, made after this one, from being dropped.
            if (core == this) {
                core = null;
            }
        }
    }
}
