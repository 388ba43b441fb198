/*
 * Hashes a string with MD5 and returns the digest as hex text.
 */
package com.veldabex.missiles.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密
 */
public class MD5Util {

    /**
     * UTF-8字节的MD5，小写十六进制
     */
    public static String encrypt(String source) {
        try {
            // A null source throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte as two lowercase hex digits and a negative byte as its
                // unsigned value (-1 becomes "ff"), so the result is always 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this exception is only wrapped as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
