/*
 * Reads the app's own signing certificate through PackageManager, hashes its bytes with SHA-1 and
 * formats the digest as colon-separated upper-case hex pairs. A failed package lookup, a missing
 * algorithm or an empty signature list each end in a logged message and a null result.
 */
package com.qweather.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Description: 获取证书指纹
 */
public class CertificateFingerprint {

    /**
     * 获取当前应用签名证书的 SHA-1 指纹，格式为冒号分隔的大写十六进制
     *
     * @param context 上下文
     * @return SHA-1 指纹，获取失败时返回 null
     */
    public static String getSHA1Fingerprint(Context context) {
        try {
            // 获取包的签名信息
            @SuppressLint("PackageManagerGetSignatures") Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;

            // A null or empty signature array skips hashing and falls through to the null return
            // below.
            if (signatures != null && signatures.length > 0) {
                // 获取第一个签名（通常只有一个）
                Signature sig = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(sig.toByteArray());
                byte[] digest = md.digest();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xFF turns a negative byte into 0..255, so e.g. byte -1 gives
                    // "ff" rather than "ffffffff".
                    String hex = Integer.toHexString(0xFF & digest[i]);
                    // Single-digit values get a leading zero so every byte takes two characters,
                    // e.g. 10 becomes "0A".
                    if (hex.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(hex.toUpperCase());
                    // Colons go only between bytes: a 20-byte SHA-1 digest yields 20 pairs and 19
                    // colons, 59 characters in all.
                    if (i < digest.length - 1) {
                        sb.append(':');
                    }
                }
                return sb.toString();
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("CertificateFingerprint", "Error getting certificate fingerprint:" + e.getLocalizedMessage());

        }
        // Also reached after a caught exception, so both error messages are logged in that case.
        Log.e("CertificateFingerprint", "No signatures found for the package.");
        return null;
    }
}
