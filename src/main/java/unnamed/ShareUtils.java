/*
 * Maps integer share platform codes to display labels and skin drawables, and carries per-platform
 * credentials in ShareConfig. A config is filled through ShareConfig.Builder and passed to
 * initShareSdk, which sets up each platform on its own through the ShareManager and ShareHelper
 * singletons. onActivityResult fans an activity result out to every channel held in
 * ShareManager.getPlatformInfos(). getPlatformName and getPlatformIcon accept the same twelve
 * codes and return null for any other.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public class ShareUtils {

    /**
     * Built by joining literals into one comma-separated list with no spaces. Each piece except
     * the last must end in a comma, or two scope names would merge into one.
     */
    public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    /**
     * A plain mutable holder. The static getters take the config as an argument and throw
     * NullPointerException if it is null.
     */
    public static class ShareConfig {

        public String wechatId;
        public String wechatSecret;
        public String qqId;
        public String qqKey;
        public String weiboKey;
        public String weiboSecret;

        public static String getWechatId(ShareConfig config) {
            return config.wechatId;
        }

        public static String getWechatSecret(ShareConfig config) {
            return config.wechatSecret;
        }

        public static String getQqId(ShareConfig config) {
            return config.qqId;
        }

        public static String getQqKey(ShareConfig config) {
            return config.qqKey;
        }

        public static String getWeiboKey(ShareConfig config) {
            return config.weiboKey;
        }

        public static String getWeiboSecret(ShareConfig config) {
            return config.weiboSecret;
        }

        /**
         * Every setter writes straight into the one ShareConfig created in the constructor, and
         * build returns that same object. Calls made on the builder after build therefore still
         * change the built config.
         */
        public static class Builder {

            public ShareConfig config;

            public Builder() {
                config = new ShareConfig();
            }

            public Builder wechatId(String wechatId) {
                config.wechatId = wechatId;
                return this;
            }

            public Builder wechatSecret(String wechatSecret) {
                config.wechatSecret = wechatSecret;
                return this;
            }

            /**
             * QQ and Weibo take both values in one call. WeChat's id and secret are set separately
             * and can end up half filled, and then initShareSdk skips WeChat.
             */
            public Builder qq(@NonNull String qqId, @NonNull String qqKey) {
                config.qqId = qqId;
                config.qqKey = qqKey;
                return this;
            }

            public Builder weibo(@NonNull String weiboKey, @NonNull String weiboSecret) {
                config.weiboKey = weiboKey;
                config.weiboSecret = weiboSecret;
                return this;
            }

            public ShareConfig build() {
                return config;
            }
        }
    }

    @Nullable
    public static String getPlatformName(int platform) {
        // Codes such as 7 or 12 fall to default and yield null, so callers must handle a missing
        // label.
        switch (platform) {
            case 2:
                return "微信好友";

            case 1:
                return "朋友圈";

            case 4:
                return "QQ";

            case 5:
                return "QQ空间";

            case 3:
                return "微博";

            case 100:
                return "同房粉丝";

            case 101:
                return "通讯录";

            case 102:
                return "保存到本地";

            case 6:
                return "玩吧朋友圈";

            case 11:
                return "玩吧好友";

            case 103:
                return "添加为表情";

            case 104:
                return "举报";

            default:
                return null;
        }
    }


    @Nullable
    public static Drawable getPlatformIcon(int platform) {
        // Each case looks up a named drawable through SkinUtils. The codes match getPlatformName
        // one for one, so a code added to one switch needs a case in the other.
        switch (platform) {
            case 2:
                return SkinUtils.getSkinDrawable("ic_wechat");

            case 1:
                return SkinUtils.getSkinDrawable("ic_wechat_timeline");

            case 4:
                return SkinUtils.getSkinDrawable("ic_qq");

            case 5:
                return SkinUtils.getSkinDrawable("ic_qzone");

            case 3:
                return SkinUtils.getSkinDrawable("ic_weibo");

            case 100:
                return SkinUtils.getSkinDrawable("ic_room_fans");

            case 101:
                return SkinUtils.getSkinDrawable("rd_contact");

            case 102:
                return SkinUtils.getSkinDrawable("save_local");

            case 6:
                return SkinUtils.getSkinDrawable("ic_friend_cyrabex");

            case 11:
                return SkinUtils.getSkinDrawable("wb_friends");

            case 103:
                return SkinUtils.getSkinDrawable("save_emojio");

            case 104:
                return SkinUtils.getSkinDrawable("jubao");

            default:
                return null;
        }
    }


    /**
     * Each platform is set up only when both of its values are non-empty. The WeChat handler reads
     * its app id from ShareManager's WEI_XIN config.
     */
    public static void initShareSdk(@NonNull Application application,
            @NonNull ShareConfig config) {
        // TextUtils.isEmpty is true for both null and the empty string, so a platform with either
        // value unset is left uninitialized and no error is raised.
        if (!TextUtils.isEmpty(ShareConfig.getWechatId(config)) && !TextUtils.isEmpty(ShareConfig.getWechatSecret(config))) {
            ShareManager.INSTANCE.setWeixinAppCredentials(ShareConfig.getWechatId(config), ShareConfig.getWechatSecret(config));
        }

        if (!TextUtils.isEmpty(ShareConfig.getWeiboKey(config)) && !TextUtils
                .isEmpty(ShareConfig.getWeiboSecret(config))) {
            // Weibo is set up through ShareHelper, while WeChat and QQ go to ShareManager.
            ShareHelper.INSTANCE.initWeibo(ShareConfig.getWeiboKey(config),
                    ShareConfig.getWeiboSecret(config));
            // The provider authority is the package name plus ".ShareFileProvider", so package a.b
            // gives "a.b.ShareFileProvider". QQ below receives the same authority.
            ShareHelper.INSTANCE.setWeiboFileProvider(application.getPackageName() + ".ShareFileProvider");
        }

        if (!TextUtils.isEmpty(ShareConfig.getQqId(config)) && !TextUtils
                .isEmpty(ShareConfig.getQqKey(config))) {
            ShareManager.INSTANCE.setQqAppCredentials(ShareConfig.getQqId(config), ShareConfig.getQqKey(config));
            ShareManager.INSTANCE.setQqFileProvider(application.getPackageName() + ".ShareFileProvider");
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode,
            Intent data) {
        // No requestCode check happens here: every registered channel receives each result.
        Collection<ShareChannelBase> helpers = ShareManager.INSTANCE.getPlatformInfos().values();
        for (ShareChannelBase helper : helpers) {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
