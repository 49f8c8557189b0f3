/*
 * Shows a text card with icon, title, content and a creator line, and collapses long content to
 * five lines with a toggle icon. Setting data fills the views, then waits for a layout pass to
 * count the content's lines and decide whether the toggle is shown. setPackUp and updatePackUpView
 * keep the line limit and toggle icon in step with the packedUp flag inherited from
 * BaseTextCardView.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.TextCard;

import unnamed.FeedPublishConfig;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;

public class TextCardView extends BaseTextCardView {

    public TextCard textCard;

    public TextView contentView;
    public TextView sourceView;
    public ImageView packUpView;
    public TextView titleView;
    public ImageView iconView;

    public static final int MAX_COLLAPSED_LINES = 5;

    public TextCardView(Context context) {
        super(context);
        bindViews(context);
    }

    public TextCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public TextCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    /**
     * The child views must already exist when the constructors reach this call, since packUpView
     * is used right away.
     */
    private void bindViews(Context context) {
        iconView = findViewById(R.id.ic);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        sourceView = findViewById(R.id.card_src);
        packUpView = findViewById(R.id.pack_up);
        packUpView.setOnClickListener(packUpClickListener);
    }


    @Override
    public void updatePackUpView(){
        if (packedUp){
            packUpView.setImageResource(R.drawable.m_feed_publish_feed_card_edit_pack_up);
        }else {
            packUpView.setImageResource(R.drawable.m_feed_publish_feed_card_edit_show);
        }
    }

    @Override
    public int getLayoutRes(){
        return R.layout.m_feed_text_card;
    }

    @Override
    public TextCard getData(){
        return textCard;
    }

    @Override
    public void setData(TextCard data) {
        // Stored before the null check, so getData returns null after setData(null) while the
        // views keep their old content.
        this.textCard = data;
        if (data == null) return;
        setBackground(createBackground(data));
        Glide.with(getContext()).load(data.icon).into(iconView);
        // Empty fields are skipped, so the matching views keep whatever text they held.
        if (!TextUtils.isEmpty(data.content)){
            contentView.setText(data.content);
        }
        if (!TextUtils.isEmpty(data.prefix)){
            titleView.setText(data.prefix);
        }
        if (!TextUtils.isEmpty(data.creatorName)){
            // The source line is a dash, the creator name, and the text from
            // FeedPublishConfig.getContribute().
            sourceView.setText(String.format("-%s%s", data.creatorName, FeedPublishConfig.getContribute()));
            sourceView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the user page URL with uid and url query parameters holding creatorId
                    // and creatorIcon as given, and opens it with RouteNavigator.
                    StringBuffer buffer = new StringBuffer(RealNameUrls.USER_PAGE_URL);
                    buffer.append("?uid=")
                            .append(data.creatorId)
                            .append("&url=")
                            .append(data.creatorIcon);
                    RouteNavigator.navigate(getContext(), buffer.toString());
                }
            });
        }
        // getLineCount is 0 until the text has been laid out and never more than the line limit,
        // so the limit is lifted and the lines are counted after the next layout pass.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount  = contentView.getLineCount();
                WBLogger.Logcat.tag("TextCardView").d("set data " + lineCount);
                // Example: 8 measured lines shows the toggle, cuts the text to 5 lines and marks
                // the card packed up; 3 lines hides the toggle and leaves the text whole.
                if (lineCount <= MAX_COLLAPSED_LINES){
                    packUpView.setVisibility(GONE);
                    contentView.setMaxLines(Integer.MAX_VALUE);
                }else {
                    packUpView.setVisibility(VISIBLE);
                    contentView.setMaxLines(MAX_COLLAPSED_LINES);
                    packedUp = true;
                }
                // Refreshes the toggle icon from packedUp, which the short-text branch leaves as
                // it was.
                updatePackUpView();
            }
        });
    }

    @Override
    public void setPackUp(boolean packUp) {
        packedUp = packUp;
        // Keeps the line limit matching the flag before the icon is refreshed.
        contentView.setMaxLines(packUp ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        updatePackUpView();
    }
}
