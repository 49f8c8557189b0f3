/*
 * Shows one gift-panel extra item as a fixed-height horizontal banner: an optional gift icon or
 * user avatar, an optional user name, a multi-colored scrolling text and a jump arrow. Callers
 * pass each item to setData, which picks the icon mode, builds the text, loads a nine-patch
 * background from a URL, binds the click to route navigation and reports a show event. Left
 * padding lives in the leftPadding field and is applied again each time the background changes.
 * The selected gift and the page name for tracking are read from a GiftMarqueeContainer parent, so
 * tracking runs only while the view sits in one.
 */
package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftAdditionalList;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;

import java.util.List;

import unnamed.BitmapTarget;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.GiftPanelEventTracker;
import unnamed.GiftAdditionalShowView;
import unnamed.GiftGlobalManager;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.RouteNavigator;
import unnamed.AppStringUtils;
import unnamed.ViewClickBinder;

public class GiftMarqueeView extends LinearLayout implements GiftAdditionalShowView {
    public ImageView userIcon;
    public TextView userName;
    public TextView additionalText;
    public ImageView additionalJump;
    /**
     * Left padding that every setPadding call in this class uses; setData writes it and
     * setBannerBkg applies it, so it must be assigned before the background is set.
     */
    public int leftPadding = 0;
    public GiftMarqueeView(Context context) {
        this(context, null);
    }

    public GiftMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(leftPadding,0,DensityUtils.dpToPx(31),0);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_marquee, this, true);
        userIcon = findViewById(R.id.user_icon);
        userName = findViewById(R.id.user_name);
        additionalText = findViewById(R.id.additional_text);
        additionalJump = findViewById(R.id.additional_jump);
        //初始化最大宽度
       float width = userName.getPaint().measureText("一二三四五六");
        userName.setMaxWidth((int) width);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 33 dp whatever the parent asks for, while the width spec is
        // passed through unchanged.
        int height = DensityUtils.dpToPx(33);

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY));
    }

    @Override
    public void setData(GiftAdditionalList.GiftAdditionalShow giftAdditionalShow) {
        if (giftAdditionalShow == null) {
            return;
        }

        // Show type 0 hides both icon and name and indents by 13 dp; 1 shows a gift icon and 2 a
        // user avatar and name, both with no indent. Any other value leaves visibility and
        // leftPadding as the previous item set them.
        if (giftAdditionalShow.getIconShowType() == 0) {
            userIcon.setVisibility(GONE);
            userName.setVisibility(GONE);
            leftPadding = DensityUtils.dpToPx(13);
        } else if (giftAdditionalShow.getIconShowType() == 1) {
            setGiftAddition(giftAdditionalShow);
            leftPadding = 0;
        } else if (giftAdditionalShow.getIconShowType() == 2) {
            setUserAddition(giftAdditionalShow);
            leftPadding = 0;
        }

        setAdditionText(giftAdditionalShow);

        setBannerBkg(giftAdditionalShow);

        if (TextUtils.isEmpty(giftAdditionalShow.getJumpUrl())) {
            additionalJump.setVisibility(GONE);
        } else {
            additionalJump.setVisibility(VISIBLE);
        }
        // The click handler is bound again on each call, so it always captures the latest item.
        ViewClickBinder.setOnClick(this, aVoid -> onJumpClicked(giftAdditionalShow, aVoid));

        GiftInfoBean.GiftListBean giftBean = getChoiceItem();
        // The show event is reported only when a parent container supplies a selected gift; a view
        // that is not yet attached reports nothing.
        if (giftBean != null) {
            GiftPanelEventTracker.trackMarqueeShow(getPageName(), giftAdditionalShow.getText(),
                    giftBean.getName(), giftBean.getGiftId());
        }
    }

    private void setAdditionText(GiftAdditionalList.GiftAdditionalShow giftAdditionalShow) {
        List<GiftAdditionalList.Text> textList = giftAdditionalShow.getRollingTextList();
        // With no segments the text view is hidden, but its old text is not cleared.
        if (textList == null || textList.isEmpty()) {
            additionalText.setVisibility(GONE);
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < textList.size(); i++) {
            GiftAdditionalList.Text textBean = textList.get(i);
            SpannableString ss = new SpannableString(textBean.text);
            // Each segment gets its own color span over its full length, so for segments "A" in
            // red and "BC" in blue the result is "ABC" colored 1 and 2 characters.
            ss.setSpan(new ForegroundColorSpan(
                            parseColorOrDefault(textBean.textColor)), 0, ss.length(), 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(ss);
        }

        additionalText.setVisibility(VISIBLE);
        additionalText.setText(builder);
        // Selecting the view after 500 ms lets a TextView using marquee ellipsizing start
        // scrolling, since marquee only runs while the view is selected.
        additionalText.postDelayed(new Runnable() {
            @Override
            public void run() {
                additionalText.setSelected(true);
            }
        }, 500);
    }

    /**
     * Any exception from parsing, such as a malformed color string, yields the fixed fallback
     * color 0xFFFFF133 instead of failing.
     */
    public final int parseColorOrDefault(String colorStr){
        try {
            return Color.parseColor(colorStr);
        }catch (Exception e){
            return 0xFFFFF133;
        }
    }

    private void setBannerBkg(GiftAdditionalList.GiftAdditionalShow giftAdditionalShow) {
        // Clearing the old background first keeps a reused view from showing the previous item's
        // banner when the new one has no URL or fails to load.
        setBackground(null);
        // Removing the background can change the view's padding, so the padding is set again here.
        setPadding(leftPadding,0,DensityUtils.dpToPx(31),0);
        String bkgUrl = giftAdditionalShow.getBackgroundImgAndroid();
        if (AppStringUtils.isNotEmpty(bkgUrl)) {
            ImageLoader.loadUrlWithStrategy(getContext(),
                    bkgUrl, new BitmapTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                            // The load finishes asynchronously, so the context is checked again
                            // before the drawable is built.
                            if (GiftMarqueeView.this.getContext() == null) {
                                return;
                            }
                            NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(GiftMarqueeView.this.getContext(),
                                    resource, null);
                            // If the bitmap cannot be turned into a nine-patch, the view keeps no
                            // background.
                            if (drawable != null) {
                                applyNinePatchToView(drawable, GiftMarqueeView.this);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    public final void applyNinePatchToView(NinePatchDrawable drawable, View view) {
        // A nine-patch background brings its own padding, which replaces the view's padding; the
        // next line sets the padding back on this view.
        view.setBackground(drawable.getConstantState().newDrawable());
        setPadding(leftPadding,0,DensityUtils.dpToPx(31),0);
    }

    private void setGiftAddition(GiftAdditionalList.GiftAdditionalShow giftAdditionalShow) {
        String imgUrl = giftAdditionalShow.getGiftIcon();

        if (AppStringUtils.isNotEmpty(imgUrl)) {
            userIcon.setVisibility(VISIBLE);
            ImageLoader.loadUrlWithFallback(getContext(), imgUrl, userIcon);
            // Clears any avatar frame a previous type-2 item left on the shared icon view.
            userIcon.setBackground(null);
        } else {
            userIcon.setVisibility(GONE);
        }

        userName.setVisibility(GONE);
    }

    private void setUserAddition(GiftAdditionalList.GiftAdditionalShow giftAdditionalShow) {
        String headImg = giftAdditionalShow.getUserIcon();

        if (AppStringUtils.isNotEmpty(headImg)) {
            userIcon.setVisibility(VISIBLE);
            // The default frame resource is the background until the edge image, if any, replaces
            // it.
            userIcon.setBackgroundResource(R.drawable.gift_avatar_frame);
            ImageLoader.loadUrlWithFallback(getContext(), headImg, userIcon);
        } else {
            userIcon.setVisibility(GONE);
        }

        String userNameStr = giftAdditionalShow.getUserName();

        if (AppStringUtils.isNotEmpty(userNameStr)) {
            userName.setVisibility(VISIBLE);
            userName.setText(userNameStr);
            userName.setTextColor(parseColorOrDefault(giftAdditionalShow.getNameColor()));
        } else {
            userName.setVisibility(GONE);
        }

        //设置用户头像框
        String edgeUrl = giftAdditionalShow.getUserIconEdgeUrl();
        if (AppStringUtils.isNotEmpty(edgeUrl)) {
            // The edge image is circle-cropped and, once loaded, replaces the icon's background;
            // the avatar itself stays the icon's foreground image.
            RequestBuilder builder = (RequestBuilder) Glide.with(userIcon).load(edgeUrl)
                    .transform(new CropCircleTransformation());
            builder.into(new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    userIcon.setBackground(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    public final void onJumpClicked(GiftAdditionalList.GiftAdditionalShow giftAdditionalShow, Void aVoid) {
        // Navigation and the click event both need a non-empty jump URL; the click event also
        // needs a selected gift from the parent.
        if (!TextUtils.isEmpty(giftAdditionalShow.getJumpUrl())) {
            RouteNavigator.navigate(getContext(), giftAdditionalShow.getJumpUrl());

            GiftInfoBean.GiftListBean giftBean = getChoiceItem();
            if (giftBean != null) {
                GiftPanelEventTracker.trackMarqueeClick(getPageName(),
                        giftBean.getGiftId(),
                        giftBean.getName(),
                        giftAdditionalShow.getText(),
                        GiftGlobalManager.getInstance().getCurrentGameType(),
                        GiftGlobalManager.getInstance().getCurrentGameSubType());
            }
        }
    }

    public GiftInfoBean.GiftListBean getChoiceItem() {
        ViewParent parent = getParent();
        // Only a GiftMarqueeContainer parent can supply the selected gift; otherwise null is
        // returned and tracking is skipped.
        if (parent instanceof GiftMarqueeContainer) {
            return ((GiftMarqueeContainer) parent).getChoiceItem();
        }

        return null;
    }

    public String getPageName() {
        ViewParent parent = getParent();
        // Without a GiftMarqueeContainer parent the page name is an empty string.
        if (parent instanceof GiftMarqueeContainer) {
            return ((GiftMarqueeContainer) parent).getPageName();
        }

        return "";
    }
}
