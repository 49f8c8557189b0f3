/*
 * Keeps three title candidates gathered across repeated flushTitle calls and resolves one display
 * title from them. getTitle returns the first non-empty one in the order jsTitle, optTitle,
 * documentTitle.
 */
package com.zalvotec.core.hybrid.bean;

import android.text.TextUtils;

public class H5TitleBean {
    private String jsTitle;
    private String optTitle;
    private String documentTitle;

    /**
     * 判断字符串是否正常
     *
     */
    private boolean stringNotNull(String src) {

        return !TextUtils.isEmpty(src) && !src.toLowerCase().equals("null");
    }

    /**
     * 刷新标题，在不同回调中都执行该方法
     *  @param jsTitle      js从bridge获取到的标题
     * @param optTitle     带opt参数链接 获取到的标题
     * @param documentTitle web onReceivedTitle 获取的标题
     * @param handleForce  web onReceivedTitle 获取到的标题是否强制更新
     */
    public void flushTitle(String jsTitle, String optTitle, String documentTitle, boolean handleForce) {
        // Empty candidates are ignored, so a later call never clears a stored title.
        if (!TextUtils.isEmpty(jsTitle)) {
            this.jsTitle = jsTitle;
        }
        // optTitle also rejects the literal text null in any letter case, such as "NULL".
        if (stringNotNull(optTitle)) {
            this.optTitle = optTitle;
        }
        if (TextUtils.isEmpty(documentTitle)) {
            return;
        }
        if (handleForce) {
            this.documentTitle = documentTitle;
            return;
        }
        // Without force, only the first non-empty documentTitle is kept. For example, "Page A"
        // then "Page B" leaves "Page A", while handleForce true stores "Page B".
        if (TextUtils.isEmpty(this.documentTitle)) {
            this.documentTitle = documentTitle;
            return;
        }

    }

    public String getTitle() {
        if (!TextUtils.isEmpty(jsTitle)){
            return jsTitle;
        }
        if (!TextUtils.isEmpty(optTitle)){
            return optTitle;
        }
        return documentTitle;
    }
}
