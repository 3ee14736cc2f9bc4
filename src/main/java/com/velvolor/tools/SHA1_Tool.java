/*
 * Computes the SHA-1 digest of the app's first signing certificate and formats it as
 * colon-separated uppercase hex. Any failure gives an empty string.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用签名证书的 SHA1 指纹（地图等平台申请 key 时使用）
 */
public class SHA1_Tool {

    /**
     * 形如 "AB:CD:..." 的大写十六进制；取不到签名时返回 ""
     */
    public static String getCertificateSHA1Fingerprint(Activity activity) {
        try {
            // GET_SIGNATURES returns the signing certificates; only the first is hashed, so any
            // further signers are ignored.
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                // Masking with 0xff turns a signed byte such as -1 into 255, so it prints as "FF".
                sb.append(String.format("%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
