/*
 * Parses the app's JSON configuration and writes the results into the CommonConfig singleton and
 * SPUtil storage. parseConfig is the entry point: it first applies VIP prices from the local JSON
 * string set through setLocalConfigJsonString, then reads the remote string's data object one
 * section at a time, and finally fills any still-nonpositive price from CommonConfig's defaults.
 * Each section parser catches its own JSON errors and either writes fallback values or leaves
 * earlier values, so a bad section does not stop the sections after it. Ad parsing depends on
 * getTargetFlavor running first to pick which channel's entries to keep.
 */
package com.wm.common.util;

import android.text.TextUtils;

import com.wm.common.CommonConfig;
import com.wm.common.ad.AdConstant;
import com.wm.common.bean.AdBean;
import com.wm.common.bean.VersionBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonUtil {

    private static final String TAG = "JsonUtil";

    /**
     * Raw local configuration JSON, read only for its vipPrice section. It must be set before
     * parseConfig runs for local prices to apply; null or empty skips the local pass.
     */
    private static String localConfigJsonString;

    private JsonUtil() {
    }

    /**
     * 获取本地Json配置字符串。本地Json字符串中的数据仅用于设置VIP价格
     *
     * @return Json字符串
     */
    public static String getLocalConfigJsonString() {
        return localConfigJsonString;
    }

    /**
     * Picks the channel whose ad entries should be used: the app's own flavor if any allAdConfig
     * entry names it in platMarketFlag, otherwise the shared "other" channel. Returns null when
     * allAdConfig is missing or not an array, in which case parseAdConfig keeps no entries.
     */
    private static String getTargetFlavor(JSONObject data) {
        try {
            JSONArray jsonArray = data.getJSONArray("allAdConfig");
            Set<String> channels = new HashSet<>();
            int jsonSize = jsonArray.length();
            for (int i = 0; i < jsonSize; i++) {
                // The per-entry try lets an entry without platMarketFlag be skipped while the
                // remaining entries are still collected.
                try {
                    Object object = jsonArray.get(i);
                    if (object instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) object;
                        String channelName = jsonObject.getString("platMarketFlag");
                        channels.add(channelName);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "json字符串异常");
                    e.printStackTrace();
                }
            }
            // Example: entries flagged "a" and "other" with app flavor "b" give "other"; with app
            // flavor "a" they give "a".
            if (channels.contains(CommonConfig.getInstance().getFlavor())) {
                return CommonConfig.getInstance().getFlavor();
            } else {
                return "other";
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "json字符串异常");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds CommonConfig's ad list from the allAdConfig entries whose platMarketFlag equals
     * flavor and whose platform fits the CN or non-CN build. appEfrdList request, show and click
     * limits are then attached by matching ad type and platform.
     */
    private static void parseAdConfig(JSONObject data, String flavor) {
        // Cleared before parsing, so a second call replaces the list rather than appending to it.
        // The old beans are gone even if this parse then fails.
        CommonConfig.getInstance().clearAdBeans();
        try {
            JSONArray jsonArray = data.getJSONArray("allAdConfig");
            int jsonSize = jsonArray.length();
            for (int i = 0; i < jsonSize; i++) {
                Object object = jsonArray.get(i);
                if (object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    // The "" default means an entry without a flag never matches a real flavor,
                    // and a null flavor matches nothing.
                    String channelName = jsonObject.optString("platMarketFlag", "");
                    if (!TextUtils.equals(flavor, channelName)) {
                        continue;
                    }
                    String platform = jsonObject.optString("platFlag", "");
                    // A CN build keeps only platforms AdConstant marks as CN, and a non-CN build
                    // keeps only the others. Example: on a non-CN build, a CN platform entry is
                    // skipped even when its channel matches.
                    boolean isMatch = (CommonConfig.getInstance().isCN() && AdConstant.isCNAdPlatform(platform)) || (!CommonConfig.getInstance().isCN() && !AdConstant.isCNAdPlatform(platform));
                    if (!isMatch) {
                        continue;
                    }
                    AdBean adBean = new AdBean();
                    // Catches any exception, including number-format errors from the limit fields.
                    // Only this one bean is dropped; the loop carries on with the next entry.
                    try {
                        String adType = jsonObject.optString("adTypeFlag", "");
                        adBean.setType(adType);
                        adBean.setPlatform(platform);
                        String appId = jsonObject.optString("appId", "");
                        adBean.setAppId(appId);
                        String adId = jsonObject.optString("adId", "");
                        adBean.setAdId(adId);
                        int adProbability = jsonObject.optInt("adProbability", 0);
                        adBean.setFirst(adProbability);
                        int adProbabilityBank = jsonObject.optInt("adProbabilityBank", 0);
                        adBean.setSecond(adProbabilityBank);

                        // Limits live in a separate top-level list keyed by adTypeFlag and
                        // adPlatFlag. They are joined to each kept bean here, and a bean with no
                        // matching limit keeps AdBean's own defaults.
                        if (data.has("appEfrdList") && data.optJSONArray("appEfrdList") != null) {
                            JSONArray limitList = data.optJSONArray("appEfrdList");
                            for (int j = 0; j < limitList.length(); j++) {
                                Object limitItem = limitList.get(j);
                                if (limitItem instanceof JSONObject) {
                                    JSONObject limit = (JSONObject) limitItem;
                                    if (limit.has("adTypeFlag") && limit.has("adPlatFlag")) {
                                        // If several limit entries match the same type and
                                        // platform, each one overwrites the previous, so the last
                                        // match wins.
                                        if (limit.optString("adTypeFlag").equals(adBean.getType()) && limit.optString("adPlatFlag").equals(adBean.getPlatform())) {
                                            // A missing or non-numeric field gives "" or text that
                                            // parseInt or parseDouble rejects. The exception
                                            // reaches the catch below and the whole bean is
                                            // discarded, not just its limits.
                                            adBean.setRequestNum(Integer.parseInt(limit.optString("requestNum")));
                                            adBean.setRequestFrequency(Double.parseDouble(limit.optString("requestInterval")));
                                            adBean.setShowNum(Integer.parseInt(limit.optString("showNum")));
                                            adBean.setShowFrequency(Double.parseDouble(limit.optString("showInterval")));
                                            adBean.setClickNum(Integer.parseInt(limit.optString("clickNum")));
                                            adBean.setClickFrequency(Double.parseDouble(limit.optString("clickInterval")));
                                        }
                                    }
                                }
                            }
                        }


                        LogUtil.e("common", flavor + "渠道获取的广告信息:" + adBean.toString());
                        // Added only after every limit has parsed, so a partly filled bean never
                        // reaches CommonConfig.
                        CommonConfig.getInstance().addAdBean(adBean);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "ad bean 解析异常(存在不匹配类型)---" + adBean.toString());
                    }
                }
            }

            List<AdBean> adBeans = CommonConfig.getInstance().getAdBeans();
            LogUtil.e("common", flavor + "渠道获取的所有广告数:" + (adBeans == null ? "0" : adBeans.size()) + "个");
        } catch (JSONException e) {
            LogUtil.e(TAG, "ad模块json异常");
            e.printStackTrace();
        }
    }

    /**
     * All three fields share one try. A missing refreshTime therefore also leaves isSearchJump and
     * keyWords unset, while values read before the failure stay applied.
     */
    private static void parseAppInitSet(JSONObject data) {
        try {
            JSONObject jsonObject = data.getJSONObject("appInitSet");
            int refreshTime = jsonObject.getInt("refreshTime");
            CommonConfig.getInstance().setRefreshFrequency(refreshTime);
            boolean jumpSearch = jsonObject.getBoolean("isSearchJump");
            CommonConfig.getInstance().setNetpowerAdIsJumpSearch(jumpSearch);
            String keyWords = jsonObject.getString("keyWords");
            CommonConfig.getInstance().setNetpowerAdSearchKeyword(keyWords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats entranceNum as a percentage chance of showing the comment entry. The decision is
     * re-rolled only when the value differs from the stored one, so the result stays stable across
     * launches while the config is unchanged.
     */
    private static void parseCommentConfig(JSONObject data) {
        try {
            JSONObject jsonObject = data.getJSONObject("commentConfig");
            int entranceNum = jsonObject.getInt("entranceNum");
            // The stored value defaults to 0. A remote 0 with nothing stored therefore writes
            // nothing, and isShowComment keeps whatever it already holds.
            int num = SPUtil.getInt("entranceNum", 0);
            if (entranceNum != num) {
                SPUtil.putInt("entranceNum", entranceNum);
                // Math.random() * 100 falls in [0, 100). Example: entranceNum 30 shows the entry
                // for about 30 of 100 users, 0 never shows it and 100 always does.
                boolean isShow = (Math.random() * 100) < entranceNum;
                SPUtil.putBoolean("isShowComment", isShow);
            }
        } catch (JSONException e) {
            // On a missing section or field the stored value resets to 0 and the entry is hidden.
            // A later config with any nonzero value will then differ from 0 and trigger a fresh
            // roll.
            SPUtil.putInt("entranceNum", 0);
            SPUtil.putBoolean("isShowComment", false);
            e.printStackTrace();
        }
    }

    /**
     * Applies a configuration response. The local prices go first so that remote positive prices
     * can override them, and defaults go last so they fill only what neither source set. An empty
     * string still runs the local pass and the defaults.
     */
    static void parseConfig(String jsonConfig) {
        //先用保存在本地的json配置解析一遍，设置VIP价格
        //此后再读取远端的VIP价格配置。有就用新的，没有则用旧的
        parseVipPriceConfigFromLocalJsonConfig();
        if (TextUtils.isEmpty(jsonConfig)) {
            LogUtil.e(TAG, "无json字符串");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(jsonConfig);
                // Without a data object the catch below runs and none of the sections are applied.
                // The default prices are still set afterwards.
                JSONObject data = jsonObject.getJSONObject("data");

                //隐私政策配置
                parsePrivacyConfig(data);

                //更新配置
                parseUpdateConfig(data);

                //发票配置
                parseInvoiceConfig(data);

                //评论配置
                parseCommentConfig(data);

                //广告配置
                String targetFlavor = getTargetFlavor(data);
                parseAdConfig(data, targetFlavor);

                parseAppInitSet(data);

                //VIP价格配置
                parseVipPriceConfig(data);

                //分享内容
                parseSharedAppLinksConfig(data);
            } catch (JSONException e) {
                LogUtil.e(TAG, "json字符串异常");
                // Overwrites the stored remoteConfig value with null when the response cannot be
                // parsed.
                SPUtil.putString("remoteConfig", null);
                e.printStackTrace();
            }
        }
        // Runs on every path, including an empty or malformed string, because it sits outside both
        // branches.
        setDefaultVipPrice();
    }

    /**
     * A missing section or isShow field stores false, so the invoice entry is hidden unless the
     * config enables it.
     */
    private static void parseInvoiceConfig(JSONObject data) {
        try {
            JSONObject jsonObject = data.getJSONObject("invoiceConfig");
            boolean isShowInvoice = jsonObject.getBoolean("isShow");
            SPUtil.putBoolean("isShowInvoice", isShowInvoice);
        } catch (JSONException e) {
            SPUtil.putBoolean("isShowInvoice", false);
            e.printStackTrace();
        }
    }

    /**
     * Stores the remote policy code and the exit-on-disagree flag, the flag under the key
     * isShowUpdatePrivacyPolicy. If either field is missing, both fall back together to code 1 and
     * false.
     */
    private static void parsePrivacyConfig(JSONObject data) {
        try {
            JSONObject jsonObject = data.getJSONObject("privacyPolicyConfigNew");
            int policyCode = jsonObject.getInt("policyCode");
            boolean isExitWhenDisagreePrivacyPolicy = jsonObject.getBoolean("isExitWhenDisagreePrivacyPolicy");
            SPUtil.putInt("remotePrivacyPolicyVersion", policyCode);
            SPUtil.putBoolean("isShowUpdatePrivacyPolicy", isExitWhenDisagreePrivacyPolicy);
        } catch (JSONException e) {
            SPUtil.putInt("remotePrivacyPolicyVersion", 1);
            SPUtil.putBoolean("isShowUpdatePrivacyPolicy", false);
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first entry that lacks flavor or link. Entries before it have already been
     * added, and CommonConfig's existing links are not cleared first.
     */
    private static void parseSharedAppLinksConfig(JSONObject data) {
        try {
            JSONArray jsonArray = data.getJSONArray("sharedAppLinks");
            for ( int i = 0; i < jsonArray.length(); i++) {
                JSONObject sharedAppLink = jsonArray.getJSONObject(i);
                String flavor = sharedAppLink.getString("flavor");
                String link = sharedAppLink.getString("link");
                CommonConfig.getInstance().addSharedAppLink(flavor, link);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A VersionBean is set in every case. On any missing field the bean is stored as newly
     * constructed, because the setters only run after every field has been read.
     */
    private static void parseUpdateConfig(JSONObject data) {
        VersionBean versionBean = new VersionBean();
        try {
            JSONObject jsonObject = data.getJSONObject("appUpdateNew");
            int versionCode = jsonObject.getInt("versionCode");
            int updatePolicy = jsonObject.getInt("updatePolicy");
            int promptUpdate = jsonObject.getInt("promptUpdate");
            JSONArray jsonArray = jsonObject.getJSONArray("updateLogs");
            List<String> updateLogs = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                String updateLog = jsonArray.getString(i);
                updateLogs.add(updateLog);
            }

            versionBean.setVersionCode(versionCode);
            // Only the value 1 turns a flag on; 0 or any other number leaves it off.
            versionBean.setNoticeUpdate(promptUpdate == 1);
            versionBean.setForceUpdate(updatePolicy == 1);
            versionBean.setUpdateLogs(updateLogs);

            CommonConfig.getInstance().setVersionBean(versionBean);
        } catch (JSONException e) {
            e.printStackTrace();
            CommonConfig.getInstance().setVersionBean(versionBean);
        }
    }

    /**
     * Each price is read on its own, so one missing field does not block the others. Only values
     * above zero replace the current price; a missing, zero or negative value keeps what the local
     * pass set. Example: local oneMonthPrice 10 and remote 0 leaves 10, while remote 12 gives 12.
     */
    private static void parseVipPriceConfig(JSONObject data) {

        JSONObject vipPrice = null;
        try {
            vipPrice = data.getJSONObject("vipPrice");
        } catch (JSONException e) {
            LogUtil.e(TAG, "remote-vip模块异常");
            e.printStackTrace();
        }
        if (vipPrice != null) {
            try {
                double oneMonthPrice = vipPrice.getDouble("oneMonthPrice");
                if (oneMonthPrice > 0) {
                    CommonConfig.getInstance().setOneMonthPrice(oneMonthPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-一个月vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double threeMonthsPrice = vipPrice.getDouble("threeMonthsPrice");
                if (threeMonthsPrice > 0) {
                    CommonConfig.getInstance().setThreeMonthsPrice(threeMonthsPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-三个月vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double sixMonthsPrice = vipPrice.getDouble("sixMonthsPrice");
                if (sixMonthsPrice > 0) {
                    CommonConfig.getInstance().setSixMonthsPrice(sixMonthsPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-六个月vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double oneYearPrice = vipPrice.getDouble("oneYearPrice");
                if (oneYearPrice > 0) {
                    CommonConfig.getInstance().setOneYearPrice(oneYearPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-一年vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double twoYearsPrice = vipPrice.getDouble("twoYearsPrice");
                if (twoYearsPrice > 0) {
                    CommonConfig.getInstance().setTwoYearsPrice(twoYearsPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-两年vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double permanentPrice = vipPrice.getDouble("permanentPrice");
                if (permanentPrice > 0) {
                    CommonConfig.getInstance().setPermanentPrice(permanentPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-永久vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double oneDayPrice = vipPrice.getDouble("oneDayPrice");
                if (oneDayPrice > 0) {
                    CommonConfig.getInstance().setOneDayPrice(oneDayPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-一天vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double threeDaysPrice = vipPrice.getDouble("threeDaysPrice");
                if (threeDaysPrice > 0) {
                    CommonConfig.getInstance().setThreeDaysPrice(threeDaysPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-三天vip异常");
                e.printStackTrace();
            }
        }
        if (vipPrice != null) {
            try {
                double sevenDaysPrice = vipPrice.getDouble("sevenDaysPrice");
                if (sevenDaysPrice > 0) {
                    CommonConfig.getInstance().setSevenDaysPrice(sevenDaysPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-七天vip异常");
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the same per-price rules on the local JSON string. It is skipped when the string is
     * null or empty, and the outer catch absorbs a string that is not valid JSON or lacks data.
     */
    private static void parseVipPriceConfigFromLocalJsonConfig() {
        if (TextUtils.isEmpty(localConfigJsonString)) {
            return;
        }
        try {
            JSONObject rootObject = new JSONObject(localConfigJsonString);
            JSONObject data = rootObject.getJSONObject("data");

            JSONObject vipPrice = null;
            try {
                vipPrice = data.getJSONObject("vipPrice");
            } catch (JSONException e) {
                LogUtil.e(TAG, "local-vip模块异常");
                e.printStackTrace();
            }
            if (vipPrice != null) {
                try {
                    double oneMonthPrice = vipPrice.getDouble("oneMonthPrice");
                    if (oneMonthPrice > 0) {
                        CommonConfig.getInstance().setOneMonthPrice(oneMonthPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-一个月vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double threeMonthsPrice = vipPrice.getDouble("threeMonthsPrice");
                    if (threeMonthsPrice > 0) {
                        CommonConfig.getInstance().setThreeMonthsPrice(threeMonthsPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-三个月vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double sixMonthsPrice = vipPrice.getDouble("sixMonthsPrice");
                    if (sixMonthsPrice > 0) {
                        CommonConfig.getInstance().setSixMonthsPrice(sixMonthsPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-六个月vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double oneYearPrice = vipPrice.getDouble("oneYearPrice");
                    if (oneYearPrice > 0) {
                        CommonConfig.getInstance().setOneYearPrice(oneYearPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-一年vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double twoYearsPrice = vipPrice.getDouble("twoYearsPrice");
                    if (twoYearsPrice > 0) {
                        CommonConfig.getInstance().setTwoYearsPrice(twoYearsPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-两年vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double permanentPrice = vipPrice.getDouble("permanentPrice");
                    if (permanentPrice > 0) {
                        CommonConfig.getInstance().setPermanentPrice(permanentPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-永久vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double oneDayPrice = vipPrice.getDouble("oneDayPrice");
                    if (oneDayPrice > 0) {
                        CommonConfig.getInstance().setOneDayPrice(oneDayPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-一天vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double threeDaysPrice = vipPrice.getDouble("threeDaysPrice");
                    if (threeDaysPrice > 0) {
                        CommonConfig.getInstance().setThreeDaysPrice(threeDaysPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-三天vip异常");
                    e.printStackTrace();
                }
            }
            if (vipPrice != null) {
                try {
                    double sevenDaysPrice = vipPrice.getDouble("sevenDaysPrice");
                    if (sevenDaysPrice > 0) {
                        CommonConfig.getInstance().setSevenDaysPrice(sevenDaysPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-七天vip异常");
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "json字符串异常");
            e.printStackTrace();
        }
    }

    /**
     * 远端的响应是否Ok
     *
     * @param remoteConfigResponse 远端的响应字符串
     * @return true=没有问题；反之亦然
     */
    static boolean remoteConfigResponseOk(String remoteConfigResponse) {
        // Returns true only when the response parses as JSON and its code field is the integer
        // 200. A null or unparseable string, or a missing or non-numeric code, gives false; for
        // example, code 500 gives false.
        int code;
        try {
            JSONObject jsonObject = new JSONObject(remoteConfigResponse);
            code = jsonObject.getInt("code");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (code != 200) {
            return false;
        }
        return true;
    }

    /**
     * Replaces each price that is still zero or negative with CommonConfig's default for that
     * plan. The defaults therefore apply only where neither the local nor the remote config
     * supplied a positive price.
     */
    private static void setDefaultVipPrice() {
        if (CommonConfig.getInstance().getOneMonthPrice() <= 0) {
            CommonConfig.getInstance().setOneMonthPrice(CommonConfig.getInstance().getDefaultOneMonthPrice());
        }

        if (CommonConfig.getInstance().getThreeMonthsPrice() <= 0) {
            CommonConfig.getInstance().setThreeMonthsPrice(CommonConfig.getInstance().getDefaultThreeMonthsPrice());
        }

        if (CommonConfig.getInstance().getSixMonthsPrice() <= 0) {
            CommonConfig.getInstance().setSixMonthsPrice(CommonConfig.getInstance().getDefaultSixMonthsPrice());
        }

        if (CommonConfig.getInstance().getOneYearPrice() <= 0) {
            CommonConfig.getInstance().setOneYearPrice(CommonConfig.getInstance().getDefaultOneYearPrice());
        }

        if (CommonConfig.getInstance().getTwoYearsPrice() <= 0) {
            CommonConfig.getInstance().setTwoYearsPrice(CommonConfig.getInstance().getDefaultTwoYearsPrice());
        }

        if (CommonConfig.getInstance().getPermanentPrice() <= 0) {
            CommonConfig.getInstance().setPermanentPrice(CommonConfig.getInstance().getDefaultPermanentPrice());
        }

        if (CommonConfig.getInstance().getOneDayPrice() <= 0) {
            CommonConfig.getInstance().setOneDayPrice(CommonConfig.getInstance().getDefaultOneDayPrice());
        }

        if (CommonConfig.getInstance().getThreeDaysPrice() <= 0) {
            CommonConfig.getInstance().setThreeDaysPrice(CommonConfig.getInstance().getDefaultThreeDaysPrice());
        }

        if (CommonConfig.getInstance().getSevenDaysPrice() <= 0) {
            CommonConfig.getInstance().setSevenDaysPrice(CommonConfig.getInstance().getDefaultSevenDaysPrice());
        }
    }

    /**
     * Stores the string that parseConfig reads for local prices; call it before parseConfig.
     */
    public static void setLocalConfigJsonString(String localConfigJsonString) {
        JsonUtil.localConfigJsonString = localConfigJsonString;
    }
}
