/*
 * Arrays.copyOf fits the key to the chosen size: a 5-byte key becomes 16 bytes and a 20-byte key
 * becomes 24. A 40-byte key keeps only its first 32 bytes.
 */
package com.thl.doutuframe.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（ECB/PKCS5Padding），结果为 Base64 文本。密钥取 UTF-8 字节，长度不是 16/24/32 时补零到下一个合法长度（超过 32 截断）
 */
public class AESEncrypUtil {

    public static String Encrypt(String sSrc, String sKey) {
        try {
            byte[] key = sKey.getBytes(StandardCharsets.UTF_8);
            int size = key.length <= 16 ? 16 : key.length <= 24 ? 24 : 32;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, size), "AES"));
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP returns one line with no line breaks.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a null argument, ends here with a null result.
            return null;
        }
    }
}
