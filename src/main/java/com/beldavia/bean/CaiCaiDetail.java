/*
 * Holds the detail of one contest: its host, content, state, total money and time text, plus a
 * list of options.
 */
package com.beldavia.bean;

import java.util.List;

public class CaiCaiDetail {

    public Host host;
    public String content;
    public String state;
    public String totalMoney;
    public String timeDesc;

    public String hint;//用来提示是否已参与竞拍。

    //比赛结束后返回的优胜者,如果没结束,则不返回
    public String resultOptionId;

    public List<Option> options;


    public static class Host {
        public String uid;
        public String iconImg;
        public String username;
    }

    /**
     * One option's rate and money values arrive as Strings, so any arithmetic on them needs
     * parsing by the caller first.
     */
    public static class Option {
        public String id;
        public String content;
        public String rate;
        public String current_money;
        public String myMoney;
    }
}
