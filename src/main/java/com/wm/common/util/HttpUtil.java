/*
 * Thin layer over NetUtil: requests go through NetUtil's shared client, and adapt turns the
 * three-method callback here into NetUtil's, logging the error text and dropping it. Callbacks
 * keep NetUtil's threads, with onStart on the caller's thread and the rest on the main thread.
 */
package com.wm.common.util;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * GET and form POST over NetUtil's client, for callers that need no error text.
 */
public final class HttpUtil {
    public interface Callback {
        void onStart();

        void onSuccess(String result);

        void onError();
    }

    private HttpUtil() {
    }

    public static void get(String url, Map<String, String> headers, Callback callback) {
        NetUtil.get(url, headers, null, adapt(callback));
    }

    public static void post(String url, Map<String, String> headers, Map<String, String> params, Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with an empty key or a null value are left out of the form.
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request.Builder request;
        try {
            request = new Request.Builder().url(url).post(form.build());
        } catch (IllegalArgumentException e) {
            callback.onStart();
            callback.onError();
            return;
        }
        NetUtil.enqueue(request, headers, adapt(callback));
    }

    private static NetUtil.Callback adapt(Callback callback) {
        return new NetUtil.Callback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onError(String msg) {
                LogUtil.e("HttpUtil", msg);
                callback.onError();
            }
        };
    }
}
