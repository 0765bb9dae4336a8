/*
 * Reads a whole asset through the context held by CommonConfig, 4 KB at a time, and decodes only
 * at the end, so a multi-byte character split between reads stays intact.
 */
package com.lanvefen.fengshuicompass.pay;

import com.wm.common.CommonConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {

    /** The asset's text (UTF-8), or null when it cannot be read. */
    public static String readAsset(String fileName) {
        // try-with-resources closes the stream on both the return and the error path.
        try (InputStream in = CommonConfig.getInstance().getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
