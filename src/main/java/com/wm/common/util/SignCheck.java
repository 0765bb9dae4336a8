/*
 * Computes a hex fingerprint of the running app's first signing certificate and compares it with
 * the expected SHA1 or MD5 value held by CommonConfig. The static type field names the digest
 * algorithm that getCertificateSHA1Fingerprint hashes with, and it also decides which expected
 * value check compares against, so the two stay in step. Because type is static, the two-argument
 * constructor and setType change it for every instance at once. check stores its computed
 * fingerprint in cer, which getSign returns later.
 */
package com.wm.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.wm.common.CommonConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheck {
    public static String MD5  = "MD5";
    public static String SHA1 = "SHA1";

    private static final String TAG   = "SignCheck";
    private final        Context context;

    private       String cer = null;
    private final String sha1RealCer;
    private final String md5RealCer;
    /**
     * Shared by all instances and starts as MD5; any later assignment through a constructor or
     * setType also affects instances that already exist.
     */
    private static      String type    = MD5;

    public SignCheck(Context context) {
        this.context = context;
        sha1RealCer = CommonConfig.getInstance().getSignSHA1();
        md5RealCer = CommonConfig.getInstance().getSignMd5();
    }

    public SignCheck(Context context, String type) {
        this.context = context;
        sha1RealCer = CommonConfig.getInstance().getSignSHA1();
        md5RealCer = CommonConfig.getInstance().getSignMd5();
        SignCheck.type = type;
    }


    /**
     * 二进制转十六进制字符串
     */
    private String byte2HexFormatted(byte[] arr) {
        // Each byte becomes two uppercase hex digits, and the pairs are joined by colons, e.g.
        // {0x05, -128} gives "05:80".
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, so -128 yields "ffffff80" and only its last
            // two characters are kept; a single digit such as "5" is zero-padded to "05" instead.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            if (i < arr.length - 1) {
                str.append(':');
            }
        }
        return str.toString();
    }

    /**
     * type:SHA1，MD5
     */
    public static void setType(String type) {
        SignCheck.type = type;
    }

    /**
     * 检查apk是否使用本证书签名的
     */
    public boolean check() {
        boolean result = false;
        // When neither expected value is configured, no fingerprint is computed, cer keeps its
        // previous value and the result stays false.
        if (null != sha1RealCer || null != md5RealCer) {
            // 获取当前应用的签名信息
            cer = getCertificateSHA1Fingerprint();
            // && binds tighter than ||, so this reads as (type is SHA1 and the fingerprint matches
            // the SHA1 value) or (type is MD5 and it matches the MD5 value); any other type never
            // matches. The comparison ignores case.
            if (TextUtils.equals(type, "SHA1") && cer.equalsIgnoreCase(sha1RealCer) || TextUtils.equals(type, "MD5") && cer.equalsIgnoreCase(md5RealCer)) {
                result = true;
            }
        }
        LogUtil.e(TAG, "check: " + result);
        return result;
    }

    /**
     * 获取应用签名
     */
    public String getCertificateSHA1Fingerprint() {
        PackageManager pm = context.getPackageManager();
        String pkgName = context.getPackageName();
        PackageInfo packageInfo;
        Signature[] signatures;
        byte[] cert;
        String des;
        try {
            // API levels above 28 read signers through signingInfo; lower levels use the
            // signatures array requested with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT > 28) {
                //安卓版本高于9.0的做法。
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                //安卓版本是9.0及以下的做法。
                packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            }

            //通过返回的包信息获得签名信息

            cert = signatures[0].toByteArray();
            // Only the first signer is parsed as an X.509 certificate, and its whole encoded form,
            // not just the public key, is hashed with the current type.
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            MessageDigest md = MessageDigest.getInstance(type);
            byte[] publicKey = md.digest(c.getEncoded());
            des = byte2HexFormatted(publicKey);

        } catch (PackageManager.NameNotFoundException e) {
            // Every failure, including a lookup error or an algorithm name in type that is not
            // recognised, ends in an empty string rather than an exception.
            e.printStackTrace();
            des = "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            des = "";
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
            des = "";
        } catch (Exception e) {
            e.printStackTrace();
            des = "";
        }
        return des.trim();
    }


    /**
     * 获取上次检查得到的签名
     */
    public String getSign() {
        // Null until check has computed a fingerprint at least once.
        return cer;
    }
}
