/*
 * Shows a three-column grid of share targets passed in as arguments. Tapping a target records it
 * in shareModel. For an external platform it then builds a ShareAction that matches the platform
 * and content type. For the GENERIC target it posts the content through the API instead. Every tap
 * is reported to analytics. A successful external share or in-app forward then calls
 * initComponent, which reports the share to the server when a share URL was supplied. Because
 * these callbacks read shareModel, they depend on an earlier tap. The dialog is always shown under
 * KEY_SHARE_DIALOG, so tag lookups elsewhere can find it.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import unnamed.DensityUtils;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.model.ShareModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.ShareDialogAdapter;
import com.zalvotec.who.base.BaseDialogFragment;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareDialog extends BaseDialogFragment {

    /**
     * Argument key for the list of ShareModel items in the grid; both factories write it and
     * initViews reads it back to fill the adapter.
     */
    public static final String KEY_SHARE_LIST = "share_list";
    /**
     * Argument key for the share URL whose sid query parameter initComponent sends back; only the
     * two-argument factory sets it.
     */
    public static final String KEY_SHARE_URL = "share_url";
    /**
     * Fragment tag used by show, injectMembers and dispatchActivityResult, so all three refer to
     * the same dialog instance.
     */
    public static final String KEY_SHARE_DIALOG = "share_dialog";
    private static final int GRID_SPAN_COUNT = 3;

    @InjectView(R.id.share_grid_view)
    RecyclerView shareRv;

    /**
     * Model of the most recently tapped item, kept for the asynchronous share and forward
     * callbacks, which run after onClick has returned.
     */
    private ShareModel shareModel;
    /**
     * Analytics tags kept as fields: trackShare overwrites platformTag and contentTypeTag, and an
     * unmatched content type keeps the previous call's tag or the default "url".
     */
    private String sourceTag = "innerh5";
    private String platformTag;
    private String contentTypeTag = "url";

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList; otherwise the cast throws ClassCastException.
     */
    public static ShareDialog newInstance(List<ShareModel> dataList, String shareUrl) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_LIST, (Serializable) dataList);
        args.putString(KEY_SHARE_URL, shareUrl);
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a share URL, getString returns null in initComponent and no server report is ever
     * sent.
     */
    public static ShareDialog newInstance(List<ShareModel> dataList) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_LIST, (Serializable) dataList);
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initViews(View layout) {
        ButterKnife.inject(this, layout);
        ShareDialogAdapter adapter = new ShareDialogAdapter(getActivity());
        // GRID_SPAN_COUNT of 3 means six targets fill two rows.
        shareRv.setLayoutManager(new GridLayoutManager(getActivity(), GRID_SPAN_COUNT));
        shareRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ShareModel>() {
            @Override
            public void onClick(View view, ShareModel model, int position) {
                // Stored before anything asynchronous starts, because initComponent and
                // injectMembers read it from later callbacks.
                shareModel = model;
                ShareAction action = new ShareAction(getActivity());
                action.setPlatform(model.getSharePlatform());
                ShareModel.ShareContent content = model.content;
                int contentType = model.contentType;
                // Content type 1 is an image, 4 a web link and 6 plain text, matching the tags in
                // trackShare. Other types add nothing to the action, but it is still shared.
                switch (model.getSharePlatform()) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                    case QQ:
                        switch (contentType) {
                            // For WeChat and QQ, an image share falls back to thumbImage when
                            // imageUrl is empty, and adds no media when both are empty.
                            case 1:

                                if (!TextUtils.isEmpty(content.imageUrl)) {
                                    action.withMedia(new UMImage(getActivity(), content.imageUrl));
                                } else if (!TextUtils.isEmpty(content.thumbImage)) {
                                    action.withMedia(new UMImage(getActivity(), content.thumbImage));
                                }
                                break;
                            case 4:
                                // The shared link is content.url, and content.urlText is sent as
                                // the action text alongside it.
                                UMWeb web = new UMWeb(content.url);
                                web.a(new UMImage(getActivity(), content.thumbImage));
                                web.a(content.text);
                                web.b(content.title);
                                action.withText(content.urlText).withMedia(web);
                                break;
                            case 6:
                                action.withText(content.text);
                                break;
                        }
                        break;
                    case QZONE:
                        switch (contentType) {
                            // Unlike WeChat and QQ, QZONE and SINA use imageUrl with no thumbnail
                            // fallback and add imageText as the text.
                            case 1:
                                action.withText(content.imageText).withMedia(new UMImage(getActivity(), content.imageUrl));
                                break;
                            case 4:
                                UMWeb web = new UMWeb(content.url);
                                web.a(new UMImage(getActivity(), content.thumbImage));
                                web.a(content.text);
                                web.b(content.title);
                                action.withText(content.urlText).withMedia(web);
                                break;
                            case 6:
                                action.withText(content.text);
                                break;
                        }
                        break;
                    case SINA:
                        switch (contentType) {
                            case 1:
                                action.withText(content.imageText).withMedia(new UMImage(getActivity(), content.imageUrl));
                                break;
                            case 4:
                                UMWeb web = new UMWeb(content.url);
                                web.a(new UMImage(getActivity(), content.thumbImage));
                                web.a(content.text);
                                web.b(content.title);
                                action.withText(content.urlText).withMedia(web);
                                break;
                            case 6:
                                action.withText(content.text);
                                break;
                        }
                        break;
                    case GENERIC:
                        // Example: with thumbImage empty and imageUrl set, the image URL is also
                        // sent as the thumbnail.
                        String thumbUrl = TextUtils.isEmpty(content.thumbImage) ? content.imageUrl : content.thumbImage;
                        // Only images and text are forwarded in-app; a link (type 4) here causes
                        // nothing beyond the analytics call.
                        switch (contentType) {
                            case 1:
                                forwardImageToMoments(thumbUrl, content.imageUrl, content.imageText);
                                break;
                            case 6:
                                forwardTextToMoments(content.text);
                                break;
                        }
                        break;
                }

                // Tracking runs on every tap, before the result of the share or forward is known.
                trackShare(model, contentType);

                // share() is skipped for GENERIC, since the in-app forward has already been
                // started above.
                if (model.getSharePlatform() != SHARE_MEDIA.GENERIC) {
                    // The callback is attached just before share() so the outcome reaches
                    // shareListener.
                    action.setCallback(shareListener);
                    action.share();
                }
            }
        });
        //noinspection unchecked
        adapter.addFirstDataSet((List<ShareModel>) getArguments().getSerializable(KEY_SHARE_LIST));
    }

    /**
     * Maps platform and content type to analytics tags. Example: QZONE with type 4 sends source
     * innerh5, platform qq-zone, content url and two fixed "0" values.
     */
    public void trackShare(ShareModel model, int contentType) {

        switch (model.getSharePlatform()) {
            case WEIXIN:
                platformTag = "wx-friend";
                break;
            case WEIXIN_CIRCLE:
                platformTag = "wx-moments";
                break;
            case QQ:
                platformTag = "qq-friend";
                break;
            case QZONE:
                platformTag = "qq-zone";
                break;
            case SINA:
                platformTag = "wb";
                break;
            case GENERIC:
                platformTag = "inapp";
                break;
        }

        switch (contentType) {
            case 1:
                contentTypeTag = "pic";
                break;
            case 4:
                contentTypeTag = "url";
                break;
            case 6:
                contentTypeTag = "text";
                break;
        }

        SensorsAnalyticsUitl.trackShare(getActivity(), sourceTag, platformTag, contentTypeTag, "0", "0");
    }

    /**
     * Receives the outcome of external shares. Only success reports to the server and may close
     * the dialog; error and cancel just show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showToast("分享成功");
            // The server report is started first, then injectMembers closes the dialog for WeChat
            // targets only.
            initComponent();
            injectMembers();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToast("取消分享");
        }
    };
    /**
     * Sends a completed share to shareSidCallback with the current user id, the tapped model's
     * shareToType and contentType, the sid and the URL. It does nothing when the URL is null or
     * empty. The request runs on the io scheduler and is delivered on the main thread, and both
     * outcomes are ignored.
     */
    private void initComponent() {

        String shareUrl = getArguments().getString(KEY_SHARE_URL);

        if (!TextUtils.isEmpty(shareUrl)) {
            // getQueryParameter returns null when the URL has no sid parameter, and the request is
            // still sent with that null.
            String sid = Uri.parse(shareUrl).getQueryParameter("sid");
            subscriptions.add(apiService.shareSidCallback(SettingManager.getInstance().getUserId(), sid, shareModel.shareToType, shareModel.contentType, shareUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultCallback<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult data) {
                            handleResult(data);
                        }

                        @Override
                        protected void onFailure(ApiException ex) {

                        }

                        protected void handleResult(HttpResult result) {

                        }
                    }));

        }
    }

    /**
     * Publishes an image feed. On success it shows a toast, reports the share through
     * initComponent, then dismisses. On failure it only shows a toast, so the dialog stays open
     * for another try.
     */
    private void forwardImageToMoments(String thumbUrl, String imageUrl, String title) {
        subscriptions.add(apiService.publishImageFeed(thumbUrl, imageUrl, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult data) {
                        handleResult(data);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        showToast("转发失败");
                    }

                    protected void handleResult(HttpResult result) {
                        showToast("转发成功，请在朋友圈查看");
                        initComponent();
                        dismiss();
                    }
                }));
    }

    /**
     * Same flow as forwardImageToMoments, but it publishes the text as a status.
     */
    private void forwardTextToMoments(String title) {
        subscriptions.add(apiService.publishStatus(title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult data) {
                        handleResult(data);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        showToast("转发失败");
                    }

                    protected void handleResult(HttpResult result) {
                        showToast("转发成功，请在朋友圈查看");
                        initComponent();
                        dismiss();
                    }
                }));

    }

    /**
     * Reads shareModel, so it must only run after an item tap, as shareListener does.
     */
    public void injectMembers() {
        // After a WeChat share, close the share dialog shown under KEY_SHARE_DIALOG
        if ((shareModel.getSharePlatform() == SHARE_MEDIA.WEIXIN) || (shareModel.getSharePlatform() == SHARE_MEDIA.WEIXIN_CIRCLE)) {
            DialogFragment dialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag(KEY_SHARE_DIALOG);
            if (dialogFragment != null)
                dialogFragment.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to UMShareAPI, then dismisses the dialog for any request or result
        // code.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        dismiss();
    }

    /**
     * Called by the host with its activity result; routes it to the dialog shown under
     * KEY_SHARE_DIALOG and does nothing when none is showing.
     */
    public static void dispatchActivityResult(FragmentManager fm, int requestCode, int resultCode, Intent data) {
        DialogFragment dialogFragment = (DialogFragment) fm.findFragmentByTag(KEY_SHARE_DIALOG);
        if (dialogFragment != null) {
            dialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Always uses KEY_SHARE_DIALOG, which the tag lookups in this class depend on.
     */
    public void show(FragmentManager fm) {
        super.show(fm, KEY_SHARE_DIALOG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the width to the full screen width (factor 1.0, so a 1080 px screen gives 1080)
        // with the height wrapping the grid; skipped while no dialog window exists.
        if(getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setLayout((int) (DensityUtils.getScreenWidth(getContext()) * 1.0F),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears shareRv after the view is destroyed so the old RecyclerView is not held.
        ButterKnife.reset(this);
    }
}
