package com.zalvotec.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketUtils {

    /**
     * Package names of several app stores, filled once in the static block below.
     */
    private static List<String> MARKET_PACKAGES = new ArrayList<>();

    static {
        MARKET_PACKAGES.add("com.lenovo.leos.appstore");//联想应用商店
        MARKET_PACKAGES.add("com.android.vending");//Google Play
        MARKET_PACKAGES.add("com.xiaomi.market");//小米应用商店
        MARKET_PACKAGES.add("com.qihoo.appstore");//360手机助手
        MARKET_PACKAGES.add("com.wandoujia.phoenix2");//豌豆荚
        MARKET_PACKAGES.add("com.baidu.appsearch");//百度手机助手
        MARKET_PACKAGES.add("com.tencent.android.qqdownloader");//应用宝
    }

    /**
     * 到应用商店详情界面
     *
     * @param context 上下文
     * @param appPkg        应用包名
     * @param marketPkg     应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面
     */
    public static void openMarketDetail(Context context,
                                        String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                // Restricting the intent to one package means it fails if that store is not
                // installed, instead of falling back to another handler.
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
           // Every exception is caught here, whereas openMarketComments catches only
           // ActivityNotFoundException around the launch.
           e.printStackTrace();
        }
    }

    /**
     * 到应用商店评论界面
     *
     * @param context 上下文
     * @param appPkg        应用包名
     * @param marketPkg     应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用评论界面
     */
    public static void openMarketComments(Context context,
                                        String appPkg, String marketPkg) {
        if (TextUtils.isEmpty(appPkg))
            return;

        Uri uri = Uri.parse("market://comments?id=" + appPkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // BROWSABLE limits the match to activities that declare they can be opened from a link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
