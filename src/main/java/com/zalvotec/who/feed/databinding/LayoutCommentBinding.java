/*
 * Holds typed references to the comment layout's LinearLayout root and 24 named child views. The
 * path runs from either inflate overload to bind, and then to the constructor. bind looks up each
 * id among the root's descendants in a fixed order, and the first one that is absent leaves the
 * labeled block and throws with that id's resource name. Only when every lookup succeeds is the
 * root cast to LinearLayout and the binding built, so a binding that exists never has a null view
 * field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.QCheckBox;
import com.zalvotec.who.feed.widget.voice.CommentToolBarLinerlayout;
import com.zalvotec.who.feed.widget.voice.RecorderCommentEditStatusView;

public final class LayoutCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Every field from here on is assigned once in the constructor and never changes, so callers
     * may cache the views for as long as they hold the binding.
     */
    @NonNull
    public final CommentToolBarLinerlayout bottomLayout;

    @NonNull
    public final CommentToolBarLinerlayout commentToolbar;

    @NonNull
    public final BracketEmojiEditText contentEt;

    @NonNull
    public final FrameLayout emojiLayout;

    @NonNull
    public final ImageView fakeAddEmojiBt;

    @NonNull
    public final ImageView fakeAddPhotoBt;

    @NonNull
    public final ImageView fakeAddVoiceBt;

    @NonNull
    public final LinearLayout fakeBg;

    @NonNull
    public final TextView fakeContentEt;

    @NonNull
    public final CommentToolBarLinerlayout fakeInput;

    @NonNull
    public final ImageView feedAddEmojiBt;

    @NonNull
    public final RelativeLayout feedAddPhoto;

    @NonNull
    public final ImageView feedAddPhotoBt;

    @NonNull
    public final RCImageView feedAddPhotoView;

    @NonNull
    public final RecorderCommentEditStatusView feedAddRecord;

    @NonNull
    public final ImageView feedAddVoiceBt;

    @NonNull
    public final CommentToolBarLinerlayout feedInput;

    @NonNull
    public final LinearLayout inputBg;

    @NonNull
    public final ImageView itemDelBt;

    @NonNull
    public final QCheckBox mFeedCheck;

    @NonNull
    public final FrameLayout mFeedContent;

    @NonNull
    public final RelativeLayout mFeedForward;

    @NonNull
    public final RecoderPanelView recoderPanel;

    @NonNull
    public final TextView sendBtn;

    /**
     * Arguments are positional, and four of them share the type CommentToolBarLinerlayout and
     * several share ImageView. The call in bind must therefore follow this parameter order
     * exactly, or views are assigned to the wrong fields with no error.
     */
    public LayoutCommentBinding(@NonNull LinearLayout rootView,
            @NonNull CommentToolBarLinerlayout bottomLayout,
            @NonNull CommentToolBarLinerlayout commentToolbar,
            @NonNull BracketEmojiEditText contentEt, @NonNull FrameLayout emojiLayout,
            @NonNull ImageView fakeAddEmojiBt, @NonNull ImageView fakeAddPhotoBt,
            @NonNull ImageView fakeAddVoiceBt, @NonNull LinearLayout fakeBg,
            @NonNull TextView fakeContentEt, @NonNull CommentToolBarLinerlayout fakeInput,
            @NonNull ImageView feedAddEmojiBt, @NonNull RelativeLayout feedAddPhoto,
            @NonNull ImageView feedAddPhotoBt, @NonNull RCImageView feedAddPhotoView,
            @NonNull RecorderCommentEditStatusView feedAddRecord,
            @NonNull ImageView feedAddVoiceBt, @NonNull CommentToolBarLinerlayout feedInput,
            @NonNull LinearLayout inputBg, @NonNull ImageView itemDelBt,
            @NonNull QCheckBox mFeedCheck, @NonNull FrameLayout mFeedContent,
            @NonNull RelativeLayout mFeedForward, @NonNull RecoderPanelView recoderPanel,
            @NonNull TextView sendBtn) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.commentToolbar = commentToolbar;
        this.contentEt = contentEt;
        this.emojiLayout = emojiLayout;
        this.fakeAddEmojiBt = fakeAddEmojiBt;
        this.fakeAddPhotoBt = fakeAddPhotoBt;
        this.fakeAddVoiceBt = fakeAddVoiceBt;
        this.fakeBg = fakeBg;
        this.fakeContentEt = fakeContentEt;
        this.fakeInput = fakeInput;
        this.feedAddEmojiBt = feedAddEmojiBt;
        this.feedAddPhoto = feedAddPhoto;
        this.feedAddPhotoBt = feedAddPhotoBt;
        this.feedAddPhotoView = feedAddPhotoView;
        this.feedAddRecord = feedAddRecord;
        this.feedAddVoiceBt = feedAddVoiceBt;
        this.feedInput = feedInput;
        this.inputBg = inputBg;
        this.itemDelBt = itemDelBt;
        this.mFeedCheck = mFeedCheck;
        this.mFeedContent = mFeedContent;
        this.mFeedForward = mFeedForward;
        this.recoderPanel = recoderPanel;
        this.sendBtn = sendBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object passed in as rootView, which is the inflated layout root and not
        // a view found by id.
        return rootView;
    }

    @NonNull
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater: the parent is used only to build LayoutParams, and
        // attaching is done by hand below so that the inflated root, and not the parent, is what
        // bind receives.
        View root = inflater.inflate(R.layout.layout_comment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup is followed by a break on null, so the checks stop at the first absent view
        // and the later ids are never looked up.
        missingId: {
            // Each id is stored before its lookup. If bottom_layout and comment_toolbar are found
            // but content_et is not, id is left at R.id.content_et when the break runs.
            id = R.id.bottom_layout;
            // findChildViewById searches the root's descendants and not the root itself, so the
            // root's own id cannot satisfy any of these lookups.
            CommentToolBarLinerlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.comment_toolbar;
            CommentToolBarLinerlayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commentToolbar == null) {
                break missingId;
            }

            id = R.id.content_et;
            BracketEmojiEditText contentEt = ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.emoji_layout;
            FrameLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiLayout == null) {
                break missingId;
            }

            id = R.id.fake_add_emoji_bt;
            ImageView fakeAddEmojiBt = ViewBindings.findChildViewById(rootView, id);
            if (fakeAddEmojiBt == null) {
                break missingId;
            }

            id = R.id.fake_add_photo_bt;
            ImageView fakeAddPhotoBt = ViewBindings.findChildViewById(rootView, id);
            if (fakeAddPhotoBt == null) {
                break missingId;
            }

            id = R.id.fake_add_voice_bt;
            ImageView fakeAddVoiceBt = ViewBindings.findChildViewById(rootView, id);
            if (fakeAddVoiceBt == null) {
                break missingId;
            }

            id = R.id.fake_bg;
            LinearLayout fakeBg = ViewBindings.findChildViewById(rootView, id);
            if (fakeBg == null) {
                break missingId;
            }

            id = R.id.fake_content_et;
            TextView fakeContentEt = ViewBindings.findChildViewById(rootView, id);
            if (fakeContentEt == null) {
                break missingId;
            }

            id = R.id.fake_input;
            CommentToolBarLinerlayout fakeInput = ViewBindings.findChildViewById(rootView, id);
            if (fakeInput == null) {
                break missingId;
            }

            id = R.id.feed_add_emoji_bt;
            ImageView feedAddEmojiBt = ViewBindings.findChildViewById(rootView, id);
            if (feedAddEmojiBt == null) {
                break missingId;
            }

            id = R.id.feed_add_photo;
            RelativeLayout feedAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (feedAddPhoto == null) {
                break missingId;
            }

            id = R.id.feed_add_photo_bt;
            ImageView feedAddPhotoBt = ViewBindings.findChildViewById(rootView, id);
            if (feedAddPhotoBt == null) {
                break missingId;
            }

            id = R.id.feed_add_photo_view;
            RCImageView feedAddPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (feedAddPhotoView == null) {
                break missingId;
            }

            id = R.id.feed_add_record;
            RecorderCommentEditStatusView feedAddRecord = ViewBindings.findChildViewById(rootView, id);
            if (feedAddRecord == null) {
                break missingId;
            }

            id = R.id.feed_add_voice_bt;
            ImageView feedAddVoiceBt = ViewBindings.findChildViewById(rootView, id);
            if (feedAddVoiceBt == null) {
                break missingId;
            }

            // A fourth CommentToolBarLinerlayout after bottom_layout, comment_toolbar and
            // fake_input, so each of the four needs its own distinct id in the layout.
            id = R.id.feed_input;
            CommentToolBarLinerlayout feedInput = ViewBindings.findChildViewById(rootView, id);
            if (feedInput == null) {
                break missingId;
            }

            id = R.id.input_bg;
            LinearLayout inputBg = ViewBindings.findChildViewById(rootView, id);
            if (inputBg == null) {
                break missingId;
            }

            id = R.id.item_del_bt;
            ImageView itemDelBt = ViewBindings.findChildViewById(rootView, id);
            if (itemDelBt == null) {
                break missingId;
            }

            id = R.id.m_feed_check;
            QCheckBox mFeedCheck = ViewBindings.findChildViewById(rootView, id);
            if (mFeedCheck == null) {
                break missingId;
            }

            id = R.id.m_feed_content;
            FrameLayout mFeedContent = ViewBindings.findChildViewById(rootView, id);
            if (mFeedContent == null) {
                break missingId;
            }

            id = R.id.m_feed_forward;
            RelativeLayout mFeedForward = ViewBindings.findChildViewById(rootView, id);
            if (mFeedForward == null) {
                break missingId;
            }

            id = R.id.recoder_panel;
            RecoderPanelView recoderPanel = ViewBindings.findChildViewById(rootView, id);
            if (recoderPanel == null) {
                break missingId;
            }

            id = R.id.send_btn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            // Reached only after all 24 lookups have returned non-null. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutCommentBinding((LinearLayout) rootView, bottomLayout, commentToolbar,
                    contentEt, emojiLayout, fakeAddEmojiBt, fakeAddPhotoBt, fakeAddVoiceBt, fakeBg,
                    fakeContentEt, fakeInput, feedAddEmojiBt, feedAddPhoto, feedAddPhotoBt,
                    feedAddPhotoView, feedAddRecord, feedAddVoiceBt, feedInput, inputBg, itemDelBt,
                    mFeedCheck, mFeedContent, mFeedForward, recoderPanel, sendBtn);
        }
        // getResourceName gives the full name in package:type/entry form, so the message shows
        // which id failed to resolve and not just its number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of a binding with null fields, so the caller
        // sees the failure at bind time and not at first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
