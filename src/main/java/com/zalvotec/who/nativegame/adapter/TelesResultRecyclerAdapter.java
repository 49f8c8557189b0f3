/*
 * Shows one result row per UserInfo after a round. Each row has the avatar with its head dress,
 * the name with a gender icon and member name color, the score, the rank, an optional effect icon
 * and an add-friend button. Ranks 1 to 3 show a medal image from rankDrawables, and higher ranks
 * show the number in a circle. The add-friend button opens a price dialog. Its free callback
 * reports the action, broadcasts an EventAddFriend, marks the user as a local friend and rebinds
 * the row so the button disappears. Under large fonts, onCreateViewHolder pushes the effect icon
 * down once per created row.
 */
package com.zalvotec.who.nativegame.adapter;

import com.zalvotec.common.core.storage.db.service.FriendService;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.event.EventAddFriend;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.FontScaleUtils;
import unnamed.PriceDialogHelper;
import unnamed.AppInfoSpManager;
import unnamed.SkinManager;

public class TelesResultRecyclerAdapter extends BaseAdapter<UserInfo> {

    /**
     * Indexed by rank minus one, so rank 1 maps to teles_first and rank 3 to teles_third. It
     * covers only the three medal ranks.
     */
    private int[] rankDrawables =
            new int[]{R.drawable.teles_first, R.drawable.teles_second, R.drawable.teles_third};

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // This runs at creation rather than at bind, so the 8dp margin is applied once per holder
        // and is not added again when the holder is reused. The cast requires love_or_bomb to sit
        // in a RelativeLayout.
        if (FontScaleUtils.isLargeFont()) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) holder.getView(R.id.love_or_bomb).getLayoutParams();
            params.topMargin = DensityUtils.dip2px(getContext(), 8);
            holder.getView(R.id.love_or_bomb).setLayoutParams(params);
        }
        return holder;
    }

    public TelesResultRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final UserInfo user, final int position) {
        holder.loadAvatarAsBitmap(R.id.result_user_icon, user.avatarUrl)
                .setText(R.id.paint_coin, "+" + user.userLikeCount)
                .setText(R.id.result_user_name, user.name);

        // The head dress is anchored on the avatar view, so it is drawn over the same image that
        // loadAvatarAsBitmap fills.
        HeaderDressManager.loadFromListInHolder(
                HeaderDressView.builder(getContext())
                        .setTargetAt(holder.getView(R.id.result_user_icon), 0),
                user.headDressList, holder);

        // Only sex value 1 gets the male icon. Every other value, including unset, gets the female
        // icon.
        setRightDrawable((TextView) holder.getView(R.id.result_user_name),
                user.sex == 1 ? R.drawable.man_small : R.drawable.woman_small);

        // The score is passed into the string resource with a " +" prefix, so a score of 12 is
        // formatted as " +12".
        holder.setText(R.id.paint_result_score, getContext()
                .getResources()
                .getString(R.string.teles_result_score, " +" + user.score));

        TextView totalScoreTextView = (TextView) holder.getView(R.id.result_rank_text);
        int rankNo = user.rank;
        // For example, rank 2 hides the number circle and shows rankDrawables[1].
        if (rankNo <= 3) {
            holder.setInVisible(R.id.result_rank, true);
            totalScoreTextView.setVisibility(View.GONE);
            holder.setImageResource(R.id.result_rank, rankDrawables[rankNo - 1]);
        } else {
            // For example, rank 7 hides the medal and shows "7" on the circular background.
            holder.setInVisible(R.id.result_rank, false);
            totalScoreTextView.setVisibility(View.VISIBLE);
            totalScoreTextView.setText(String.valueOf(rankNo));
            totalScoreTextView.setBackgroundResource(R.drawable.circle_total_score_others_bg);
        }
        // The VIP animation is shown for members when the setting is on and hidden otherwise,
        // so a recycled row does not keep a previous user's animation.
        SVGAPlayerImageView vip_svga = (SVGAPlayerImageView) holder.getView(R.id.vip_svga);
        // Rows whose layout has no vip_svga view skip the animation entirely.
        if (vip_svga != null) {
            if (AppInfoSpManager.getInstance().getVipIconShow() == 1 && user.memberLevel > 0) {
                String url = VipMemberManager.getInstance().getSvga(user.memberLevel);
                vip_svga.setVisibility(View.VISIBLE);
                vip_svga.load(url).play();
            } else {
                vip_svga.setVisibility(View.GONE);
            }
        }
        // Both branches set visibility, so a recycled row never keeps the button state of the user
        // it showed before.
        if(!user.isLocalFriend) {
            holder.setVisible(R.id.result_add_friend, true);
        } else {
            holder.setVisible(R.id.result_add_friend, false);
        }

        // Both branches also set visibility here, so a recycled row never keeps another user's
        // effect icon.
        if (!TextUtils.isEmpty(user.effectIcon)) {
            holder.setVisible(R.id.love_or_bomb, true)
                    .loadImage(R.id.love_or_bomb, user.effectIcon);
        } else {
            holder.setVisible(R.id.love_or_bomb, false);
        }
        holder.setOnClickListener(R.id.result_add_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and FriendService are both checked on click. This way no dialog opens
                // for a user who became a friend after the row was bound.
                if (!user.isLocalFriend && !FriendService.getInstance().isFriend(user.uid)) {
                    showAddFriendDialog(user, position);
                }
            }
        });
        // The name color is applied last, after the text and drawable, using the member level and
        // night mode. #666666 is the fallback for both day and night.
        VipMemberManager.getInstance().setNameColorWithDefault(user.memberLevel,
                SkinManager.getInstance().isNightMode(), (TextView)holder.getView(R.id.result_user_name), "#666666", "#666666");
    }

    @Override
    public int getItemViewLayoutId(int viewType, UserInfo o) {
        return R.layout.teles_result_recycler_item;
    }

    /**
     * The drawable is placed to the right of the text at its intrinsic size, and any left, top or
     * bottom drawable is cleared.
     */
    public void setRightDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getContext().getResources().getDrawable(resId), null);
    }

    /**
     * The position is the one captured at bind time. After a free add, notifyItemChanged rebinds
     * that row, and since isLocalFriend is now true the add-friend button is hidden.
     */
    public void showAddFriendDialog(final UserInfo userInfo, final int position) {
        PriceDialogHelper.create().setRequestUrl(userInfo.uid).setNickname(userInfo.getUsername()).setFreeCallback(new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment fragment, int buttonIndex) {
                // The report, the event broadcast and the local flag all happen only when the
                // dialog's free button is pressed.
                TrackEventReporter.reportAddFriendDefault(getContext(), "room", userInfo.uid, "101", "");
                EventAddFriend eventAddFriend = new EventAddFriend(userInfo.uid, "settlement");
                AppEventObserveManager.getInstance().notifyIEventAddFriendListener(eventAddFriend);
                userInfo.isLocalFriend = true;
                notifyItemChanged(position);
            }
        }).fromContext(getContext());
    }

}
