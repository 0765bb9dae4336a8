/*
 * Sends one analytics event to a server and reports the outcome through a Callback. upload() first
 * calls onStart, then gzips the json through Utils. It POSTs the bytes with a gzip
 * Content-Encoding header on one OkHttpClient shared by every call. It then calls onSuccess or
 * onError with the same id it was given, so callers can match each outcome to their queued row.
 */
package com.wm.netpoweranalysis;

import com.wm.netpoweranalysis.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads one analytics event: the json, gzipped, is POSTed to the given URL. The call blocks, so
 * it runs on the callers' upload threads.
 */
public class NetpowerTrackUtil {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Built once and shared by all uploads, so connections can be reused; each phase fails after
     * 10 seconds, and the failure comes back as an IOException.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    public interface Callback {
        void onError(int id, String errorMsg);

        /** origin is the json as handed to upload, data the server's reply. */
        void onSuccess(int id, String origin, String data);

        void onStart();
    }

    /** Any 2xx reply is a success; any other reply or a network error is an error. */
    public void upload(String url, int id, String json, Callback callback) {
        // Called before compression, so a caller sees onStart even when the payload is rejected
        // just below.
        callback.onStart();
        byte[] body = Utils.compressForGzip(json);
        // A null result from compression ends the upload with "empty data" and sends no request.
        if (body == null) {
            callback.onError(id, "empty data");
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Encoding", "gzip")
                .post(RequestBody.create(JSON, body))
                .build();
        // try-with-resources closes the response on every path, which frees its connection for the
        // shared client.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            // The body is read before the status is checked, so a failure message carries the
            // server's text, for example "500 " followed by the reply; a missing body becomes "".
            String data = responseBody == null ? "" : responseBody.string();
            if (response.isSuccessful()) {
                callback.onSuccess(id, json, data);
            } else {
                callback.onError(id, response.code() + " " + data);
            }
        } catch (IOException e) {
            // Timeouts and connection failures end here, and the exception's text becomes the
            // error message.
            callback.onError(id, e.toString());
        }
    }
}
