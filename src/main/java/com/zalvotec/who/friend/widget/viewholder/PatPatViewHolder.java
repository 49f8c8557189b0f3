/*
 * Shows a "pat" notice line in the chat. bind hides the row when the body or its content is
 * missing; otherwise renderPat bolds the sender and receiver names inside the content. If an
 * action icon URL is set and the action text occurs in the content, the icon is loaded
 * asynchronously and inserted as a 16 dp inline image just before the action text. boundText holds
 * the builder currently shown, so that an image arriving after the row was rebound is dropped.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyPatPat;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.DrawableImageSpan;
import unnamed.ImageTransition;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

public class PatPatViewHolder extends MessageViewHolder {

    /**
     * This text is inserted to carry the image span, and its length sets the span's end.
     */
    public static final String IMAGE_PLACEHOLDER = "[图片]";

    public final TextView patText;

    private SpannableStringBuilder boundText;

    public PatPatViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver listener) {
        super(adapter, itemView, listener);
        patText = itemView.findViewById(com.zalvotec.who.friend.R.id.pat_text_tv);
    }

    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);
        // Cleared first, so a load still pending from an earlier bind is ignored even if this row
        // ends up hidden.
        boundText = null;
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(itemView);
        }
        MsgBodyPatPat pat = (MsgBodyPatPat) item.getMsgBody();
        if (pat == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        pat.setChatType(item.getChatType());
        if (TextUtils.isEmpty(pat.getContent())) {
            itemView.setVisibility(View.GONE);
        } else {
            renderPat(pat);
        }
    }

    public final void renderPat(MsgBodyPatPat pat) {
        String content = pat.getContent();
        final MsgBodyPatPat.PatPatModel patPat = pat.getPatPat();
        final String actionIcon = patPat.getActionIcon();

        // The row is made visible again because an earlier bind may have hidden it.
        itemView.setVisibility(View.VISIBLE);
        final SpannableStringBuilder builder = new SpannableStringBuilder(content);
        boundText = builder;
        // Highlight the two usernames.
        int highlight = content.indexOf(patPat.getFromText());
        // Only the first occurrence of each name is bolded, and a name not present in the content
        // gets no style.
        if (highlight != -1) {
            builder.setSpan(new StyleSpan(Typeface.BOLD),
                    highlight, highlight + patPat.getFromText().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        highlight = content.indexOf(patPat.getToText());
        if (highlight != -1) {
            builder.setSpan(new StyleSpan(Typeface.BOLD),
                    highlight, highlight + patPat.getToText().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (TextUtils.isEmpty(actionIcon)) {
            patText.setText(builder);
            return;
        }

        // The position is taken in the original content, before any image is inserted.
        final int actionIndex = content.indexOf(pat.getActionText());
        if (actionIndex == -1) {
            patText.setText(builder);
            return;
        }

        // The text is shown now without the icon, so the row is not empty while the image loads.
        patText.setText(builder);

        ImageLoader.fetchDrawable(context, actionIcon, new BitmapTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable final ImageTransition<? super Drawable> transition) {
                // Identity check: a rebind replaces boundText, so a late result for an old builder
                // is discarded.
                if (boundText != builder) {
                    return;
                }

                // Draw action image.
                builder.insert(actionIndex, IMAGE_PLACEHOLDER);
                // 16 dp is converted to pixels, for example 48 px at density 3, and used as both
                // width and height.
                final int size = DensityUtils.dip2px(context, 16.0F);
                resource.setBounds(0, 0, size, size);
                builder.setSpan(new DrawableImageSpan(resource),
                        actionIndex, actionIndex + IMAGE_PLACEHOLDER.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                patText.setText(builder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
