package com.wm.common.analysis;

import org.json.JSONObject;

/**
 * Stand-in for the maker's brief analytics: takes the event and keeps nothing.
 */
public class BriefAnalysisManager {

    private static final BriefAnalysisManager INSTANCE = new BriefAnalysisManager();

    public static BriefAnalysisManager getInstance() {
        return INSTANCE;
    }

    public void onNetpowerAnalysisEvent(String event, JSONObject properties) {
    }
}
