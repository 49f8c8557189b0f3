/*
 * Opens the destination of a banner according to its opt code: an in-app browser page, a topic
 * screen, an external viewer for the url, or a room through the hosting BaseActivity. TYPE_NONE
 * and any other code do nothing.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalvotec.model.Banner;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;

public class BannerJumper {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_BROWSER = 1; // 浏览器
    public static final int TYPE_EXTERNAL_LINK = 2; // 系统浏览器
    public static final int TYPE_ROOM = 3; // 房间
    public static final int TYPE_TOPIC = 4; // 话题详情

    public static void jump(Context context, Banner banner) {
        switch (banner.getOpt()) {
            case TYPE_BROWSER:
                Intent jumpIntent = new Intent();
                jumpIntent.putExtra("jmpUrl", banner.getJmpUrl());
                // shareAward is added only when the banner carries one, so otherwise the browser
                // sees no such extra.
                if (banner.getAwardShare() != null) {
                    jumpIntent.putExtra("shareAward", banner.getAwardShare());
                }

                jumpIntent.setClass(context, BackYardBrowserActivity.class);
                context.startActivity(jumpIntent);
                break;
            case TYPE_TOPIC:
                context.startActivity(IntentManager.a(context, banner.getTopicId(), "banner"));
                break;
            case TYPE_EXTERNAL_LINK:
                Intent intent = new Intent();
                // A plain VIEW intent lets the system choose the app that handles the url.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(banner.getJmpUrl());
                intent.setData(content_url);
                context.startActivity(intent);
                break;
            case TYPE_ROOM:
                ((BaseActivity) context).e(banner.getRoomId());
                break;
        }
    }

}
