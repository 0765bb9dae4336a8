/*
 * Reads JSON text from an app asset or a file and parses it into ABTestModel with Gson. It also
 * holds a private asynchronous downloader that streams a URL to a file. The readers join lines
 * without separators, which keeps JSON valid because line breaks are only whitespace there.
 */
package com.lanvefen.fengshuicompass.abtest;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.common.CommonConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoadJsonFileUtils {
    private LoadJsonFileUtils() {
        super();
    }
    /**
     * downLoad文件下载
     */
    private void downLoad(String url, String fileDir, String fileNmae) {
        // Writes the body of a GET to fileDir/fileNmae and creates the directory if needed; the
        // work happens on an OkHttp worker thread after this method returns.
        final Request request = new Request.Builder().url(url).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // newBuilder derives a client that shares the base client's pools but uses 15 s connect
        // and read timeouts and a 30 s write timeout.
        final Call call = mOkHttpClient.newBuilder()
                //设置连接超时
                .connectTimeout(15, TimeUnit.SECONDS)
                //设置读取超时
                .readTimeout(15, TimeUnit.SECONDS)
                //设置写入超时
                .writeTimeout(30, TimeUnit.SECONDS)
                .build().newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // Copies the body in 2048-byte chunks; read returns -1 at the end of the stream.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                //储存下载文件的目录
                File dir = new File(fileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileNmae);
                try {
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Reads an asset of the app context as text using the platform default charset. On an
     * IOException it returns the text read so far, which may be empty, instead of throwing.
     */
    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            AssetManager assetManager = CommonConfig.getInstance().getContext().getAssets();
            isr = new InputStreamReader(assetManager.open(fileName));
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 本地解析配置文件
     */
    public static ABTestModel jsonToABModel(String name) {
        ABTestModel abModel = null;
        try {
            abModel = new Gson().fromJson(getJson(name), ABTestModel.class);
        } catch (Exception e) {
            // Parse errors are logged and give null, which ABTest.initABTest() treats as having no
            // local config.
            LogUtils.e(e);
        }
        return abModel;
    }

    /**
     * 本地解析配置文件
     */
    public static ABTestModel jsonToABModel(File name) {
        ABTestModel abModel = null;
        try {
            Gson gson = new Gson();
            // The TypeToken resolves to the same type as ABTestModel.class, so this parses just
            // like the asset variant, only reading from a file.
            Type type = new TypeToken<ABTestModel>() {
            }.getType();
            abModel = gson.fromJson(getJson(name), type);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return abModel;
    }

    /**
     * File counterpart of the asset reader, with the same partial-text result on read errors.
     */
    public static String getJson(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            isr = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return stringBuilder.toString();
    }
}
