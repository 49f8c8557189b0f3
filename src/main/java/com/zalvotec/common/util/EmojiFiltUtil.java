/*
 * Handles characters that take four bytes in UTF-8, such as most emoji. escapeEmoji turns each one
 * into a backslash-colon token of eight hex digits, unescapeEmoji turns those tokens back into
 * characters, and replaceEmoji swaps each one for a white square. Escaping and replacing both walk
 * the input's UTF-8 bytes, classify each sequence by its lead byte, and copy shorter sequences
 * through unchanged. The escape and unescape formats must stay in step, because the token that
 * toEscapeSequence writes is exactly what the unescape pattern and hexStringToBytes read back. A
 * null input gives an empty string in all three public methods.
 */
package com.zalvotec.common.util;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class EmojiFiltUtil {
     /** 
     * escape emoji character 将表情符号转换成字符串 
     * @param source 
     * @return String 
     */  
    public static String escapeEmoji(String source) {  
          
        if(source == null) {
            return new String();
        }
        
        // Working on UTF-8 bytes means a character outside the basic plane, which Java stores as
        // two chars, appears as one four-byte sequence whose lead byte is 240 to 247.
        byte[] strByte = source.getBytes(Charset.forName("UTF-8"));
        
        int index = 0;  
        StringBuffer sb = new StringBuffer();  
        String substring = null;  
        // Each branch reads the lead byte as unsigned and checks that the whole sequence fits in
        // the array. It then advances index by the sequence length minus one, and the shared
        // increment at the bottom adds the last one. Example: a three-byte lead at index 0 sets
        // index to 2, then 3.
        while(index < strByte.length) {

            if((strByte[index] & 0xFF) >= 252 && (strByte[index] & 0xFF) < 254 && index < strByte.length - 5) {
                substring = new String(strByte, index, 6, Charset.forName("UTF-8"));
                index += 5;
            } else if((strByte[index] & 0xFF) >= 248 && (strByte[index] & 0xFF) < 252 && index < strByte.length - 4) {
                substring = new String(strByte, index, 5, Charset.forName("UTF-8"));
                index += 4;
            } else if((strByte[index] & 0xFF) >= 240 && (strByte[index] & 0xFF) < 248 && index < strByte.length - 3) {
                // Only four-byte sequences are escaped. Example: U+1F600 is F0 9F 98 80 in UTF-8
                // and becomes the token \:f09f9880.
                substring = toEscapeSequence(strByte[index], strByte[index + 1],
                    strByte[index + 2], strByte[index + 3]);
                index += 3;
            } else if((strByte[index] & 0xFF) >= 224 && (strByte[index] & 0xFF) < 240 && index < strByte.length - 2) {
                substring = new String(strByte, index, 3, Charset.forName("UTF-8"));
                index += 2;
            } else if((strByte[index] & 0xFF) >= 192 && (strByte[index] & 0xFF) < 224 && index < strByte.length - 1) {
                substring = new String(strByte, index, 2, Charset.forName("UTF-8"));
                index ++;
            } else if((strByte[index] & 0xFF) < 128) {
                substring = new String(strByte, index, 1, Charset.forName("UTF-8"));
            } else {
                // A byte that does not start a complete sequence, such as a stray continuation
                // byte, is dropped and scanning moves on by one.
                index++;
                continue;
            }

            sb.append(substring);
            index ++;
        }  
          
        return sb.toString();  
    }  
      
    private static String toEscapeSequence(byte b1, byte b2, byte b3, byte b4) {

        // Each byte is printed without padding. In valid UTF-8 all four bytes of such a sequence
        // are 0x80 or above, so each gives exactly two digits and the token has the eight digits
        // the unescape pattern expects.
        return "\\:" + Integer.toHexString(b1 & 0xFF) + Integer.toHexString(b2 & 0xFF)
                + Integer.toHexString(b3 & 0xFF) + Integer.toHexString(b4 & 0xFF);
    }  
      
    /** 
     * unescape emoji character 将字符串转换成表情符号 
     * @param source 
     * @return 
     */  
    public static String unescapeEmoji(String source) throws PatternSyntaxException {  
          
        if(source == null) {
            return new String();
        }
        
        // Matches a literal backslash and colon followed by exactly eight hex digits in either
        // case, with group 2 holding the digits. Any such text in the input is decoded, whether or
        // not escapeEmoji produced it.
        String patternStr = "(\\\\:)([0-9a-fA-F]{8})";  
        Pattern pattern = Pattern.compile(patternStr);  
        Matcher matcher = pattern.matcher(source);  
          
        StringBuffer sb = new StringBuffer();  
          
        while(matcher.find()) {  
            String group = matcher.group(2);  
            // Decodes the four bytes as UTF-8 and puts the resulting character in place of the
            // token; appendReplacement also copies the unmatched text before each match.
            matcher.appendReplacement(sb, new String(hexStringToBytes(group), Charset.forName("UTF-8")));  
        }  
        // Copies the text after the last match, or the whole input when nothing matched.
        matcher.appendTail(sb);  
          
        return sb.toString();  
    }  
      
    private static byte[] hexStringToBytes(String hexString) {  
          
        if (hexString == null || hexString.equals("")) {  
            return null;  
        }  
        // Uppercasing is needed because escapeEmoji writes lowercase digits and hexCharToByte
        // looks them up in an uppercase table.
        hexString = hexString.toUpperCase();  
        int length = hexString.length() / 2;  
        char[] hexChars = hexString.toCharArray();  
        byte[] d = new byte[length];  
        for (int i = 0; i < length; i++) {  
            int pos = i * 2;  
            // Each pair of hex chars gives one byte, high nibble first. Example: 9F gives (9 << 4)
            // | 15 = 0x9F. An odd trailing char is ignored.
            d[i] = (byte) ((hexCharToByte(hexChars[pos]) << 4) | hexCharToByte(hexChars[pos + 1]));  
        }  
        return d;  
    }  
      
    private static byte hexCharToByte(char c) {  
        // Returns the digit's position in the table, 0 to 15; a character not in the table gives
        // -1, and the pattern in unescapeEmoji keeps such characters from reaching here.
        return (byte) "0123456789ABCDEF".indexOf(c);  
    }

    public static String replaceEmoji(String source) {
        if(source == null) {
            return new String();
        }

        byte[] strByte = source.getBytes(Charset.forName("UTF-8"));

        int index = 0;
        StringBuffer sb = new StringBuffer();
        String substring = null;
        while(index < strByte.length) {
            if((strByte[index] & 0xFF) >= 252 && (strByte[index] & 0xFF) < 254 && index < strByte.length - 5) {
                substring = new String(strByte, index, 6, Charset.forName("UTF-8"));
                index += 5;
            } else if((strByte[index] & 0xFF) >= 248 && (strByte[index] & 0xFF) < 252 && index < strByte.length - 4) {
                substring = new String(strByte, index, 5, Charset.forName("UTF-8"));
                index += 4;
            } else if((strByte[index] & 0xFF) >= 240 && (strByte[index] & 0xFF) < 248 && index < strByte.length - 3) {
                // This is the same byte walk as escapeEmoji, except that a four-byte character
                // becomes one white square instead of a token, so the original cannot be
                // recovered.
                substring = "□";
                index += 3;
            } else if((strByte[index] & 0xFF) >= 224 && (strByte[index] & 0xFF) < 240 && index < strByte.length - 2) {
                substring = new String(strByte, index, 3, Charset.forName("UTF-8"));
                index += 2;
            } else if((strByte[index] & 0xFF) >= 192 && (strByte[index] & 0xFF) < 224 && index < strByte.length - 1) {
                substring = new String(strByte, index, 2, Charset.forName("UTF-8"));
                index ++;
            } else if((strByte[index] & 0xFF) < 128) {
                substring = new String(strByte, index, 1, Charset.forName("UTF-8"));
            } else {
                index++;
                continue;
            }

            sb.append(substring);
            index ++;
        }

        return sb.toString();
    }
}
