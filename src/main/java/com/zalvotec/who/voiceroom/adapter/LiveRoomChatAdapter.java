/*
 * Feeds a RecyclerView of live-room chat messages, picking a row layout from each message's
 * msgType and showType and binding it in three steps: badge and tail views, click listeners, then
 * one spannable line of text. bindUserLogo adds up the pixel width of the badges, and bindText
 * reserves that width with a transparent leading image span, then lays out emoji slots, coloured,
 * underlined and gradient runs, and a transparent gap over the nickname. When a nickname effect
 * applies, a UserNamePAGView overlaid on the row is measured in bindText and moved into that gap
 * after layout by positionNameEffect, matched to its message through the view tag. The attach,
 * detach and recycle hooks resume, pause and clear that overlay, and setRecyclerWidth supplies the
 * width limit for badges.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import unnamed.ServerColorParser;
import unnamed.DanmakuGuideHost;
import unnamed.DensityUtils;
import unnamed.CenteredImageSpan;
import unnamed.AnimatedGradientSpan;
import unnamed.ImageTarget;
import unnamed.ImageTransition;
import unnamed.NinePatchCache;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteNavigator;
import unnamed.RoomModeManager;
import unnamed.SkinManager;
import unnamed.UserSession;
import unnamed.VoiceRoomUserCallback;
import unnamed.ViewSizeUtils;

/**
 * Keeps the caller's message list by reference, so changes to that list show up on the next bind.
 */
public class LiveRoomChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values of VChatMessage.getMsgType(); text messages are split further by show type, and image
     * messages always get VIEW_TYPE_IMAGE.
     */
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 1;

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; this numbering is separate from the show types below, so show type 7 maps
     * to view type 8 while view type 7 is an image row.
     */
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_USER_CHAT = 2;
    public static final int VIEW_TYPE_JOIN_ROOM = 3;
    public static final int VIEW_TYPE_FOCUS = 4;
    public static final int VIEW_TYPE_GM_TEXT = 5;
    public static final int VIEW_TYPE_RESERVED = 6;
    public static final int VIEW_TYPE_IMAGE = 7;
    /**
     * Returned for unknown message or show types; the default branch of onCreateViewHolder turns
     * it into an InvalidHolder.
     */
    public static final int VIEW_TYPE_INVALID = -1;
    /**
     * Values of VChatMessage.getShowType(), read only when msgType is MSG_TYPE_TEXT.
     */
    public static final int SHOW_TYPE_TEXT = 1;
    public static final int SHOW_TYPE_USER_CHAT = 2;
    public static final int SHOW_TYPE_JOIN_ROOM = 3;
    public static final int SHOW_TYPE_FOCUS = 4;
    public static final int SHOW_TYPE_GM_TEXT = 5;
    public static final int SHOW_TYPE_RESERVED = 6;
    public static final int SHOW_TYPE_WISH_GIFT = 7;
    public static final int VIEW_TYPE_WISH_GIFT = 8;
    /**
     * Uid of system messages; taps and long presses on rows with this uid skip the user actions in
     * bindClickListeners.
     */
    public static final String SYSTEM_UID = "10000001";
    public final List<VChatMessage> messages;
    public final Context context;
    /**
     * Puts chat-frame backgrounds from a URL on image and user-chat rows.
     */
    public final NinePatchCache ninePatchCache;
    public final LayoutInflater inflater;
    public int maxTextWidth; //衣橱控件个数的显示计算按照这个宽度来算
    /**
     * Receives follow, wish-gift and image clicks; it is null until setCallback, and every click
     * handler checks it first.
     */
    public DanmakuGuideHost callback;

    /**
     * The context is used for dp conversion, drawables and image loads throughout binding; the
     * image branch skips loading when it is an Activity that is finishing or destroyed.
     */
    public LiveRoomChatAdapter(Context context, List<VChatMessage> messages) {
        this.context = context;
        this.messages = messages;
        ninePatchCache = new NinePatchCache(this);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, so the other callbacks, which index messages directly, are
        // never reached for it.
        if (messages != null) {
            return messages.size();
        } else {
            return 0;
        }
    }

    /**
     * Picks the row type in two steps: msgType first, then showType for text messages. A text
     * message whose show type has no case, such as SHOW_TYPE_RESERVED, leaves the inner switch and
     * ends as VIEW_TYPE_INVALID, as does any other msgType.
     */
    @Override
    public int getItemViewType(int position) {
        VChatMessage message = messages.get(position);
        switch (message.getMsgType()) {
            case MSG_TYPE_TEXT:
                switch (message.getShowType()) {
                    case SHOW_TYPE_TEXT:
                        return VIEW_TYPE_TEXT;
                    case SHOW_TYPE_USER_CHAT:
                        return VIEW_TYPE_USER_CHAT;
                    case SHOW_TYPE_JOIN_ROOM:
                        return VIEW_TYPE_JOIN_ROOM;
                    case SHOW_TYPE_FOCUS:
                        return VIEW_TYPE_FOCUS;
                    case SHOW_TYPE_GM_TEXT:
                        return VIEW_TYPE_GM_TEXT;
                    case SHOW_TYPE_WISH_GIFT:
                        return VIEW_TYPE_WISH_GIFT;
                }
                break;
            case MSG_TYPE_IMAGE:
                return VIEW_TYPE_IMAGE;
        }
        return VIEW_TYPE_INVALID;    //无效类型
    }

    /**
     * Fills the badge area of a UserLogoHolder row and returns the pixel width those badges take,
     * which bindText reserves at the start of the text; other holders get 0. Width counted per
     * item: identity icon 16dp, member icon 22dp below level 50 or 17dp from level 50 up, naming
     * icon 18dp, and each tail its measured width plus 4dp. For example, an identity icon, a level
     * 10 member icon and a naming icon give 16 + 22 + 18 = 56dp before any tails.
     */
    public final int bindUserLogo(RecyclerView.ViewHolder holder, VChatMessage message) {
        if (holder instanceof UserLogoHolder) {
            UserLogoHolder userLogoHolder = (UserLogoHolder) holder;
            int needWidth = 0; //需要计算的宽度，控制衣橱显示个数
            // Holders are reused, so tails from the previous message are dropped before new ones
            // are added; the identity and member icons are fixed views that are only shown or
            // hidden.
            userLogoHolder.tailsLayout.removeAllViews();
            if (!TextUtils.isEmpty(message.getIdentityIcon())) {
                userLogoHolder.identityIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(context, message.getIdentityIcon(), userLogoHolder.identityIcon);
                needWidth += DensityUtils.dpToPx(context, 16);
            } else {
                userLogoHolder.identityIcon.setVisibility(View.GONE);
            }

            if (message.getMemberLevel() > 0) {
                String url = VipMemberManager.getInstance().getPngShort(message.getMemberLevel());
                userLogoHolder.memberIcon.setVisibility(View.VISIBLE);

                // Levels 50 and up narrow the member icon from 18dp to 13dp; the counted width
                // stays 4dp more than the icon width in both cases.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) userLogoHolder.memberIcon.getLayoutParams();
                if (message.getMemberLevel() < 50) {
                    lp.width = DensityUtils.dpToPx(context, 18);
                    needWidth += DensityUtils.dpToPx(context, 22);
                } else {
                    lp.width = DensityUtils.dpToPx(context, 13);
                    needWidth += DensityUtils.dpToPx(context, 17);
                }
                ImageLoader.loadUrl(context, url, userLogoHolder.memberIcon);
            } else {
                userLogoHolder.memberIcon.setVisibility(View.GONE);
            }

            // The naming icon goes into the tails layout at 14 by 12dp with a 4dp right margin,
            // hence the 18dp counted.
            if (!TextUtils.isEmpty(message.getNamingIcon())) {
                ImageView nameIcon = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 14),
                        DensityUtils.dpToPx(context, 12));
                params.rightMargin = DensityUtils.dpToPx(context, 4);
                nameIcon.setLayoutParams(params);
                ImageLoader.loadUrl(context, message.getNamingIcon(), nameIcon);
                userLogoHolder.tailsLayout.addView(nameIcon);
                needWidth += DensityUtils.dpToPx(context, 18);
            }

            if (message.getTails() != null && message.getTails().size() > 0) {
                for (int i = 0; i < message.getTails().size(); i++) {
                    // With a chat frame URL present, the loop stops at index 2, so at most the
                    // first two tails are shown.
                    if (message.getChatFrame() != null && !TextUtils.isEmpty(message.getChatFrame().url) && i > 1) {
                        break;
                    }
                    TailLayout tailLayout = new TailLayout(context);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dpToPx(context, 14));
                    params.rightMargin = DensityUtils.dpToPx(context, 4);
                    tailLayout.setLayoutParams(params);
                    tailLayout.bindData(message.getTails().get(i).iconImg,
                            TextUtils.isEmpty(message.getTails().get(i).tagImgSpecial)
                                    ? message.getTails().get(i).tagImg
                                    : message.getTails().get(i).tagImgSpecial,
                            message.getTails().get(i).desc, null);
                    // measure(0, 0) passes UNSPECIFIED specs, so the width read below is the
                    // tail's natural width.
                    tailLayout.measure(0, 0);
                    int measure = needWidth + tailLayout.getMeasuredWidth() + DensityUtils.dpToPx(context, 4);
                    // The limit applies only once setRecyclerWidth has set a positive
                    // maxTextWidth; the first tail that would reach it stops the loop and no later
                    // tails are tried. For example, with maxTextWidth 600px, needWidth 200px and
                    // 4dp equal to 12px, a 390px tail gives 602 and is dropped, while a 380px tail
                    // gives 592 and is kept.
                    if (maxTextWidth > 0 && measure >= maxTextWidth) {
                        break;
                    } else {
                        userLogoHolder.tailsLayout.addView(tailLayout);
                        needWidth = measure;
                    }
                }
            }
            // Measures the line height of 14dp text to place the tails row, whose icons are 12dp
            // high.
            Paint paint = new Paint();
            paint.setTextSize(DensityUtils.dpToPx(context, 14));
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // 让尾标与首行文字垂直居中
            int marginTop = (fm.bottom - fm.top) / 2 - DensityUtils.dpToPx(context, 12) / 2;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) userLogoHolder.tailsLayout.getLayoutParams();
            // When the icons are taller than the line the offset comes out negative, and it is
            // clamped to 0.
            lp.topMargin = Math.max(marginTop, 0);
            userLogoHolder.tailsLayout.setLayoutParams(lp);
            return needWidth;
        }
        return 0;
    }

    /**
     * Writes the message pieces into the holder's TextView as one Spannable and returns the
     * character offset just past the last piece, which is where suffix starts; callers put their
     * own span on the 6-character suffix there. Each image piece (type 1) and the leading badge
     * block are written as the 6-character text "[icon]" and covered by an image span, so offsets
     * grow by 6 for them and by msg length for text pieces. Example: needWidth above 0, pieces
     * "Bob" and ": hi", suffix "[icon]" give "[icon]Bob: hi[icon] " and a result of 13.
     */
    public final int bindText(BaseTextHolder baseTextHolder, int needWidth, ArrayList<VChatMessage.VChatText> msgList, final String suffix, final VChatMessage message) {
        final TextView textView = baseTextHolder.textView;
        UserLogoHolder userLogoHolder = (baseTextHolder instanceof UserLogoHolder) ? (UserLogoHolder) baseTextHolder : null;
        UserNamePAGView nicknameView = (userLogoHolder == null) ? null : userLogoHolder.nicknameView;

        // When this gives no bean, or the bean has no nickname effect, playNicknameEffect is false
        // and the nickname stays plain coloured text.
        UserNameEffectBean userNameEffectBean = UserNameEffectBean.fromJson(message.getUsernameEffect());
        NicknameEffectBean nicknameEffectBean = (userNameEffectBean == null) ? null : userNameEffectBean.getNicknameEffect();

        // The nickname is the first type-2 piece with non-empty text.
        VChatMessage.VChatText nickname = null;
        for (VChatMessage.VChatText text : msgList) {
            if (text.type == 2 && !TextUtils.isEmpty(text.msg)) {
                nickname = text;
                break;
            }
        }
        // The overlay is used only for UserLogoHolder rows that have both an effect and a
        // nickname; otherwise it is cleared and hidden so a reused row does not show a previous
        // message's name.
        boolean playNicknameEffect = (nicknameView != null)
                && (nicknameEffectBean != null)
                && (nickname != null);
        //设置会员昵称颜色
        if (playNicknameEffect) {
            String nickNameColor = VipMemberManager.getInstance().getNameColor(message.getMemberLevel(), SkinManager.getInstance().isDarkMode(), nickname.msgColor);
            // The resolved colour is written back into the piece, so the message object keeps it
            // after binding.
            nickname.msgColor = nickNameColor;
            int nicknameColor = !TextUtils.isEmpty(nickname.msgColor) ?
                    ServerColorParser.parseColor(nickname.msgColor, textView.getCurrentTextColor()) :
                    textView.getCurrentTextColor();
            nicknameView.setVisibility(View.VISIBLE);
            // The tag ties the overlay to this message; positionNameEffect checks it and
            // onViewRecycled clears it.
            nicknameView.setTag(message);
            nicknameView.setTextSizePx(textView.getTextSize());
            nicknameView.setTextColor(nicknameColor);
            // Caps the overlay at 100dp wide; the transparent gap added later uses the measured
            // size, so the text leaves room for the capped width only.
            nicknameView.setMaxWidth(DensityUtils.dpToPx(context, 100));
            nicknameView.setTextWithEffect(nickname.msg, nicknameEffectBean);
            // 必须 measure，后续布局需要 getMeasuredWidth/Height
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            nicknameView.measure(unspecified, unspecified);
        } else if (nicknameView != null) {
            nicknameView.setTag(null);
            nicknameView.reset();
            nicknameView.setVisibility(View.GONE);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Without badges no leading block is written and text starts at offset 0.
        if (needWidth > 0) {
            sb.append("[icon]");
        }

        for (int i = 0; i < msgList.size(); i++) {
            if (msgList.get(i).type == 1) {
                sb.append("[icon]");
            } else {
                sb.append(msgList.get(i).msg);
            }
        }
        if (!TextUtils.isEmpty(suffix)) {
            sb.append(suffix);
        }
        // The trailing space comes after the suffix and gets none of the spans set below.
        sb.append(" ");
        textView.setText(sb, TextView.BufferType.SPANNABLE);
        // BufferType.SPANNABLE lets spans be set on the TextView's own text afterwards, with no
        // second setText.
        Spannable spannableText = (Spannable) textView.getText();
        // Tracks the start of the next piece and must advance exactly as the append loop above
        // did, or spans would land on the wrong characters.
        int position = needWidth > 0 ? 6 : 0;
        int lastPlacehodlerPos = -1;
        if (needWidth > 0) {
            Drawable drawable = ContextCompat.getDrawable(context, com.zalvotec.business.base.R.drawable.transparent);
            if (drawable != null) {
                drawable.setBounds(0, 0, needWidth, DensityUtils.dpToPx(context, 15));
            }
            // A transparent drawable needWidth pixels wide and 15dp high takes the first 6
            // characters, reserving the badge width at the start of the first line.
            spannableText.setSpan(new CenteredImageSpan(drawable), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        for (int i = 0; i < msgList.size(); i++) {
            if (msgList.get(i).type == 1) {
                final VChatMessage.VChatText emoji = msgList.get(i);
                // Until the image arrives, a placeholder 15dp high and 15dp times aspectRatio wide
                // holds the slot; for example, aspectRatio 2 gives a 30 by 15dp slot, the same
                // size the loaded bitmap gets below.
                Drawable drawable = ContextCompat.getDrawable(context, com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                if (drawable != null) {
                    drawable.setBounds(0, 0, (int) (DensityUtils.dpToPx(context, 15) * emoji.aspectRatio), DensityUtils.dpToPx(context, 15));
                }
                // position keeps moving in this loop, so the Glide callback uses this copy of the
                // slot's start.
                final int startOffset = position;
                spannableText.setSpan(new CenteredImageSpan(drawable, DensityUtils.dpToPx(context, 4), DensityUtils.dpToPx(context, 4)), position, position + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                position += 6;
                // The loaded bitmap gets a span of the same size and 4dp margins on the same 6
                // characters of the Spannable captured at bind time.
                Glide.with(context)
                        .asBitmap()
                        .load(emoji.msg)
                        .into(new ImageTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable ImageTransition<? super Bitmap> transition) {
                                Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                                bitmapDrawable.setBounds(0, 0, (int) (DensityUtils.dpToPx(context, 15) * emoji.aspectRatio), DensityUtils.dpToPx(context, 15));
                                spannableText.setSpan(new CenteredImageSpan(bitmapDrawable, DensityUtils.dpToPx(context, 4), DensityUtils.dpToPx(context, 4)),
                                        startOffset,
                                        startOffset + 6,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        });
            } else {
                VChatMessage.VChatText text = msgList.get(i);
                // underline == 1 underlines the piece's whole text range.
                if(text.underline == 1){
                    spannableText.setSpan(new UnderlineSpan(), position, position + text.msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (text.type == 2) {
                    // Type-2 pieces take their colour from VipMemberManager by member level and
                    // dark mode, given the piece's own msgColor, and the result feeds the colour
                    // span below.
                    String nickNameColor = VipMemberManager.getInstance().getNameColor(message.getMemberLevel(), SkinManager.getInstance().isDarkMode(), text.msgColor);
                    text.msgColor = nickNameColor;

                    // Only the first type-2 piece reached here becomes a transparent gap sized to
                    // the measured overlay, so the nickname text is not drawn and the animated
                    // view can sit there; lastPlacehodlerPos records its offset.
                    if (playNicknameEffect && lastPlacehodlerPos < 0) {
                        Drawable blank = new ColorDrawable(Color.TRANSPARENT);
                        blank.setBounds(0, 0, nicknameView.getMeasuredWidth(), nicknameView.getMeasuredHeight());
                        spannableText.setSpan(new CenteredImageSpan(blank), position, position + text.msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        lastPlacehodlerPos = position;
                    }
                }
                // Plain text pieces with a colour list get an animated gradient, with unparsable
                // entries read as white; otherwise a single msgColor, if present, becomes a
                // foreground colour that falls back to the TextView's current colour.
                if (text.type == 0 && text.msgColors != null && !text.msgColors.isEmpty()) {
                    List<String> msgColors = msgList.get(i).msgColors;
                    int[] colorArr = new int[msgColors.size()];
                    for (int j = 0; j < msgColors.size(); j++) {
                        colorArr[j] = ServerColorParser.parseColorOrWhite(msgColors.get(j), "#FFFFFF");
                    }
                    AnimatedGradientSpan gradientTextSpan = new AnimatedGradientSpan(colorArr, textView, msgList.get(i).msg);
                    spannableText.setSpan(gradientTextSpan, position, position + text.msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else if (!TextUtils.isEmpty(msgList.get(i).msgColor)) {
                    spannableText.setSpan(new ForegroundColorSpan(ServerColorParser.parseColor(msgList.get(i).msgColor, textView.getCurrentTextColor())),
                            position,
                            position + msgList.get(i).msg.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                position += msgList.get(i).msg.length();
            }
        }
        // Set only when the effect branch ran, which required a UserLogoHolder, so userLogoHolder
        // is non-null here.
        if (lastPlacehodlerPos >= 0) {
            positionNameEffect(userLogoHolder, lastPlacehodlerPos, message);
        }
        return position;
    }

    /**
     * Moves the nickname overlay onto the transparent gap once the TextView has a layout, by
     * posting to the view's queue. Its margins are relative to the row root: the TextView's offset
     * inside the root's padding, plus the TextView's own padding, plus the gap's x position and
     * line top within the text layout, minus scroll.
     */
    public final void positionNameEffect(UserLogoHolder holder, int placeholderStart, VChatMessage message) {
        holder.textView.post(() -> {
            UserNamePAGView pagView = holder.nicknameView;
            android.text.Layout layout = holder.textView.getLayout();
            // With no layout yet the runnable does nothing and the overlay is not moved.
            if (layout == null) return;
            View currentRoot = pagView;
            //防止串View
            if (currentRoot.getTag() != message) return;
            // Also skips the move when the overlay was hidden, as bindText and onViewRecycled do
            // when the effect no longer applies.
            if (currentRoot.getVisibility() != View.VISIBLE) return;

            int line = layout.getLineForOffset(placeholderStart);
            // 单行文本内部偏移：使用TextView内的X坐标 + padding
            int left = Math.round(layout.getPrimaryHorizontal(placeholderStart));
            int paddingLeft = holder.textView.getTotalPaddingLeft();
            int paddingTop = holder.textView.getTotalPaddingTop();

            // 垂直方向使用TextView内部的行顶部位置 + padding
            int textTopInLayout = layout.getLineTop(line) - holder.textView.getScrollY();
            // Centres the overlay in the line box; a 40px line and a 30px overlay give (40 - 30) /
            // 2 = 5px, and a taller overlay gives a negative value that lifts it above the line
            // top.
            int heightCentering = (layout.getLineBottom(line) - layout.getLineTop(line) - currentRoot.getMeasuredHeight()) / 2;

            RelativeLayout.LayoutParams pagLayoutParams = (RelativeLayout.LayoutParams) currentRoot.getLayoutParams();
            // RelativeLayout margins start at the parent's padding edge, so the item padding is
            // taken off the TextView's left and top.
            int paddingHead = holder.textView.getLeft() - holder.itemView.getPaddingLeft();
            int paddingBottom = holder.textView.getTop() - holder.itemView.getPaddingTop();
            pagLayoutParams.leftMargin = paddingHead + paddingLeft + left - holder.textView.getScrollX();
            pagLayoutParams.topMargin = paddingBottom + paddingTop + textTopInLayout + heightCentering;
            currentRoot.setLayoutParams(pagLayoutParams);
            // Makes the overlay draw above the TextView and the other children.
            currentRoot.bringToFront();
        });
    }

    /**
     * Runs bindUserLogo first because its width feeds bindText, then sets the click listeners for
     * this message, then binds by row type. Any exception is printed and reported remotely rather
     * than thrown, so one bad message leaves its own row partly bound instead of ending the layout
     * pass.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        try {
            final VChatMessage message = messages.get(position);
            int needWidth = bindUserLogo(vh, message);
            bindClickListeners(vh, message);
            switch (getItemViewType(position)) {
                case VIEW_TYPE_FOCUS:
                    FocusRoomHolder focusRoomHolder = (FocusRoomHolder) vh;
                    // The follow icon is added only when all four checks pass: the current user is
                    // not whitelisted, the room mode is not locked, the message is not from the
                    // current user, and AppConfig is not enabled.
                    if (!AppConfig.INSTANCE.isWhitelisted(UserSession.getUid()) &&
                            !RoomModeManager.INSTANCE.isLocked() &&
                            !UserSession.getUid().equals(message.getUid()) &&
                            !AppConfig.INSTANCE.isEnabled()) {
                        int iconOffset;
                        // Passing "[icon]" as the suffix leaves 6 characters at the returned
                        // offset for the follow icon.
                        iconOffset = bindText(focusRoomHolder, needWidth, message.getMsgList(), "[icon]", message);
                        Spannable spannable = (Spannable) focusRoomHolder.textView.getText();
                        Drawable d = ContextCompat.getDrawable(context, R.drawable.follow_add_one);
                        if (d != null) {
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        }
                        // Spans the suffix "[icon]" at offset iconOffset to iconOffset+6. The
                        // drawable and the ClickableSpan share that range, so tapping the icon
                        // fires the click.
                        spannable.setSpan(new CenteredImageSpan(d, DensityUtils.dpToPx(context, 4), 0), iconOffset, iconOffset + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                if (callback != null) {
                                    callback.onEventClick("follow_jia1");
                                }
                            }
                        }, iconOffset, iconOffset + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod routes taps to the ClickableSpan; without it the span
                        // never fires.
                        focusRoomHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        bindText(focusRoomHolder, needWidth, message.getMsgList(), null, message);
                        focusRoomHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    break;
                case VIEW_TYPE_GM_TEXT:
                    GMTextHolder gmTextHolder = (GMTextHolder) vh;
                    gmTextHolder.setFoldable(message.isFoldableMsg());
                    bindText(gmTextHolder, needWidth, message.getMsgList(), null, message);
                    break;
                case VIEW_TYPE_TEXT:
                    bindText((BaseTextHolder) vh, needWidth, message.getMsgList(), null, message);
                    break;
                case VIEW_TYPE_WISH_GIFT:
                    // Uses the same follow icon as the focus row but always shows it; a tap passes
                    // the gift id, receiver uid, price and name to the callback when wish-gift
                    // info is present.
                    WishGiftHolder wishGiftHolder = (WishGiftHolder) vh;
                    int iconOffset = bindText(wishGiftHolder, needWidth, message.getMsgList(), "[icon]", message);
                    Spannable spannable = (Spannable) wishGiftHolder.textView.getText();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.follow_add_one);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    spannable.setSpan(new CenteredImageSpan(drawable, DensityUtils.dpToPx(context, 4), 0), iconOffset, iconOffset + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (callback != null && message.getWishGiftInfo() != null){
                                callback.onWishGiftClick(message.getWishGiftInfo().getGiftId(), message.getWishGiftInfo().getRecvUid(), message.getWishGiftInfo().getGiftPrice(), message.getWishGiftInfo().getGiftName());
                            }
                        }
                    }, iconOffset, iconOffset + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wishGiftHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case VIEW_TYPE_IMAGE:
                    ImageRoomHolder imageRoomHolder = (ImageRoomHolder) vh;
                    bindText(imageRoomHolder, needWidth, message.getMsgList(), null, message);
                    // Rows with a chat frame drop their padding and take the frame from the cache;
                    // others get the default background with 8, 4, 8, 8 dp padding. Both states
                    // are set on every bind because holders are reused.
                    if (message.getChatFrame() != null && !TextUtils.isEmpty(message.getChatFrame().url)) {
                        imageRoomHolder.itemView.setPadding(0, 0, 0, 0);
                        ninePatchCache.showBackground(context, message.getChatFrame().url, imageRoomHolder.itemView);
                    } else {
                        imageRoomHolder.itemView.setPadding(DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 4), DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 8));
                        imageRoomHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.live_room_item_bg_default));
                    }
                    // Scales the image to fit a 140 by 91 dp box, limiting whichever side
                    // overflows relative to the box shape and keeping smaller images at their own
                    // size. At 2px per dp the box is 280 by 182px: a 600 by 300 image (ratio 2,
                    // above 1.54) becomes 280 by 140, and a 300 by 600 image (ratio 0.5) becomes
                    // 91 by 182.
                    if (message.getImg() != null) {
                        float imgRatio = ((float) message.getImg().getImgWidth()) / message.getImg().getImgHeight();
                        int imgWidth = message.getImg().getImgWidth();
                        int imgHeight = message.getImg().getImgHeight();
                        float maxWidth = DensityUtils.dpToPx(context, 140);
                        float maxHeight = DensityUtils.dpToPx(context, 91);
                        if (imgRatio > (maxWidth / maxHeight)) {
                            if (imgWidth > maxWidth) {
                                imgWidth = (int) maxWidth;
                                imgHeight = (int) (imgWidth / imgRatio);
                            }
                        } else {
                            if (imgHeight > maxHeight) {
                                imgHeight = (int) maxHeight;
                                imgWidth = (int) (imgHeight * imgRatio);
                            }
                        }
                        ViewSizeUtils.setViewSize(imageRoomHolder.image, context, imgWidth, imgHeight);
                        if (context != null) {
                            // A finishing or destroyed Activity ends the bind here, which also
                            // skips the click listener below.
                            if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                                return;
                            }
                            Glide.with(context)
                                    .load(message.getImg().getSmallImgUrl())
                                    .override(imgWidth, imgHeight)
                                    .transform(new RoundedCornersTransformation(DensityUtils.dpToPx(context, 6), 0))
                                    .into(imageRoomHolder.image);
                        }
                        // A tap hands the image view, the full image URL and the small one to the
                        // callback.
                        imageRoomHolder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null) {
                                    callback.onImageClick(imageRoomHolder.image, message.getImg().getImgUrl(), message.getImg().getSmallImgUrl());
                                }
                            }
                        });
                    }
                    break;
                case VIEW_TYPE_USER_CHAT:
                    UserChatHolder userChatHolder = (UserChatHolder) vh;
                    bindText(userChatHolder, needWidth, message.getMsgList(), null, message);
                    // Same frame logic as image rows, but with 8, 4, 8, 4 dp default padding.
                    if (message.getChatFrame() != null && !TextUtils.isEmpty(message.getChatFrame().url)) {
                        userChatHolder.itemView.setPadding(0, 0, 0, 0);
                        ninePatchCache.showBackground(context, message.getChatFrame().url, userChatHolder.itemView);
                    } else {
                        userChatHolder.itemView.setPadding(DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 4), DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 4));
                        userChatHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.live_room_item_bg_default));
                    }
                    break;
                case VIEW_TYPE_JOIN_ROOM:
                    bindText((JoinRoomHolder) vh, needWidth, message.getMsgList(), null, message);
                    break;
                // Reserved and unknown rows get no text binding.
                case VIEW_TYPE_RESERVED:
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            WBLogger.Remote.logError("VoiceRoomChatAdapterOnBindViewHolder", e.getMessage());
        }
    }

    /**
     * Each view type inflates its own layout; VIEW_TYPE_RESERVED and anything unknown, including
     * VIEW_TYPE_INVALID, get an InvalidHolder, which bindUserLogo and bindClickListeners ignore
     * because it is not a text holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_FOCUS:
                return new FocusRoomHolder(inflater.inflate(R.layout.focus_room_item_chat, viewGroup, false));
            case VIEW_TYPE_GM_TEXT:
                return new GMTextHolder(inflater.inflate(R.layout.gm_room_item_chat, viewGroup, false));
            case VIEW_TYPE_JOIN_ROOM:
                return new JoinRoomHolder(inflater.inflate(R.layout.join_room_item_chat, viewGroup, false));
            case VIEW_TYPE_TEXT:
                return new BaseTextHolder(inflater.inflate(R.layout.live_room_item_chat_text, viewGroup, false));
            case VIEW_TYPE_WISH_GIFT:
                return new WishGiftHolder(inflater.inflate(R.layout.wish_gift_item_layout, viewGroup, false));
            case VIEW_TYPE_IMAGE:
                return new ImageRoomHolder(inflater.inflate(R.layout.img_room_item_chat, viewGroup, false));
            case VIEW_TYPE_USER_CHAT:
                return new UserChatHolder(inflater.inflate(R.layout.live_room_item_user_chat, viewGroup, false));
            case VIEW_TYPE_RESERVED:
            default:
                return new InvalidHolder(inflater.inflate(R.layout.live_item_chat_invalid, viewGroup, false));
        }
    }

    /**
     * Resumes the overlay animation when a row comes on screen; the matching pause is in
     * onViewDetachedFromWindow.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof UserLogoHolder) {
            ((UserLogoHolder) holder).nicknameView.enablePlayback();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Pauses the overlay animation of rows leaving the window.
        if (holder instanceof UserLogoHolder) {
            ((UserLogoHolder) holder).nicknameView.pausePlayback();
        }
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the tag makes any still-pending positionNameEffect runnable for the old message
        // return early; the overlay stays reset and hidden until a later bind turns it on.
        if (holder instanceof UserLogoHolder) {
            UserNamePAGView nicknameView = ((UserLogoHolder) holder).nicknameView;
            nicknameView.setTag(null);
            nicknameView.reset();
            nicknameView.setVisibility(View.GONE);
        }
        super.onViewRecycled(holder);
    }

    /**
     * The badge width limit is the list width minus 16dp and 10dp; for example, 1080px at 3px per
     * dp gives 1080 - 48 - 30 = 1002px. Rows bound before this call see maxTextWidth 0, which
     * means no limit.
     */
    public void setRecyclerWidth(int recyclerWidth) {
        maxTextWidth = recyclerWidth - DensityUtils.dpToPx(context, 16) - DensityUtils.dpToPx(context, 10);
        Log.e("hahaha", "LiveRoomChatAdapter   recyclerWidth = " + recyclerWidth);
    }

    /**
     * Base for every text row: holds the TextView with id chat_text that bindText writes into.
     */
    public static class BaseTextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public BaseTextHolder(View inflate) {
            super(inflate);
            textView = inflate.findViewById(R.id.chat_text);
        }
    }

    /**
     * Adds the badge views and a nickname overlay built in code and appended to the row root. The
     * overlay's params are later cast to RelativeLayout.LayoutParams in positionNameEffect, so the
     * inflated root is expected to be a RelativeLayout.
     */
    public static class UserLogoHolder extends BaseTextHolder {
        public final LinearLayout tailsLayout;
        public final ImageView identityIcon;
        public final ImageView memberIcon;
        public final UserNamePAGView nicknameView;

        public UserLogoHolder(View inflate) {
            super(inflate);
            tailsLayout = inflate.findViewById(R.id.tails_layout);
            identityIcon = inflate.findViewById(R.id.identity_icon);
            memberIcon = inflate.findViewById(R.id.member_icon);
            // Added last, so it draws over the row's other children from the start.
            nicknameView = new UserNamePAGView(inflate.getContext());
            nicknameView.setVisibility(View.GONE);
            ((ViewGroup) inflate).addView(nicknameView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Holds no views; used for rows whose type has no layout.
     */
    public static class InvalidHolder extends RecyclerView.ViewHolder {
        public InvalidHolder(View inflate) {
            super(inflate);
        }
    }

    public static class UserChatHolder extends UserLogoHolder {
        public UserChatHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }

    public static class JoinRoomHolder extends UserLogoHolder {
        public JoinRoomHolder(@NonNull @NotNull View inflate) {
            super(inflate);
        }
    }

    public static class GMTextHolder extends UserLogoHolder {
        /**
         * Set from message.isFoldableMsg() on each bind of a GM text row.
         */
        public boolean isFoldable; //代表这条消息是否能收起来

        public GMTextHolder(@NonNull @NotNull View inflate) {
            super(inflate);
        }

        public boolean isFoldable() {
            return isFoldable;
        }

        public void setFoldable(boolean foldable) {
            isFoldable = foldable;
        }
    }

    public static class FocusRoomHolder extends UserLogoHolder {
        public FocusRoomHolder(@NonNull @NotNull View inflate) {
            super(inflate);
        }
    }

    public static class ImageRoomHolder extends UserLogoHolder {
        /**
         * Image view with id img, sized and loaded in the image branch of onBindViewHolder.
         */
        public ImageView image;

        public ImageRoomHolder(View inflate) {
            super(inflate);
            image = inflate.findViewById(R.id.img);
        }
    }

    public static class WishGiftHolder extends UserLogoHolder {
        public WishGiftHolder(View inflate) {
            super(inflate);
        }
    }

    /**
     * Click handlers read the field when tapped, so a new callback also applies to rows bound
     * earlier.
     */
    public void setCallback(DanmakuGuideHost danmakuGuideHost) {
        callback = danmakuGuideHost;
    }

    /**
     * Replaces the row's tap and long-press listeners with ones that capture this message, so a
     * reused row never acts on an older message; non-text holders are left alone.
     */
    public final void bindClickListeners(RecyclerView.ViewHolder holder, VChatMessage message) {
        if (holder instanceof BaseTextHolder) {
            BaseTextHolder baseTextHolder = (BaseTextHolder) holder;
            baseTextHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while text is selected does nothing; both ends at -1 means no
                    // selection.
                    int selectionStart = baseTextHolder.textView.getSelectionStart();
                    int selectionEnd = baseTextHolder.textView.getSelectionEnd();
                    if (selectionStart == -1 && selectionEnd == -1) {
                        // A jump URL takes priority; otherwise a tap on a real user's message asks
                        // the user module to send a room message for that uid with the tag
                        // public_screen.
                        if (!TextUtils.isEmpty(message.getJumpUrl())) {
                            RouteNavigator.navigate(context, message.getJumpUrl());
                        } else if (!TextUtils.isEmpty(message.getUid()) && !SYSTEM_UID.equals(message.getUid())) {
                            BaseView moduleUser = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
                            if (moduleUser instanceof VoiceRoomUserCallback) {
                                ((VoiceRoomUserCallback) moduleUser).sendRoomMessage(message.getUid(), "public_screen");
                            }
                        }
                    }
                }
            });
            baseTextHolder.textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press counts only for a real user with a username, which is passed to
                    // the module's setRoomTitle; returning true consumes the press, and false lets
                    // it pass on.
                    if (!TextUtils.isEmpty(message.getUid()) && !SYSTEM_UID.equals(message.getUid()) && !TextUtils.isEmpty(message.getUsername())) {
                        BaseView moduleUser = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
                        if (moduleUser instanceof VoiceRoomUserCallback) {
                            ((VoiceRoomUserCallback) moduleUser).setRoomTitle(message.getUsername());
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
