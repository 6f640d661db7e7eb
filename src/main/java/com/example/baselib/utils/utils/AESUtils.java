package com.example.baselib.utils.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the initial vector VIPARA, which the callers send beside the cipher text; each encrypt
 * draws a new one (16 random characters).
 */
public class AESUtils {
    public static String VIPARA = "0102030405060708";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The key's bytes must be 16, 24 or 32 long; the result is Base64.
     */
    public static String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        VIPARA = Base64.encodeToString(iv, Base64.NO_WRAP);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(VIPARA.getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
