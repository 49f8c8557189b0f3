/*
 * Holds four strings: appKey, randomNumber, dynamicKey and secretKey.
 */
package com.zalvotec.common.psm.hybrid.bean;

public class OpenPlatformThirdLoginBean {

    public String appKey;
    public String randomNumber;
    public String dynamicKey;
    public String secretKey;
}
