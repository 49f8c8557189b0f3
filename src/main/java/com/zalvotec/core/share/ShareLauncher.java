/*
 * Starts a share either directly for one WBShareModel or through a picker dialog built from a list
 * of them, configured by chained setters. shareNow checks the activity, the model and the
 * listener's interceptor, then reports missing content (-1) or an uninstalled app (-3) through
 * onShareFail. Otherwise it hands the model to a ShareFixFragment when permissions are missing on
 * WeChat, WeChat circle or Sina, or calls ThirdPartyShareUtils.share. createDialog shows a grid of
 * the list; tapping an entry builds a fresh single-model launcher with the same listener and runs
 * shareNow on it.
 */
package com.zalvotec.core.share;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.share.fragment.ShareFixFragment;
import com.zalvotec.core.share.util.ThirdChannel;
import com.zalvotec.sdk.ui.dialog.adapter.GridDialogAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.ArrayList;

import unnamed.AdapterProvider;
import unnamed.DialogBuilder;
import unnamed.DialogItemClickListener;
import unnamed.ThirdPartyShareUtils;
import unnamed.ShareLauncherListener;
import unnamed.ShareUtils;

/**
 * 分享启动器
 *
 */
public class ShareLauncher {

    //分享model
    public WBShareModel shareModel;
    //分享监听
    public ShareLauncherListener listener;
    //分享model集合
    public ArrayList<WBShareModel> shareModels;
    //spanCount默认3
    public int spanCount = 3;
    //标题
    public String title;
    //来源
    public String source;

    //单个model构造器
    public ShareLauncher(WBShareModel shareModel) {
        // Only shareNow reads shareModel; shareModels stays null, so the dialog methods return
        // null for a launcher built here.
        this.shareModel = shareModel;
    }

    //model集合构造器
    public ShareLauncher(ArrayList<WBShareModel> shareModels) {
        // Counterpart of the single-model constructor: shareModel stays null, so shareNow returns
        // at once and only the dialog methods do anything.
        this.shareModels = shareModels;
    }

    //获取监听
    public static ShareLauncherListener getListener(ShareLauncher launcher) {
        // Static so the dialog's anonymous click listener can pass the outer launcher's listener
        // to the launcher it creates for the tapped item.
        return launcher.listener;
    }

    //设置监听
    public ShareLauncher setListener(ShareLauncherListener listener) {
        // Each setter returns this so calls chain, for example new
        // ShareLauncher(model).setListener(l).shareFromActivity(activity).
        this.listener = listener;
        return this;
    }

    //设置span的count
    public ShareLauncher setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    //设置标题
    public ShareLauncher setTitle(String title) {
        this.title = title;
        return this;
    }

    //设置sourse
    public ShareLauncher setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * 从 Fragment 内分享
     *
     * @param fragment 调用分享的 Fragment
     */
    public void shareFromFragment(@NonNull Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment not attached to an activity ends here without any listener callback.
        if (activity == null) return;
        shareNow(activity);
    }

    /**
     * 从 Activity 内分享
     *
     * @param activity 调用分享的 Activity
     */
    public void shareFromActivity(@NonNull FragmentActivity activity) {
        shareNow(activity);
    }

    /**
     * 共享现在
     *
     * @param activity
     */
    public final void shareNow(@NonNull FragmentActivity activity) {
        // These early exits also skip every listener callback.
        if (activity.isFinishing()) return;
        if (shareModel == null) return;

        //如果有拦截器 并且拦截器消化了本次分享返回true 直接结束
        if (listener != null && listener.onInterceptorShare(shareModel)) return;

        // A model without content fails with code -1 before any channel is looked up.
        WBShareModel.ShareContent content = shareModel.getContent();
        if (content == null) {
            if (listener != null) {
                listener.onShareFail(shareModel, -1, "无分享内容");
            }
            return;
        }
        //获取第三方渠道
        ThirdChannel channel = ThirdChannel.Companion.fromPlatform(shareModel.getSharePlatform());
        //如果没有安装
        if (!channel.channelToPlatform().isInstalled(activity)) {
            //名字
            String name = "";
            // Only WEI_XIN and QQ get a display name. For any other uninstalled platform, name
            // stays empty and the message is "未安装" alone, while an uninstalled QQ gives
            // onShareFail(model, -3, "未安装QQ").
            switch (channel.channelToPlatform()) {
                case WEI_XIN:
                    name = "微信";
                    break;
                case QQ:
                    name = "QQ";
                    break;
            }

            if (listener != null) {
                listener.onShareFail(shareModel, -3, "未安装" + name);
            }
        }else {
            //需要权限但是还没有
            if (!isPermissionGranted(activity) && isFixPlatform()) {
                //交给 ShareFixFragment 处理
                ShareFixFragment shareFixFragment = new ShareFixFragment();
                //设置model
                shareFixFragment.setModel(shareModel);
                //设置监听
                shareFixFragment.setResultListener(listener);
                //activity添加fragment
                activity.getSupportFragmentManager().beginTransaction().add(shareFixFragment, null).commitAllowingStateLoss();
            }
            else {
                //直接分享
                ThirdPartyShareUtils.share(activity, shareModel, listener, channel);
            }
        }
    }

    /**
     * 从 Fragment 内显示分享对话框
     *
     * @param fragment 调用分享的 Fragment
     */
    @Nullable
    public BaseDialogFragment<?> showDialogFromFragment(@NonNull Fragment fragment) {
        // Uses the child FragmentManager, so the dialog belongs to this fragment rather than to
        // its activity.
        return createDialog(fragment.getContext(), fragment.getChildFragmentManager());
    }

    /**
     * 从 Activity 内显示分享对话框
     *
     * @param activity 调用分享的 Activity
     */
    @Nullable
    public BaseDialogFragment<?> showDialogFromActivity(@NonNull FragmentActivity activity) {
        return createDialog(activity, activity.getSupportFragmentManager());
    }

    /**
     * 具体对话框的构建 fragment
     *
     * @param context
     * @param fragmentManager
     * @return
     */
    @Nullable
    public final BaseDialogFragment<?> createDialog(Context context, FragmentManager fragmentManager) {
        // Returns null instead of showing when the manager is missing, destroyed or has already
        // saved state, so callers must handle a null dialog.
        if (fragmentManager == null || fragmentManager.isDestroyed() || fragmentManager.isStateSaved())
            return null;
        // Set only by the list constructor.
        if (shareModels == null) return null;

        return DialogBuilder.with(context, fragmentManager)
                .setAdapterProvider(new AdapterProvider<GridDialogAdapter<WBShareModel>>() {
                    @Override
                    public GridDialogAdapter<WBShareModel> create() {
                        return new GridDialogAdapter<WBShareModel>() {
                            @Override
                            public CharSequence getName(WBShareModel item) {
                                // Both the label and the icon come from the item's platform int
                                // via ShareUtils.
                                return ShareUtils.getPlatformName(item.getSharePlatform());
                            }

                            @Override
                            public void bindIcon(ImageView iconView, WBShareModel item) {
                                iconView.setImageDrawable(ShareUtils.getPlatformIcon(item.getSharePlatform()));
                            }
                        };
                    }
                })
                .setOnItemClickListener(new DialogItemClickListener<WBShareModel>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, WBShareModel item) {
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        // A dialog fragment already detached from its activity ignores the tap.
                        if (fragmentActivity == null) return;
                        // A new launcher makes the tapped item its shareModel. Only the listener
                        // is carried over, because shareNow reads neither title, source nor
                        // spanCount.
                        ShareLauncher shareLauncher = new ShareLauncher(item);
                        shareLauncher.setListener(getListener(ShareLauncher.this))
                                .shareFromActivity(fragmentActivity);
                    }
                })
                .setItems(shareModels)
                .setCancelable(true)
                .setSource(source)
                .setTitle(title)
                .show();
    }

    public static boolean isPermissionGranted(@NonNull FragmentActivity activity) {
        // Delegates to ThirdPartyShareUtils.hasPermissions with its PERMISSIONS list; shareNow
        // combines a false result with isFixPlatform to choose ShareFixFragment.
        return ThirdPartyShareUtils.hasPermissions(activity, ThirdPartyShareUtils.PERMISSIONS);
    }


    public final boolean isFixPlatform() {
        // Reads shareModel without a null check, so a model must be set; shareNow calls it only
        // after that check. True for platform 2, 1 or 3 (WeChat, WeChat circle, Sina).
        return shareModel.getSharePlatform() == WBShareModel.PLATFORM_WEIXIN ||
                shareModel.getSharePlatform() == WBShareModel.PLATFORM_WEIXIN_CIRCLE ||
                shareModel.getSharePlatform() == WBShareModel.PLATFORM_SINA;
    }
}
