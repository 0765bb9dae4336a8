/*
 * Singleton that turns flat key/value arguments into a JSON event and uploads it to Netpower
 * analytics, but only after privacy consent.
 */
package com.lanvefen.fengshuicompass.abtest;

import android.os.Bundle;

import com.wm.common.privacy.PrivacyManager;
import com.wm.netpoweranalysis.NetpowerAnalysisCore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatManager {
    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built instance
     * to other threads.
     */
    private static volatile StatManager mSatManager;

    private StatManager() {

    }

    public static StatManager getInstance() {
        if (mSatManager == null) {
            synchronized (StatManager.class) {
                if (mSatManager == null) {
                    mSatManager = new StatManager();
                }
            }
        }
        return mSatManager;
    }

    public void dataRangerStat(String event_name, String... keyvalues) {
        JSONObject uploadJson = new JSONObject();
        Bundle bundle = new Bundle();
        Map<String, Object> uploadAbs = new HashMap<>();
        try {
            // Arguments are read in pairs, so ("abValue", "group_a") becomes
            // {"abValue":"group_a"}; an odd trailing argument is ignored because length/2 rounds
            // down.
            for (int i = 0; i < keyvalues.length / 2; i++) {
                uploadJson.put(keyvalues[i * 2], keyvalues[i * 2 + 1]);
                bundle.putString(keyvalues[i * 2], keyvalues[i * 2 + 1]);
                uploadAbs.put(keyvalues[i * 2], keyvalues[i * 2 + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()){
            NetpowerAnalysisCore.getInstance().uploadData(event_name, uploadJson);
        }
    }

}
