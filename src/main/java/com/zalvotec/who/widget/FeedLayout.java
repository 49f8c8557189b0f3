/*
 * Shows one feed entry as a card. setFeedData stores the FeedModel and fills the header and the
 * text, with clickable mentions. It then picks one body by feed type (content with topic tag,
 * lottery card or web reference) and adds image, paint playback and counters. The same call wires
 * every click: screens, delete or report, a share dialog set up per type, and rose taps that
 * update the count at once and are batched into one request. Callers should set the
 * FragmentManager, placeOfFeed, from and an OnActionListener before users tap.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.beldavia.bean.FeedModel;
import com.beldavia.bean.ImageModel;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.RxUtil;
import unnamed.TimeUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.widget.FlippedView;
import com.zalvotec.common.widget.spannable.NameClickListener;
import com.zalvotec.common.widget.spannable.NameClickable;
import unnamed.CropCircleTransformation;
import unnamed.HighlightLinkMovement;
import com.zalvotec.config.ShareComment;
import com.zalvotec.model.FriendModel;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.GalleryActivity;
import com.zalvotec.who.activity.PlayPaintAcitivity;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.event.OfficePushActionEvent;
import com.zalvotec.who.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.who.fragment.dialog.ShareDialogFragment;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every constructor funnels into the three-argument one, which inflates and binds the content. The
 * card can therefore be built from code or from XML, and all shown state comes from the latest
 * setFeedData call.
 */
public class FeedLayout extends FrameLayout {
    private static final String TAG = "FeedLayout";
    @InjectView(R.id.avatar_iv)
    ImageView avatarIv;
    @InjectView(R.id.nickname_tv)
    TextView nicknameTv;
    @InjectView(R.id.created_at_tv)
    TextView createdAtTv;
    @InjectView(R.id.more_btn)
    ImageView moreBtn;
    @InjectView(R.id.content_tv)
    TextView contentTv;
    @InjectView(R.id.topic_name_tv)
    TextView topicNameTv;
    @InjectView(R.id.like_count_tv)
    TextView likeCountTv;
    @InjectView(R.id.like_layout)
    LinearLayout likeLayout;
    @InjectView(R.id.comment_count_tv)
    TextView commentCountTv;
    @InjectView(R.id.comment_layout)
    LinearLayout commentLayout;
    @InjectView(R.id.share_count_tv)
    TextView shareCountTv;
    @InjectView(R.id.share_layout)
    LinearLayout shareLayout;
    @InjectView(R.id.image_iv)
    ImageView imageIv;
    @InjectView(R.id.rose_icon)
    ImageView roseIcon;
    @InjectView(R.id.topic_tag_layout)
    LinearLayout topicTagLayout;
    @InjectView(R.id.ref_image_iv)
    ImageView refImageIv;
    @InjectView(R.id.ref_title_tv)
    TextView refTitleTv;
    @InjectView(R.id.ref_subtitle_tv)
    TextView refSubtitleTv;
    @InjectView(R.id.reference_layout)
    LinearLayout referenceLayout;
    @InjectView(R.id.content_layout)
    LinearLayout contentLayout;
    @InjectView(R.id.caicai_flag)
    TextView caicaiFlag;
    @InjectView(R.id.lottery_content_tv)
    TextView lotteryContentTv;
    @InjectView(R.id.caicai_user_name)
    TextView userName;
    @InjectView(R.id.lottery_desc_tv)
    TextView lotteryDescTv;
    @InjectView(R.id.lottery_close_icon)
    ImageView lotteryCloseIcon;
    @InjectView(R.id.image_caicai)
    ImageView imageCaicai;
    @InjectView(R.id.caicai_user_icon)
    ImageView caicaiUserIcon;
    /**
     * True while a delayed rose request is scheduled. During that time further taps only add to
     * pendingRoseCount, until the request fires and clears both.
     */
    private boolean roseSending;
    /**
     * Taps collected since the current batch started. The count is sent by sendRose, then reset to
     * 0.
     */
    private int pendingRoseCount;
    @InjectView(R.id.play_beldavia)
    ImageView playBeldaviaImage;
    @InjectView(R.id.tip_text)
    TextView authorText;
    @InjectView(R.id.lottery_layout)
    FrameLayout lotteryLayout;
    /**
     * Read only when sendRose gets status 20002, to open the dialog, so it must be set before
     * roses can be sent.
     */
    private FragmentManager fragmentManager;
    /**
     * May be null. The click paths check it before calling, and the option menu does nothing at
     * all without it.
     */
    private OnActionListener actionListener;
    private BottomSheetLayout bottomSheetLayout;

    /**
     * The value is handed unchanged to the share dialog builder as the share origin.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    private String from;
    /**
     * Sent with a report as its place. While null, choosing report sends no request.
     */
    private String placeOfFeed;
    private FeedModel feedData;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FeedLayout(Context context) {
        this(context, null);
    }

    public FeedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_feed_old, this, true);
        ButterKnife.inject(this);
    }

    public void setPlaceOfFeed(String place) {
        placeOfFeed = place;
    }

    public FeedModel getFeedData() {
        return feedData;
    }

    /**
     * Rebinds the whole card from feedModel and replaces the click listeners, each of which
     * captures this feedModel. Most sections set visibility in both branches, so a later call with
     * another feed hides parts the earlier feed showed. feedModel is dereferenced at once, so it
     * must not be null.
     */
    public void setFeedData(final FeedModel feedModel) {
        feedData = feedModel;
        nicknameTv.setText(feedModel.username);
        createdAtTv.setText(TimeUtils.formatTimeAgo(feedModel.getCreatedAtAsTimestamp()));
        Glide.with(getContext()).load(feedModel.userIcon)
                .placeholder(App.sAvatarPlaceholder)
                .transform(new CropCircleTransformation(getContext()))
                .into(avatarIv);
        avatarIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(IntentManager.userDetailFromSquareIntent(getContext(), feedModel.uid));
            }
        });
        final String[] menuItems;

        // The menu holds a single label: delete for the signed-in user's own feed, report for
        // anyone else's. Position 0 therefore stands for either action.
        if (TextUtils.equals(feedModel.uid, SettingManager.getInstance().getUserId())) {
            menuItems = new String[]{getContext().getString(R.string.delete)};
        } else {
            menuItems = new String[]{getContext().getString(R.string.report)};
        }

        moreBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseOptionDialogFragment.injectMembers()
                        .setLabels(menuItems)
                        .setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(View itemView, Object item, int position) {
                                // Delete or report runs only when a listener is registered. The
                                // listener then gets onOptionSelected after the request has
                                // started, for any position.
                                if (actionListener != null) {
                                    switch (position) {
                                        case 0:
                                            // Ownership is tested again at click time, with the
                                            // same check that chose the label, so the label and
                                            // the action agree.
                                            if (TextUtils.equals(feedModel.uid, SettingManager.getInstance().getUserId())) {
                                                deleteFeed(feedModel.id);
                                            } else {
                                                reportFeed(feedModel);
                                            }
                                            break;
                                    }
                                    actionListener.onOptionSelected(feedModel, position);
                                }
                            }
                        })
                        .showDialog(((AppCompatActivity) getContext()).getSupportFragmentManager());
            }
        });
        // Empty content hides the text view. With mentions, the movement method makes the name
        // spans clickable. Without mentions it is cleared, so plain text does not keep link
        // handling from an earlier bind.
        if (TextUtils.isEmpty(feedModel.getContent())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            if (feedModel.messageAtUserList != null && feedModel.messageAtUserList.size() > 0) {
                contentTv.setMovementMethod(commentMovementMethod);
                contentTv.setText(buildMentionText(feedModel.getContent(), feedModel.messageAtUserList));
            } else {
                contentTv.setMovementMethod(null);
                contentTv.setText(feedModel.getContent());
            }
        }
        // Picks one of three bodies by feed type and hides the other two in each case. A type
        // outside these cases leaves the three bodies as an earlier call set them.
        switch (feedModel.getFeedType()) {
            case STATE:
            case IMAGE:
            case PAINT:
                referenceLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                lotteryLayout.setVisibility(View.GONE);
                // The topic tag appears only when the topic name is non-empty. A click opens the
                // topic detail with the source "tag".
                if (feedModel.topicInfo != null && !TextUtils.isEmpty(feedModel.topicInfo.topicName)) {
                    topicNameTv.setText(feedModel.topicInfo.topicName);
                    topicTagLayout.setVisibility(View.VISIBLE);
                    topicTagLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getContext().startActivity(IntentManager.topicDetailIntent(getContext(),
                                    feedModel.topicInfo.topicId, "tag"));
                        }
                    });
                } else {
                    topicTagLayout.setVisibility(View.GONE);
                }
                break;
            case LOTTERY:


                referenceLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                lotteryLayout.setVisibility(View.VISIBLE);
                lotteryContentTv.setText(feedModel.lottery.content);
                // Keeps only the text before the first occurrence of the marker string in
                // lottery.desc. With no marker, or an empty desc, the label is set to an empty
                // string. Example: "abc" + marker + "xyz" shows "abc".
                String lottery_desc = "";
                if (!TextUtils.isEmpty(feedModel.lottery.desc) && feedModel.lottery.desc.contains("发起人")) {
                    lottery_desc = feedModel.lottery.desc.substring(0, feedModel.lottery.desc.indexOf("发起人"));
                  }

                lotteryDescTv.setText(lottery_desc);
                userName.setText(feedModel.username);
                // The close icon follows lottery.isClosed(). Further down, the flag gets one
                // drawable when finished equals "0" and the other for any other value.
                lotteryCloseIcon.setVisibility(feedModel.lottery.isClosed() ? View.VISIBLE : View.GONE);
                ImageLoaderUtils.loadImage(Glide.with(getContext()), feedModel.lottery.topic_url, imageCaicai);
                ImageLoaderUtils.loadCircleImageFromUrl(getContext(), feedModel.lottery.iconImg, caicaiUserIcon);
                lotteryLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(IntentManager.lotteryDetailIntent(getContext(),
                                feedModel.lottery.lotteryId, feedModel.lottery.topic_url));
                    }
                });
                if (feedModel.lottery.finished.equals("0")) {
                    caicaiFlag.setBackgroundDrawable(getResources().getDrawable(R.drawable.caicai_flag_no_open));
                } else {
                    caicaiFlag.setBackgroundDrawable(getResources().getDrawable(R.drawable.caicai_finished_flag));
                }
                break;
            case WEB:
                // A web feed's reference card, when clicked, posts an OfficePushActionEvent on
                // RxBus with optInfo and its opt, so the subscriber decides what to open.
                referenceLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                lotteryLayout.setVisibility(View.GONE);
                refTitleTv.setText(feedModel.title);
                refSubtitleTv.setText(feedModel.desc);
                Glide.with(getContext()).load(feedModel.icon)
                        .placeholder(App.sImagePlaceholder)
                        .into(refImageIv);
                referenceLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.get().post(new OfficePushActionEvent(feedModel.optInfo, feedModel.optInfo.opt));
                    }
                });
                break;
        }

        // Paint feeds show a play button and an author label. The label text is set only when
        // paintInfo has a non-empty username; otherwise it keeps the text it already had.
        if (feedModel.getFeedType() == FeedModel.FEED_TYPE.PAINT) {
            playBeldaviaImage.setVisibility(View.VISIBLE);
            authorText.setVisibility(View.VISIBLE);
            if (feedModel.paintInfo != null) {
                if (!TextUtils.isEmpty(feedModel.paintInfo.username)) {
                    authorText.setText("作者：" + feedModel.paintInfo.username);
                }
            }
            playBeldaviaImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Playback needs a paintId; without one a toast is shown and nothing starts.
                    // The activity receives the paint id and the whole feed as extras.
                    if (feedModel.paintInfo == null || TextUtils.isEmpty(feedModel.paintInfo.paintId)) {
                        ToastManager.show(getContext(), "播放不了了！！");
                        return;
                    }

                    Intent intent = new Intent(getContext(),PlayPaintAcitivity.class);
                    intent.putExtra("paint_id",feedModel.paintInfo.paintId);
                    intent.putExtra("feed",feedModel);
                    getContext().startActivity(intent);
                }
            });

        } else {
            playBeldaviaImage.setVisibility(View.GONE);
            authorText.setVisibility(View.GONE);
        }


        // The image is shown only when imageInfo has iconImgLarge. A click opens a single-item
        // gallery, with imageUrl taken from the field and thumbUrl from getIconImgLarge().
        final ImageModel imageInfo = feedModel.imageInfo;
        if (imageInfo != null && imageInfo.iconImgLarge != null) {
            imageIv.setVisibility(View.VISIBLE);
            // The image is requested as a bitmap and the source is cached on disk, so
            // the original download is reused by the gallery.
            Glide.with(getContext()).asBitmap().load(imageInfo.getIconImgLarge())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(App.sImagePlaceholder)
                    .into(imageIv);
            imageIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryActivity.GalleryItem galleryItem = new GalleryActivity.GalleryItem();
                    galleryItem.imageUrl = imageInfo.iconImgLarge;
                    galleryItem.thumbUrl = imageInfo.getIconImgLarge();
                    getContext().startActivity(IntentManager.singleGalleryIntent(getContext(), galleryItem));
                }
            });
        } else {
            imageIv.setVisibility(View.GONE);
        }
        // Comment and share counters show only above zero; zero or a negative value hides the
        // number.
        if (feedModel.commentCount > 0) {
            commentCountTv.setText(String.valueOf(feedModel.commentCount));
            commentCountTv.setVisibility(View.VISIBLE);
        } else {
            commentCountTv.setVisibility(View.GONE);
        }
        if (feedModel.forwardCount > 0) {
            shareCountTv.setText(String.valueOf(feedModel.forwardCount));
            shareCountTv.setVisibility(View.VISIBLE);
        } else {
            shareCountTv.setVisibility(View.GONE);
        }

        updateRoseState(feedModel);

        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flying rose animation starts from the icon's Y position on screen, which is
                // read here.
                int[] location = new int[]{0, 0};
                roseIcon.getLocationOnScreen(location);
                FlippedView flipView = new FlippedView(getContext());
                flipView.setStartY(location[1]);
                flipView.animateFrom(roseIcon);
                // The count is raised and redrawn at once, before the server answers. Example:
                // three taps within two seconds show +3 right away. Only the first tap schedules a
                // Runnable, and one request goes out with count 3.
                feedModel.roseCount++;
                updateRoseState(feedModel);
                pendingRoseCount++;
                // Batch rapid taps and send them as one request after a short delay
                if (!roseSending) {
                    roseSending = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable reads pendingRoseCount when it runs, not when it was
                            // posted, so it includes every tap made during the delay. Afterward it
                            // clears the batch.
                            sendRose(feedModel, pendingRoseCount);
                            roseSending = false;
                            pendingRoseCount = 0;
                        }
                    }, 2 * 1000l);
                }
                if (actionListener != null) {
                    actionListener.onLike(feedModel);
                }
            }
        });

        commentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onComment(feedModel);
                }
            }
        });

        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onShare(feedModel);
                }
                // The listener is told first. The dialog opens only when the context is a
                // FragmentActivity.
                if (getContext() instanceof FragmentActivity) {
                    // The defaults are five platforms with forwarding on. The branches below
                    // override per type: text feeds drop QQ from the list, and web feeds turn
                    // forwarding off by setting hasForward directly.
                    ShareDialogFragment.ShareBuilder shareBuilder = ShareDialogFragment.newBuilder(getContext(),
                            ((FragmentActivity) getContext()).getSupportFragmentManager())
                            .setMediaList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                            .setHasForward(true)
                            .setFeedModel(feedModel);

                    if (feedModel.getFeedType() == FeedModel.FEED_TYPE.STATE) {
                        shareBuilder.setShareType("text");
                        shareBuilder.setMediaList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
                        shareBuilder.setMediaType(0)
                                .setContent("【" + feedModel.signature + "】有玩吧不无聊!http://link.example/share");
                        shareBuilder.setWeiboText("【" + feedModel.signature + "】快来#玩吧#~对法官说"
                                + SettingManager.getInstance().getUserId()
                                + "加我一块玩，有惊喜! Http://www.app.example");
                        shareBuilder.setLinkUrl("http://link.example/share");
                    } else if (feedModel.getFeedType() == FeedModel.FEED_TYPE.IMAGE) {
                        shareBuilder.setShareType("pic");
                        shareBuilder.setMediaType(1)
                                .setImgUrl(feedModel.imageInfo.iconImgLarge)
                                .setWeiboText("#玩吧#段王爷薛之谦推荐哦！和百万美女帅哥一起玩你画我猜、谁是卧底！对法官说"
                                        + SettingManager.getInstance().getUserId()
                                        + "加我一块玩，有惊喜! Http://www.app.example");
                    } else if (feedModel.getFeedType() == FeedModel.FEED_TYPE.LOTTERY) {
                        shareBuilder.setMediaType(0)
                                .setContent("【猜猜猜】有玩吧不无聊!http://link.example/share");
                    } else if (feedModel.getFeedType() == FeedModel.FEED_TYPE.WEB) {
                        shareBuilder.setShareType("url");
                        shareBuilder.setMediaType(4).setLinkUrl(feedModel.url)
                                .setTitle(feedModel.title)
                                .setImgUrl(feedModel.icon)
                                .setContent(feedModel.desc);
                        shareBuilder.hasForward = false;
                    } else if (feedModel.getFeedType() == FeedModel.FEED_TYPE.PAINT) {
                        // Paint shares link to paintInfo.shareUrl and use imageInfo.iconImg as the
                        // picture, so a paint feed needs both objects here.
                        shareBuilder.setMediaType(4).setLinkUrl(feedModel.paintInfo.shareUrl)
                                .setImgUrl(feedModel.imageInfo.iconImg)
                                .setContent(ShareComment.shareContent)
                                .setPaint(true)
                                .setTitle("猜猜看我画的是什么");

                    }

                    // Origin and feed id are set for every type, just before show2 opens the
                    // dialog.
                    shareBuilder.setShareFrom(from);
                    shareBuilder.setShareFeedId(feedModel.id);
                    shareBuilder.show2();
                }
            }
        });
    }

    /**
     * Sends count roses for the feed, subscribing through RxUtil.ioMainTransformer. On success
     * sentRose becomes 1 and the display is redrawn. If the feed belongs to another user who is a
     * friend, a chat command carrying the count and feed id is also sent. A failure status opens
     * the dialog for 20002, or otherwise toasts a non-empty server message. An exception undoes
     * part of the local display.
     */
    private void sendRose(final FeedModel feed, final int count) {
        ApplicationComponent.Instance.get()
                .apiService()
                .sendFeedRoseV2(SettingManager.getInstance().getUserId(),
                        feed.id, String.valueOf(count))
                .compose(RxUtil.<HttpResult<JsonElement>>ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int code, String message, Object data) {
                        handleFail(code, message, (JsonElement) data);
                    }

                    @Override
                    protected void onSuccess(Object data, String message) {
                        handleSuccess((JsonElement) data, message);
                    }

                    protected void handleSuccess(JsonElement response, String desc) {
                        feed.sentRose = 1;
                        updateRoseState(feed);
                        if (!TextUtils.equals(feed.uid, SettingManager.getInstance().getUserId())
                                && FriendModel.getInstance(getContext()).isFriend(feed.uid)) {
                            ChatPacketExtension.PCData pcData = new ChatPacketExtension.PCData();
                            pcData.v = 1;
                            pcData.comment = "送上" + count + "朵🌹";
                            pcData.feedId = feed.id;
                            // send xmpp 4 cmd
                            XMPPCmdHelper.sendChat(getContext(), feed.uid, "4", null, null, null, pcData);
                        }
                    }

                    protected void handleFail(int status, String errMsg, JsonElement response) {
                        if (status == 20002) {
                            AppRuntimeUtils.showMoneyNotEnoughDialog(fragmentManager);
                        } else if (!TextUtils.isEmpty(errMsg)) {
                            Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        // Rolls back the tap-time display: roseCount goes down by one, sentRose
                        // goes back to 0, the icon and label are redrawn, and a failure toast is
                        // shown.
                        feed.roseCount--;
                        feed.sentRose = 0;
                        updateRoseState(feed);
                        Toast.makeText(getContext(), R.string.request_fail, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reports the feed with its id, the current user, the feed's author and placeOfFeed, and sends
     * nothing while placeOfFeed is null. On success the server's message is toasted; both error
     * paths show the generic failure toast.
     */
    private void reportFeed(final FeedModel feedModel) {
        if (placeOfFeed != null) {
            ApplicationComponent.Instance.get()
                    .apiService()
                    .addReport(feedModel.id, SettingManager.getInstance().getUserId(),
                            feedModel.uid, placeOfFeed)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiResultCallBack<HttpResult>() {
                        @Override
                        protected void onResultError(ResultException resultException) {
                            Toast.makeText(getContext(), R.string.request_fail, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            Toast.makeText(getContext(), R.string.request_fail, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(HttpResult o) {
                            showResult(o);
                        }

                        public void showResult(HttpResult o) {
                            Toast.makeText(getContext(), o.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Requests deletion by id. Success goes to the empty onDeleted hook, so the card itself is
     * left unchanged here. A failure shows a toast.
     */
    private void deleteFeed(final String feedId) {
        ApplicationComponent.Instance.get()
                .apiService()
                .deleteFeed(feedId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onSuccess(String o) {
                        onDeleted(o);
                    }

                    protected void onDeleted(String o) {
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        Toast.makeText(getContext(), R.string.request_fail, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The count label appears only above zero. The icon and the label colour switch to the
     * selected look only when hasGaveRose() is true and the count is positive. A count of 0
     * therefore always shows the unselected look.
     */
    private void updateRoseState(FeedModel feedModel) {
        if (feedModel.roseCount > 0) {
            likeCountTv.setVisibility(View.VISIBLE);
            likeCountTv.setText(String.valueOf(feedModel.roseCount));
        } else {
            likeCountTv.setVisibility(View.GONE);
        }

        if (feedModel.hasGaveRose() && feedModel.roseCount > 0) {
            roseIcon.setImageResource(R.drawable.hua_selected);
            likeCountTv.setTextColor(getResources().getColor(R.color.color_313131));
        } else {
            roseIcon.setImageResource(R.drawable.hua_unselected);
            likeCountTv.setTextColor(getResources().getColor(R.color.text_grey));
        }

    }

    /**
     * One movement method for this card's mention spans. It is set on contentTv only when the feed
     * has mentions.
     */
    final HighlightLinkMovement commentMovementMethod = new HighlightLinkMovement(R.color.name_selector_color, R.color.name_selector_color);

    /**
     * Wraps one name in a span that covers the whole name. clickIndex tells the listener which
     * entry of uidStrings this name belongs to.
     */
    private SpannableString createNameSpan(String text, String[] uidStrings, int clickIndex) {
        SpannableString spannableString = new SpannableString(text);
        NameClickListener nameClickListener = new NameClickListener(getContext(), spannableString, uidStrings);
        NameClickable nameClickable = new NameClickable(nameClickListener, clickIndex);
        spannableString.setSpan(nameClickable, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableStringBuilder buildMentionText(String content, List<FeedModel.User> atUsers) {
        if (atUsers == null) {
            return null;
        }
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        String[] uidStrings = new String[atUsers.size()];
        int lastUserEndIndex = 0;
        for (int i = 0; i < atUsers.size(); i++) {
            int index = content.indexOf(atUsers.get(i).userName, lastUserEndIndex);
            ssBuilder.append(content.substring(lastUserEndIndex, index));
            // uidStrings is filled one entry per pass, and the same array is passed to every span
            // built in this loop.
            uidStrings[i] = atUsers.get(i).uid;
            ssBuilder.append(createNameSpan(atUsers.get(i).userName, uidStrings, i));
            lastUserEndIndex = index + atUsers.get(i).userName.length();
        }
        ssBuilder.append(content.substring(lastUserEndIndex, content.length()));
        return ssBuilder;
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks for the card's actions. onOptionSelected receives the menu position, which is
     * always 0 because the menu has one item.
     */
    public interface OnActionListener {
        void onLike(FeedModel feedData);

        void onComment(FeedModel feedData);

        void onShare(FeedModel feedData);

        void onOptionSelected(FeedModel feedData, int optionIndex);
    }

    /**
     * Only changes clickability. setFeedData sets a click listener on the tag, and in Android that
     * makes the view clickable again, so call this after setFeedData.
     */
    public void setTopicTagClickEnable(boolean enabled) {
        topicTagLayout.setClickable(enabled);
    }

    /**
     * Exposes bound views to callers. They are null after FeedLayout$$ViewInjector.reset has run.
     */
    public ImageView getAvatarIv() {
        return avatarIv;
    }

    public ImageView getImageIv() {
        return imageIv;
    }
}
