/*
 * Editable text card that binds a TextCard's icon, content, highlighted title prefix and author
 * line into the inflated edit layout. The base constructor inflates the layout first; each
 * constructor here then calls initView to find the children and attach the shared listeners, so
 * the views exist before setData or setPackUp is used. Packing up hides the icon, title and
 * scrolling content and rewrites the card's ConstraintLayout params, which requires a
 * ConstraintLayout parent.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.TextCard;

import unnamed.FeedPublishConfig;

/**
 * Description :博文编辑卡片
 */
public class EditTextCard extends BaseTextCardView {
    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView sourceView;
    public TextView packUpView;
    public ScrollView scrollView;
    public TextCard cardData;

    public EditTextCard(Context context) {
        super(context);
        initView(context);
    }

    public EditTextCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditTextCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Separate from the base class's private initView, which only inflates; this one runs
     * afterwards in the subclass constructor. Both the pack-up label and the source line toggle
     * the collapsed state.
     */
    public final void initView(Context context) {
        iconView = findViewById(R.id.ic);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);

        sourceView = findViewById(R.id.card_src);
        packUpView = findViewById(R.id.pack_up);

        scrollView = findViewById(R.id.scroll_view);

        packUpView.setOnClickListener(packUpClickListener);
        sourceView.setOnClickListener(packUpClickListener);
        findViewById(R.id.delete).setOnClickListener(deleteClickListener);

        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void updatePackUpView() {
        if (isPackedUp()) {
            packUpView.setText("展开");
            packUpView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m_feed_publish_feed_card_edit_show, 0);
        } else {
            packUpView.setText("收起");
            packUpView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m_feed_publish_feed_card_edit_pack_up, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.m_feed_text_card_edit;
    }

    @Override
    public void setData(TextCard card) {
        // Stored before the null check, so setData(null) clears what getData returns while the
        // views keep showing the previous card.
        cardData = card;
        if (card == null) {
            return;
        }
        setBackground(createBackground(card));
        Glide.with(getContext()).load(card.icon).into(iconView);

        if (!TextUtils.isEmpty(card.content)) {
            contentView.setText(card.content);

            // Short text gets the larger size: 59 characters show at 23sp, while 60 or more show
            // at 16sp.
            if (card.content.length() < 60) {
                contentView.setTextSize(23.0F);
            } else {
                contentView.setTextSize(16.0F);
            }
        }

        if (!TextUtils.isEmpty(card.prefix)) {
            titleView.setText(highlightPrefix(card.prefix));
        }

        if (!TextUtils.isEmpty(card.creatorName)) {
            String imagePrefix = FeedPublishConfig.getContribute();
            // The author line is creatorName followed directly by the string from
            // FeedPublishConfig.getContribute().
            sourceView.setText(String.format("%s%s", card.creatorName, imagePrefix));
        }
        // setData never changes packedUp, so this only refreshes the toggle label and icon to
        // match the current state.
        updatePackUpView();
    }

    //突出标题前面两个字
    public Spanned highlightPrefix(String prefix) {
        // Highlights at most the first two characters, e.g. "ab" of "abcd". A one-character prefix is
        // highlighted whole and the remainder is empty.
        int position = 2>prefix.length()?prefix.length():2;
        // setData only passes non-empty prefixes, so the highlighted range is one or two
        // characters long.
        SpannableString spannable = new SpannableString(prefix);
        spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), 0, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public TextCard getData() {
        return cardData;
    }

    @Override
    public void setPackUp(boolean packUp) {
        // Set first so that isPackedUp, and therefore updatePackUpView, sees the new state.
        packedUp = packUp;

        int visibility = packUp ? GONE : VISIBLE;
        iconView.setVisibility(visibility);
        scrollView.setVisibility(visibility);
        titleView.setVisibility(visibility);
        updatePackUpView();

        // The cast requires the parent to be a ConstraintLayout. When no params exist yet,
        // full-width wrap-content params are created.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }

        // When collapsed, the card wraps its content and drops its top constraint. When expanded,
        // height 0 is MATCH_CONSTRAINT and topToTop 0 is PARENT_ID, so the card stretches between
        // its constraints from the parent's top.
        layoutParams.height = packUp ? ConstraintLayout.LayoutParams.WRAP_CONTENT : 0;
        layoutParams.topToTop = packUp ? ConstraintLayout.LayoutParams.UNSET : 0;
        setLayoutParams(layoutParams);
    }
}
