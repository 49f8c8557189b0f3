/*
 * Shows one comment as a single line of styled text, either "name : content" or "name 回复
 * repliedName : content", inside an inflated layout whose TextView is bound by ButterKnife.
 * setCommentData builds that text and makes each name a clickable span that opens that user's
 * detail screen. It also sends a tap on the text to OnReplyListener and a long press to
 * OnCommentLongClickListener. Listeners and the position are read from fields when an event fires,
 * so their setters may come before or after setCommentData.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.bean.CommentModel;
import unnamed.HighlightLinkMovement;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;

public class CommentContentLayout extends FrameLayout {

    @InjectView(R.id.content_tv)
    TextView contentTv;

    private int commentPosition;

    private OnReplyListener onReplyListener;
    private OnCommentLongClickListener onCommentLongClickListener;

    public CommentContentLayout(Context context) {
        this(context, null);
    }

    public CommentContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with attachToRoot set to true has to happen before ButterKnife.inject, which finds
     * content_tv among the inflated children.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_content, this, true);
        ButterKnife.inject(this);
    }

    public void setCommentPositon(int position) {
        this.commentPosition = position;
    }

    public void setCommentData(final CommentModel comment) {
        String nickName = comment.userName;
        String nickContent = comment.content;

        StringBuilder sb = new StringBuilder();
        sb.append(nickName);
        // " 回复 " is four characters long, and the offset of the reply span below depends on that.
        if(comment.hasCommentReply()){
            sb.append(" 回复 ").append(comment.repliedUserName);
        }
        sb.append(" : ").append(nickContent);

        SpannableString builder = new SpannableString(sb.toString());

        ForegroundColorSpan builderSpan = new ForegroundColorSpan(Color.parseColor("#313131"));
        // Colors only the author name; the replied name gets its color only from the clickable
        // span's updateDrawState.
        builder.setSpan(builderSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CustomNicknameClickSpan userDetailClickSpan = new CustomNicknameClickSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(IntentManager.userDetailIntent(getContext(), comment.uid));
            }
        };
        builder.setSpan(userDetailClickSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(comment.hasCommentReply()){
            CustomNicknameClickSpan replyUserClickSpan = new CustomNicknameClickSpan() {
                @Override
                public void onClick(View widget) {
                    getContext().startActivity(IntentManager.userDetailIntent(getContext(), comment.repliedUid));
                }
            };
            // The replied name starts after the author name plus the four-character separator. For
            // "Ann 回复 Bo : hi" the span runs from 7 to 9, which covers "Bo".
            builder.setSpan(replyUserClickSpan, nickName.length() + 4, nickName.length() + 4 + comment.repliedUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without a movement method that handles links, the ClickableSpans receive no taps.
        contentTv.setMovementMethod(new HighlightLinkMovement(R.color.color_a3a1b5, R.color.color_a3a1b5));
        contentTv.setText(builder);
        // Passes the whole comment, not its position, to the reply listener.
        contentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplyListener != null) {
                    onReplyListener.onReply(comment);
                }
            }
        });

        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onCommentLongClickListener != null) {
                    onCommentLongClickListener.onCommentLongClick(commentPosition,comment);
                }
                // Returns true even when no listener is set, so the long press is always consumed
                // and no click follows it.
                return true;
            }
        });
    }

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener onCommentLongClickListener) {
        this.onCommentLongClickListener = onCommentLongClickListener;
    }

    public interface OnReplyListener {
        void onReply(CommentModel comment);
    }

    public interface OnCommentLongClickListener {
        void onCommentLongClick(int position, CommentModel comment);
    }

    /**
     * Gives onClick an empty body so the class can serve as a base; the anonymous subclasses above
     * supply the action.
     */
    public static class CustomNicknameClickSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Reads the color through App.getContext(), not the widget, and draws names without
            // the default link underline or any shadow.
            ds.setColor(App.getContext().getResources().getColor(R.color.color_313131));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

}
