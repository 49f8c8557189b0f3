/*
 * Holds public fields for a red packet result, plus two constants. The nested Serializable
 * RedPackageResult carries a code, award description, rob result, title, type, auto-rob flag and
 * image URL.
 */
package com.zalvotec.common.psm.globaldialog.data;

import java.io.Serializable;

public class RedPackageResultBean {
    public static final String RED_RESULT_T = "2006";
    public static final int RED_RESULT_HAD = 0;


    public String t;
    public String from;
    public static class RedPackageResult implements Serializable {
        public String redPacketCode;
        public String awardDesc;
        public int robResult;
        public String title;
        public int redPacketType;
        public int autoRob;

        public String imageUrl;
    }
}
