/*
 * Builds request Authorization values as the lowercase hex MD5 of their joined parts.
 */
package com.example.baselib.utils.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * The Authorization of a signed request: the MD5 (hex) of its parts joined.
     */
    public static String getAuthorization(int type, String first, String second, String third) {
        // type joins as decimal text, so 1, "a", "b", "c" hashes "1abc"; a null part joins as
        // "null".
        return md5(type + first + second + third);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive and %032x pads leading zeros, so the result
            // always has 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
