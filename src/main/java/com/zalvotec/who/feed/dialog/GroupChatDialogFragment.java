/*
 * Shows a confirm/cancel dialog whose body text comes from fragment arguments and may carry a
 * tappable rule link. initView binds the views, fills the body through handleArgs, and forwards
 * taps on the two buttons to a ConfirmListener set with setListener; neither button dismisses the
 * dialog here. The listener is dropped in onDestroy.
 */
package com.zalvotec.who.feed.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.feed.R;

import unnamed.RouteNavigator;
import unnamed.SkinManager;

public class GroupChatDialogFragment extends BaseDialogFragment {

    public static final String contentKey = "content";
    /**
     * Uppercase, unlike the lowercase key in GiftAnimDialog, so callers must use this constant.
     */
    public static final String urlKey = "URL";

    public TextView yesText, noText, titleText, contentText;
    /**
     * Optional; both button handlers check it for null, and onDestroy clears it so the fragment no
     * longer holds the caller's object after destruction.
     */
    public ConfirmListener listener;

    @Override
    public int getRootViewId() {
        return R.layout.m_feed_groupchat_dialog;
    }

    @Override
    public int getTheme() {
        return com.zalvotec.business.base.R.style.dialog_style;
    }

    @Override
    public void initView(View rootView) {
        setTransparentDialog(true);

        yesText = rootView.findViewById(R.id.tv_yes);
        noText = rootView.findViewById(R.id.tv_no);
        titleText = rootView.findViewById(R.id.tv_title);
        contentText = rootView.findViewById(R.id.tv_content);

        handleArgs();

        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onConfirm();
            }
        });

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCancel();
            }
        });
        SkinManager.getInstance().applySkin(rootView);
    }

    /**
     * Both content and URL must be non-empty; otherwise the content view keeps its layout text.
     * The rule string is found by lastIndexOf, so only its last occurrence is linked: with content
     * "Read the rules" and rule "rules", start is 9 and the span covers 9 to 14.
     */
    private void handleArgs(){
        Bundle bundle = getArguments();
        if (bundle != null && getContext() != null){
            String content = bundle.getString(contentKey);
            String url = bundle.getString(urlKey);

            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(url)){
                String ruleStr = getContext().getResources().getString(R.string.m_feed_group_chat_rule);
                int start = content.lastIndexOf(ruleStr);
                // Without LinkMovementMethod the ClickableSpan would draw, but taps on it would
                // not reach onClick.
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder style = new SpannableStringBuilder(content);
                // only link the rule text when the content actually contains it
                if (start >= 0) {
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#21DB9E")),
                            start, start + ruleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // getContext is read at tap time, not captured when the span is built.
                            RouteNavigator.navigate(getContext(), url);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Not calling super skips the default link color and underline, so the
                            // text color comes only from this resource.
                            ds.setColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.text_t3_color_light));
                        }
                    }, start, start + ruleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                contentText.setText(style);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public interface ConfirmListener{
        void onConfirm();
        void onCancel();
    }
}
