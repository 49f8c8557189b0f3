/*
 * Shows a dialog with four ways to invite others to a game room. Two options post a
 * GameInviteEvent on the default EventBus, with code 1 or 2, and close the dialog. The other two
 * share an image to WeChat or QQ. For sharing, loadShareImage asks apiService for an image URL for
 * gameType, loads it with Glide or falls back to a bundled image, and adds a roomId watermark
 * through BitmapEditUtils. It then hands the result to shareImage, which records an analytics
 * event and starts the Umeng share. The fragment must be built through newInstance so that
 * initViews can read roomId and gameType.
 */
package com.zalvotec.who.fragment.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import unnamed.BitmapEditUtils;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.R;
import com.zalvotec.who.base.BaseDialogFragment;
import com.zalvotec.who.event.GameInviteEvent;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteDialogFragment extends BaseDialogFragment {

    private static final String TAG = "InviteDialogFragment";
    /**
     * This and the next constant are passed as the scale and alpha arguments to addTextWatermark
     * for the fallback image and for the downloaded image alike.
     */
    private static final float BITMAP_SCALE_RATIO = 0.5f;
    private static final float BITMAP_ALPHA_RATIO = 0.7f;
    private static final String KEY_GAME_TYPE = "gameType";
    private static final String KEY_ROOM_ID = "roomId";
    private String gameType;
    String roomId;

    /**
     * Both values go into the argument Bundle, which the framework keeps when it re-creates the
     * fragment. initViews reads them back from there.
     */
    public static InviteDialogFragment newInstance(String roomId,String gameType) {
        Bundle args = new Bundle();
        args.putString(KEY_GAME_TYPE, gameType);
        args.putString(KEY_ROOM_ID,roomId);
        InviteDialogFragment fragment = new InviteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.inject(this, view);
        // Requires the arguments set by newInstance. Without them getArguments() returns null.
        roomId = getArguments().getString(KEY_ROOM_ID);
        gameType = getArguments().getString(KEY_GAME_TYPE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentBackground(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the inject in initViews. For this class the reset clears nothing, since no
        // views are held in fields.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.invite_friend_cyrabex_layout, R.id.invite_friend_room_layout, R.id.invite_friend_wechat_layout,R.id.invite_friend_qq_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_friend_cyrabex_layout: {
                EventBus.getDefault().post(new GameInviteEvent(1));
                dismiss();
                break;
            }

            case R.id.invite_friend_room_layout: {
                EventBus.getDefault().post(new GameInviteEvent(2));
                dismiss();
                break;
            }

            // Sharing leaves the dialog open, unlike the two event options. The share starts only
            // after the image request completes.
            case R.id.invite_friend_wechat_layout: {
                loadShareImage(SHARE_MEDIA.WEIXIN);
                break;
            }
            case R.id.invite_friend_qq_layout: {
                loadShareImage(SHARE_MEDIA.QQ);
                break;
            }
        }
    }

    private void loadShareImage(final SHARE_MEDIA shareMedia) {
        // The request runs on the io scheduler and its callbacks arrive on the main thread, where
        // getResources and Glide are used. The subscription is kept in the base class's
        // subscriptions.
        subscriptions.add(apiService.getGameUI(gameType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<HttpResult<String>>() {
                    @Override
                    protected void onSuccess(HttpResult<String> stringHttpResult) {
                        handleResult(stringHttpResult);
                    }

                    protected void handleResult(HttpResult<String> result) {
                        // A null or empty URL in data is handled like a failed request. The
                        // bundled img_invite is decoded and watermarked with roomId, the same as
                        // in onFailure.
                        if (TextUtils.isEmpty(result.getData())) { //加载失败直接加载默认图片
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_invite);
                            shareImage(shareMedia, BitmapEditUtils.addTextWatermark(getActivity(), bitmap,BITMAP_SCALE_RATIO,BITMAP_ALPHA_RATIO,roomId));
                        } else {
                            // Glide loads the URL asynchronously. The share is started only from
                            // onResourceReady, once the bitmap has arrived.
                            Glide.with(InviteDialogFragment.this.getActivity()).asBitmap()
                                    .load(result.getData())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition anim) {
                                            shareImage(shareMedia, BitmapEditUtils.addTextWatermark(getActivity(), bitmap,BITMAP_SCALE_RATIO,BITMAP_ALPHA_RATIO,roomId));
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        // Any ApiException falls back to the bundled image, so a share is still
                        // offered when the request fails.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_invite);
                        shareImage(shareMedia, BitmapEditUtils.addTextWatermark(getActivity(), bitmap,BITMAP_SCALE_RATIO,BITMAP_ALPHA_RATIO,roomId));
                    }
                }));
    }

    private void shareImage(SHARE_MEDIA shareMedia,Bitmap bitmap) {
        // Only QQ and WEIXIN are tracked, matching the two values onClick passes. The last
        // argument records gameType.
        if (shareMedia == SHARE_MEDIA.QQ) {
            SensorsAnalyticsUitl.trackShare(getActivity(),"gameInvite","qq-friend","pic","0",gameType);
        } else if (shareMedia == SHARE_MEDIA.WEIXIN) {
            SensorsAnalyticsUitl.trackShare(getActivity(),"gameInvite","wx-friend","pic","0",gameType);
        }
        // UMImage wraps the watermarked bitmap. The listener's callbacks are empty, so the share's
        // outcome changes nothing in this dialog.
        new ShareAction(getActivity())
                .setPlatform(shareMedia)
                .withMedia(new UMImage(getActivity(),bitmap))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();
    }

}
