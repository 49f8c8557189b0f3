/*
 * Renders one feed comment in one of two layouts, fixed at construction by the isDetail style
 * attribute: a compact list row that shows styled text built on the model plus an optional voice
 * clip, or a detail row with avatar, name, time, location, vote tag, like button and an image or
 * voice attachment. Callers set the listeners and context values (feed, position, misc, source,
 * comment index) and then call setCommentData(CommentModel), which resolves remark names and hands
 * off to setCommentDataReal. Name taps open a profile route, other taps go to ReplyListener, long
 * presses to CommentLongClickListener, and like taps to LikeCommListener. The clickSuppressed flag
 * links the name handlers to the click listeners. Voice views copy feedModel, position, misc and
 * the comment index at bind time, so those setters must run before binding.
 */
package com.zalvotec.who.feed.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.db.model.PhotoInfoModel;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.voice.CustomTextLayout;
import com.zalvotec.who.feed.widget.voice.FeedCommVoiceView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import unnamed.BitmapTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import unnamed.ClickAgentHelper;
import unnamed.ServerColorParser;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.FeedProcessor;
import unnamed.HighlightLinkMovement;
import unnamed.ImageAssets;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.PhotoBrowserBuilder;
import unnamed.AppProcessUtils;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.GlMaxTextureSize;
import unnamed.TimeUtils;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewLoadTarget;

public class CommentContentLayout extends LinearLayout implements View.OnClickListener {
    public static final String REPLY_SEPARATOR = " 回复 ";
    public static final String REPLY_PREFIX = "回复 ";
    public static final String NAME_SEPARATOR = ": ";

    private ImageView iconView;
    private TextView timeView;
    private TextView userNameView;
    private TextView contentTextView;
    private LinearLayout voiceContainer;
    private FeedCommVoiceView voiceView;
    private TextView moreTextView;
    private View lineView;
    private FrameLayout imageLayout;
    private ImageView imageView;
    private TextView tagView;
    private TextView ipHomeView;
    private CustomTextLayout customTextLayout;
    private ImageView vipImageView;
    private FeedCommVoiceView voiceDetailView;
    private TextView likeCountView;
    private ImageView likeIconView;
    private View likeLayout;
    private TextView voteOptionTag;

    private ReplyListener replyListener;
    private CommentLongClickListener longClickListener;
    private CommentModel commentModel;
    private LikeCommListener likeListener;
    /**
     * Index of this comment in its list. It is handed to the voice views and to the long-click
     * listener, so setCommentPositon must be called before the comment is bound.
     */
    private int commentPosition;
    private FeedModel feedModel;
    /**
     * Mirrors comment.likeFlag == 1 from the last detail-mode bind. onLikeClicked asks for the
     * opposite state but never flips this field, so it only changes when a new likeFlag is bound.
     */
    private boolean liked;
    private String source;
    private String profileUid;
    private boolean fromProfile;
    /**
     * Only the value 2 is checked; it makes compact-mode name taps send a "nickname" click report.
     */
    private int type;
    /**
     * Written in setImage's load callback: true when the decoded bitmap exceeds the texture limit
     * test or the tall-image test.
     */
    private boolean longImage;

    // set when a name span handled the tap, so the click that follows is ignored
    private boolean clickSuppressed = false;

    private boolean hotComments;

    private String position;
    private String misc;
    /**
     * Fixed in the constructor. It picks the inflated layout and decides which view fields
     * bindViews fills; the fields for the other mode stay null, so mode-specific code must check
     * this flag or null first.
     */
    private boolean detailMode = false;
    /**
     * The most recent badge request. It is cleared before a new request starts so that an earlier
     * load cannot land on this ImageView after the row is rebound to another comment.
     */
    private BitmapTarget<Bitmap> vipTarget;
    /**
     * Per-instance cache from badge URL to computed pixel width, so repeated binds with the same
     * badge skip the aspect-ratio calculation.
     */
    private final Map<String, Integer> vipWidths = new HashMap<>();

    public CommentContentLayout(Context context) {
        this(context, null);
    }

    public CommentContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentContentLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        // isDetail defaults to false when the attribute is absent, which selects the compact
        // layout.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CommentContentLayout, defStyle, 0);
        detailMode = typedArray.getBoolean(R.styleable.CommentContentLayout_isDetail, false);
        typedArray.recycle();
        if (detailMode) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_content_detail, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_content, this, true);
        }
        // Must run after inflation, because findViewById only searches the children that were just
        // added to this view.
        bindViews();
    }

    /**
     * Builds the comment text directly from the model, without looking up remarks and without
     * changing the model. In detail mode the name goes into its own view; in compact mode it is
     * placed inline before the content.
     */
    public void setCommentData(final CommentModel comment, boolean flag) {
        String uName = comment.userName;
        String content = comment.content;
        StringBuilder sb = new StringBuilder();
        if (detailMode) {
            userNameView.setText(uName);
        }
        if (comment.hasCommentReply()) {
            sb.append("回复");
            sb.append(comment.repliedUserName);
            sb.append(": ");
        }
        // Marks where the inline name begins. For a reply to "Ann" from "Bo", the prefix is the
        // two reply characters plus "Ann: ", so nameStart is 7 and the name span covers 7 to 9.
        int nameStart = sb.length();
        if (!detailMode) {
            sb.append(uName);
            sb.append(" : ");
        }
        sb.append(content);
        // With an empty user name, no spannable is built and the text view keeps whatever text it
        // showed before.
        if (!TextUtils.isEmpty(uName)) {
            SpannableString spannableString = new SpannableString(sb.toString());
            if (detailMode) {
                if (comment.hasCommentReply()) {
                    ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
                    // Offset 2 is the length of the two-character reply word, which has no
                    // trailing space here; for "Ann" the link color covers characters 2 to 5.
                    spannableString.setSpan(span, 2, comment.repliedUserName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                findViewById(R.id.tv_content).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replyListener != null) {
                            replyListener.onReply(comment);
                        }
                    }
                });
            }
            if (!detailMode) {
                // In compact mode, tapping the inline name replies to the comment instead of
                // opening a profile.
                spannableString.setSpan(new PlainClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (replyListener != null) {
                            replyListener.onReply(comment);
                        }
                    }
                }, nameStart, nameStart + uName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            contentTextView.setMovementMethod(new HighlightLinkMovement(R.color.m_feed_color_0d_white, R.color.m_feed_color_0d_white));
            contentTextView.setText(spannableString);
        }
        contentTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener != null) {
                    replyListener.onReply(comment);
                }
            }
        });
        contentTextView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                contentTextView.setBackgroundResource(HighlightLinkMovement.transparentColor);
                if (longClickListener != null) {
                    longClickListener.onCommentLongClick(commentPosition, comment);
                }
                return true;
            }
        });
        if (detailMode) {
            if (!TextUtils.isEmpty(comment.createTime)) {
                timeView.setText(TimeUtils.formatRelativeDate(WBContext.getContext(), TimeUtils.parseDateWithPattern(comment.createTime, "yyyy-MM-dd HH:mm:ss")));
            }
            // throttleFirst passes only the first tap in each 500 ms window, so a double tap
            // cannot push two profile pages.
            RxView.clicks(iconView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // When the detail screen was opened from this same user's profile, the
                    // activity is finished instead of opening that profile again.
                    if (fromProfile && TextUtils.equals(profileUid, comment.uid) && getContext() instanceof FeedDetailActivity) {
                        ((FeedDetailActivity) getContext()).finish();
                        return;
                    }
                    StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PROFILE);
                    buffer.append("?uid=").append(comment.uid);
                    buffer.append("&feed_id=").append(feedModel == null ? "" : feedModel.id);
                    buffer.append("&button_name=").append("user_head");
                    buffer.append("&module_name=").append("feed_comment");
                    buffer.append("&page_name=").append("feed_detail");
                    buffer.append("&entry=").append(source);
                    RouteNavigator.navigate(getContext(), buffer.toString());
                }
            });
        }
    }

    /**
     * Resolves the display name before rendering and writes it back into comment.userName, so the
     * model keeps the remark for later binds.
     */
    public void setCommentData(final CommentModel comment) {
        if (detailMode) {
            // A synchronous remark lookup keyed by uid and name; it runs on the calling thread.
            // The original name is replaced only when a remark exists.
            RemarkDWDataResult result = RemarkDWManager.getInstance().getInSync(comment.uid, comment.userName);
            if (result != null && result.isHasRemark) {
                comment.userName = AppStringUtils.safeText(result.remark);
            }
        } else {
            // A null commentContentText means remarks have not been applied yet. The compact
            // branch of setCommentDataReal reads commentContentText, so this step has to come
            // first.
            if (comment.commentContentText == null) {
                FeedProcessor.applyCommentRemarks(comment);
            }
            comment.userName = comment.userNameRemark;
        }
        setCommentDataReal(comment);
    }

    private void setCommentDataReal(final CommentModel comment) {
        // Kept so that onLikeClicked can report which comment the like button belongs to.
        commentModel = comment;
        String uName = comment.userName;
        String content = comment.content;
        StringBuilder sb = new StringBuilder();
        if (detailMode) {
            userNameView.setText(uName);
            if (voteOptionTag != null) {
                if (comment.voteOption != null) {
                    voteOptionTag.setVisibility(VISIBLE);
                    // Text and background colors come from the vote option, with a fixed hex color
                    // passed as the second argument in each call.
                    voteOptionTag.setTextColor(ServerColorParser.parseColor(comment.voteOption.fontColor, "#FF4848"));
                    voteOptionTag.setText(comment.voteOption.option);

                    int voteColor = ServerColorParser.parseColor(comment.voteOption.backgroundColor, "#1aFF1B58");
                    Drawable de = voteOptionTag.getBackground();
                    if (de instanceof GradientDrawable) {
                        // mutate() gives this view its own copy of the drawable's state, so
                        // recoloring it does not change other views that share the same background
                        // resource.
                        de = de.mutate();
                        ((GradientDrawable) de).setColor(voteColor);
                        voteOptionTag.setBackground(de);
                    }
                } else {
                    voteOptionTag.setVisibility(GONE);
                }
            }
            // Whitespace-only content such as "  " hides the text view. The reply branch below
            // makes it visible again because it adds its own prefix.
            if (!TextUtils.isEmpty(content.trim())) {
                contentTextView.setVisibility(VISIBLE);
            } else {
                contentTextView.setVisibility(GONE);
            }
            // Audio and image are mutually exclusive here: when audio is present the image area is
            // hidden, even if the comment also has an image.
            if (comment.audio != null) {
                if (imageLayout != null) {
                    imageLayout.setVisibility(GONE);
                }
                if (voiceDetailView != null) {
                    voiceDetailView.setPlayVoiceWidth(102f);
                    voiceDetailView.getPlayBg().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_comm_voice_long_bg));
                    SkinManager.getInstance().applySkin(voiceDetailView.getPlayBg());
                    voiceDetailView.setFeedModel(feedModel);
                    voiceDetailView.setPosition(position);
                    voiceDetailView.setMisc(misc);
                    voiceDetailView.setData(comment, commentPosition);
                    voiceDetailView.setVisibility(VISIBLE);
                    voiceDetailView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The comment index is passed so the voice view knows which comment's
                            // clip to start or stop.
                            voiceDetailView.togglePlay(commentPosition);
                        }
                    });
                }
            } else {
                if (voiceDetailView != null) {
                    voiceDetailView.setVisibility(GONE);
                }
                if (imageLayout != null) {
                    if (comment.image != null) {
                        imageLayout.setVisibility(VISIBLE);
                        ImageModel imageModel = new ImageModel();
                        imageModel.iconImg = comment.image.iconImg;
                        imageModel.iconImgLarge = comment.image.iconImgLarge;
                        imageModel.width = comment.image.width;
                        imageModel.height = comment.image.height;
                        setImage(imageLayout, imageModel, imageView, tagView);
                    } else {
                        imageLayout.setVisibility(GONE);
                    }

                }
            }

            // Only likeFlag 1 counts as liked; any other value shows the skinned unliked icon.
            if (comment.likeFlag == 1) {
                liked = true;
                likeIconView.setBackgroundResource(R.drawable.feed_comment_like_sel_icon);
            } else {
                likeIconView.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("feed_comment_like_icon"));
                liked = false;
            }
            int likeCount = comment.likeCount;
            // A zero count shows an empty label instead of "0"; a count of 5 shows "5".
            likeCountView.setText(likeCount != 0 ? "" + likeCount : "");
            int contentColor;
            if (SkinManager.getInstance().isDarkMode()) {
                contentColor = Color.parseColor("#FFFFFF");
            } else {
                contentColor = Color.parseColor("#000000");
            }

            SpannableString spannableString;
            // 是否有回复
            if (comment.hasCommentReply()) {
                String repliedUName = comment.repliedUserName;
                // The replied user's name gets the same remark substitution, but only when the
                // remark is non-empty.
                RemarkDWDataResult result = RemarkDWManager.getInstance().getInSync(comment.repliedUid, comment.repliedUserName);
                if (result != null && result.isHasRemark && !TextUtils.isEmpty(result.remark)) {
                    repliedUName = AppStringUtils.safeText(result.remark);
                }
                // The reply prefix is three characters including its space, so the replied name
                // starts at offset 3. For name "Ann" and content "hi", the text reads prefix +
                // "Ann: hi" and every name span covers 3 to 6.
                sb.append("回复 ").append(repliedUName).append(": ").append(content);
                spannableString = new SpannableString(sb.toString());
                spannableString.setSpan(new PlainClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // An anonymous replied user has no uid, so a toast is shown instead of
                        // navigating.
                        if (TextUtils.isEmpty(comment.repliedUid)) {
                            AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                            return;
                        }
                        // Set before navigating so that the text view's or row's click, which
                        // follows the span click, is swallowed instead of also opening a reply.
                        clickSuppressed = true;
                        StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PROFILE);
                        buffer.append("?uid=").append(comment.repliedUid);
                        buffer.append("&feed_id=").append(feedModel == null ? "" : feedModel.id);
                        buffer.append("&button_name=").append("user_name");
                        buffer.append("&module_name=").append("feed_comment");
                        buffer.append("&page_name=").append("feed_detail");
                        buffer.append("&entry=").append(source);
                        RouteNavigator.navigate(getContext(), buffer.toString());
                    }
                }, 3, repliedUName.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Shown even when the content is blank, because the prefix and the replied name
                // are still meaningful.
                contentTextView.setVisibility(VISIBLE);

                // The skin tag embeds the same offsets, 3 and name length + 3, that the name spans
                // use.
                String replyColorLayer = "skin:3:" + (repliedUName.length() + 3) + ":::m_feed_comment_color:comment";
                contentTextView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, replyColorLayer);
                SkinManager.getInstance().applySkin(contentTextView);

                // The name color depends on the replied user's member level and on dark mode, with
                // black or white as the default.
                String replyUserNameColor = SkinManager.getInstance().isDarkMode() ? VipMemberManager.getInstance().getNameColorDark(comment.repliedMemberLevel, "#FFFFFF") : VipMemberManager.getInstance().getNameColorLight(comment.repliedMemberLevel, "#000000");
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(replyUserNameColor));
                // applySpan only rejects a negative start, a non-positive end or a null span; here
                // start is 3 and end is at least 3, so the span is always applied.
                applySpan(span, 3, repliedUName.length() + 3, spannableString);

                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                applySpan(boldSpan, 3, repliedUName.length() + 3, spannableString);
            } else {
                // Without a reply the text is just the content, with no clickable or colored
                // ranges.
                sb.append(content);
                spannableString = new SpannableString(sb.toString());
                contentTextView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkin(contentTextView);
            }

            contentTextView.setTextColor(contentColor);

            userNameView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(userNameView);

            timeView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            SkinManager.getInstance().applySkin(timeView);

            ipHomeView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            SkinManager.getInstance().applySkin(ipHomeView);

            moreTextView.setTextColor(contentColor);
            moreTextView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(moreTextView);

            int memberLevel = comment.userMemberLevel;
            // Colors the author's name by member level and current mode, with black and white as
            // the fallbacks.
            VipMemberManager.getInstance().setNameColor(memberLevel, SkinManager.getInstance().isDarkMode(), userNameView, "#000000", "#FFFFFF");

            contentTextView.setText(spannableString);
            loadVipIcon(vipImageView, memberLevel, getContext());

        } else {
            if (comment.audio != null) {
                customTextLayout.setHasVoice(true);
                // addVoiceView clears the container and creates a new FeedCommVoiceView on every
                // bind, so no playback view is carried over from a previous comment.
                addVoiceView();
                if (voiceView != null) {
                    voiceView.setFeedModel(feedModel);
                    voiceView.getPlayBg().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_comm_voice_bg));
                    SkinManager.getInstance().applySkin(voiceView.getPlayBg());
                    voiceView.setPosition(position);
                    voiceView.setMisc(misc);
                    voiceView.setData(comment, commentPosition);
                    voiceView.setVisibility(VISIBLE);
                    voiceView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            voiceView.togglePlay(commentPosition);
                        }
                    });
                }
            } else {
                customTextLayout.setHasVoice(false);
                if (voiceContainer != null) {
                    voiceContainer.setVisibility(GONE);
                }
            }
            // 引用评论

            if (comment.hasCommentReply()) {
                // These actions are stored on comment.commentContentText, whose text is displayed
                // below. They capture this view, so they read the current feedModel, source and
                // type at tap time, not at bind time.
                comment.commentContentText.nicknameClickSpan = new Action0() {
                    @Override
                    public void call() {
                        if (TextUtils.isEmpty(comment.uid)) {
                            AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                            return;
                        }
                        // type 2 adds a click report before navigating; other types navigate
                        // without reporting.
                        if (type == 2) {
                            TrackEventReporter.reportClick(getContext(), TrackEventReporter.squareMain, "nickname");
                        }
                        clickSuppressed = true;

                        StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PROFILE);
                        buffer.append("?uid=").append(comment.uid);
                        buffer.append("&feed_id=").append(feedModel == null ? "" : feedModel.id);
                        buffer.append("&button_name=").append("user_name");
                        buffer.append("&module_name=").append("feed_comment");
                        // Compact mode takes page_name from the feed model, while the detail-mode
                        // avatar handler always sends "feed_detail".
                        buffer.append("&page_name=").append(feedModel != null ? feedModel.pageName : "");
                        buffer.append("&entry=").append(source);
                        RouteNavigator.navigate(getContext(), buffer.toString());
                    }
                };
                // Opens the replied user's profile, keyed by repliedUid, with the same anonymous
                // check and suppression as the author's name.
                comment.commentContentText.replyClickSpan = new Action0() {
                    @Override
                    public void call() {
                        if (TextUtils.isEmpty(comment.repliedUid)) {
                            AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                            return;
                        }
                        if (type == 2) {
                            TrackEventReporter.reportClick(getContext(), TrackEventReporter.squareMain, "nickname");
                        }
                        clickSuppressed = true;

                        StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PROFILE);
                        buffer.append("?uid=").append(comment.repliedUid);
                        buffer.append("&feed_id=").append(feedModel == null ? "" : feedModel.id);
                        buffer.append("&button_name=").append("user_name");
                        buffer.append("&module_name=").append("feed_comment");
                        buffer.append("&page_name=").append(feedModel != null ? feedModel.pageName : "");
                        buffer.append("&entry=").append(source);
                        RouteNavigator.navigate(getContext(), buffer.toString());
                    }
                };
                // An image link is only attached when there is no voice clip and the comment
                // carries an image. The preview opens only when a large image URL exists.
                if (comment.audio == null) {
                    if (comment.image != null) {
                        comment.commentContentText.imageClickSpan = new Action0() {
                            @Override
                            public void call() {
                                if (!TextUtils.isEmpty(comment.image.iconImgLarge)) {
                                    openImagePreview(comment.image.iconImg, comment.image.iconImgLarge, getContext());
                                }
                            }
                        };
                    }
                }
            } else {
                comment.commentContentText.nicknameClickSpan = new Action0() {
                    @Override
                    public void call() {
                        if (TextUtils.isEmpty(comment.uid)) {
                            AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                            return;
                        }
                        if (type == 2) {
                            TrackEventReporter.reportClick(getContext(), TrackEventReporter.squareMain, "nickname");
                        }
                        clickSuppressed = true;

                        StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PROFILE);
                        buffer.append("?uid=").append(comment.uid);
                        buffer.append("&feed_id=").append(feedModel == null ? "" : feedModel.id);
                        buffer.append("&button_name=").append("user_name");
                        buffer.append("&module_name=").append("feed_comment");
                        buffer.append("&page_name=").append(feedModel != null ? feedModel.pageName : "");
                        buffer.append("&entry=").append(source);
                        RouteNavigator.navigate(getContext(), buffer.toString());
                    }
                };

                if (comment.audio == null) {
                    if (comment.image != null) {
                        comment.commentContentText.imageClickSpan = new Action0() {
                            @Override
                            public void call() {
                                if (!TextUtils.isEmpty(comment.image.iconImgLarge)) {
                                    openImagePreview(comment.image.iconImg, comment.image.iconImgLarge, getContext());
                                }
                            }
                        };
                    }
                }
            }
            // The secondary nickname action replies to the comment instead of opening a profile.
            comment.commentContentText.nickname2ClickSpan = new Action0() {
                @Override
                public void call() {
                    if (replyListener != null) {
                        replyListener.onReply(comment);
                    }
                }
            };
            int contentColor;
            if (SkinManager.getInstance().isDarkMode()) {
                contentColor = Color.parseColor("#FFFFFF");
            } else {
                contentColor = Color.parseColor("#000000");
            }
            contentTextView.setTextColor(contentColor);
            contentTextView.setText(comment.commentContentText.text);
            // The vote tag belongs to the detail layout only; it is hidden here in case the
            // compact layout also contains it.
            if (voteOptionTag != null) {
                voteOptionTag.setVisibility(GONE);
            }
        }

        if (detailMode) {
            if (!TextUtils.isEmpty(comment.createTime)) {
                timeView.setText(TimeUtils.formatFriendlyTime(TimeUtils.parseDateWithPattern(comment.createTime, "yyyy-MM-dd HH:mm:ss"), WBContext.getContext()));
            }

            // An empty ipHome hides the location label, so a recycled row does not keep the
            // previous comment's value.
            if (TextUtils.isEmpty(comment.ipHome)) {
                ipHomeView.setVisibility(View.GONE);
            } else {
                ipHomeView.setText(comment.ipHome);
                ipHomeView.setVisibility(View.VISIBLE);
            }

            RxView.clicks(iconView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The anonymous check comes before the profile-origin check, so an avatar
                    // without a uid always shows the toast.
                    if (TextUtils.isEmpty(comment.uid)) {
                        AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                        return;
                    }
                    if (fromProfile && TextUtils.equals(profileUid, comment.uid) && getContext() instanceof FeedDetailActivity) {
                        ((FeedDetailActivity) getContext()).finish();
                        return;
                    }
                    StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PROFILE);
                    buffer.append("?uid=").append(comment.uid);
                    buffer.append("&feed_id=").append(feedModel == null ? "" : feedModel.id);
                    buffer.append("&button_name=").append("user_head");
                    buffer.append("&module_name=").append("feed_comment");
                    buffer.append("&page_name=").append("feed_detail");
                    buffer.append("&entry=").append(source);
                    RouteNavigator.navigate(WBContext.getContext(), buffer.toString());
                }
            });
            // Row-level handlers exist only in detail mode, so presses on the avatar's
            // surroundings or empty space also reply or open the long-press menu.
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onCommentLongClick(commentPosition, comment);
                    }
                    return true;
                }
            });
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One-shot suppression: the first click after a name tap is dropped and the
                    // flag is cleared, so the next ordinary click replies as usual.
                    if (clickSuppressed) {
                        clickSuppressed = false;
                        return;
                    }
                    if (replyListener != null) {
                        replyListener.onReply(comment);
                    }
                }
            });
        }
        // Both modes need this movement method so that clickable spans inside the text receive
        // taps.
        contentTextView.setMovementMethod(new HighlightLinkMovement(R.color.m_feed_color_0d_white, R.color.m_feed_color_0d_white));
        contentTextView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                contentTextView.setBackgroundResource(HighlightLinkMovement.transparentColor);
                if (longClickListener != null) {
                    longClickListener.onCommentLongClick(commentPosition, comment);
                }
                return true;
            }
        });
        contentTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickSuppressed) {
                    clickSuppressed = false;
                    return;
                }
                if (replyListener != null) {
                    replyListener.onReply(comment);
                }
            }
        });
    }

    /**
     * Returns null without applying anything when start is negative, end is 0 or less, or span is
     * null; for example, start -1 yields null. The end is not checked against the text length, so
     * SpannableString.setSpan rejects an end beyond it.
     */
    public static SpannableString applySpan(Object span, int start, int end, SpannableString spannableString) {
        if (start < 0 || end <= 0 || span == null) {
            return null;
        }
        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Replaces whatever the container held with a new voice view that fills it, and makes the
     * container visible.
     */
    public final void addVoiceView() {
        voiceContainer.setVisibility(VISIBLE);
        voiceContainer.removeAllViews();
        voiceView = new FeedCommVoiceView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        voiceView.setLayoutParams(layoutParams);
        voiceContainer.addView(voiceView);
    }

    /**
     * Only the like area is registered with this listener, and only in detail mode by bindViews.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.like_layout) {
            onLikeClicked();
        }
    }

    public interface ReplyListener {
        void onReply(CommentModel comment);
    }

    public interface CommentLongClickListener {
        void onCommentLongClick(int position, CommentModel commentForReply);
    }

    public interface LikeCommListener {
        void onLikeComm(CommentModel comment, boolean liked);
    }

    /**
     * A link span that routes to url through RouteNavigator, drawn as semi-transparent white text
     * without underline or shadow.
     */
    public static class ActivityLinkSpan extends ClickableSpan {

        private WeakReference<Activity> activityRef;
        private String url;

        public ActivityLinkSpan(Activity activity, String url) {
            // Held weakly so that a span kept alive by a text object does not keep the activity in
            // memory.
            this.activityRef = new WeakReference(activity);
            this.url = url;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            int textColor = Color.parseColor("#66FFFFFF");
            ds.setColor(textColor);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(@NonNull View widget) {
            Activity activity = activityRef.get();
            // Navigation is skipped once the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing()) {
                RouteNavigator.navigate(activity, url);
            }
        }
    }

    /**
     * A clickable span drawn in the global link color, without underline or shadow. Its click does
     * nothing; callers subclass it to add the action.
     */
    public static class PlainClickSpan extends ClickableSpan {

        public PlainClickSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The color comes from the application context, so it follows app resources, not the
            // theme of the view's activity.
            ds.setColor(WBContext.getContext().getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    /**
     * Shows the short badge image for a member level, or hides the view when that level has no
     * badge URL. The badge is sized to the ImageView's height of 15 dp while keeping the image's
     * aspect ratio.
     */
    public void loadVipIcon(final ImageView view, final int memberLevel, final Context context) {
        if (!TextUtils.isEmpty(VipMemberManager.getInstance().getPngShort(memberLevel))) {
            view.setVisibility(View.VISIBLE);
            final String vipUrl = VipMemberManager.getInstance().getPngShort(memberLevel);
            if (vipTarget != null) {
                Glide.with(context).clear(vipTarget);
            }
            vipTarget = Glide.with(context).asBitmap()
                    .load(vipUrl)
                    .into(new BitmapTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                            // The computed width is cached per badge URL, so later loads of the
                            // same badge reuse it.
                            Integer cachedWidth = vipWidths.get(vipUrl);
                            if (cachedWidth != null && cachedWidth > 0) {
                                layoutParams.width = cachedWidth;
                            } else {
                                // The width is the aspect ratio times 15 dp in pixels. A 60×20
                                // bitmap gives a ratio of 3; at 2 px per dp that is 3 × 30 = 90
                                // px.
                                float rate = (float) bitmap.getWidth() / bitmap.getHeight();
                                layoutParams.width = (int) (rate * DensityUtils.dp2px(context, 15));
                                vipWidths.put(vipUrl, layoutParams.width);
                            }
                            view.setLayoutParams(layoutParams);
                            view.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Detail mode binds the full set of views and wires the like area to onClick. Compact mode
     * binds only the voice container and the custom text layout; the content view is bound in both
     * modes.
     */
    public final void bindViews() {
        contentTextView = (TextView) findViewById(R.id.content_tv);
        if (detailMode) {
            iconView = (ImageView) findViewById(R.id.icon);
            timeView = (TextView) findViewById(R.id.time);
            lineView = findViewById(R.id.line);
            userNameView = (TextView) findViewById(R.id.user_name);
            likeCountView = (TextView) findViewById(R.id.like_count_tv);
            likeIconView = (ImageView) findViewById(R.id.like_icon);
            likeLayout = findViewById(R.id.like_layout);
            likeLayout.setOnClickListener(this);
            voiceDetailView = (FeedCommVoiceView) findViewById(R.id.m_feed_voice_detail);
            imageLayout = (FrameLayout) findViewById(R.id.m_feed_root_image_layout);
            moreTextView = (TextView) findViewById(R.id.feed_more_txt);
            ipHomeView = (TextView) findViewById(R.id.ipHome);
            imageView = (ImageView) findViewById(R.id.image_iv);
            tagView = (TextView) findViewById(R.id.tv_tag);
            vipImageView = (ImageView) findViewById(R.id.img_vip);
            voteOptionTag = (TextView) findViewById(R.id.vote_option_tag);
        } else {
            voiceContainer = (LinearLayout) findViewById(R.id.m_feed_comm_voice_con);
            customTextLayout = (CustomTextLayout) findViewById(R.id.custom_text_layout);
        }
    }

    /**
     * The null check is needed because LinearLayout's constructor can request layout before
     * bindViews runs, and because in detail mode customTextLayout is never assigned.
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        if (customTextLayout != null) {
            customTextLayout.requestLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports the opposite of the current liked state; the listener is expected to persist it and
     * rebind the comment with the new likeFlag.
     */
    public final void onLikeClicked() {
        if (liked) {
            if (likeListener != null) {
                likeListener.onLikeComm(commentModel, false);
            }
        } else {
            if (likeListener != null) {
                likeListener.onLikeComm(commentModel, true);
            }
        }
    }

    public void setCommentPositon(int position) {
        this.commentPosition = position;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    /**
     * Sizes the image frame, loads a rounded bitmap into imageView and makes a tap open a
     * full-screen preview. When the model has no dimensions, a fixed square is used instead.
     */
    public void setImage(final FrameLayout root, final ImageModel model, final ImageView imageView, final TextView tagView) {
        if (getContext() == null || model == null) {
            return;
        }

        final int width = DensityUtils.getScreenWidth(getContext());
        final int height = DensityUtils.getScreenHeight(getContext());

        final int round = DensityUtils.dp2px(getContext(), 4);

        ViewGroup.LayoutParams params = root.getLayoutParams();

        // 有宽高数据的时候，按照宽高比显示
        String imageUrl;
        if (model.width > 0 && model.height > 0) {
            // With known dimensions, ImageAssets decides the display size, the URL to load and
            // whether the long-image tag is shown.
            PhotoInfoModel photoInfoModel = ImageAssets.getPhotoInfo(false, getContext(), model.iconImgLarge, model.width, model.height);
            int finalHeight = photoInfoModel.viewHeight;
            int finalWidth = photoInfoModel.viewWidth;
            imageUrl = photoInfoModel.photoUrl;
            params.width = finalWidth;
            params.height = finalHeight;
            if (photoInfoModel.isShowLong) {
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
        } else {
            imageUrl = model.iconImgLarge;
            // densityDpi / 160 is integer division, so 480 dpi gives 3 × 90 = 270 px, while 440
            // dpi truncates to 2 × 90 = 180 px.
            params.height = params.width = getContext().getResources().getDisplayMetrics().densityDpi / 160 * 90;
        }
        // Corners are rounded by 4 dp. The same skinned placeholder serves for both loading and
        // error.
        RequestBuilder builder = Glide.with(imageView).asBitmap().load(imageUrl).transform(new RoundedCornersTransformation(round, 0))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .error(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));

        builder.into(new ViewLoadTarget<View, Bitmap>(imageView) {
            @Override
            public void onCleared(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                try {
                    int maxSize = GlMaxTextureSize.getMaxTextureSize();
                    // An image counts as long when either side times 3 exceeds the GL texture
                    // limit, or when its height scaled to screen width reaches 1.5 screens. On a
                    // 1080×2340 screen, a 400×1600 bitmap scales to 1080 / 400 × 1600 = 4320,
                    // which is at least 3510, so it is long.
                    if (resource.getHeight() * 3 > maxSize || resource.getWidth() * 3 > maxSize ||
                            ((float) width / resource.getWidth() * resource.getHeight() >= height * 1.5)) {
                        // Both outcomes use CENTER_CROP; only the longImage flag differs.
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        longImage = true;
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        longImage = false;
                    }
                } catch (Exception e) {
                    ClickAgentHelper.reportCrash(e);
                    e.printStackTrace();
                }

                imageView.setImageBitmap(resource);
                // Records the decoded size on the model, which can differ from the declared width
                // and height.
                model.imgHeight = resource.getHeight();
                model.imgWidth = resource.getWidth();
            }

        });
        // Only one preview opens per second. The preview starts from the URL that was loaded and
        // targets iconImgLarge as the full image.
        RxView.clicks(imageView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (model == null) return;
                ImageBean imageBean = new ImageBean();
                imageBean.width = model.width;
                imageBean.height = model.height;
                imageBean.originImageUrl = imageUrl;
                imageBean.targetImageUrl = model.iconImgLarge;

                PhotoBrowserBuilder.create(getContext())
                        .addImageWithView(imageBean, imageView)
                        .autoLoadTarget(true)
                        .showShare(true)
                        .hideBar(false)
                        .showIndicator(false)
                        .setShareCallback(new PhotoShareCallBackImp())
                        .processName(AppProcessUtils.getCurrentProcessName(getContext()))
                        .show();
            }
        });
    }

    public void setOnCommentLongClickListener(CommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnLikeCommListener(LikeCommListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setOnReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProfileUid(String profileUid) {
        this.profileUid = profileUid;
    }

    public void setIsFromProfile(boolean fromProfile) {
        this.fromProfile = fromProfile;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    /**
     * Has an effect only in detail mode, the only mode in which lineView is bound.
     */
    public void setLine(boolean line) {
        if (detailMode) {
            if (line) {
                lineView.setVisibility(VISIBLE);
            } else {
                lineView.setVisibility(GONE);
            }
        }
    }

    public void setisHotComments(boolean hotComments) {
        this.hotComments = hotComments;
    }

    /**
     * Opens the photo browser on the large URL alone, with the bars hidden and sharing enabled.
     * Nothing happens when no context is given.
     */
    public void openImagePreview(String smallImage, String originalImage, Context context1) {
        if (context1 == null) {
            return;
        }
        PhotoBrowserBuilder.create(context1)
                .addImageUrl(originalImage)
                .showShare(true)
                .hideBar(true)
                .showIndicator(false)
                .setShareCallback(new PhotoShareCallBackImp())
                .processName(AppProcessUtils.getCurrentProcessName(context1))
                .show();
    }
}
