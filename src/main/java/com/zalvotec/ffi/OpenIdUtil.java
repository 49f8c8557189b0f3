package com.zalvotec.ffi;

/**
 * 提供rust工具类 便于Java层调用
 */
public class OpenIdUtil {

    /**
     *
     * @param openId 加密后的openid
     * @return 解密后的uid
     */
    public static native String openIdToUid(String openId, String secret) throws Exception;

    /**
     *
     * @param uid 需要加密的uid
     * @return 加密的openid
     */
    public static native String uidToOpenId(String uid, String secret) throws Exception;

}
