/*
 * Two public string fields holding a filePath and a cdnPath value, with no methods.
 */
package com.zalvotec.common.bridge.bean;

public class SaveFileToCdnBen {
    public String filePath;
    public String cdnPath;
}
