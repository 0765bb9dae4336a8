/*
 * Asynchronous HTTP over one shared okhttp client with 10-second connect, read and write timeouts.
 * get builds the URL with its query parameters and hands the request to enqueue. enqueue adds the
 * headers, calls onStart and starts the call. okhttp's background thread reads the reply and posts
 * onSuccess or onError through the one shared main-thread handler. Only codes 200 to 299 count as
 * success.
 */
package com.wm.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.wm.common.CommonConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The library's HTTP client (okhttp). onStart runs at once on the caller's thread; onSuccess and
 * onError run on the main thread.
 */
public final class NetUtil {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(String data);

        void onStart();

        void onError(String msg);
    }

    private NetUtil() {
    }

    /** A GET with optional headers and query parameters. */
    public static void get(String url, Map<String, String> headers, Map<String, String> params, Callback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // A URL that HttpUrl cannot parse still gets onStart first and onError posted to the
            // main thread, the same order as a sent request.
            callback.onStart();
            mainHandler.post(() -> callback.onError("bad url: " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // HttpUrl.Builder percent-encodes each query parameter as it is added.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(urlBuilder.build()).get(), headers, callback);
    }

    static void enqueue(Request.Builder request, Map<String, String> headers, Callback callback) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // addHeader keeps any header of the same name already on the builder rather than
                // replacing it.
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        callback.onStart();
        client.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null exception message becomes the text null.
                mainHandler.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and the response closed on okhttp's thread, so only plain
                // values are posted to the main thread. Example: a 404 posts onError with HTTP 404
                // and discards its body.
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    mainHandler.post(() -> callback.onSuccess(body));
                } else {
                    mainHandler.post(() -> callback.onError("HTTP " + code));
                }
            }
        });
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) CommonConfig.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service or no active network reads as not connected.
        return info != null && info.isConnected();
    }
}
