/*
 * Assigns the user to A/B experiment groups once and keeps the result in SPUtils preferences.
 * getAbTestConfig fetches the config over HTTP in the background and passes the parsed model to
 * initABTest(model). A non-200 code or a parse error instead calls initABTest(), which loads the
 * bundled asset config. initABTest(model) draws a random bucket for each experiment, stores the
 * chosen group name under the experiment name, may store prices, and reports the assignment. It
 * then sets the persisted "initABTest" flag, which makes every entry point return early from then
 * on; getPriceExperiment_6_39 later reads the stored group back as a number.
 */
package com.lanvefen.fengshuicompass.abtest;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lanvefen.fengshuicompass.BuildConfig;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.util.MD5Util;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ABTest {

    private static final String TAG = "ABTest";

    /**
     * 接口请求获取AB测试配置
     */
    public static void getAbTestConfig() {
        // Once the flag is set no request is sent, so a user keeps the first group they were
        // given.
        if (SPUtils.getInstance().getBoolean("initABTest", false)) {
            Log.e(TAG, "已初始化实验");
            return;
        }
        try {
            // The random id goes out as request_id, and is also wrapped in fixed characters and
            // hashed with MD5 to form request_token, so each request carries a fresh pair.
            String uuidStr = UUID.randomUUID().toString();
            String k = "k" + uuidStr + "5";
            String md5k = MD5Util.md5Encrypt(k);
            String app_key = "ABTest_Compass";
            Map<String, String> mapParam = new HashMap<>();
            mapParam.put("key", app_key);
            OkHttpClient client = new OkHttpClient();
            // 配置参数
            int size = 0;
            // Builds the query string from mapParam by joining URL-encoded key=value pairs with &;
            // with the single entry this gives key=ABTest_Compass.
            StringBuilder sb = new StringBuilder();
            Set<String> keySet = mapParam.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = mapParam.get(key);
                if (size > 0) {
                    sb.append("&");
                }
                sb.append(String.format("%s=%s", key, URLEncoder.encode(value, "utf-8")));
                size++;
            }

            String url = String.format("%s/%s?%s", "https://abtest.example", "api/app/get/by/key", sb.toString());
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .addHeader("request_id", uuidStr)
                    .addHeader("request_token", md5k)
                    .build();

            // The call is asynchronous, so this method returns before any experiment is assigned,
            // and the callbacks run on an OkHttp worker thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String dataText = response.body().string();
                        JSONObject dataJson = new JSONObject(dataText);
                        //返回状态码：200，代表请求接口成功。
                        int code = dataJson.getInt("code");
                        // Only a body whose code field is 200 is parsed into the model from its
                        // data object; any other code, or any exception while reading or parsing,
                        // switches to the local asset config.
                        if (code == 200) {
                            String data = dataJson.getJSONObject("data").toString();
                            ABTestModel abTestModel = new Gson().fromJson(data, ABTestModel.class);
                            ABTest.initABTest(abTestModel);
                        } else {
                            ABTest.initABTest();
                        }
                    } catch (Exception e) {
                        ABTest.initABTest();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取实验分组，未命中时返回0
     */
    public static int getPriceExperiment_6_39() {
        // The key test_1 matches an experiment whose ab_name is test_1, because initABTest stores
        // each chosen group name under the experiment name.
        String test_1 = SPUtils.getInstance().getString("test_1");
        if (TextUtils.equals(test_1, "test_1_group_0")) {
            return 0;
        } else if (TextUtils.equals(test_1, "test_1_group_1")) {
            return 1;
        } else if (TextUtils.equals(test_1, "test_1_group_2")) {
            return 2;
        } else if (TextUtils.equals(test_1, "test_1_group_3")) {
            return 3;
        } else if (TextUtils.equals(test_1, "test_1_group_4")) {
            return 4;
        } else if (TextUtils.equals(test_1, "test_1_group_5")) {
            return 5;
        } else if (TextUtils.equals(test_1, "test_1_group_6")) {
            return 6;
        }
        // A missing value or an unknown group name gives 0, so callers cannot tell it apart from
        // test_1_group_0.
        return 0;
    }

    /**
     * Fallback that reads local_ab_test_config.json from the assets; if that yields null, nothing
     * is assigned and the flag stays unset.
     */
    public static void initABTest() {
        if (SPUtils.getInstance().getBoolean("initABTest", false)) {
            Log.e(TAG, "已初始化实验");
            return;
        }
        ABTestModel abTestModel = LoadJsonFileUtils.jsonToABModel("local_ab_test_config.json");
        if (abTestModel != null) {
            Log.e(TAG, "ABTest初始化_数据来源本地json");
            initABTest(abTestModel);
        }
    }

    /**
     * 初始化实验
     */
    public static void initABTest(ABTestModel abTestModel) {
        if (SPUtils.getInstance().getBoolean("initABTest", false)) {
            Log.e(TAG, "已初始化实验");
            return;
        }
        // A missing model or an empty experiment list falls back to the local asset config instead
        // of marking the work done.
        if (abTestModel == null || abTestModel.getData() == null || abTestModel.getData().size() <= 0) {
            initABTest();
            return;
        }
        //遍历实验
        for (ABTestModel.ABTestBean abTestBean : abTestModel.getData()) {
            if (abTestBean != null && !TextUtils.isEmpty(abTestBean.getAb_name())) {
                // One draw in 0..99 is made for each experiment and compared against the running
                // sum of group proportions below.
                int randomInt = new Random().nextInt(100);
                Log.e(TAG, abTestBean.getAb_name() + "\n是否关闭：" + abTestBean.isIs_close() + "\n开放渠道：" + abTestBean.getOpenflavor() + "\n当前渠道：" + BuildConfig.FLAVOR + "\n生成随机数：" + randomInt);
                //实验是否关闭
                if (abTestBean.isIs_close()) {
                    Log.e(TAG, "实验关闭");
                    continue;
                }
                //开放渠道，all表示全部渠道，有则命中
                if (!"all".equalsIgnoreCase(abTestBean.getOpenflavor()) && !abTestBean.getOpenflavor().contains(BuildConfig.FLAVOR)) {
                    // Reached when openflavor is not "all" (in any letter case) and does not
                    // contain the current flavor as a substring; for example, "tencent,huawei"
                    // passes for the tencent build.
                    Log.e(TAG, "未开放渠道");
                    continue;
                }
                //无实验分组
                if (abTestBean.getAb_group() == null || abTestBean.getAb_group().size() == 0) {
                    Log.e(TAG, "无分组数据");
                    continue;
                }
                //累计占比
                int countProportion = 0;
                //遍历实验分组
                for (ABTestModel.ABGroupData abGroupData : abTestBean.getAb_group()) {
                    // Groups take consecutive slices of 0..99 by proportion. With proportions 30,
                    // 50, 20 and a draw of 65, the sum 30 fails 65<30 and the sum 80 passes, so
                    // the second group wins. If the proportions total less than 100, a high draw
                    // matches no group and nothing is stored for that experiment.
                    countProportion = countProportion + abGroupData.getProportion();
                    //当前实验分组符合条件
                    if (randomInt < countProportion) {
                        //实验名，分组名
                        SPUtils.getInstance().put(abTestBean.getAb_name(), abGroupData.getName());
                        // Prices are stored only when the month, year and lifetime prices are all
                        // non-zero; the two-year price and price type are then written even if
                        // they are zero. Values are stored as strings, so 18.0 becomes "18.0".
                        if (abGroupData.getMonthPrice() != 0 && abGroupData.getYearPrice() != 0 && abGroupData.getLifetimePrice() != 0) {
                            SPUtils.getInstance().put(abTestBean.getAb_name() + "_MonthPrice", "" + abGroupData.getMonthPrice());
                            SPUtils.getInstance().put(abTestBean.getAb_name() + "_YearPrice", "" + abGroupData.getYearPrice());
                            SPUtils.getInstance().put(abTestBean.getAb_name() + "_LifetimePrice", "" + abGroupData.getLifetimePrice());
                            SPUtils.getInstance().put(abTestBean.getAb_name() + "_TwoYearPrice", "" + abGroupData.getTwoYearPrice());
                            SPUtils.getInstance().put(abTestBean.getAb_name() + "_PriceType", "" + abGroupData.getPriceType());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("abValue", abGroupData.getName());
                        // Reports the assignment as an event named after the experiment, with
                        // abValue set to the group name.
                        StatManager.getInstance().dataRangerStat(abTestBean.getAb_name(), "abValue", bundle.getString("abValue"));
                        Log.e(TAG, abTestBean.getAb_name() + "实验进入：" + abGroupData.getName());
                        break;
                    }
                }
            } else {
                Log.e(TAG, "实验数据为空");
            }
        }
        // Set after the loop even when every experiment was skipped, so a closed or unmatched
        // experiment is not retried later.
        SPUtils.getInstance().put("initABTest", true);
        // Analytics headers are refreshed only after privacy consent, and they carry the newly
        // stored group values.
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            HeaderInfoUtils.setHeaderInfo();
        }
        Log.e(TAG, "ABTest初始化_数据来源网络");
    }

}
