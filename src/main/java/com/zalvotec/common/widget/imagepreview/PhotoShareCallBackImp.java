/*
 * Turns a share request from the photo preview screen into a server call that returns a jump URL,
 * then routes the user there. Both the more-button click and the long-press go through the same
 * private requestShare. It checks screen-level and image-level share bans first, then sends the
 * image URL with its size encoded as JSON. The request runs on the IO scheduler and results arrive
 * on the scheduler from SchedulerProvider. Every failure path shows the same share-failed toast.
 */
package com.zalvotec.common.widget.imagepreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.sdk.photopreview.previewlibrary.callback.AbsPhotoShareCallback;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ActivityConfig;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;

import org.json.JSONObject;

import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.AppToastUtil;

public class PhotoShareCallBackImp extends AbsPhotoShareCallback {
    /**
     * The screen config is checked before the image, so a banned screen blocks sharing even when
     * bean is null. An empty ban reason falls back to the default not-supported text.
     */
    private void requestShare(ImageBean bean, Context context, ActivityConfig config){
        if (null != config && config.getForbiddenShare()) {
            String reason = config.getForbiddenShareReason();
            AppToastUtil.show(TextUtils.isEmpty(reason) ? "当前暂不支持分享" : reason);
            return;
        }

        if (null == bean) {
            return;
        }

        if (bean.getForbiddenShare()) {
            // 提示当前图片不能分享
            AppToastUtil.show(bean.getForbiddenShareReason());
            return;
        }
        // If building the JSON throws, the request still goes out with this empty string as its
        // preview parameters.
        String previewParams = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imageWidth", bean.width);
            jsonObject.put("imageHeight", bean.height);
            previewParams = jsonObject.toString();
        } catch (Exception e) {
        }
        HttpBaseApiServiceProvider.apiService().getAppCommonSharePanelJumpUrl("2", bean.getImageUrl(), "PICTURE_VIEWER", previewParams).observeOn(SchedulerProvider.getScheduler()).subscribeOn(
                IoScheduler.io()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, @Nullable String toast, @Nullable JsonElement data) {
                AppToastUtil.show("分享失败");
            }

            @Override
            public void onSuccess(@Nullable JsonElement data, @Nullable String hint) {
                if (null != data) {
                    String jumpUrl = "";
                    // A missing jumpUrl key, a body that is not an object, or a JSON null value
                    // all throw here. Each leaves jumpUrl empty, which ends in the share-failed
                    // toast below.
                    try {
                        jumpUrl = data.getAsJsonObject().get("jumpUrl").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouteNavigator.navigate(context, jumpUrl);
                    } else {
                        AppToastUtil.show("分享失败");
                    }
                } else {
                    AppToastUtil.show("分享失败");
                }

            }

            @Override
            public void onException(@NonNull Throwable e) {
                AppToastUtil.show("分享失败");
            }
        });

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return;
    }

    @Override
    public void onClickMore(ImageBean bean, int position, Context context, ActivityConfig config) {
        requestShare(bean, context, config);
    }

    /**
     * Long-press shares exactly like the more button, and neither reads position.
     */
    @Override
    public void onLongClick(ImageBean bean, int position, Context context, ActivityConfig config) {
        requestShare(bean, context, config);
    }
}
