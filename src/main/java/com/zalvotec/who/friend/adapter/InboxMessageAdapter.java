/*
 * Shows interaction notifications from the adapter's own message list, sending per-item
 * notifications for appends, updates and removals and a full refresh for replacement. initView
 * sets up each created holder once, styling the red dot and unread badge and attaching click
 * handlers; bind then fills the cached views for the current message. Handlers read the holder's
 * message at event time and forward it to the ItemCallBack. Each holder keeps the callback it was
 * created with, so setCallBack on the adapter affects only holders created afterwards.
 */
package com.zalvotec.who.friend.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.InteractionMessageListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkinManager;

@StabilityInferred(parameters = 0)
public final class InboxMessageAdapter extends RecyclerView.Adapter<InboxMessageAdapter.InboxMessageHolder> {
    public static final int stabilityBits = 8;

    public @NonNull ItemCallBack callBack;

    /**
     * Changed through addMessages, replaceMessages and removeMessage, each of which sends the
     * matching RecyclerView notification.
     */
    public final @NonNull List<InteractionMessageListBean.Message> messages;

    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for every
     * later inflation.
     */
    public @Nullable LayoutInflater inflater;

    public InboxMessageAdapter(@NonNull ItemCallBack callBack) {
        super();
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
        this.messages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    /**
     * Appending an empty list leaves the data unchanged and notifies a zero-length range.
     */
    public final void addMessages(@NonNull List<? extends InteractionMessageListBean.Message> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int old = this.messages.size();
        this.messages.addAll(list);
        // This signals an insertion at the appended positions, from old up to old + list.size().
        notifyItemRangeInserted(old, list.size());
    }

    public final @NonNull ItemCallBack getCallBack() {
        return this.callBack;
    }

    public final boolean isEmpty() {
        return this.messages.isEmpty();
    }

    public final void notifyMessageChanged(@NonNull InteractionMessageListBean.Message item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // indexOf matches by equals; a message not in the list is ignored, so no row is refreshed
        // for it.
        int index = this.messages.indexOf(item);
        if (index == -1) {
            return;
        }
        notifyItemChanged(index);
    }

    public final void removeMessage(@NonNull InteractionMessageListBean.Message item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The index is taken before removal so notifyItemRemoved gets the position the item held;
        // remove(item) drops the first equal entry, the same one indexOf found.
        int index = this.messages.indexOf(item);
        if (index == -1) {
            return;
        }
        this.messages.remove(item);
        notifyItemRemoved(index);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxMessageHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.messages.get(position));
    }

    @Override
    public @NonNull InboxMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater inflater = this.inflater;
        Intrinsics.checkNotNull(inflater);
        View view = inflater.inflate(R.layout.item_notification_interaction, parent, false);
        // The skin is applied once per inflated view, not per bind, so a view keeps the skin state
        // from when it was created.
        SkinManager.getInstance().applySkin(view);
        Intrinsics.checkNotNull(view);
        // initView must run before the holder is used, because it installs the badge backgrounds
        // and every click handler.
        return new InboxMessageHolder(view, callBack).initView();
    }

    public final void setCallBack(@NonNull ItemCallBack callBack) {
        Intrinsics.checkNotNullParameter(callBack, "<set-?>");
        this.callBack = callBack;
    }

    /**
     * One full refresh covers any change in size, including an empty replacement list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void replaceMessages(@NonNull List<? extends InteractionMessageListBean.Message> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.messages.clear();
        this.messages.addAll(list);
        notifyDataSetChanged();
    }

    public static interface ItemCallBack {
        public void onItemClick(@NonNull InteractionMessageListBean.Message message);
        public void onItemLongClick(@NonNull InteractionMessageListBean.Message message);
        public void onHeaderClick(@NonNull InteractionMessageListBean.Message message);
        public void onActionClick(@NonNull InteractionMessageListBean.Message message);
    }

    @StabilityInferred(parameters = 0)
    public static final class InboxMessageHolder extends RecyclerView.ViewHolder {
        public static final int MESSAGE_BITS = 8;

        public @NonNull ItemCallBack callBack;
        public final TextView redDot;
        public final TextView unreadCountView;
        public final TextView titleView;
        public final TextView descView;
        public final TextView timeView;
        public final MaskImageView headerView;
        public final TextView actionView;

        /**
         * Set in bind and read by the click handlers; it stays null until the first bind with
         * content, so events before that are dropped.
         */
        public @Nullable InteractionMessageListBean.Message message;

        public InboxMessageHolder(@NonNull View view, @NonNull ItemCallBack callBack) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            this.callBack = callBack;
            this.redDot = itemView.findViewById(R.id.red_dot);
            this.unreadCountView = itemView.findViewById(R.id.unread_count);
            this.titleView = itemView.findViewById(R.id.title);
            this.descView = itemView.findViewById(R.id.desc);
            this.timeView = itemView.findViewById(R.id.time);
            this.headerView = itemView.findViewById(R.id.header);
            this.actionView = itemView.findViewById(R.id.action);
        }

        /**
         * Returning false leaves the long press unconsumed, so the view's normal touch handling
         * continues after the callback.
         */
        public static final boolean handleItemLongClick(final InboxMessageHolder holder, View view) {
            InteractionMessageListBean.Message msg = holder.message;
            if (msg != null) {
                holder.callBack.onItemLongClick(msg);
            }
            return false;
        }

        public static final void handleItemClick(final InboxMessageHolder holder, View view) {
            InteractionMessageListBean.Message msg = holder.message;
            if (msg != null) {
                holder.callBack.onItemClick(msg);
            }
        }

        public static final void handleHeaderClick(final InboxMessageHolder holder, View view) {
            InteractionMessageListBean.Message msg = holder.message;
            if (msg != null) {
                holder.callBack.onHeaderClick(msg);
            }
        }

        public static final void handleActionClick(final InboxMessageHolder holder, View view) {
            InteractionMessageListBean.Message msg = holder.message;
            if (msg != null) {
                holder.callBack.onActionClick(msg);
            }
        }

        /**
         * Sizes the badge by digit count, always 17dp tall: 1 to 9 is 17dp wide, 10 to 99 is 23dp,
         * and above 99, e.g. 150, it shows 99+ at 30dp. Zero hides it; bind only calls this with
         * numbers above zero.
         */
        private final void setUnreadBadge(TextView view, int value) {
            if (value == 0) {
                view.setVisibility(View.GONE);
            } else if (value <= 9) {
                view.setVisibility(View.VISIBLE);
                view.setWidth(DensityUtils.dip2px(view.getContext(), 17f));
                view.setHeight(DensityUtils.dip2px(view.getContext(), 17f));
                view.setText(String.valueOf(value));
            } else if (value <= 99) {
                view.setVisibility(View.VISIBLE);
                view.setWidth(DensityUtils.dip2px(view.getContext(), 23f));
                view.setHeight(DensityUtils.dip2px(view.getContext(), 17f));
                view.setText(String.valueOf(value));
            } else {
                view.setText("99+");
                view.setVisibility(View.VISIBLE);
                view.setWidth(DensityUtils.dip2px(view.getContext(), 30f));
                view.setHeight(DensityUtils.dip2px(view.getContext(), 17f));
            }
        }

        /**
         * A message with null content leaves the holder, its stored message and its views as they
         * were; otherwise each optional view is hidden first and shown again only if its data is
         * present.
         */
        public final void bind(@NonNull InteractionMessageListBean.Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            InteractionMessageListBean.Message.Content content = message.content;
            if (content != null) {
                this.message = message;
                // Indicators are reset first because the view is recycled, so a count from an
                // earlier bind does not remain visible.
                headerView.setVisibility(View.GONE);
                redDot.setVisibility(View.GONE);
                unreadCountView.setVisibility(View.GONE);
                InteractionMessageListBean.Message.Icon icon = content.icon;
                String image = icon != null ? icon.image : null;
                // The dot and the count are considered only when the icon image is present;
                // without an image both stay hidden whatever the alert says.
                if (!TextUtils.isEmpty(image)) {
                    headerView.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlWithFallback(headerView.getContext(), ImageUrlUtil.getResizedUrl(image, 144, 144), headerView);

                    InteractionMessageListBean.Message.Alert alert = message.alert;
                    if (alert != null) {
                        // A positive number wins over the dot: number 3 with dot 1 shows the count
                        // badge with 3, number 0 with dot 1 shows only the dot, and both zero show
                        // nothing.
                        if (alert.number <= 0 && alert.dot > 0) {
                            redDot.setVisibility(View.VISIBLE);
                        } else if (alert.number > 0) {
                            setUnreadBadge(unreadCountView, alert.number);
                        }
                    }
                }

                // Null text fields become empty strings so no text from the previous message stays
                // on a recycled row.
                titleView.setText(content.title != null ? content.title : "");
                descView.setText(content.desc != null ? content.desc  : "");
                timeView.setText(content.time != null  ? content.time : "");

                // The action view is hidden by default and shown only when the content has a
                // button.
                actionView.setVisibility(View.GONE);
                InteractionMessageListBean.Message.Button button = content.button;
                if (button != null) {
                    actionView.setVisibility(View.VISIBLE);
                    // A sendMsgButtonStatus of "1" marks the action as done: the already-sent
                    // string is shown, the button is disabled and greyed with a shade depending on
                    // whether a skin is applied. Any other value, including null, shows the button
                    // text and enables it.
                    if (!TextUtils.equals(content.sendMsgButtonStatus, "1")) {
                        actionView.setText(button.buttonText != null ? button.buttonText : "");
                        actionView.setEnabled(true);
                        actionView.setTextColor(Color.BLACK);
                    } else {
                        actionView.setText(actionView.getContext().getString(R.string.str_had_send));
                        actionView.setEnabled(false);
                        if (SkinManager.getInstance().isSkinApplied())
                            actionView.setTextColor(Color.parseColor("#4c000000"));
                        else
                            actionView.setTextColor(Color.parseColor("#ff404040"));
                    }
                }
            }
        }

        public final @NonNull ItemCallBack getCallBack() {
            return this.callBack;
        }

        /**
         * Runs once per holder from onCreateViewHolder. Both badges share one fill color and get a
         * 1dp stroke only if a skin is applied when the holder is created.
         */
        public final @NonNull InboxMessageHolder initView() {
            GradientDrawable drawable;

            TextView redDot = this.redDot;
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#FFFF1B58"));
            if (SkinManager.getInstance().isSkinApplied())
                drawable.setStroke(DensityUtils.dpToPxInt(1), -1);
            redDot.setBackground(drawable);

            TextView unreadCountView = this.unreadCountView;
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.parseColor("#FFFF1B58"));
            if (SkinManager.getInstance().isSkinApplied())
                drawable.setStroke(DensityUtils.dpToPxInt(1), -1);
            // 8.5dp is half the 17dp badge height set in setUnreadBadge, so the badge's short ends
            // are fully rounded.
            drawable.setCornerRadius(DensityUtils.dpToPxFloat(8.5f));
            unreadCountView.setBackground(drawable);

            // The handlers capture the holder, not a message, so each event picks up whatever
            // message bind stored last.
            final InboxMessageHolder holder = this;
            itemView.setOnLongClickListener(view -> handleItemLongClick(holder, view));
            itemView.setOnClickListener(view -> handleItemClick(holder, view));
            headerView.setOnClickListener(view -> handleHeaderClick(holder, view));
            actionView.setOnClickListener(view -> handleActionClick(holder, view));

            return this;
        }

        public final void setCallBack(@NonNull ItemCallBack callBack) {
            Intrinsics.checkNotNullParameter(callBack, "<set-?>");
            this.callBack = callBack;
        }
    }
}
