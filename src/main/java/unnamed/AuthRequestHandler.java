/*
 * Handles an authorization request that arrives as a JSON payload. It parses the payload into an
 * AuthBean, validates it, and then either answers at once or shows a dialog. Each failure is sent
 * back through AuthCallbackSender with a code: 3001 when the context is not a FragmentActivity,
 * 2001 for missing data and 2002 for malformed JSON. When every entry is silent, the entries are
 * sent back with no UI. Otherwise the cancel counts choose between a permission dialog and a
 * settings dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.openplatform.bean.AuthBean;
import com.zalvotec.openplatform.fragment.AuthPermissionDialogFragment;
import com.zalvotec.openplatform.fragment.AuthSettingDialogFragment;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.List;

public class AuthRequestHandler implements ActionHandler<GatewayMessage.PBJson> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBJson pbJson, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 ResponseCallback2) {

        // A FragmentActivity is required because both dialogs are shown through its support
        // fragment manager; a null context also fails this instanceof test.
        if (!(context instanceof FragmentActivity)) {
            //向游戏侧反馈失败
            AuthCallbackSender.sendFailure3001("通过pageInfo拿到的Activity为null或者非FragmentActivity");
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;

        AuthBean authBean = null;
        //解析授权数据
        String value = pbJson.getVal();
        try {
            // Only JsonSyntaxException is caught; a null parse result (empty payload) fails
            // with 2001.
            authBean = GsonHolder.getGson().fromJson(value, AuthBean.class);
            if (authBean == null) {
                //向游戏侧反馈失败
                AuthCallbackSender.sendFailure2001("授权数据为空");
                return;
            }
            List<AuthBean.AuthInfo> authInfos = authBean.getAuths();
            if (authInfos == null || authInfos.isEmpty()) {
                //向游戏侧反馈失败
                AuthCallbackSender.sendFailure2001("授权信息「auths」为null 或者 没有任何授权信息");
                return;
            }

            AuthBean.BaseInfo baseInfo = authBean.getBase_info();
            if (baseInfo == null) {
                //向游戏侧反馈失败
                AuthCallbackSender.sendFailure2001("base_info信息缺失");
                return;
            }
            //验证是否都是静默授权
            if (allSilent(authInfos)) {
                AuthCallbackSender.sendAuthInfos(baseInfo.getApp_key(), authInfos);
                return;
            }
            String appKey = baseInfo.getApp_key();

            if (TextUtils.isEmpty(appKey)) {
                //向游戏侧反馈失败
                AuthCallbackSender.sendFailure2001("appKey缺失 或者 为null");
                return;
            }
            //验证是否达到拒绝授权的次数上限
            if (!hasExceededCancelLimit(authInfos)) {
                // Both texts list only non-silent entries; silent entries are left out of the
                // dialog text.
                StringBuilder authTipDescSb = new StringBuilder();
                appendAuthDescriptions(authTipDescSb, authInfos);
                StringBuilder authInfoDescSb = new StringBuilder();
                appendAuthNames(authInfoDescSb, authInfos);

                //显示授权弹框
                AuthPermissionDialogFragment.AuthPermissionBuilder authPermissionBuilder = AuthPermissionDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                        .setAppKey(appKey)
                        .setAppName(baseInfo.getApp_name())
                        .setLogoUrl(baseInfo.getLogo())
                        .setAuthInfoDesc(authInfoDescSb.toString())
                        .setAuthTipDesc(authTipDescSb.toString())
                        .setAuthInfos(authInfos).setCancelable(false);

                authPermissionBuilder.show();
            } else {
                //到了只能去设置的限制次数
                //授权设置页面地址
                String authSettingUrl = GameStartState.authSettingUrl;
                //如果设置地址为空
                if (TextUtils.isEmpty(authSettingUrl)) {
                    AuthCallbackSender.sendFailure2001("authSettingUrl缺失");
                    return;
                }
                StringBuilder authNameDscsSb = new StringBuilder();
                appendAuthNames(authNameDscsSb, authInfos);
                AuthSettingDialogFragment.AuthSettingBuilder authSettingBuilder = AuthSettingDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                        .setAppKey(appKey)
                        .setAuthInfos(authInfos)
                        .setAuthNameDscs(authNameDscsSb.toString())
                        .setAuthSettingUrl(authSettingUrl)
                        .setCancelable(false);
                authSettingBuilder.show();
            }


        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            //向游戏侧反馈失败
            AuthCallbackSender.sendFailure2002(e.toString());
            return;
        }
    }


    /**
     * 用换行符拼接每个非静默auth的name字段的名字
     */
    public final void appendAuthNames(StringBuilder authInfoDesc, List<AuthBean.AuthInfo> authInfos) {
        // Walks the whole list but skips entries whose is_silent is non-zero and entries with an
        // empty name. A newline follows each appended name unless its entry sits at the list's
        // last index. Example: names A, B and C with B silent give A, newline, C.
        int index_end = authInfos.size() - 1;
        for (int i = 0; i <= index_end; i++) {
            AuthBean.AuthInfo authInfo = authInfos.get(i);
            if (authInfo.getIs_silent() != 0) {
                continue;
            }
            String auth_name = authInfo.getAuth_name();
            if (!TextUtils.isEmpty(auth_name)) {
                //如果不是最后一条数据
                if (i != index_end) {
                    //当前的的拼接
                    authInfoDesc.append(auth_name);
                    //每条数据之间的分隔
                    authInfoDesc.append("\n");
                } else {
                    //那么就不需要以换行符结尾
                    authInfoDesc.append(auth_name);
                }
            }
        }
    }

    /**
     * 用换行符拼接每个非静默auth的description字段的描述
     */
    public final void appendAuthDescriptions(StringBuilder authTipDesc, List<AuthBean.AuthInfo> authInfos) {
        // Same layout as appendAuthNames, applied to the description field instead of the name.
        int index_end = authInfos.size() - 1;
        for (int i = 0; i <= index_end; i++) {
            AuthBean.AuthInfo authInfo = authInfos.get(i);
            if (authInfo.getIs_silent() != 0) {
                continue;
            }

            String description = authInfo.getDescription();
            if (!TextUtils.isEmpty(description)) {
                //如果不是最后一条数据
                if (i != index_end) {
                    authTipDesc.append(description);
                    authTipDesc.append("\n");
                } else {
                    //那么就不需要以换行符结尾
                    authTipDesc.append(description);
                }
            }
        }
    }

    /**
     * Returns true when no entry has is_silent equal to 0; an empty list also yields true, but
     * handle rejects empty lists before this is called.
     */
    public final boolean allSilent(List<AuthBean.AuthInfo> authInfos) {
        boolean b = true;
        for (AuthBean.AuthInfo auth : authInfos) {
            if (auth.getIs_silent() == 0) {
                b = false;
                break;
            }
        }
        return b;
    }

    /**
     * Returns true as soon as any entry's cancel count reaches GameStartState.limitedCancelCnt.
     * The test is inclusive, so a count equal to the limit counts, and the shared threshold is
     * read on each call.
     */
    public final boolean hasExceededCancelLimit(List<AuthBean.AuthInfo> authInfos) {
        boolean has = false;
        int threshold = GameStartState.limitedCancelCnt; // 拒绝授权次数上限
        for (AuthBean.AuthInfo auth : authInfos) {
            if (auth.getCancel_cnt() >= threshold) {
                has = true;
                break;
            }
        }
        return has;
    }
}
