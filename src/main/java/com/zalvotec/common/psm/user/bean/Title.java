/*
 * A title with an icon URL and a level, compared by value over all three fields. It can therefore
 * act as a key in hashed collections such as UserInfo's titleList deduplication.
 */
package com.zalvotec.common.psm.user.bean;

import android.text.TextUtils;

public class Title {
    private String title;
    private String vipLevelIconUrl;
    private int level;

    /**
     * 三个属性都相等时才相等
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Title) {
            // TextUtils.equals treats two nulls as equal, so two titles with null text, null icon
            // and the same level are equal.
            return TextUtils.equals(title, ((Title) other).title)
                    && TextUtils.equals(vipLevelIconUrl, ((Title) other).vipLevelIconUrl)
                    && level == ((Title) other).level;
        }
        return false;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getVipLevelIconUrl() {
        return vipLevelIconUrl;
    }

    @Override
    public int hashCode() {
        // The hash comes from the fields joined into one string, and StringBuffer writes a null as
        // "null". For title "A", a null icon and level 3, the string is "Anull3". Equal titles
        // always build the same string, which keeps hashCode consistent with equals.
        StringBuffer sb = new StringBuffer();
        sb.append(title);
        sb.append(vipLevelIconUrl);
        sb.append(level);
        int hash = sb.toString().hashCode();
        return hash;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipLevelIconUrl(String vipLevelIconUrl) {
        this.vipLevelIconUrl = vipLevelIconUrl;
    }
}
