/*
 * Text helper for the network layer that produces an MD5 hex digest of a string.
 */
package com.michael.corelib.internet.core.util;

import java.security.MessageDigest;

/**
 * 网络层的字符串工具
 */
public class InternetStringUtils {

    /** 字符串的 MD5，32 位小写十六进制 */
    public static String MD5Encode(String origin) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a byte of -1 into 255, so it prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
