/*
 * Shows a grid of share targets and sends the chosen content to a social platform through the
 * UMeng share SDK, or forwards a feed inside the app. ShareBuilder gathers the content into an
 * argument Bundle, and the fragment reads it back when the dialog is built and on each click. The
 * click handler picks a media form, builds a ShareAction and hands it shareListener. That listener
 * reports each outcome on the default EventBus as a ShareStatus. The dialog closes by one of three
 * routes: onActivityResult forwarded by dispatchActivityResult, a second onResume, or
 * dismissAfterWeixinShare for WeChat targets.
 */
package com.zalvotec.who.fragment.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.beldavia.bean.FeedModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.ShareAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareDialogFragment extends BaseDialogFragment implements ShareAdapter.ShareItemClickListener {
    /**
     * Values for ShareBuilder.setMediaType. onItemClick handles only TYPE_TEXT, TYPE_IMAGE and
     * TYPE_WEB. With TYPE_VIDEO, TYPE_MUSIC or any other value, no media is attached and only the
     * text steps after the switch apply.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_WEB = 4;
    /**
     * buildArgs sets this as the dialog's tag through setTag2, and both dispatchActivityResult and
     * dismissAfterWeixinShare look the fragment up by it.
     */
    public static final String SHARE_DIALOG_TAG = "share_dialog";

    ArrayList<SHARE_MEDIA> mediaList;
    ShareAdapter adapter;
    /**
     * The platform of the most recent non-forward click. dismissAfterWeixinShare reads it to
     * decide whether to close the dialog.
     */
    public SHARE_MEDIA shareMedia;
    private RecyclerView recyclerView;
    private boolean paint=false;
    /**
     * Also writes the flag into the arguments when they exist, because onItemClick reloads paint
     * from KEY_PAINT on every click and would otherwise drop a value set only on the field.
     */
    public void setPaint(boolean paint) {
        this.paint = paint;
        if (getArguments() != null) {
            getArguments().putBoolean(ShareBuilder.KEY_PAINT, paint);
        }
    }

    /**
     * Takes ShareDialogFragment.class so the shared builder base can create this fragment type
     * with the Bundle from buildArgs.
     */
    public static ShareBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new ShareBuilder(context, fragmentManager,ShareDialogFragment.class);
    }

    /**
     * Event posted on the default EventBus after each share callback, so other components learn
     * the platform and outcome without holding this fragment.
     */
    public static class ShareStatus {
        public SHARE_MEDIA media;
        public RESULT result;

        public ShareStatus(SHARE_MEDIA media, RESULT result) {
            this.media = media;
            this.result = result;
        }

        public enum RESULT {
            SUCCESS, ERROR, CANCEL
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        progressDialog.dismiss();
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The zero colour is fully transparent, so only the inflated share layout shows and
            // not the default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000));
            getDialog().getWindow().getAttributes().windowAnimations = R.style.ScaleAnimation;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Coming back a second time: close the progress and the dialog
        if (resumed) {
            progressDialog.dismiss();
            dismiss();
        }
        resumed = true;
    }

    /**
     * Starts false for each new fragment instance and is set to true on the first onResume.
     */
    private boolean resumed = false;

    @Override
    protected BaseDialogFragment.Builder buildDialogContent(BaseDialogFragment.Builder builder) {
        initProgressDialog();
        mediaList = (ArrayList<SHARE_MEDIA>) getArguments().getSerializable(ShareBuilder.KEY_DISPLAY_LIST);
        View promptView = builder.getInflater().inflate(R.layout.dialog_share, null);
        recyclerView = (RecyclerView) promptView.findViewById(R.id.share_grid_view);
        adapter = new ShareAdapter(getActivity(), buildShareItems(mediaList));
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // A three-column grid. For example, forward plus five platforms gives six tiles in two
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        builder.setView(promptView);
        return builder;
    }



    private ProgressDialog progressDialog;

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("分享中...");
    }

    /**
     * Each callback closes the progress dialog, shows a toast, posts a ShareStatus, and then asks
     * dismissAfterWeixinShare to close the dialog. Only WeChat targets are closed there.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            progressDialog.setMessage("分享中...");
            progressDialog.show();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.c("plat", "platform" + platform);
            progressDialog.dismiss();
            // WEIXIN_FAVORITE is matched by enum name and gets the "favourited" toast; every other
            // platform gets the "shared" toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(getActivity(), " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
            EventBus.getDefault().post(new ShareStatus(platform, ShareStatus.RESULT.SUCCESS));
            dismissAfterWeixinShare();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            progressDialog.dismiss();
            Log.c("plat", "onError" + platform);
            Toast.makeText(getActivity(), " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.c("throw", "throw:" + t.getMessage());
            }
            EventBus.getDefault().post(new ShareStatus(platform, ShareStatus.RESULT.ERROR));
            dismissAfterWeixinShare();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            progressDialog.dismiss();
            Log.c("plat", "onCancel" + platform);
            Toast.makeText(getActivity(), " 分享取消了", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ShareStatus(platform, ShareStatus.RESULT.CANCEL));
            dismissAfterWeixinShare();
        }
    };

    @Override
    public void onItemClick(ShareAdapter.ShareItem item, View v) {
        // Every share field is read from the arguments at click time, so values written into the
        // Bundle after creation, such as by setPaint, take effect.
        int mediaType = getArguments().getInt(ShareBuilder.KEY_MEDIA_TYPE);
        String url = getArguments().getString(ShareBuilder.KEY_LINK_URL);
        String title = getArguments().getString(ShareBuilder.KEY_TITLE);
        String content = getArguments().getString(ShareBuilder.KEY_CONTENT);
        String weiboText = getArguments().getString(ShareBuilder.KEY_WEIBO_TEXT);
        String imgUrl = getArguments().getString(ShareBuilder.KEY_IMG_URL);
        // This overwrites the field from the arguments on every click. setPaint on the fragment
        // also writes the arguments, so both it and ShareBuilder.setPaint count.
        paint = getArguments().getBoolean(ShareBuilder.KEY_PAINT);
        // Tracking happens before the share starts, so it is recorded whether or not the share
        // later succeeds.
        trackShare(item.code);
        if (TextUtils.equals(item.code, "forward")) {
            forwardFeed();
        } else {
            // item.code is media.toString() from buildShareItems, or "forward". valueOf throws
            // IllegalArgumentException for any code that matches no constant name.
            shareMedia = SHARE_MEDIA.valueOf(item.code);
            ShareAction action = new ShareAction(getActivity());
            // Paintings are always shared as images to QQ, Qzone and Weibo
            switch (
                    (paint && (SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.QQ || SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.QZONE || SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.SINA)) ? TYPE_IMAGE :
                            mediaType) {
                case TYPE_TEXT:
                    action.withText(content);
                    break;
                case TYPE_IMAGE:
                    Bitmap weiboBitmap=getArguments().getParcelable(ShareBuilder.KEY_WEIBO_BITMAP);
                    Bitmap bitmap = getArguments().getParcelable(ShareBuilder.KEY_BITMAP);
                    UMImage image = null;
                    // Source precedence is imgUrl, then KEY_BITMAP. For Weibo a non-null weibo
                    // bitmap then replaces either. If all are absent, image stays null and is
                    // passed as it is.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        image = new UMImage(getActivity(), imgUrl);
                    } else if (bitmap != null) {
                        image = new UMImage(getActivity(), bitmap);
                    }
                    if (SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.SINA && weiboBitmap!=null){
                        image = new UMImage(getActivity(), weiboBitmap);
                    }
                    action.withMedia(image);
                    if (SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.SINA || SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.QZONE) {
                        // Weibo and Qzone receive a fixed "分享" text here. If content is non-empty,
                        // the withText call after the switch is made later with content.
                        action.withText("分享");
                    }
                    break;
                case TYPE_WEB:
                    UMWeb umWeb = new UMWeb(url);
                    umWeb.a(content);
                    if (TextUtils.isEmpty(imgUrl)) {
                        // When imgUrl is empty, the KEY_BITMAP parcelable is used, which may be
                        // null.
                        umWeb.a(new UMImage(getActivity(), (Bitmap) getArguments().getParcelable(ShareBuilder.KEY_BITMAP)));
                    } else {
                        umWeb.a(new UMImage(getActivity(), imgUrl));
                    }
                    if (SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.SINA) {
                        // For Weibo the title and url are joined with no separator; for example,
                        // title "Hi" and url "u" give "Hiu". Weibo also receives weiboText in
                        // place of content.
                        umWeb.b(title + url);
                        umWeb.a(weiboText);
                    } else {
                        umWeb.b(title);
                    }
                    action.withMedia(umWeb);
                    break;
            }
            // These text calls run for every branch, including after image and web media are set.
            if (!TextUtils.isEmpty(content)) {
                action.withText(content);
            }
            // This runs after the content text, so for Weibo a non-empty weiboText is the last
            // text given to the action.
            if (SHARE_MEDIA.valueOf(item.code) == SHARE_MEDIA.SINA && !TextUtils.isEmpty(weiboText)){
                action.withText(weiboText);
            }
            action.setPlatform(SHARE_MEDIA.valueOf(item.code));
            // Setting the callback before share() lets onStart show the progress dialog.
            action.setCallback(shareListener);
            action.share();
        }
    }

    /**
     * Maps the clicked code to an analytics channel. Platforms other than these five leave
     * shareChannel with its previous value, which is null on a fresh fragment. Nothing is sent
     * unless buildArgs wrote "shareFrom", which happens only for "feed", "square" and "gameWin".
     */
    public void trackShare(String code) {

        if (TextUtils.equals(code, "forward")) {
            shareChannel="inapp";
        } else {
            SHARE_MEDIA shareMedia = SHARE_MEDIA.valueOf(code);
            if (shareMedia == SHARE_MEDIA.SINA) {
                shareChannel="wb";
            } else if (shareMedia == SHARE_MEDIA.QQ) {
                shareChannel="qq-friend";
            } else if (shareMedia == SHARE_MEDIA.QZONE) {
                shareChannel="qq-zone";
            } else if (shareMedia == SHARE_MEDIA.WEIXIN) {
                shareChannel="wx-friend";
            } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareChannel="wx-moments";
            }
        }
        String fromPage = getArguments().getString("shareFrom","");
        if (!TextUtils.isEmpty(fromPage)){
            String shareType = getArguments().getString("shareType");
            // A game-win share reports its game type id and "0" for the feed id; other sources
            // report the feed id and "0" for the game type.
            if (fromPage.equals("gameWin")){
                String gameWinGameTypeId = getArguments().getString("gameTypeID");
                SensorsAnalyticsUitl.trackShare(getActivity(),fromPage,shareChannel,shareType,"0",gameWinGameTypeId);
                }else {
                String shareFeedId = getArguments().getString("shareFeedID");
                SensorsAnalyticsUitl.trackShare(getActivity(),fromPage,shareChannel,shareType,shareFeedId,"0");
            }


        }

    }


    /**
     * Forwards the feed through an in-app post screen. STATE sends userIcon and signature; IMAGE
     * and PAINT send the image icon and message; LOTTERY sends userIcon and message. Any other
     * type starts nothing but still closes the dialog.
     */
    public void forwardFeed() {
        FeedModel feedModel = (FeedModel) getArguments().getSerializable(ShareBuilder.KEY_FEED_MODEL);
        // With no feed model in the arguments, nothing starts and the dialog stays open.
        if (feedModel != null) {
            switch (feedModel.getFeedType()) {
                case STATE:
                    startShareActivity(feedModel, feedModel.username, feedModel.userIcon, feedModel.signature);
                    break;
                case IMAGE:
                    startShareActivity(feedModel, feedModel.username, feedModel.imageInfo.iconImg, feedModel.message);
                    break;
                case PAINT:
                    startShareActivity(feedModel, feedModel.username, feedModel.imageInfo.iconImg, feedModel.message);
                    break;
                case LOTTERY:
                    startShareActivity(feedModel, feedModel.username, feedModel.userIcon, feedModel.message);
                    break;
            }
            dismiss();
        }
    }

    /**
     * The parameter order is username, icon, signature, but the intent helper takes signature
     * before userIcon, so the arguments are reordered here.
     */
    private void startShareActivity(FeedModel model, String username, String userIcon, String signature) {
        getActivity().startActivity(IntentManager.forwardFeedPostIntent(getActivity(), 2, model, username, signature, userIcon));
    }



    /**
     * The forward tile, when enabled, always comes first. Platform tiles follow in mediaList
     * order, so duplicates give duplicate tiles, and platforms outside these five get none. An
     * empty list yields only the forward tile, or an empty grid.
     */
    private List<ShareAdapter.ShareItem> buildShareItems(ArrayList<SHARE_MEDIA> mediaList) {
        List<ShareAdapter.ShareItem> shareItems = new ArrayList<>();
        if (getArguments().getBoolean(ShareBuilder.KEY_HAS_FORWARD)) {
            shareItems.add(new ShareAdapter.ShareItem(R.drawable.inner_forward_light, "forward", "转发"));
        }
        for (SHARE_MEDIA media : mediaList) {
            switch (media) {
                case WEIXIN:
                    shareItems.add(new ShareAdapter.ShareItem(R.drawable.rd_wecha_light, media.toString(), "微信"));
                    break;
                case WEIXIN_CIRCLE:
                    shareItems.add(new ShareAdapter.ShareItem(R.drawable.rd_wechat_time_line_light, media.toString(), "朋友圈"));
                    break;
                case QQ:
                    shareItems.add(new ShareAdapter.ShareItem(R.drawable.rd_qq_light, media.toString(), "QQ"));
                    break;
                case QZONE:
                    shareItems.add(new ShareAdapter.ShareItem(R.drawable.rd_qzone_light, media.toString(), "QQ空间"));
                    break;
                case SINA:
                    shareItems.add(new ShareAdapter.ShareItem(R.drawable.rd_weibo_light, media.toString(), "微博"));
                    break;
            }
        }
        return shareItems;
    }

    /**
     * Set only by trackShare; kept across clicks because not every code assigns it.
     */
    private String shareChannel;
    /**
     * Static so the host activity can forward its activity result without holding a reference to
     * the fragment. It does nothing when no dialog with SHARE_DIALOG_TAG is attached.
     */
    public static void dispatchActivityResult(FragmentManager fragmentManager, int requestCode, int resultCode, Intent data) {
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(SHARE_DIALOG_TAG);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Only WeChat and WeChat Moments close the dialog here. For other platforms the dialog closes
     * through onActivityResult or a second onResume. The lookup by tag goes through the fragment
     * manager rather than calling dismiss on this instance.
     */
    public void dismissAfterWeixinShare() {
        if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag(SHARE_DIALOG_TAG);
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }

    /**
     * Collects the share content in public fields and setters. buildArgs copies it into the Bundle
     * whose keys the fragment reads back in buildDialogContent, onItemClick, trackShare and
     * forwardFeed.
     */
    public static class ShareBuilder extends BaseDialogBuilder {
        public static final String KEY_FEED_MODEL = "key_feed_model";
        public static final String KEY_TITLE = "title";
        public static final String KEY_CONTENT = "content";
        public static final String KEY_LINK_URL = "link_url";
        public static final String KEY_BITMAP = "bitmap";
        public static final String KEY_IMG_URL = "img_url";
        public static final String KEY_WEIBO_TEXT = "weibo_text";
        public static final String KEY_WEIBO_BITMAP="weibo_bitmap";
        public static final String KEY_HAS_FORWARD = "has_forward";
        public static final String KEY_MEDIA_TYPE = "media_type";
        public static final String KEY_DISPLAY_LIST = "display_list";
        public static final String KEY_PAINT = "paint";
        /**
         * Stays null unless setMediaList is called. It is stored under KEY_DISPLAY_LIST, and
         * buildShareItems needs it non-null.
         */
        public ArrayList<SHARE_MEDIA> mediaList;
        public int mediaType;
        public String linkUrl;
        public String imgUrl;
        public Bitmap bitmap;
        public FeedModel feedModel;
        public String title;
        public String content;
        public boolean hasForward;
        public String weiboText;
        private boolean paint;
        public Bitmap weiboBitmap;
        private String shareType;
        public String getShareType() {
            return shareType;
        }
        public void setShareType(String shareType) {
            this.shareType = shareType;
        }
        private String shareFeedId;
        public String getShareFeedId() {
            return shareFeedId;
        }
        public void setShareFeedId(String shareFeedId) {
            this.shareFeedId = shareFeedId;
        }
        private String shareFrom;
        public String getShareFrom(){
            return shareFrom;
        }
        public void setShareFrom(String shareFrom){
            this.shareFrom = shareFrom;
        }
        private String gameTypeId;
        public void setGameTypeId(String gameTypeId) {
            this.gameTypeId = gameTypeId;
        }

        public ShareBuilder(Context context, FragmentManager fragmentManager, Class fragmentClass) {
            super(context,fragmentManager,fragmentClass);
        }

        @Override
        protected ShareBuilder self() {
            return this;
        }


        @Override
        protected Bundle buildArgs() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_DISPLAY_LIST, mediaList);
            bundle.putInt(KEY_MEDIA_TYPE, mediaType);
            bundle.putString(KEY_LINK_URL, linkUrl);
            bundle.putString(KEY_TITLE, title);
            bundle.putParcelable(KEY_BITMAP, bitmap);
            bundle.putBoolean(KEY_HAS_FORWARD, hasForward);
            bundle.putSerializable(KEY_FEED_MODEL, feedModel);
            bundle.putString(KEY_IMG_URL, imgUrl);
            bundle.putString(KEY_CONTENT, content);
            bundle.putString(KEY_WEIBO_TEXT, weiboText);
            bundle.putBoolean(KEY_PAINT, paint);
            bundle.putParcelable(KEY_WEIBO_BITMAP,this.weiboBitmap);
            // The tag must match SHARE_DIALOG_TAG for dispatchActivityResult and
            // dismissAfterWeixinShare to find the dialog.
            setTag2(SHARE_DIALOG_TAG);

            if (!TextUtils.isEmpty(shareFrom)){
                // Example: shareFrom "gameWin" writes shareFrom, shareType and gameTypeID; "feed"
                // writes shareFeedID instead; any other source writes none of them.
                if (shareFrom.equals("feed") || shareFrom.equals("square") || shareFrom.equals("gameWin")){
                    bundle.putString("shareFrom",shareFrom);
                    bundle.putString("shareType",shareType);
                    if (shareFrom.equals("gameWin")){
                        bundle.putString("gameTypeID",gameTypeId);
                    }else {
                        bundle.putString("shareFeedID",shareFeedId);
                    }
                }
            }
            return bundle;
        }

        /**
         * Builds a new list on each call, so a second call replaces the earlier targets instead of
         * adding to them. Their order becomes the tile order.
         */
        public ShareBuilder setMediaList(SHARE_MEDIA... args) {
            mediaList = new ArrayList<>();
            Collections.addAll(mediaList, args);
            return this;
        }

        /**
         * Should be one of the TYPE_ constants; the default 0 is TYPE_TEXT.
         */
        public ShareBuilder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public ShareBuilder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stored only in the builder until buildArgs copies it under KEY_PAINT.
         */
        public ShareBuilder setPaint(boolean paint) {
            this.paint = paint;
            return this;
        }


        public ShareBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Weibo only: used as the final text of the action and as the web text in TYPE_WEB shares.
         */
        public ShareBuilder setWeiboText(String weiboText) {
            this.weiboText = weiboText;
            return this;
        }

        /**
         * Used as the image when imgUrl is empty, both for image shares and for the web preview.
         */
        public ShareBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Needed only for the forward tile; without it forwardFeed does nothing.
         */
        public ShareBuilder setFeedModel(FeedModel feedModel) {
            this.feedModel = feedModel;
            return this;
        }

        public ShareBuilder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        /**
         * Adds the forward tile at the start of the grid.
         */
        public ShareBuilder setHasForward(boolean hasForward) {
            this.hasForward = hasForward;
            return this;
        }

        /**
         * Weibo only: for image shares it replaces the image from imgUrl or the bitmap.
         */
        public ShareBuilder setWeiboBitmap(Bitmap weiboBitmap) {
            this.weiboBitmap = weiboBitmap;
            return this;
        }
    }
}
