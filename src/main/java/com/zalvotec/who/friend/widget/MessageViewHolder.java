/*
 * Binds one chat message row in a RecyclerView. The adapter builds the holder, sets msgType,
 * msgFrom, chatTypeCode and the listener fields, then calls bind with a MsgItem. bind shows either
 * the send state or the sender's nickname, loads the avatar and head dress, and wires click,
 * long-click and double-tap handling. Helpers used by subclasses load images through Glide, render
 * a quick button configured by JSON in the message body, and build report and tracking payloads.
 * In list mode a checkbox adds or removes the message in the adapter's shared selection lists, up
 * to 20 entries.
 */
package com.zalvotec.who.friend.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.platform.im.config.FormatType;
import com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeed;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGameInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.bean.MsgCommonBtnBean;
import com.zalvotec.who.friend.widget.viewholder.AvatarMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.CommentMessageViewHolder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AppEnvConfig;
import unnamed.AvatarClickEvent;
import unnamed.BitmapDecodeUtils;
import unnamed.ChatListItemTemplate;
import unnamed.BitmapTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.GameRouter;
import unnamed.GsonHolder;
import unnamed.ImageTransition;
import unnamed.LogHelper;
import unnamed.ChatBubbleResolver;
import unnamed.MsgItemListener;
import unnamed.NetworkUtils3;
import unnamed.RateLimiter;
import unnamed.RealNameUrls;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ServerTimeManager;
import unnamed.SkinManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.UserSession;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.CropCircleTransformation;

/**
 * Base holder whose public fields are filled in by the adapter and read by subclasses. msgType,
 * msgFrom, chatTypeCode and the listeners must be set before bind or any click arrives, because
 * bind and the click handlers read them directly.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public ChatListItemTemplate viewHolderHelper;
    public RelativeLayout contentLayout;
    public View contentView;
    public UserNamePAGView nicknameView;
    public HeaderDressView headerDressView;
    public ImageView avatarView;
    public View buttonContainer;
    public TextView buttonText;
    public View buttonLine;
    public LinearLayout buttonLayout;
    public TextView subTitleView;
    public TextView timeView;
    public ProgressBar loadingView;
    public ImageView selectView;
    public ChatBubbleResolver actionCallback;
    public MessageListAdapter.ItemOpenListener nameClickListener;
    public MessageListAdapter.ObjectListener avatarListener;
    public MessageListAdapter.ItemListener quickButtonListener;
    public MessageListAdapter.QuoteListener itemListener;
    public MessageListAdapter.ItemResultListener imageListener;
    public MessageListAdapter.ItemViewListener itemLongClickListener;
    public MessageListAdapter.ItemViewActionListener doubleClickListener;
    public MessageListAdapter.ItemIntListener selectListener;
    public MessageListAdapter adapter;
    /**
     * Pushed into the template on every bind and checked in onAvatarClick, where TEMPGROUP routes
     * to the profile page with a tempGroup entry.
     */
    public MsgType msgType;
    public MsgFrom msgFrom;
    /**
     * Selects the report page in buildReportData (1 single, 2 group, 3 or 4 chat room) and the
     * avatar routing in onAvatarClick; any other value yields an empty page and meta.
     */
    public int chatTypeCode;
    public Handler handler;
    /**
     * Sliding window holding the last two click times in uptime milliseconds. Both start at 0, so
     * the first click always compares against 0 and counts as a single click.
     */
    public long[] clickTimestamps = new long[2];
    /**
     * Makes the double-click listener fire once per burst of quick clicks; it resets only when a
     * click arrives 500 ms or more after the one before.
     */
    public boolean doubleClickHandled = false;

    public String pendingText = "";
    public String pendingTitle = "";

    /**
     * All avatar taps on this holder use the same key, "clickTag", so they share one 1000 ms
     * window.
     */
    public RateLimiter<String> clickThrottle =
            new RateLimiter<>(1000, TimeUnit.MILLISECONDS);

    public int quickButtonStatus = 0; // 0:未点击  1:已点击

    /**
     * Used for views built without a template. Only context, adapter and callback are set, and
     * every view field stays null, so the null checks in bind and the helpers are what let such
     * holders bind.
     */
    public MessageViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver callback) {
        super(itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
        this.actionCallback = callback;
    }

    /**
     * Views come from the template. The three button views are looked up by id inside the
     * template's content view, so a content layout without those ids leaves them null.
     */
    public MessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate viewHolderHelper, ChatBubbleResolver callback) {
        super(viewHolderHelper.getItemView());
        this.context = viewHolderHelper.getItemView().getContext();
        this.adapter = adapter;
        this.actionCallback = callback;
        this.viewHolderHelper = viewHolderHelper;

        this.contentLayout = viewHolderHelper.getItemLayout();
        this.contentView = viewHolderHelper.getItemView();
        this.nicknameView = viewHolderHelper.getUserNameView();
        this.avatarView = viewHolderHelper.getUserIconView();
        this.buttonContainer = viewHolderHelper.getContentView();
        this.buttonText = buttonContainer.findViewById(R.id.tv_button_commom);
        this.buttonLine = buttonContainer.findViewById(R.id.view_button_line);
        this.buttonLayout = (LinearLayout) buttonContainer.findViewById(R.id.ll_button_commom);
        this.subTitleView = viewHolderHelper.getRestartSendButton();
        this.timeView = viewHolderHelper.getTimeText();
        this.loadingView = viewHolderHelper.getLoadingView();

        // In list mode the checkbox reads the MsgItem that bind stored in its tag. The sid and
        // pending lists belong to the adapter and are shared by every holder, so selection
        // survives view recycling.
        if (adapter.isListMode()){
            selectView = viewHolderHelper.getCheckBox();
            selectView.setVisibility(View.VISIBLE);
            selectView.setOnClickListener(v -> {
                MsgItem item = (MsgItem) selectView.getTag();
                if (item == null){
                    return;
                }
                List<String> checkList = adapter.getSidList();
                List<MsgItem> reportData = adapter.getPendingItems();
                if(checkList == null || reportData == null) {
                    return;
                }
                MsgItemListener statusListener = adapter.getMsgItemListener();
                if (!selectView.isSelected()){
                    // Adding stops at 20: with 20 sids already chosen, tapping an unchecked box
                    // shows a toast and leaves both lists unchanged. Deselecting has no limit.
                    if (checkList.size() == 20){
                        AppToastUtil.showToastRes(R.string.str_chat_report_choose_message_max_size);
                        return;
                    }
                    selectView.setSelected(true);
                    // The sid and the item are added together and removed together, which keeps
                    // the two adapter lists in step; the listener hears about each change.
                    checkList.add(item.getSid());
                    reportData.add(item);
                    if (statusListener != null){
                        statusListener.onMsgStatusChanged(item,true);
                    }
                }else{
                    selectView.setSelected(false);
                    checkList.remove(item.getSid());
                    reportData.remove(item);
                    if (statusListener != null){
                        statusListener.onMsgStatusChanged(item,false);
                    }
                }
            });
        }
    }

    /**
     * Circle-cropped load with the global avatar placeholder. Unlike loadAvatarSafely, it does not
     * check for a finishing activity or an empty URL.
     */
    public void loadAvatar(String avatarUrl, ImageView imageView) {
        Glide.with(context)
                .load(avatarUrl)
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .transform(new CropCircleTransformation())
                .into(imageView);
    }

    /**
     * Does nothing when the activity is finishing or the URL is empty. In the empty case the view
     * keeps its old image, which is why bindAvatar loads the default head icon itself when the URL
     * is empty.
     */
    public void loadAvatarSafely(final Context context, final String avatarUrl, final ImageView imageView) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        Glide.with(context).asBitmap().load(avatarUrl)
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .transform(new CropCircleTransformation())
                .into(imageView);
    }

    /**
     * The view's tag holds the path currently shown in it. A new download starts only when the tag
     * differs from gifPath, or whenever onlyGif is true; because && binds tighter than ||, onlyGif
     * alone also starts one when gifIv is null.
     */
    public void loadGifImage(boolean blurRenderWithoutPlaceholder, final String gifPath, final GifImageView gifIv, boolean onlyGif, boolean show, final ImageView ivArrows, final ImageView placeholder, final View viewWrapper) {

        if (gifIv != null && !TextUtils.equals((String) gifIv.getTag(), gifPath) || onlyGif) {
            if (gifIv != null) {
                // The tag is set before the asynchronous download, so the callbacks can tell
                // whether the view was rebound to another path while the download ran.
                gifIv.setTag(gifPath);
                gifIv.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("img_msg_placeholder_r6"));
            }
            // downloadOnly delivers the cached file instead of a decoded image. DATA caching keeps
            // the original bytes on disk, so the file can be decoded directly below.
            Glide.with(context)
                    .downloadOnly()
                    .load(gifPath)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_msg_placeholder_r6"))
                    .into(new BitmapTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull final File resource, @Nullable ImageTransition<? super File> transition) {

                            try {
                                if (null != gifIv) {
                                    // With the flag set, the file is decoded at once by the
                                    // size-limited decoder. Otherwise decoding is posted to the
                                    // view so that its measured size is available for the scaled
                                    // decode.
                                    if (blurRenderWithoutPlaceholder) {

                                        // If the holder was rebound to another path during the
                                        // download, the tag no longer matches and this result is
                                        // dropped.
                                        if (TextUtils.equals((String) gifIv.getTag(), gifPath)) {
                                            Bitmap decodedSrc = BitmapDecodeUtils.decodeLimitedBitmap(resource.getPath());
                                            if (null == decodedSrc) {
                                                // When BitmapDecodeUtils returns null, the view falls
                                                // back to loading the file by URI.
                                                gifIv.setImageURI(Uri.fromFile(resource));
                                            } else {
                                                gifIv.setImageBitmap(decodedSrc);
                                            }
                                        }
                                    } else {
                                        // Posting defers the work until after layout, so
                                        // getMeasuredWidth and getMeasuredHeight report the
                                        // laid-out size rather than zero.
                                        gifIv.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (TextUtils.equals((String) gifIv.getTag(), gifPath)) {
                                                    gifIv.setImageBitmap(BitmapDecodeUtils.decodeScaledFile(gifIv.getMeasuredWidth(), gifIv.getMeasuredHeight(), resource.getAbsolutePath()));
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            // Decode errors are caught above, so the placeholder and arrow are
                            // hidden, and the wrapper is shown or hidden by show, whether or not
                            // decoding succeeded.
                            if (placeholder != null) {
                                placeholder.setVisibility(View.GONE);
                            }

                            if (ivArrows != null) {
                                ivArrows.setVisibility(View.GONE);
                            }

                            if (viewWrapper != null) {
                                viewWrapper.setVisibility(show ? View.VISIBLE : View.GONE);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder1) {
                            // Resetting the tag to empty makes the next call with the same path
                            // download again, and the placeholder and arrow reappear.
                            if (null != gifIv) {
                                gifIv.setTag("");
                            }
                            if (ivArrows != null) {
                                ivArrows.setVisibility(View.VISIBLE);
                            }
                            if (placeholder != null) {
                                placeholder.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            // Same reset as on clear: the next bind retries the download, and the
                            // placeholder views come back.
                            if (null != gifIv) {
                                gifIv.setTag("");
                            }
                            if (ivArrows != null) {
                                ivArrows.setVisibility(View.VISIBLE);
                            }
                            if (placeholder != null) {
                                placeholder.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }


    /**
     * The placeholder drawable is looked up by name from the current skin.
     */
    public void loadImagePlaceholder(String imageUrl, ImageView imageView) {

        Glide.with(context)
                .load(imageUrl)
                .placeholder(SkinManager.getInstance().getSkinResources()
                        .getDrawable("img_placeholder_r6"))
                .into(imageView);
    }

    /**
     * Fixed radius of 8 with zero margin; only the corners named by cornerType are rounded.
     */
    public void loadRoundedImage(ImageView imageView, String uri, RoundedCornersTransformation.CornerType cornerType) {
        Glide.with(context)
                .load(uri)
                .transform(new RoundedCornersTransformation(8, 0, cornerType))
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds the view
     * actually shows.
     */
    public void loadRoundedImageRadius(String uri, ImageView imageView, int radius) {

        Glide.with(context)
                .load(uri)
                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);

    }

    /**
     * Same crop-then-round chain as loadRoundedImageRadius, but the caller supplies the
     * placeholder.
     */
    public void loadImageWithPlaceholder(String uri, ImageView imageView, int radius, Drawable placeholder) {
        Glide.with(context)

                .load(uri)
                .placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);

    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space in the layout. The head dress is
     * cleared by decorating with null, and the content is switched to fill the width.
     */
    public void hideContentViews() {
        if (nicknameView != null) {
            nicknameView.setVisibility(View.INVISIBLE);
        }
        if (avatarView != null) {
            avatarView.setVisibility(View.INVISIBLE);
        }

        View extraView = viewHolderHelper.getGenderIcon();
        if (extraView != null) {
            extraView.setVisibility(View.INVISIBLE);
        }

        if (headerDressView != null) {
            headerDressView.decorateWithHolder(null, this);
        }
        setContentWidthWrap(true);
    }

    /**
     * Hook called by performQuickButtonAction only after a route action opens; empty here.
     */
    public void onQuickButtonActionExecuted(MsgItem msgItem, int newStatus) {

    }

    // ========== Utility Methods ==========

    public boolean isWithinRecallWindow() {
        // True when the forbid end time is -1 or later than the server time. Example: end 1000
        // with server time 900 gives true; with server time 1000 it gives false.
        boolean isSurvive = UserInfoSPManager.getInstance().getChatForbidEndTime() == -1 ||
                UserInfoSPManager.getInstance().getChatForbidEndTime() > ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis());
        return isSurvive;
    }

    /**
     * The pivot sits at the bottom centre, so each view rocks about its base through 11 keyframes
     * between -10 and 10 degrees over 500 ms. Null arguments are skipped, so shakeAvatar may pass
     * a null headerDressView.
     */
    public final void shakeViews(View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view == null) continue;
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight());
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f);
            anim.setDuration(500);
            anim.start();
        }
    }

    /**
     * An empty key returns even when isAllMessage is true. Otherwise a full refresh is done, or
     * every position whose sid equals key is notified; the loop does not stop at the first match,
     * so duplicate sids all refresh.
     */
    public void refreshMessage(String key, boolean isAllMessage) {
        if (adapter == null) return;
        if (adapter.getItems() == null) return;
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (isAllMessage) {
            adapter.notifyDataSetChanged();
            return;
        }
        List<MsgItem> msgItems = adapter.getItems();
        MsgItem msgItem = null;

        for (int i = 0; i < msgItems.size(); i++) {
            msgItem = msgItems.get(i);
            // Null items and items with an empty sid are skipped, and the scan goes on.
            if (msgItem == null) continue;
            if (TextUtils.isEmpty(msgItem.getSid())) {
                continue;
            }

            if (msgItem.getSid().equals(key)) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(final MsgItem item) throws JSONException {

        // The checkbox state is taken from the adapter's sid list so that a recycled holder shows
        // the right state. The tag is set only when the list exists.
        if (selectView != null){
            List<String> checkList = adapter.getSidList();
            if(checkList != null) {
                selectView.setSelected(checkList.contains(item.getSid()));
                selectView.setTag(item);
            }
        }
        if (viewHolderHelper != null) {
            // Copies the adapter-set msgType and msgFrom into the template before its time text
            // and gender are refreshed.
            viewHolderHelper.setMsgType(msgType);
            viewHolderHelper.msgFrom = msgFrom;
            viewHolderHelper.refreshTimeText();
            viewHolderHelper.setGender(item);
        }
        // For the user's own messages the state picks the indicator: 0 sending, 1 success, 2
        // failure (also logged), and any other value success. TEMPGROUP chats show no indicator.
        if (isSelfUser(item.getFromId())) {
            if (nicknameView != null) {
                nicknameView.setVisibility(View.INVISIBLE);
            }
            if (item.getState() == 0) {
                if (viewHolderHelper != null && msgType != MsgType.TEMPGROUP) {

                    MsgBody body = item.getMsgBody();
                    // A null body or an emoji image shows the sending animation; a non-emoji image
                    // body does not get it here.
                    if (body == null || !(body instanceof MsgBodyImage) || ((MsgBodyImage) body).getIsEmoji()) {
                        viewHolderHelper.showSending(item.isLoadingAnimHasPlay(), item);
                    }
                }
            } else if (item.getState() == 1) {
                if (viewHolderHelper != null && msgType != MsgType.TEMPGROUP) {
                    viewHolderHelper.showSendSuccess();
                }
            } else if (item.getState() == 2) {

                if (viewHolderHelper != null && msgType != MsgType.TEMPGROUP) {
                    WBLogger.Local.tag("MessageViewHolder").e("msg send fail:%s", item.getSid());
                    viewHolderHelper.showSendFailure();
                }
            } else {
                if (viewHolderHelper != null && msgType != MsgType.TEMPGROUP) {
                    viewHolderHelper.showSendSuccess();
                }
            }
        } else {

            if (nicknameView != null) {
                // 群聊可见
                if (item.getChatType() == 1) {
                    nicknameView.setVisibility(View.INVISIBLE);
                } else {
                    nicknameView.setVisibility(View.VISIBLE);
                }

                // The nickname effect is parsed from JSON. A null bean falls back to plain text,
                // and an empty name clears the text so a recycled holder does not keep the
                // previous sender.
                if (!TextUtils.isEmpty(item.getUserName())) {
                    NicknameEffectBean effectBean = NicknameEffectBean.fromJson(item.getNicknameEffect());
                    if (effectBean != null) {
                        nicknameView.setTextWithEffect(item.getUserName(), effectBean);
                    } else {
                        nicknameView.setText(item.getUserName());
                    }
                } else {
                    nicknameView.setText("");
                }
            }

            if (viewHolderHelper != null) {
                viewHolderHelper.setLabels(item.getGroupTagInfoList());
            }
        }

        // Runs for both own and other messages, after the branch above.
        bindAvatar(item);


        // Resets the content to wrap its width, since hideContentViews may have switched it to
        // fill.
        setContentWidthWrap(false);
        if (buttonContainer != null) {
            // In list mode no click or long-click is attached to the content, leaving selection to
            // the checkbox.
            if (!adapter.isListMode()) {
                buttonContainer.setOnClickListener(v -> onItemClick(item, v));
                buttonContainer.setOnLongClickListener(v -> onItemLongClick(item, v));
            }
        }

        if (timeView != null){
            timeView.setOnClickListener(v -> onNameClick(item,v));
        }
    }

    // ========== 通用工具方法 ==========

    public void setButtonText(String text) {
        // Empty text leaves the previous label in place. For example, after a click with an empty
        // change text, the button keeps its original wording.
        if (!TextUtils.isEmpty(text)) {
            buttonText.setText(text);
        }
    }

    /**
     * Shows the master icon as the left compound drawable, or clears all four drawables.
     */
    public void setMasterIcon(TextView tvUserName, boolean isMaster){
        if (isMaster){
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_master, 0, 0, 0);
        } else {
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Formats 0, 1 and 2 are reported with this message's own server id right away. Otherwise the
     * message service is queried for the session, limited to text, image and voice formats, so the
     * callback may run later.
     */
    public final void resolveReportData(final MsgItem item, Function1<ReportDataBean, Void> callback) {
        if (item.getFormat() == 0 || item.getFormat() == 1 || item.getFormat() == 2) {
            callback.invoke(buildReportData(item.getFromId(), item.getServerMsgId(), ""));
            return;
        }
        RMessageService.getInstance().loadSingleDirectionMessages(item.getSessionId(), 1, 1, 0, 0,
                new Integer[]{FormatType.FORMAT_TEXT.getValue(), FormatType.FORMAT_IMAGE.getValue(), FormatType.FORMAT_VOICE.getValue()}, 1, new ResultSubscriber<List<MsgItem>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(List<MsgItem> data) {
                        super.onNext(data);
                        // "0" is reported when the query returns nothing; otherwise the last
                        // element's server id is used.
                        String msgId = "0";
                        if (!data.isEmpty()) {
                            msgId = data.get(data.size() - 1).getServerMsgId();
                        }
                        callback.invoke(buildReportData(item.getFromId(), msgId, ""));
                    }
                });

    }

    /**
     * A missing or empty uid never matches, so every message then counts as someone else's.
     */
    public boolean isSelfUser(final String fromID) {
        String selfId = UserSession.getUid();
        return !TextUtils.isEmpty(selfId) && TextUtils.equals(selfId, fromID);
    }


    /**
     * Returns a null Void so it can be the body of the callback lambda passed in notifyImageClick.
     */
    private Void shakeAvatar(ImageView imageView) {
        shakeViews(imageView, headerDressView);
        return null;
    }

    /**
     * Used as the resolveReportData callback for single chats outside game chat; opens the user
     * detail with that report data.
     */
    private Void onReportData(ReportDataBean reportDataBean) {
        GameRouter.showUserDetailWithReport(context, reportDataBean, "");
        return null;
    }

    /**
     * A long press is consumed only when a quick button listener exists and receives the message;
     * otherwise it returns false.
     */
    private boolean onAvatarLongClick(MsgItem item, View view) {
        if (onQuickButtonClick(item)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: chatTypeCode 1 with id "m1" gives page message-chat-single-report and meta JSON
     * holding uid and msgId (HashMap key order is not fixed). Code 2 uses the raw id as meta,
     * codes 3 and 4 the chat room page, and any other code an empty page and meta. ext is passed
     * through unchanged.
     */
    public final ReportDataBean buildReportData(final String fromId, final String serverMsgId, String ext) {

        String jsonMeta = "";
        String page = "";

        switch (chatTypeCode) {
            case 1:
                page = "message-chat-single-report";
                Map<String, Object> meta = new HashMap<>();
                meta.put("uid", UserSession.getUid());
                meta.put("msgId", serverMsgId);
                jsonMeta = new JSONObject(meta).toString();
                break;

            case 2:
                page = "message-chat-group-report";
                jsonMeta = serverMsgId;
                break;

            case 3:
            case 4:
                page = "message-chat-chattingroom";
                jsonMeta = serverMsgId;
                break;

            default:
                break;
        }

        return new ReportDataBean(page, fromId, jsonMeta, ext);
    }

    // 500ms 内的第二次点击视为双击
    public final synchronized void handleItemClick(MsgItem item, View view) {
        // Trace: clicks at 1000 and 1300 leave [1000,1300], a 300 ms gap, so the double listener
        // fires and the flag is set. A click at 1600 gives [1300,1600] but does not fire again. A
        // click at 2500 gives a 900 ms gap, so it runs the single path and clears the flag. The
        // first click of a pair always runs the single path too.
        System.arraycopy( clickTimestamps,1,clickTimestamps,0, clickTimestamps.length - 1);
        clickTimestamps[clickTimestamps.length-1] = SystemClock.uptimeMillis();
        if (clickTimestamps[clickTimestamps.length-1] - clickTimestamps[0] < 500){
            if (doubleClickHandled == false && doubleClickListener != null) {
                doubleClickListener.onItemViewAction(item, view);
            }
            doubleClickHandled = true;
        }else{
            onMessageClick(item);
            doubleClickHandled = false;
        }
    }
    private void onItemClick(MsgItem item, View view) {
        handleItemClick( item,view);
    }

    /**
     * The throttle is checked first, then own messages open the profile route. In game chat,
     * single chats post the avatar event after report data resolves, group or chat room messages
     * post it at once, and other cases get a debug toast. Outside game chat, TEMPGROUP opens the
     * profile, and codes 1, 2 and 4 open user detail with different sources.
     */
    public final void onAvatarClick(MsgItem item) {
        if (!clickThrottle.tryAcquire("clickTag")) {
            return;
        }
        if (isSelfUser(item.getFromId())) {
            RouteNavigator.open(context, RealNameUrls.USER_PROFILE_URL + "?uid=" + item.getFromId());
            return;
        }
        if (msgFrom == MsgFrom.GAME_CHAT) {
            if (chatTypeCode == 1) {
                resolveReportData(item, bean -> {
                    RxBus.get().post(new AvatarClickEvent(item.getFromId(), bean));
                    return null;
                });

            } else if (chatTypeCode == 2 || item.isChatRoomMessage()) {
                RxBus.get().post(new AvatarClickEvent(item.getFromId(), buildReportData(item.getFromId(), item.getServerMsgIdOrEmpty(), item.getSessionId())));
            } else {
                AppToastUtil.showDebugToast(
                        AppEnvConfig.debugEnabled,
                        "未消费的头像点击事件，请联系技术同学处理"
                );
            }
        } else if (msgType == MsgType.TEMPGROUP) {
            RouteNavigator.open(context, RealNameUrls.USER_PROFILE_URL + "?uid=" + item.getFromId()+"&entry=tempGroup");
        } else {
            if (chatTypeCode == 1) {
                resolveReportData(item, this::onReportData);
            } else if (chatTypeCode == 2) {
                try {
                    // The target id is parsed as the group id; a non-numeric id throws, and the
                    // caching step is skipped, but the detail screen still opens.
                    long groupId = Long.parseLong(item.getToId());
                    GroupMemberManager.getInstance().putInfo(groupId, item.getFromId(), true, true);
                } catch (Exception ignored) {}
                GameRouter.showUserDetailWithReport(context, buildReportData(item.getFromId(), item.getServerMsgIdOrEmpty(), item.getSessionId()), "groupChat");
            } else if (chatTypeCode == 4) {
                GameRouter.showUserDetailWithReport(context, buildReportData(item.getFromId(), item.getServerMsgId(), item.getSessionId()), "real_time_chat_room_team");
            } else {
                AppToastUtil.showDebugToast(
                        AppEnvConfig.debugEnabled,
                        "未消费的头像点击事件，请联系技术同学处理"
                );
            }

        }
    }

    /**
     * Always returns true, so a long press is consumed even without a listener and never also
     * fires a click.
     */
    private boolean onItemLongClick(MsgItem item, View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemViewClick(item, view);
        }
        return true;
    }

    private void onNameClick(MsgItem item, View view) {
        nameClickListener.onItemOpen(item);
    }

    /**
     * Only feed and avatar bodies carry a status; other body types give 0.
     */
    public int getQuickButtonStatus(MsgItem msgItem) {
        if (msgItem == null || msgItem.getMsgBody() == null) {
            return 0;
        }

        quickButtonStatus = 0;
        if (msgItem.getMsgBody() instanceof MsgBodyFeed) {
            MsgBodyFeed msgBodyFeed = (MsgBodyFeed) msgItem.getMsgBody();
            // If the body has no status, the field stays at 0.
            if (msgBodyFeed != null && msgBodyFeed.getQuickButtonStatus() != null) {
                quickButtonStatus = msgBodyFeed.getQuickButtonStatus();
            }
        } else if (msgItem.getMsgBody() instanceof AvatarMsgItem) {
            AvatarMsgItem avatarMsgItem = (AvatarMsgItem) msgItem.getMsgBody();
            if (avatarMsgItem != null && avatarMsgItem.getQuickButtonStatus() != null) {
                quickButtonStatus = avatarMsgItem.getQuickButtonStatus();
            }
        }
        // This returns the field, which is reset to 0 on each call before the body is read.
        return quickButtonStatus;
    }

    /**
     * The returned string is JSON from the body, read only for feed and avatar bodies.
     * bindQuickButton checks it with isEmpty, which also covers null.
     */
    public String getQuickButtonText(MsgItem msgItem) {
        if (msgItem == null || msgItem.getMsgBody() == null) {
            return "";
        }
        String quickButtonText = "";
        if (msgItem.getMsgBody() instanceof MsgBodyFeed) {
            MsgBodyFeed msgBodyFeed = (MsgBodyFeed) msgItem.getMsgBody();
            if (msgBodyFeed != null) {
                quickButtonText = msgBodyFeed.getQuickButton();
            }
        } else if (msgItem.getMsgBody() instanceof AvatarMsgItem) {
            AvatarMsgItem avatarMsgItem = (AvatarMsgItem) msgItem.getMsgBody();
            if (avatarMsgItem != null) {
                quickButtonText = avatarMsgItem.getQuickButton();
            }
        }
        return quickButtonText;
    }

    /**
     * Reports whether a listener received the message, which decides whether onAvatarLongClick
     * consumes the press.
     */
    public boolean onQuickButtonClick(MsgItem msgItem) {
        if (this.quickButtonListener != null) {
            this.quickButtonListener.onItemEvent(msgItem);
            return true;
        }
        return false;
    }

    /**
     * Accepts null, so the nullable result of buildSensorEvent can be passed straight in.
     */
    public void submitSensorEvent(@Nullable TrackEventReporter.EventBuilder eventBuilder){
        if (eventBuilder != null){
            eventBuilder.send();
        }
    }

    @Nullable
    public TrackEventReporter.EventBuilder createSensorEvent(MsgItem msgItem, String buttonName){
        return buildSensorEvent(msgItem, buttonName, "");
    }

    @Nullable
    public TrackEventReporter.EventBuilder buildSensorEvent(MsgItem msgItem, String buttonName, String module){
        if (msgItem == null) {
            return null;
        }

        TrackEventReporter.EventBuilder eventBuilder = TrackEventReporter.newEventBuilder().clickType()
                .pageNameIfNotEmpty(getChatTypeName(msgItem))
                .buttonNameIfNotEmpty(buttonName)
                .moduleNameIfNotEmpty(module);

        MsgBody body = msgItem.getMsgBody();
        if (body instanceof MsgBody2V2DuelInvite){
            eventBuilder.gameTypeId(((MsgBody2V2DuelInvite) body).getGameType());
        } else if (body instanceof MsgBodyDuelInvite){
            eventBuilder.gameTypeId(((MsgBodyDuelInvite) body).getGameType());
        } else if (body instanceof MsgBodyDuelInviteNew){
            eventBuilder.gameTypeId(((MsgBodyDuelInviteNew) body).getGameType());
        } else if (body instanceof MsgBodyGameInvite){
            MsgBodyGameInvite gameInvite = (MsgBodyGameInvite) body;
            eventBuilder.gameTypeId(gameInvite.getGameTypeId());
            eventBuilder.gameSubType(gameInvite.getGameSubType());
        }
        // The msg_id parameter receives the message format value.
        eventBuilder.putParam("msg_id", msgItem.getFormat());
        eventBuilder.putParam("from_uid", msgItem.getFromId());
        if (msgItem.getChatType() == 2){
            eventBuilder.putParam("group_id", msgItem.getSessionId());
        }
        try {
            Map<String, Object> sourceAttrs = msgItem.getMsgSourceMap();
            // Source map keys are renamed into tracking params. Any exception in this block is
            // logged, and the builder is still returned with whatever params were already set.
            if (!sourceAttrs.isEmpty()){
                eventBuilder.putParam("op_by", sourceAttrs.get("opType"));
                eventBuilder.putParam("scene", sourceAttrs.get("bizSign"));
                eventBuilder.putParam("scene_sub_type", sourceAttrs.get("subBizSign"));
                // put ext params
                Object ext = sourceAttrs.get("extParams");
                if (ext != null){
                    Map<String, Object> extAttrs = null;
                    try {
                        // The Gson round trip turns whatever object extParams holds into a
                        // Map<String, Object>; Gson reads JSON numbers into Double here, so 3
                        // becomes 3.0. Conversion failures are ignored, and no ext params are
                        // added.
                        extAttrs = GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(ext), new TypeToken<Map<String, Object>>() {
                        }.getType());
                    } catch (Exception ignored) {
                    }
                    if (extAttrs != null && !extAttrs.isEmpty()){
                        for (Map.Entry<String, Object> kv: extAttrs.entrySet()){
                            eventBuilder.putParam(kv.getKey(), kv.getValue());
                        }
                    }
                }
            }
        } catch (Exception e){
            LogHelper.logError("MsgClickSensorError", "error: " + e.getMessage() + ", msg: " + msgItem, getClass().getName());
        }

        return eventBuilder;
    }

    /**
     * Chat types 1, 2 and 3 have names; any other type gives an empty string.
     */
    public static String getChatTypeName(MsgItem msgItem) {
        String chatTypeName = "";
        switch (msgItem.getChatType()) {
            case 1:
                chatTypeName = "private_chat";
                break;
            case 2:
                chatTypeName = "group_chat";
                break;
            case 3:
                chatTypeName = "real_time_chat_room";
                break;
        }
        return chatTypeName;
    }

    public final void showClickToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            AppToastUtil.showToast(toast);
        }
    }

    /**
     * Single-click path from handleItemClick; delivers the message to the quote listener.
     */
    public void onMessageClick(MsgItem msgItem) {
        if (itemListener != null) {
            itemListener.onQuoteItem(msgItem);
        }
    }

    /**
     * A new gesture detector is built on each bind, so the touch handling always refers to the
     * current message. Double tap triggers notifyImageClick, and a confirmed single tap triggers
     * onAvatarClick, which GestureDetector delivers only after the double-tap timeout passes.
     */
    public final void bindAvatar(MsgItem msg) {
        if (this.avatarView == null) {
            return;
        }

        this.avatarView.setVisibility(View.VISIBLE);
        avatarView.setOnLongClickListener(v -> onAvatarLongClick(msg, v));
        GestureDetector gestureDetector = createGestureDetector(avatarView, msg);

        avatarView.setOnTouchListener((v, event) -> {
            return gestureDetector.onTouchEvent(event);
        });

        if (!TextUtils.isEmpty(msg.getUserAvatar())) {
            loadAvatarSafely(context, msg.getUserAvatar(), avatarView);
        } else {
            // An empty avatar URL loads the default head icon with the same circle crop.
            Glide.with(context)
                    .load(com.zalvotec.business.base.R.drawable.new_def_head_icon)
                    .transform(new CropCircleTransformation())
                    .into(avatarView);
        }

        // The head dress view is created on the first bind and attached to the avatar. Later binds
        // redecorate it from the parsed list, passing true only for chat room messages.
        if (headerDressView == null) {
            headerDressView = HeaderDressManager.loadFromJsonInHolder(
                    HeaderDressView.builder(context)
                            .setTargetAt(avatarView, -1)
                            .setAutoPlay(false)
                            .setDressType(1),
                    msg.getHeadDressString(), this);
        } else if (msg.isChatRoomMessage()) {
            headerDressView.decorateList(HeaderDressManager.parseHeadDressList(msg.getHeadDressString()), this, true);
        } else {
            headerDressView.decorateList(HeaderDressManager.parseHeadDressList(msg.getHeadDressString()), this, false);
        }
    }

    @NonNull
    public GestureDetector createGestureDetector(ImageView avatarView, MsgItem msg) {
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                notifyImageClick(avatarView, msg);
                return true;
            }

            // Left empty, so the detector itself does nothing on a long press.
            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onAvatarClick(msg);
                return true;
            }
        });
        return gestureDetector;
    }

    /**
     * Hands the listener a callback that shakes the avatar and head dress; the listener decides
     * whether to run it.
     */
    public final void notifyImageClick(ImageView imageView, MsgItem msgItem) {
        if (this.imageListener != null) {
            imageListener.onItemResult(msgItem, () -> shakeAvatar(imageView));
        }
    }

    /**
     * An empty action only shows the toast. A valid URL needs a connection: offline it logs and
     * returns without a toast, and online the adapter shows its API dialog with the toast text.
     * Any other action is opened as a route after the toast, and only this path calls
     * onQuickButtonActionExecuted.
     */
    public final void performQuickButtonAction(MsgItem msgItem, MsgCommonBtnBean msgCommonBtnBean, int newStatus) {
        String action = msgCommonBtnBean.getQuickButtonAction();
        if (!TextUtils.isEmpty(action)) {
            if (UrlBuilder.isValidUrl(action)) {
                if (!NetworkUtils3.isConnected(context)) {
                    WBLogger.Local.tag("MessageViewHolder").w("无网络");
                    return;
                }
                adapter.showApiInvokeDialogWithText(msgItem, action, 0, msgCommonBtnBean.getQuickButtonClickToast());
            } else {
                showClickToast(msgCommonBtnBean.getQuickButtonClickToast());
                RouteNavigator.open(context, action);
                onQuickButtonActionExecuted(msgItem, newStatus);
            }
        } else {
            showClickToast(msgCommonBtnBean.getQuickButtonClickToast());
        }
    }

    /**
     * Overridable entry point for the click handler; by default it forwards to
     * performQuickButtonAction.
     */
    public void handleQuickButtonClick(MsgItem msgItem, MsgCommonBtnBean msgCommonBtnBean, int newStatus) {
        performQuickButtonAction(msgItem, msgCommonBtnBean, newStatus);
    }

    public void bindQuickButton(MsgItem item) {
        if (buttonText == null) return;

        if (item == null) {
            return;
        }

        // A message with an empty body hides the button without parsing anything.
        if (item != null && TextUtils.isEmpty(item.getBody())) {
            updateButtonVisibility(null);
            return;
        }

        try {
            String quickButton = getQuickButtonText(item);
            quickButtonStatus = getQuickButtonStatus(item);

            if (!TextUtils.isEmpty(quickButton)) {

                // The body's quick button JSON is parsed into the bean. A switch value of 0 hides
                // the button, and parse errors land in the catch below, which also hides it.
                MsgCommonBtnBean msgCommonBtnBean = GsonHolder.getGson().fromJson(quickButton, MsgCommonBtnBean.class);

                if (msgCommonBtnBean == null || msgCommonBtnBean.getQuickButtonSwitch() == 0) {
                    updateButtonVisibility(null);
                    return;
                }

                updateQuickButton(quickButtonStatus, msgCommonBtnBean);

                // 防抖点击
                RxView.clicks(buttonLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (WebViewArgumentsManager.needAddArgs(msgCommonBtnBean.getQuickButtonAction())) {
                            // For actions that need web view arguments, single chats (chat type 1)
                            // store the message's target under toId, and other chats store it
                            // under groupId.
                            String key = item.getChatType() == 1 ? "toId" : "groupId";
                            WebViewArgumentsManager.getInstance().setWebViewArg(key, item.getToId());
                        }

                        // 更新为已点击状态
                        quickButtonStatus = 1;
                        // Passes status 1; route actions hand it on to
                        // onQuickButtonActionExecuted.
                        handleQuickButtonClick(item, msgCommonBtnBean, quickButtonStatus);
                        // Only CommentMessageViewHolder instances send a tracking event here, with
                        // button quick_feed_card and module news.
                        if (MessageViewHolder.this instanceof CommentMessageViewHolder) {
                            submitSensorEvent(buildSensorEvent(item, "quick_feed_card", "news"));
                        } else if (MessageViewHolder.this instanceof AvatarMessageViewHolder) {
                        }

                    }
                });
            } else {
                updateButtonVisibility(null);
            }

        } catch (Exception e) {
            WBLogger.Local.tag("MessageViewHolder").e(e);
            updateButtonVisibility(null);
        }
    }

    /**
     * The button is hidden when the bean is null, its switch is 0 or its text is empty; the line
     * view is hidden along with it.
     */
    public void updateButtonVisibility(MsgCommonBtnBean msgCommonBtnBean) {
        if (msgCommonBtnBean == null
                || msgCommonBtnBean.getQuickButtonSwitch() == 0
                || TextUtils.isEmpty(msgCommonBtnBean.getQuickButtonText())) {
            if (buttonLayout != null) {
                buttonLayout.setVisibility(View.GONE);
            }
            if (buttonLine != null) {
                buttonLine.setVisibility(View.GONE);
            }
            buttonText.setVisibility(View.GONE);
        } else {
            if (buttonLayout != null) {
                buttonLayout.setVisibility(View.VISIBLE);
            }
            buttonText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only clicked status combined with changeColor 1 selects the dimmed skin color; every other
     * combination uses the fixed color resource.
     */
    public void updateButtonTextColor(int newStatus, MsgCommonBtnBean msgCommonBtnBean) {
        int changeColor = msgCommonBtnBean.getQuickButtonClickChangeColor();
        int color;
        if (newStatus == 1 && changeColor == 1) {
            color = SkinManager.getInstance().getSkinResources().getColor("text_t50_color");
        } else {
            color = ContextCompat.getColor(context, com.zalvotec.business.base.R.color.color_21DB9E);
        }

        buttonText.setTextColor(color);
    }

    public void updateButtonDrawable(int newStatus, MsgCommonBtnBean msgCommonBtnBean) {
        Drawable drawable;
        int actionType = msgCommonBtnBean.getQuickButtonActionType();
        int showJumpIcon = msgCommonBtnBean.getQuickButtonSwitch();
        String buttonText = msgCommonBtnBean.getQuickButtonText();
        int changeColor = msgCommonBtnBean.getQuickButtonClickChangeColor();
        String action = msgCommonBtnBean.getQuickButtonAction();

        // Example: actionType 2, switch 1, text "Go" and a non-empty action show the jump icon;
        // change any of these and the drawables are cleared. The local buttonText shadows the
        // field, hence this.buttonText below.
        if (actionType == 2 && showJumpIcon == 1 && !TextUtils.isEmpty(buttonText) && !TextUtils.isEmpty(action)) {
            if (newStatus == 1 && changeColor == 1) {
                drawable = SkinManager.getInstance().getSkinResources().getDrawable("icon_jump_enabled");
            } else {
                drawable = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.icon_jump_click, null);
            }

            this.buttonText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // setCompoundDrawablePadding takes pixels, so the gap is 4 px on every screen density.
            this.buttonText.setCompoundDrawablePadding(4);

        } else {
            this.buttonText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public final void updateButtonEnabled(int newStatus, MsgCommonBtnBean msgCommonBtnBean) {
        int changeColor = msgCommonBtnBean.getQuickButtonClickChangeColor();

        // Clicked status with changeColor 1 disables the layout, so the click subscription on it
        // gets no further taps.
        if (newStatus == 1 && changeColor == 1) {
            if (buttonLayout != null) {
                buttonLayout.setEnabled(false);
                buttonLayout.setClickable(false);
            }
        } else {
            if (buttonLayout != null) {
                buttonLayout.setEnabled(true);
                buttonLayout.setClickable(true);
            }
        }
    }

    /**
     * Visibility is set first. Status 0 uses the normal text, and any other status uses the change
     * text; color, icon and enabled state then follow the same status.
     */
    public void updateQuickButton(int newStatus, MsgCommonBtnBean msgCommonBtnBean) {
        updateButtonVisibility(msgCommonBtnBean);
        String buttonText = newStatus == 0 ? msgCommonBtnBean.getQuickButtonText() : msgCommonBtnBean.getQuickButtonClickChangeText();
        setButtonText(buttonText);
        updateButtonTextColor(newStatus, msgCommonBtnBean);
        updateButtonDrawable(newStatus, msgCommonBtnBean);
        updateButtonEnabled(newStatus, msgCommonBtnBean);
    }

    // true: 宽度随约束铺开；false: 包裹内容并受约束限制
    public final void setContentWidthWrap(boolean fillWidth) {
        if (contentLayout != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
            if (layoutParams != null) {
                if (fillWidth) {
                    // Width 0 is MATCH_CONSTRAINT and -2 is WRAP_CONTENT. constrainedWidth keeps
                    // wrapped content within the constraints, and the cast requires the content
                    // layout to sit in a ConstraintLayout.
                    layoutParams.width = 0;
                    layoutParams.constrainedWidth = false;
                } else {
                    layoutParams.width = -2;
                    layoutParams.constrainedWidth = true;
                }
                contentLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
