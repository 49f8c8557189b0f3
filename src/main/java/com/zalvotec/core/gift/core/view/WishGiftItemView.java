/*
 * Shows one wish-gift slot as either an empty "add" tile or a filled tile with the gift's
 * thumbnail, name and a received/target count. A host binds a WishGiftItemModel through bindData
 * and sets the anchor, firstLoad and editing flags through the setters. Taps go back through
 * WishGiftEventListener as add, remove, edit-count and send events. The anchor flag decides
 * whether the close and send controls appear, and editing gates the count-edit tap. The visibility
 * of the add, main, close and overlay views is the slot's state, and hasGift reads it back
 * together with model.
 */
package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.wish.WishGiftItemModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftSaveInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.ImageUrlUtils;
import unnamed.WishGiftEventListener;

public class WishGiftItemView extends FrameLayout {
    public static final int STATE_ADD = 0;
    public static final int STATE_SHOWN = STATE_ADD + 1;
    public static final int STATE_EMPTY = STATE_SHOWN + 1;

    /* views */
    public ImageView closeButton;
    public LinearLayout mainLayout;
    public ImageView giftImage;
    public TextView giftNameView;
    public TextView giftNumberView;
    public LinearLayout addLayout;
    public RelativeLayout overLayout;
    public TextView sendButton;
    /* datapart */
    public WishGiftEventListener listener;
    /**
     * Null while the slot is empty; the close tap sets it back to null before showing the add
     * state.
     */
    @Nullable
    public WishGiftItemModel model;
    /**
     * When true, a tap on the count asks the listener to edit it, and an anchor's rebinds keep the
     * close button shown.
     */
    public boolean editing = false;
    public boolean anchor = false;
    public int giftPosition;
    /**
     * When this is set on an anchor's slot, the next bindData with a gift switches editing on.
     */
    public boolean firstLoad;
    public Context context;
    public WishGiftItemView(@NonNull Context context) {
        this(context, null);
    }

    public WishGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initViews, which inflates the layout with this context.
        this.context = context;
        initViews();
    }

    public int getGiftCount() {
        return model == null ? 0 : model.getRecvCnt();
    }

    public WishGiftItemModel getModel() {
        return model;
    }

    /**
     * Packs only the gift id and target count for saving; returns null for an empty slot.
     */
    public WishGiftSaveInfo getWishRequestModel() {
        if (model == null)
            return null;
        return new WishGiftSaveInfo(model.getGiftId(), model.getFullCnt());
    }

    /**
     * Does not clear model itself; the close-button handler nulls it first, so hasGift then
     * reports false.
     */
    public void showAddState() {
        mainLayout.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.GONE);
        addLayout.setVisibility(View.VISIBLE);
        overLayout.setVisibility(View.INVISIBLE);
        if (listener != null) {
            listener.onWishGiftRemoved();
        }
    }

    /**
     * Rebuilds all visible state from newModel; position is echoed back in every listener
     * callback.
     */
    public void bindData(@Nullable WishGiftItemModel newModel, int position) {
        this.model = newModel;
        giftPosition = position;
        // An empty slot shows the add tile, leaves edit mode and, below, hides the whole view;
        // setEdit makes it visible again.
        if (newModel == null) {
            addLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.GONE);
            overLayout.setVisibility(View.INVISIBLE);
            editing = false;
        } else {
            addLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(context, ImageUrlUtils.buildThumbnailUrl(model.getGiftImg(), 240), giftImage);
            giftNameView.setText(model.getGiftName());
            // The close button shows only for an anchor in first load or edit mode; first load
            // also turns editing on, so the count becomes tappable for editing.
            if (anchor && (firstLoad || editing)) {
                if (firstLoad)
                    editing = true;
                closeButton.setVisibility(View.VISIBLE);
            }
            // Sets the count text and the finished-task overlay for the filled slot.
            updateCountText();
        }
        // Anchors get no send button; other viewers always see it.
        sendButton.setVisibility(anchor ? GONE : VISIBLE);
        if (newModel == null)
            setVisibility(GONE);
    }

    public void refresh() {
        bindData(model, giftPosition);
    }

    public final void initViews() {
        // Inflated without a parent and then added as the only child, so the layout root's own
        // layout params are not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.live_wish_gift_item_layout, null);
        closeButton = root.findViewById(R.id.iv_close);
        mainLayout = root.findViewById(R.id.ll_main);
        giftImage = root.findViewById(R.id.iv_gift_image);
        giftNameView = root.findViewById(R.id.tv_gift_name);
        giftNumberView = root.findViewById(R.id.tv_gift_number);
        addLayout = root.findViewById(R.id.ll_item_add_wish_gift);
        overLayout= root.findViewById(R.id.iv_wish_gift_over);
        sendButton = root.findViewById(R.id.tv_send_wish);
        // Selected means the send button is armed; a send tap clears it until setSendButtonClicked
        // re-arms it.
        sendButton.setSelected(true);
        bindClickListeners();
        addView(root);
    }

    public boolean hasGift() {
        // The slot counts as filled only if a model is bound and the add tile is not showing.
        return model != null && addLayout.getVisibility() != VISIBLE;
    }

    public final void updateCountText() {
        if (model != null) {
            // The base colour is reset on every call because the task-over branch below replaces
            // it with yellow.
            giftNumberView.setTextColor(Color.parseColor("#A6FFFFFF"));
            final String text = model.getRecvCnt() + "/" + model.getFullCnt();
            final SpannableString textSpannable = new SpannableString(text);
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF133"));
            // Only the received part is yellow: for 3 received of 10 the text is "3/10" and the
            // span covers index 0 to 1, the digit "3", while the slash and target keep the
            // translucent white.
            textSpannable.setSpan(colorSpan, 0, String.valueOf(model.getRecvCnt()).length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            giftNumberView.setText(textSpannable);
            // A finished task shows the over overlay and turns the whole count yellow.
            if (model.isWishGiftTaskOver()) {
                overLayout.setVisibility(VISIBLE);
                giftNumberView.setTextColor(Color.parseColor("#FFF133"));
            } else {
                overLayout.setVisibility(INVISIBLE);
            }
        }
    }

    public final void bindClickListeners() {
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports -1 as the gift id when the slot is empty.
                if (addLayout.getVisibility() == VISIBLE && listener != null) {
                    listener.onAddWishGift(giftPosition, model == null ? -1 : model.getGiftId());
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model = null;
                showAddState();
            }
        });
        giftNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count edits are forwarded only in edit mode with a gift bound.
                if (listener != null && model != null && editing) {
                    listener.onEditWishGiftNum(giftPosition, model.getGiftId());
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendButton.isSelected() && model != null && listener != null) {
                    // Disarmed before notifying, so further taps are ignored until
                    // setSendButtonClicked.
                    sendButton.setSelected(false);
                    listener.onSendWishGift(model);
                    listener.onSendButtonClicked(giftPosition);
                }
            }
        });
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setEdit() {
        editing = true;
        // Close appears only over a shown gift; the view itself becomes visible even when empty,
        // so its add tile can be tapped.
        if (model != null && giftImage.getVisibility() == View.VISIBLE) {
            closeButton.setVisibility(View.VISIBLE);
        }
        setVisibility(VISIBLE);
    }

    public void setEditFinish() {
        editing = false;
        closeButton.setVisibility(View.GONE);
        // Empty slots disappear again when editing ends.
        setVisibility(model == null ? GONE : VISIBLE);
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setIWishGiftItemViewListener(WishGiftEventListener listener) {
        this.listener = listener;
    }

    public void setSendButtonClicked() {
        sendButton.setSelected(true);
    }

    //edit the wish gift number
    public void setWishGiftNum(int num) {
        // The plain number shows first; with a model bound, num becomes the target and
        // updateCountText replaces the text with received/num.
        giftNumberView.setText(String.valueOf(num));
        if(null != model ){
            model.setFullCnt(num);
            updateCountText();
        }
    }
}
