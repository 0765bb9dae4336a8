/*
 * Shared instance that reads stored analytics values. getCallbackData reads the
 * netpower_analysis_sp preferences through CommonConfig's context on each call, so that context
 * must be set first.
 */
package com.wm.netpoweranalysis;

import android.content.Context;

import com.wm.common.CommonConfig;

/**
 * The analytics data kept on the device apart from the event queue.
 */
public class DataPersistence {
    private static final DataPersistence instance = new DataPersistence();

    private DataPersistence() {
    }

    public static DataPersistence getInstance() {
        return instance;
    }

    /** The Ocean Engine callback parameter of the install, "" when none is known. */
    public String getCallbackData() {
        return CommonConfig.getInstance().getContext()
                .getSharedPreferences("netpower_analysis_sp", Context.MODE_PRIVATE)
                .getString(NetPowerAnalysisConstants.SourceKey.SP_CALLBACK_DATA, "");
    }
}
