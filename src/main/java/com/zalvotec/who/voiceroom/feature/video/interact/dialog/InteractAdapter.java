/*
 * Shows video-link applicants as numbered rows with position, nickname, gender icon and a bordered
 * avatar. Tapping the name or avatar passes the user's uid to the optional ItemClickListener.
 * createEmptyView builds the placeholder shown when the list is empty. The Owner subclass adds
 * action buttons chosen by its tab: refuse and accept on the APPLY tab, invite on any other tab.
 * Those buttons reach the listener through getOwnerListener, so an Owner's listener must be an
 * OwnerOperateListener before any button is tapped.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.ApplyVideo;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.Operate;
import com.zalvotec.widget.EmptyView;

import unnamed.ClickUtils;
import unnamed.Preconditions3;

public class InteractAdapter extends BaseAdapter<ApplyVideo.User> {

    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * receives taps; while null, taps do nothing.
     */
    @Nullable
    public ItemClickListener listener;

    public InteractAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ApplyVideo.User data, final int position) {
        // Ranks are shown from 1, so the row at adapter position 0 displays "1".
        holder.setText(R.id.tv_pos, String.valueOf(position + 1));
        holder.setText(R.id.tv_name, data.getNickname());
        holder.setImageResource(R.id.iv_gender, data.isMale() ? R.drawable.vr_ic_gender_male : R.drawable.vr_ic_gender_female);
        // Draws a 0.5f-wide border around the avatar in the color_29000000 resource color.
        holder.loadAvatarWithBorder(R.id.iv_avatar, data.getAvatarUrl(),
                0.5f, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_29000000));
        final ApplyVideo.User user = data;

        // One listener is shared by the name and the avatar, so both taps report the same uid.
        View.OnClickListener gotoHomeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserClick(user.getUid());
                }
            }
        };
        holder.setOnClickListener(R.id.tv_name, gotoHomeClickListener);
        holder.setOnClickListener(R.id.iv_avatar, gotoHomeClickListener);
    }

    @Override
    public int getItemViewLayoutId(int viewType, ApplyVideo.User dataItem) {
        return R.layout.vr_interact_list_dialog_fragment_item;
    }

    public void setListener(@Nullable ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onUserClick(@NonNull String uid);
    }

    /**
     * Wraps createEmptyView with this adapter's context and installs the result as the adapter's
     * empty view.
     */
    public void setEmptyMessage(@StringRes int message) {
        setEmptyView(createEmptyView(getContext(), message));
    }

    public static View createEmptyView(Context context, @StringRes int message) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setIcon(R.drawable.user_empty_icon);
        emptyView.setMessage(context.getString(message));
        emptyView.setEmptyTextColor(com.zalvotec.business.base.R.color.white);
        return emptyView;
    }

    public static class Owner extends InteractAdapter {
        /**
         * Chooses which action buttons each row gets; it is read on every bind, so changing it
         * affects rows bound afterwards.
         */
        public OwnerInteractListDialogFragment.Tab tab;

        public Owner(Context context, OwnerInteractListDialogFragment.Tab tab) {
            super(context);
            this.tab = tab;
        }

        /**
         * checkArgument is given false whenever listener is null or a plain ItemClickListener,
         * because instanceof is false for null; the click handlers check listener != null before
         * calling this.
         */
        @NonNull
        public final OwnerOperateListener getOwnerListener() {
            Preconditions3.checkArgument(listener instanceof OwnerOperateListener);
            return (OwnerOperateListener) listener;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final ApplyVideo.User data, int position) {
            super.bindDataToItemView(holder, data, position);
            final TextView tvRight = (TextView) holder.getView(R.id.inc_action_right);
            final TextView tvLeft = (TextView) holder.getView(R.id.inc_action_left);
            // Colors and backgrounds are set on every bind, before the tab branch, so both tab
            // layouts start from the same styling.
            tvLeft.setTextColor(Color.parseColor("#FFFFFFFF"));
            tvRight.setTextColor(Color.parseColor("#FF000000"));
            tvLeft.setBackground(mContext.getResources().getDrawable(R.drawable.vr_bg_sl_r3_fff6f8fa_fff6f8fa_new));
            tvRight.setBackground(mContext.getResources().getDrawable(R.drawable.vr_bg_sl_r3_fffdf106_fff6f8fa_new));
            // APPLY tab: the left button refuses and the right button accepts, each reporting the
            // row's uid.
            if (tab == OwnerInteractListDialogFragment.Tab.APPLY) {
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText(R.string.vr_owner_interact_list_action_refuse);
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is dropped when ClickUtils.isFastClick() returns true or when
                        // no listener is set.
                        if (!ClickUtils.isFastClick() && listener != null) {
                            getOwnerListener().onOperate(v, Operate.REFUSE, data.getUid());
                        }
                    }
                });
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(R.string.vr_action_accept);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isFastClick() && listener != null) {
                            getOwnerListener().onOperate(v, Operate.ACCEPT, data.getUid());
                        }
                    }
                });
            } else {
                // On every tab other than APPLY, only the right button is configured, and it sends
                // INVITE.
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(R.string.vr_owner_interact_list_action_invite);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isFastClick() && listener != null) {
                            getOwnerListener().onOperate(v, Operate.INVITE, data.getUid());
                        }
                    }
                });
            }
        }

        /**
         * Extends ItemClickListener, so the single listener field can also take owner actions, and
         * avatar and name taps still reach onUserClick.
         */
        public interface OwnerOperateListener extends ItemClickListener {
            void onOperate(View v, @NonNull Operate operate, @NonNull String uid);
        }
    }
}
