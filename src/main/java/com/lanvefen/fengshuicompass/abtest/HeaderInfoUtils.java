/*
 * Pushes the stored experiment group values to analytics SDKs as global properties. For each entry
 * in keys it reads the preference named by the entry's value, defaulting to "default". It sends
 * that value under the entry's key to TalkingData, to the Netpower headers and to Baidu user
 * properties.
 */
package com.lanvefen.fengshuicompass.abtest;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.wm.common.CommonConfig;
import com.wm.netpoweranalysis.NetpowerAnalysisCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class HeaderInfoUtils {


    private HeaderInfoUtils() {
        super();
    }

    /**
     * Each entry pairs a header key (key) with the preference key that holds the group name
     * (value); adding an entry reports one more experiment.
     */
    public static HeaderInfo[] keys
            = {
            new HeaderInfo().setKey(ABTestConstant.AB_LOCAL_TEST_1).setValue("test_1"),
    };


    public static void setHeaderInfo() {
        try {
            try {

                // TalkingData
                Map<String, String> abs = new HashMap<>();
                JSONObject jsonObject = new JSONObject();
                for (int i = 0; i < keys.length; i++) {
                    abs.put(keys[i].getKey(), SPUtils.getInstance().getString(keys[i].getValue(), "default"));
                    jsonObject.put(keys[i].getKey(), SPUtils.getInstance().getString(keys[i].getValue(), "default"));
                    TalkingDataSDK.setGlobalKV(keys[i].getKey(), SPUtils.getInstance().getString(keys[i].getValue(), "default"));
                }
                // 保存设置netpower
                Map<String, Object> uploadAbs = new HashMap<>();
                Map<String, String> baiduAbs = new HashMap<>();
                // Existing Netpower headers are copied first, because clearHeaders below removes
                // them all before setHeaders writes the merged map.
                JSONObject headers = NetpowerAnalysisCore.getInstance().getHeaders();
                if (headers != null && headers.length() > 0) {
                    Iterator<String> headerInfos = headers.keys();
                    // 保留已有的header
                    while (headerInfos.hasNext()) {
                        String headerInfo = headerInfos.next();
                        Object value = headers.get(headerInfo);
                        if (value != null) {
                            uploadAbs.put(headerInfo, value.toString());
                            baiduAbs.put(headerInfo, value.toString());
                        }
                    }
                }
                // Experiment values are written after the copy, so they replace any older header
                // with the same key.
                for (int i = 0; i < keys.length; i++) {
                    uploadAbs.put(keys[i].getKey(), SPUtils.getInstance().getString(keys[i].getValue(), "default"));
                    baiduAbs.put(keys[i].getKey(), SPUtils.getInstance().getString(keys[i].getValue(), "default"));
                }
                NetpowerAnalysisCore.getInstance().clearHeaders();
                NetpowerAnalysisCore.getInstance().setHeaders(uploadAbs);
                StatService.setUserProperty(CommonConfig.getInstance().getContext(), baiduAbs);


            } catch (Exception e) {
                // An exception from any step is only printed, and it skips the updates that follow
                // it.
                e.printStackTrace();
            }
        } finally {

        }
    }


    public static class HeaderInfo {
        private String key;
        private String value;

        /**
         * Setters return this so that each entry can be built in one expression inside the keys
         * array.
         */
        public HeaderInfo setKey(String key) {
            this.key = key;
            return this;
        }

        public HeaderInfo setValue(String value) {
            this.value = value;
            return this;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }


}
