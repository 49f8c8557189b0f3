/*
 * Shows a narrowed dialog of share and save actions for one image whose two URLs arrive through
 * setUrls. A button tap reaches onClick, which sends it down one of four paths. share hands an
 * image URL to a ShareAction for the chosen platform. saveImage downloads the large image with
 * Glide and writes it to storage, then forwards it or toasts its path. saveEmoji stores the pair
 * as a favourite, and reportContent posts an abuse report. The paths dismiss the dialog when they
 * finish, share through shareListener once the platform reports back, so setUrls must be called
 * before share, saveImage or saveEmoji can run.
 */
package com.zalvotec.who.fragment.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ShareFavorateDialogFragment extends FullSceneBaseDialogFragment {
    /**
     * Only setUrls assigns these; largeUrl is the one downloaded, saved and used as the favourite
     * id, while url serves only as a fallback for some share targets.
     */
    private String url, largeUrl;

    //分享监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Result, error and cancel each show their own toast and then close the dialog;
        // dismissAllowingStateLoss is used because the callback may arrive after the activity
        // saved its state while the share app was in front.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
            dismissAllowingStateLoss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            dismissAllowingStateLoss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("取消分享");
            dismissAllowingStateLoss();
        }
    };

    public void setUrls(String url, String largeUrl) {
        this.url = url;
        this.largeUrl = largeUrl;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置分享缩放
        fullWidth = false;
        // Four fifths of the screen width, for example 1080 px gives 864; fullWidth and the fixed
        // width are set before super.onCreateView builds the view.
        int width = (int) (AppRuntimeUtils.getScreenWidth(getContext()) * 4 / 5f);
        setFixedWidth(width);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_favorate_emojio_dialog_fragment_layout;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending bitmap save so its callbacks do not toast, forward or dismiss after
        // the dialog is stopped; the field is still null if saveImage never reached a loaded
        // bitmap.
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
    }

    @OnClick({R.id.wx_friends, R.id.wx, R.id.qq, R.id.sine, R.id.forward, R.id.save_local, R.id.save_emojio, R.id.jubao})
    public void onClick(View view) {
        // forward and save_local both go through saveImage and differ only in whether the saved
        // file is then handed to the post screen.
        switch (view.getId()) {
            case R.id.wx_friends:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.wx:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.sine:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.forward:
                saveImage(true);
                break;
            case R.id.save_local:
                saveImage(false);
                break;
            case R.id.save_emojio:
                saveEmoji();
                break;
            case R.id.jubao:
                reportContent();
                break;
        }
    }

    private void reportContent() {
        // The report carries the current user id and AppRuntimeUtils.lastUrl with an empty third
        // argument; neither image URL of this dialog is sent. Success and failure both just close
        // the dialog.
        ApplicationComponent.Instance.get().apiService()
                .reportAbuse(SettingManager.getInstance().getUserId(), AppRuntimeUtils.lastUrl, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object result) {
                        handleResult((HttpResult) result);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        ShareFavorateDialogFragment.this.dismissAllowingStateLoss();
                    }

                    protected void handleResult(HttpResult result) {
                        ShareFavorateDialogFragment.this.dismissAllowingStateLoss();
                    }
                });
        // This toast runs right after subscribing, before the server answers, so it appears even
        // when the report later fails.
        Toast.makeText(getContext(), getResources().getString(R.string.report_message), Toast.LENGTH_SHORT).show();
    }

    public void forwardToChat(String imagePath) {
        // The saved file path goes into the post-feed intent, and the dialog closes as soon as the
        // activity is started.
        startActivity(IntentManager.postFeedIntent(getActivity(), 4, imagePath, null));
        dismiss();
    }

    public void saveEmoji() {
        FavoriateEmoji favoriateEmoji = new FavoriateEmoji();
        // largeUrl doubles as the favourite id, so adding the same image twice yields the same id;
        // the insert takes a list, here holding one entry. The success toast follows
        // unconditionally once the call returns.
        favoriateEmoji.setFavoriateId(largeUrl);
        favoriateEmoji.setUrl(url);
        favoriateEmoji.setUrlLarge(largeUrl);
        List<FavoriateEmoji> emojis = new ArrayList<>();
        emojis.add(favoriateEmoji);
        FavoriateEmojiModel.getInstance().insertFavoriateToDatabase(emojis);
        Toast.makeText(getActivity(), getResources().getString(R.string.str_add_emoji_success), Toast.LENGTH_SHORT).show();
        dismissAllowingStateLoss();
    }

    /**
     * Kept so onStop can cancel the save started in saveImage; each new save overwrites it.
     */
    private Subscription saveSubscription;

    public void saveImage(final boolean shouldForward) {
        // A failed load is routed into onResourceReady with a null bitmap, so success and failure
        // share one handler.
        Glide.with(getActivity()).asBitmap().load(largeUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onResourceReady(null, null);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The download can finish after the dialog was removed, and getActivity() could
                // then be null for the save, the toasts and the dismissal.
                if (!ShareFavorateDialogFragment.this.isAdded()) {
                    return;
                }
                if (resource != null) {
                    // ImageUtils.saveBitmap writes the bitmap inside map, composed with
                    // RxUtil.ioMainTransformer; the returned Uri reaches onNext, and onCompleted
                    // or onError then closes the dialog.
                    saveSubscription = Observable.just(resource).map(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return saveToUri((Bitmap) o);
                        }

                        public Uri saveToUri(Bitmap resource) {
                            return ImageUtils.saveBitmap(ShareFavorateDialogFragment.this.getActivity(), resource);
                        }
                    }).compose(RxUtil.ioMainTransformer()).subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object uri) {
                            handleUri((Uri) uri);
                        }

                        @Override
                        public void onCompleted() {
                            ShareFavorateDialogFragment.this.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ShareFavorateDialogFragment.this.dismissAllowingStateLoss();
                        }

                        public void handleUri(Uri uri) {
                            Timber.d("uri:" + uri.toString());
                            ImageUtils.refreshGallery(ShareFavorateDialogFragment.this.getActivity(), uri);
                            // forward hands the file path to the post screen, while save_local
                            // only reports the path in a toast.
                            if (shouldForward) {
                                ShareFavorateDialogFragment.this.forwardToChat(uri.getPath());
                            } else {
                                Toast.makeText(ShareFavorateDialogFragment.this.getActivity(), "保存成功,路径为:" + uri.getPath(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // A null bitmap means the download failed; which message appears depends on
                    // the button that started the save.
                    if (shouldForward) {
                        ToastManager.showRes(ShareFavorateDialogFragment.this.getActivity(), R.string.publish_failed);
                    } else {
                        Toast.makeText(ShareFavorateDialogFragment.this.getActivity(), R.string.saved_image_fail, Toast.LENGTH_SHORT).show();
                    }
                    ShareFavorateDialogFragment.this.dismissAllowingStateLoss();
                }
            }
        });
    }

    public void share(SHARE_MEDIA media) {
        ShareAction shareAction = new ShareAction(getActivity());
        shareAction.setPlatform(media);
        UMImage umImage;
        // SINA always attaches largeUrl, even when it is empty. WEIXIN, WEIXIN_CIRCLE and QQ
        // prefer largeUrl and fall back to url; if both are null or empty, and for any other
        // platform, the share goes out with no image attached.
        switch (media) {
            case SINA:
                umImage = new UMImage(getActivity(), this.largeUrl);
                shareAction.withMedia(umImage);
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
                if (!TextUtils.isEmpty(largeUrl)) {
                    umImage = new UMImage(getActivity(), this.largeUrl);
                    shareAction.withMedia(umImage);
                } else if (!TextUtils.isEmpty(url)) {
                    umImage = new UMImage(getActivity(), this.url);
                    shareAction.withMedia(umImage);
                }
                break;
        }
        // This listener is what closes the dialog after the share app reports back.
        shareAction.setCallback(shareListener);
        shareAction.share();
    }
}
