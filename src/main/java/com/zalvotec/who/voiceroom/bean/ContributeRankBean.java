/*
 * Contribution ranking: a ranked list, the viewer's own entry and a link to an instructions page.
 */
package com.zalvotec.who.voiceroom.bean;

import android.text.TextUtils;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.ArrayList;
import java.util.List;

public class ContributeRankBean {
    public ArrayList<Contribute> list;
    public String instructionsWebUrl;
    public Contribute selfInfo;

    public static class Contribute{
        public String uid;
        public String username;
        public String score;
        public int rank;
        public int rankColor;
        public String gender;
        public int memberLevel;
        public String iconImg;
        public List<HeadDressBean> headDressList;

        /**
         * Treats a null or empty score, or the exact string "0", as no score. "0.0" or "00" count
         * as scored, because the score is never parsed.
         */
        public boolean isNoScore(){
            return TextUtils.isEmpty(score) || TextUtils.equals("0", score);
        }
    }
}
