/*
 * Collects analytics events and uploads them with retries. Most events reach mHandler as
 * COLLECTION_TRACK_DATA messages, are stored as rows through WmTrackSqliteManager and are sent by
 * doExecute on threadPoolExecutor; ad events go straight to threadPoolExecutorNew and are never
 * stored. Upload callbacks post SEND_TRACK_DATA_SUCCESS or SEND_TRACK_DATA_FAILURE back to
 * mHandler, which deletes the row or raises its retry count, and a per-second RETRY_TRACK_DATA
 * tick resends rows less often as their count grows. np_callback_event and wm_launch_event skip
 * the database and live in SharedPreferences with a sending flag. mSp and instance are assigned in
 * the constructor, which also starts the tick.
 */
package com.wm.netpoweranalysis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wm.common.CommonConfig;
import com.wm.common.user.Api;
import com.wm.common.util.IdUtil;
import com.wm.common.util.LogUtil;
import com.wm.common.util.NetUtil;
import com.wm.netpoweranalysis.sqlite.TrackData;
import com.wm.netpoweranalysis.sqlite.WmTrackSqliteManager;
import com.wm.netpoweranalysis.utils.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 数据统计
 */

public abstract class NetPowerAnalysis {
    /**
     * With an unbounded LinkedBlockingQueue the pool never grows past its 7 core threads, because
     * extra threads start only when the queue refuses a task. The maximum size and keep-alive
     * therefore have no effect, and the discard policy drops tasks silently, in practice only
     * after shutdown.
     */
    public static final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(7, Integer.MAX_VALUE,
            3L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardPolicy());
    // 广告事件上报线程池
    public static final ThreadPoolExecutor threadPoolExecutorNew = new ThreadPoolExecutor(7, Integer.MAX_VALUE,
            3L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardPolicy());

    // 是否循环检查上报状态
    public static boolean isStartLoop = false;
    public static boolean isFirstUploadTrackData = true;
    // 数据库存取工具
    public static WmTrackSqliteManager instance = null;
    // 统计 Sp 缓存工具
    public static SharedPreferences mSp = null;

    // 巨量引擎回传所需的 callback 参数
    public String callbackData;

    /**
     * Schedules the repeating RETRY_TRACK_DATA tick after 1 s and the one-off check for rows left
     * marked as sending after 3 s; each construction posts its own pair of messages.
     */
    public NetPowerAnalysis() {
        Context context = CommonConfig.getInstance().getContext();
        mSp = context.getSharedPreferences("netpower_analysis_sp", Context.MODE_PRIVATE);
        instance = WmTrackSqliteManager.getInstance();
        // 设置每隔一段时间检测数据统计数据库
        mHandler.sendEmptyMessageDelayed(NetPowerAnalysisConstants.AnalysisKey.RETRY_TRACK_DATA, 1000);
        // 设置发送上一次收集数据
        mHandler.sendEmptyMessageDelayed(NetPowerAnalysisConstants.AnalysisKey.SEND_LAST_SEND_DATA, 3000);

    }

    /**
     * Handler() without a Looper binds to the Looper of the thread that loads this class, so every
     * branch below runs on that one thread and the handler's database reads and writes never
     * interleave.
     */
    @SuppressLint("HandlerLeak")
    public static final Handler mHandler = new Handler() {
        // 检测计数器 每秒 + 1
        public int count = 0;
        // Rows seen marked as sending by isSendingDataTrack, keyed by row id; created lazily and
        // pruned when a row is deleted.
        public Map<Integer, TrackData> isSendingData;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs about once per second because the branch reschedules itself at its end; count
            // is the number of ticks so far.
            if (msg.what == NetPowerAnalysisConstants.AnalysisKey.RETRY_TRACK_DATA) {
                count++;
                // 第一次到第五次 每秒检测一次 && 之后每隔5秒检测一次
                if ((count >= 1 && count <= 5) || count % 5 == 0) {
                    if (mSp != null) {
                        String networkCallback = mSp.getString("np_callback_event", "");
                        boolean isSendNetworkCallback = mSp.getBoolean("is_np_callback_event_sending", false);
                        if (!TextUtils.isEmpty(networkCallback) && !isSendNetworkCallback) {
                            // id -1 tells the upload callbacks to update the callback-event keys
                            // in SharedPreferences instead of a database row.
                            Runnable runnable = getEventTrackDataRunnable(-1, networkCallback);
                            threadPoolExecutor.execute(runnable);
                        }

                        // The flag is read once before the loop, so every stored launch event is
                        // resent or none is. It is set before submitting, as for a new launch
                        // event, so a quick upload callback's false is not overwritten.
                        Set<String> sets = mSp.getStringSet("wm_launch_event", new HashSet<String>());
                        boolean isSendWmEvent = mSp.getBoolean("is_wm_launch_event_sending", false);
                        if (!isSendWmEvent) {
                            mSp.edit().putBoolean("is_wm_launch_event_sending", sets.size() > 0).apply();
                        }
                        for (String launchCallback : sets) {
                            if (!TextUtils.isEmpty(launchCallback) && !isSendWmEvent) {
                                Runnable runnable = getEventTrackDataRunnable(-2, launchCallback);
                                threadPoolExecutor.execute(runnable);
                            }
                        }
                    }
                }
                // 第1秒以及之后每3秒重试一次
                if (count % 3 == 0 || count == 1) {
                    // The SourceKey numbers serve here as retry counts: rows not marked as sending
                    // with count 1 or 2 are resent every 3 ticks, count 3 every 6, count 4 every
                    // 50 and count 5 every 300. At tick 6, counts 1, 2 and 3 are retried; at tick
                    // 150, counts 1 to 4.
                    retryDataTrack(NetPowerAnalysisConstants.SourceKey.REDUCE_RETRY_COUNT);
                    retryDataTrack(NetPowerAnalysisConstants.SourceKey.RETRY_TO_GET_OAID);
                }
                // 第3秒以及之后每6秒重试一次
                if (count % 6 == 0 || count == 3) {
                    retryDataTrack(NetPowerAnalysisConstants.SourceKey.INIT_REMOTE_IP);
                }

                // 第五次 , 每50秒发送一次
                if (count % 50 == 0 || count == 5) {
                    // The literal 4 selects rows whose retry count is 4.
                    retryDataTrack(4);
                }

                // 第七次 , 每300秒发送一次
                if (count % 300 == 0 || count == 7) {
                    // Count 5 is the last chance; a failure at this count deletes the row.
                    retryDataTrack(NetPowerAnalysisConstants.AnalysisKey.RETRY_COUNT_LIMIT);
                }

                // Rescheduling unconditionally keeps the tick alive for as long as the handler's
                // thread runs.
                mHandler.sendEmptyMessageDelayed(NetPowerAnalysisConstants.AnalysisKey.RETRY_TRACK_DATA, 1000);
            } else if (msg.what == NetPowerAnalysisConstants.AnalysisKey.SEND_LAST_SEND_DATA) {
                // Repeats every 5 s while any row is marked as sending; once isSendingDataTrack
                // finds none, this chain ends and nothing here restarts it.
                if (isSendingDataTrack()) {
                    mHandler.sendEmptyMessageDelayed(NetPowerAnalysisConstants.AnalysisKey.SEND_LAST_SEND_DATA, 5000L);
                }
            } else if (msg.what == NetPowerAnalysisConstants.AnalysisKey.COLLECTION_TRACK_DATA) {
                // arg1 picks the storage: 0 stores a row and falls through to start sending, while
                // 1 and 2 keep the event in SharedPreferences, upload it at once and return early.
                // A non-String obj skips straight to the network check.
                if (msg.obj instanceof String) {
                    if (msg.arg1 == 0) {
                        instance.insert((String) msg.obj);
                    } else if (msg.arg1 == 1) {
                        if (mSp != null) {
                            // Only one callback event is kept, so a new one replaces the last; the
                            // sending flag keeps the tick from resending it while this upload is
                            // in flight.
                            mSp.edit().putString("np_callback_event", (String) msg.obj).apply();
                            mSp.edit().putBoolean("is_np_callback_event_sending", true).apply();
                        }
                        Runnable runnable = getEventTrackDataRunnable(-1, (String) msg.obj);
                        threadPoolExecutor.execute(runnable);
                        return;
                    } else if (msg.arg1 == 2) {
                        if (mSp != null) {
                            Set<String> sets = mSp.getStringSet("wm_launch_event", new HashSet<String>());
                            // The set returned by getStringSet must not be modified, so a copy
                            // receives the new entry before it is stored. Every stored launch
                            // event is then uploaded again, not only the new one.
                            Set<String> originalSets = sets;
                            sets = new HashSet<>();
                            if (originalSets != null) {
                                sets.addAll(originalSets);
                                sets.add((String) msg.obj);
                            }
                            mSp.edit().putStringSet("wm_launch_event", sets).apply();
                            mSp.edit().putBoolean("is_wm_launch_event_sending", true).apply();
                            for (String launchCallback : sets) {
                                Runnable runnable = getEventTrackDataRunnable(-2, launchCallback);
                                threadPoolExecutor.execute(runnable);
                            }
                        }
                        return;
                    }

                }
                // While offline the row just stays in the database with count 0 and is sent by a
                // later SEND_TRACK_DATA pass.
                if (!Utils.isNetworkConnected()) {
                    return;
                }

                // 如果没有循环获取数据，开始获取信息发送统计数据
                if (!isStartLoop) {
                    // Only one send loop runs at a time: isStartLoop stays true while the loop
                    // reschedules itself, so new events simply join the database.
                    mHandler.sendEmptyMessage(NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA);
                }
            } else if (msg.what == NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA) {
                // 当断网时，将检测循环关闭
                if (!Utils.isNetworkConnected()) {
                    isStartLoop = false;
                    return;
                }

                // Takes up to RETRY_COUNT_LIMIT (5) rows filtered by sending flag "false" and
                // retry count 0, i.e. never sent. A full batch means more may be waiting, so the
                // loop runs again after 3 s; 12 new rows go out as 5, 5, then 2, and the short
                // batch ends the loop.
                List<TrackData> trackData = instance.find(-1, 0, NetPowerAnalysisConstants.AnalysisKey.RETRY_COUNT_LIMIT, new String[]{"false", String.valueOf(0)}, true, true);

                if (trackData.size() == NetPowerAnalysisConstants.AnalysisKey.RETRY_COUNT_LIMIT) {
                    isStartLoop = true;
                } else {
                    isStartLoop = false;
                }

                // 遍历提交统计数据
                for (TrackData td : trackData) {
                    if (td.getRetryCount() > NetPowerAnalysisConstants.AnalysisKey.RETRY_COUNT_LIMIT) {
                        instance.delete(td.get_id());
                        if (isSendingData != null) {
                            isSendingData.remove(td.get_id());
                        }
                        continue;
                    }

                    // doExecute writes this raised count together with the sending flag, so a row
                    // sent for the first time is stored with count 1.
                    td.setRetryCount(td.getRetryCount() + 1);

                    doExecute(td);
                    isFirstUploadTrackData = true;
                }
                // 如果取满一批数据，继续循环检查数据库
                if (isStartLoop) {
                    mHandler.sendEmptyMessageDelayed(NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA, 3000);
                }
            } else if (msg.what == NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA_SUCCESS) {
                //发送成功   删除消息
                List<TrackData> trackData = instance.find(msg.arg1, 0, 1, null);

                for (TrackData td : trackData) {
                    instance.delete(td.get_id());
                    if (isSendingData != null) {
                        isSendingData.remove(td.get_id());
                    }
                }
            } else if (msg.what == NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA_FAILURE) {
                // 统计上报失败 回退发送状态
                List<TrackData> trackData = instance.find(msg.arg1, 0, 1, null);
                // A failure raises the stored count by one and clears the sending flag, moving the
                // row to the next, slower schedule. Trace: first send fails at count 1 and the row
                // becomes 2 (retried within 3 s), then 3, 4 and 5, and a failure at 5 deletes it,
                // five failures in all.
                for (TrackData td : trackData) {
                    // 重试5次的直接删除
                    if (td.getRetryCount() == NetPowerAnalysisConstants.AnalysisKey.RETRY_COUNT_LIMIT
                    ) {
                        instance.delete(td.get_id());
                        continue;
                    }
                    instance.update(td.get_id(), td.getTrackData(), td.getRetryCount() + 1, "false");
                }
            }
        }

        /**
         * description：按重试次数查询未在发送中的数据并重新发送
         */
        private void retryDataTrack(int type) {
            // Up to 10 rows per call; doExecute keeps their count unchanged, so only a failure
            // moves a row on.
            List<TrackData> trackData = instance.find(-1, 0, 10, new String[]{"false", String.valueOf(type)}, true, true);
            if (trackData.size() == 0) {
                return;
            }

            for (TrackData td : trackData) {
                doExecute(td);
            }
        }

        /**
         * description：
         * 查询处于发送状态的数据，第一次只记录，再次查到时重新发送
         */
        private boolean isSendingDataTrack() {
            // Up to 10 rows marked "true". Returning true whenever any exist keeps
            // SEND_LAST_SEND_DATA rescheduling every 5 s, so a row still marked on the next pass
            // is resubmitted.
            List<TrackData> trackData = instance.find(-1, 0, 10, new String[]{"true"}, true, false);
            if (trackData.size() == 0) {
                return false;
            }

            for (TrackData td : trackData) {
                if (isSendingData == null) {
                    isSendingData = new HashMap<>();
                }
                if (!isSendingData.containsKey(td.get_id())) {
                    isSendingData.put(td.get_id(), td);
                } else {
                    doExecute(td);
                }
            }
            return true;
        }
    };

    /**
     * Marks the row as sending before submitting, so SEND_TRACK_DATA and the tick skip it
     * meanwhile. If the executor is shut down or throws on submit, the flag goes back to "false"
     * so later retries select the row again. With more than 90 tasks already queued it returns
     * without submitting, and the row stays marked as sending.
     */
    public static void doExecute(TrackData td) {
        long size = threadPoolExecutor.getQueue().size();
        // 变更数据状态
        instance.update(td.get_id(), td.getTrackData(), td.getRetryCount(), "true");
        if (size > 90) {
            return;
        }
        if (!threadPoolExecutor.isShutdown()) {
            try {
                Runnable runnable = getEventTrackDataRunnable(td.get_id(), td.getTrackData());
                threadPoolExecutor.execute(runnable);
            } catch (RejectedExecutionException e) {
                instance.update(td.get_id(), td.getTrackData(), td.getRetryCount(), "false");
            }
        } else {
            instance.update(td.get_id(), td.getTrackData(), td.getRetryCount(), "false");
        }
    }

    /**
     * id decides how the result is recorded: -1 is the callback event and -2 a launch event, both
     * tracked in SharedPreferences; any other value is a row id whose outcome is posted to
     * mHandler, so the row changes on the handler's thread.
     */
    public static Runnable getEventTrackDataRunnable(int id, String data) {
        return () -> {
            NetpowerTrackUtil netpowerTrackUtil = new NetpowerTrackUtil();
            netpowerTrackUtil.upload(NetPowerAnalysisConstants.getDomain() + NetPowerAnalysisConstants.Url.LOG_RECEIVE, id, data, new NetpowerTrackUtil.Callback() {
                @Override
                public void onError(int id, String errorMsg) {
                    LogUtil.e(NetpowerTrackUtil.class.getSimpleName(), "upload:onError()   id=" + id + "  errorMsg=" + errorMsg);
                    if (id == -1) {
                        if (mSp != null) {
                            mSp.edit().putBoolean("is_np_callback_event_sending", false).apply();
                        }
                    } else if (id == -2) {
                        if (mSp != null) {
                            mSp.edit().putBoolean("is_wm_launch_event_sending", false).apply();
                        }
                    } else {
                        sendTrackData(NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA_FAILURE, id);
                    }
                }

                @Override
                public void onSuccess(int id, String origin, String data) {
                    LogUtil.e(NetpowerTrackUtil.class.getSimpleName(), "upload:onSuccess()   id=" + id + "  origin=" + origin + "   data=" + data);
                    if (id == -1) {
                        if (mSp != null) {
                            // Clearing the stored string stops the tick from resending it.
                            mSp.edit().putString("np_callback_event", "").apply();
                            mSp.edit().putBoolean("is_np_callback_event_sending", false).apply();
                        }
                        // dayActive is called only when isSameDay reports false.
                        if (!NetpowerAnalysisCore.getInstance().isSameDay()) {
                            NetpowerAnalysisCore.getInstance().dayActive();
                        }
                    } else if (id == -2) {
                        if (mSp != null) {
                            Set<String> sets = mSp.getStringSet("wm_launch_event", new HashSet<String>());
                            Set<String> originalSets = sets;
                            sets = new HashSet<>();
                            if (originalSets != null) {
                                sets.addAll(originalSets);
                                // Copy, then remove, because the set from getStringSet must not be
                                // modified; only the entry equal to origin is dropped, and the
                                // others stay for the next tick.
                                sets.remove(origin);
                            }
                            mSp.edit().putStringSet("wm_launch_event", sets).apply();
                            mSp.edit().putBoolean("is_wm_launch_event_sending", false).apply();
                        }
                    } else {
                        sendTrackData(NetPowerAnalysisConstants.AnalysisKey.SEND_TRACK_DATA_SUCCESS, id);
                    }
                }

                @Override
                public void onStart() {
                }
            });
        };
    }

    // 发送数据状态
    public static void sendTrackData(int flag, int id) {
        // Message.obtain reuses pooled messages; arg1 carries the row id used by the success and
        // failure branches.
        Message message = Message.obtain();
        message.what = flag;
        message.arg1 = id;
        mHandler.sendMessage(message);
    }

    // 生成消息信息
    public String generatorDataStr(String eventName, JSONObject eventParams, JSONObject groups) {
        // Any exception leaves the fields added so far, so the result may be a partial object but
        // is never null.
        JSONObject finalObject = new JSONObject();
        try {
            finalObject.put("id", Utils.trackParamsBean.getUserId());
            finalObject.put("u", groups);
            finalObject.put("a", Utils.getAppInfo());
            finalObject.put("c", Utils.trackParamsBean.getChannelName());
            finalObject.put("d", Utils.getDeviceInfoNew());
            finalObject.put("s", Utils.SESSION_ID);
            finalObject.put("en", eventName);
            finalObject.put("et", Api.getTimeStamp());

            if (eventParams == null) {
                eventParams = new JSONObject();
            }
            // A caller's eventParams object is changed in place; the random uuid makes each
            // event's payload distinct.
            eventParams.put("totalCount", Utils.getEventCount());
            eventParams.put("serialNo", Utils.getEventCountByName(eventName));
            eventParams.put("uuid", UUID.randomUUID().toString());

            finalObject.put("ep", eventParams);

            finalObject.put("g", Utils.getGeoInfoNew());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalObject.toString();
    }

    /**
     * description：
     * 广告事件（ad_request、ad_show、ad_clicked、ad_close）直接上报，
     * 其余事件交给 Handler 处理（np_callback_event、wm_launch_event 单独缓存）
     */
    public void uploadDataWithUserInfo(String eventName, JSONObject eventParams, JSONObject groups) {
        String data = generatorDataStr(eventName, eventParams, groups);
        // Ad events use a separate pool, id 0 and no stored row, so a failed ad upload is only
        // lost, never retried; all other events go through mHandler in order.
        if ("ad_request".equals(eventName)
                || "ad_show".equals(eventName)
                || "ad_clicked".equals(eventName)
                || "ad_close".equals(eventName)
        ) {
            if (!threadPoolExecutorNew.isShutdown()) {
                threadPoolExecutorNew.execute(() -> uploadTrackData(data));
            }

        } else {

            Message message = Message.obtain();
            message.what = NetPowerAnalysisConstants.AnalysisKey.COLLECTION_TRACK_DATA;
            message.obj = data;
            if ("np_callback_event".equals(eventName)) {
                // These arg1 codes must match the COLLECTION_TRACK_DATA branch: 1 callback event,
                // 2 launch event, 0 database row.
                message.arg1 = 1;
            } else if ("wm_launch_event".equals(eventName)) {
                message.arg1 = 2;
            } else {
                message.arg1 = 0;
            }
            mHandler.sendMessage(message);
        }
    }

    private void uploadTrackData(String data) {
        NetpowerTrackUtil netpowerTrackUtil = new NetpowerTrackUtil();
        // Results are only logged; onError does nothing.
        netpowerTrackUtil.upload(NetPowerAnalysisConstants.getDomain() + NetPowerAnalysisConstants.Url.LOG_RECEIVE, 0, data, new NetpowerTrackUtil.Callback() {
            @Override
            public void onError(int id, String errorMsg) {

            }

            @Override
            public void onSuccess(int id, String origin, String data) {
                LogUtil.e(NetpowerTrackUtil.class.getSimpleName(), "upload:onSuccess()   id=" + id + "  origin=" + origin + "   data=" + data);
            }

            @Override
            public void onStart() {
            }
        });

    }

    public abstract void onDestroyed();


    /**
     * description：向巨量引擎回传事件，首次失败时再重试一次
     */
    public void sendSourceEvent(@NonNull String event_type, Map<String,String> params) {
        sendSourceEvent(event_type, params, true);
    }

    private void sendSourceEvent(@NonNull String event_type, Map<String, String> params, boolean isFirst) {
        // callbackData is loaded from DataPersistence once and then cached in the field; without
        // it nothing is sent.
        if (TextUtils.isEmpty(callbackData)) {
            callbackData = DataPersistence.getInstance().getCallbackData();
        }
        if (TextUtils.isEmpty(callbackData)) {
            return;
        }

        // A map passed by the caller is filled in place.
        if (params == null) {
            params = new HashMap<>();
        }

        if (!TextUtils.isEmpty(IdUtil.getOAID())) {
            params.put("oaid", IdUtil.getOAID());
        }
        params.put("os", 0 + "");
        params.put("event_type", event_type);
        params.put("callback", callbackData);
        // Needed because params is reassigned above and an anonymous class can capture only
        // effectively final locals. The retry reuses this map, whose keys are simply overwritten.
        Map finalParams = params;
        NetUtil.get(Utils.mergeUrlAndParams("https://ad.oceanengine.com/track/activate/", params), null, null, new NetUtil.Callback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    // A response without a code field, or with code 0, counts as delivered; a
                    // nonzero code or a network error triggers the single retry, which passes
                    // isFirst false so it cannot repeat.
                    if (object.has("code")) {
                        if (object.getInt("code") != 0) {
                            // 没有上报成功，又是首次上传的情况，之后会重新上报一次
                            if (isFirst) {
                                sendSourceEvent(event_type, finalParams, false);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                // 上报失败
                if (isFirst) {
                    sendSourceEvent(event_type, finalParams, false);
                }
            }
        });
    }
}
