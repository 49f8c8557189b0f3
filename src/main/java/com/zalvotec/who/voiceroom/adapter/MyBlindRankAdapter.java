/*
 * Binds one row per contribution pair in a ranking list. Each MyBlindContributionInfo carries a
 * left and a right BlindDetail, a total value and a canSelect flag. Binding fills names, scores
 * and avatars for both sides, and sets each side's progress bar to empty or full from its value
 * string. It also picks a center SVGA animation from canSelect and both selectedFlg values. It
 * writes a finished flag into the shared UserInfoHolder, and tapping the center animation hands
 * one side's detail to the shared AudioPlayControllerCenter.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BlindContributionBean;
import com.zalvotec.who.voiceroom.bean.MyBlindContributionRankBean;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.RoomModeManager;
import unnamed.UserInfoHolder;
import unnamed.UserSession;

public class MyBlindRankAdapter extends BaseAdapter<MyBlindContributionRankBean.MyBlindContributionInfo> {

    /**
     * constructor
     *
     * @param mContext mContext
     * @param mData    need show in item
     */
    public MyBlindRankAdapter(Context mContext, List<MyBlindContributionRankBean.MyBlindContributionInfo> mData) {
        super(mContext, mData);
    }

    @Override
    public int getItemViewLayoutId(int position, MyBlindContributionRankBean.MyBlindContributionInfo data) {
        return R.layout.item_my_blind_rank;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the hash of the row object, so ids follow the bean's hashCode rather than
        // its position.
        return mData.get(position).hashCode();
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final MyBlindContributionRankBean.MyBlindContributionInfo info, int position) {
        holder.setText(R.id.tv_blind_value, String.valueOf(info.totalValue));
        holder.setText(R.id.tv_left_name, info.left.userName);
        holder.setText(R.id.tv_right_name, info.right.userName);

        holder.setText(R.id.tv_my_blind_rank_left_score, String.valueOf(info.left.value));
        holder.setText(R.id.tv_right_score, String.valueOf(info.right.value));

        VipImageLayout ivLeft = holder.getView(R.id.iv_my_blind_rank_left);
        VipImageLayout ivRight = holder.getView(R.id.iv_right);
        // One dp converted to pixels, used as the avatar border width for both sides.
        int width = DensityUtils.dp2px(getContext(), 1.0f);
        ivLeft.setShowVip(info.left.avatarUrl, width, R.drawable.audio_room_blind_select_rank_bg, info.left.memberLevel, 14, 14, 0f, 0f, RoomModeManager.INSTANCE.isVipShowEnabled());
        ivRight.setShowVip(info.right.avatarUrl, width, R.drawable.audio_room_blind_select_rank_bg, info.right.memberLevel, 14, 14, 0f, 0f, RoomModeManager.INSTANCE.isVipShowEnabled());
        ivLeft.showHeaderDress(info.left.headDressList, true);
        ivRight.showHeaderDress(info.right.headDressList, true);
        ProgressBar leftPg = holder.getView(R.id.pg_left);
        // Only the exact string "0" empties the bar; any other value, including null, sets it to
        // 100.
        if (TextUtils.equals("0", info.left.value)) {
            //说明我左边的没有选
            leftPg.setProgress(0);
        } else {
            leftPg.setProgress(100);
        }
        ProgressBar rightPg = holder.getView(R.id.pg_right);
        if (TextUtils.equals("0", info.right.value)) {
            //说明我右边的没有选
            rightPg.setProgress(0);
        } else {
            rightPg.setProgress(100);
        }

        SVGAPlayerImageView ivCenter = holder.getView(R.id.iv_center);

        String name;
        // Cases are tried top to bottom. With neither side selected, canSelect 0 or 1 picks the _D
        // or _N file. Both selected picks allSelect. Exactly one selected picks red or yellow,
        // with the _D suffix when canSelect is not 1. Any other mix, such as canSelect 2 with
        // nothing selected or a flag of 2, falls through to the last branch.
        if (info.canSelect == 0 && info.right.selectedFlg == 0 && info.left.selectedFlg == 0) {
            name = "WBVoiceRoomMate_D.svga";
        } else if (info.canSelect == 1 && info.right.selectedFlg == 0 && info.left.selectedFlg == 0) {
            //都可以被选择
            name = "WBVoiceRoomMate_N.svga";
        } else if (info.left.selectedFlg == 1 && info.right.selectedFlg == 1) {
            //说明都选过了
            name = "WBVoiceRoomMate_allSelect.svga";
        } else if (info.left.selectedFlg == 1 && info.right.selectedFlg == 0) {
            name = info.canSelect == 1 ? "WBVoiceRoomMate_red.svga" : "WBVoiceRoomMate_red_D.svga";
        } else if (info.left.selectedFlg == 0 && info.right.selectedFlg == 1) {
            name = info.canSelect == 1 ? "WBVoiceRoomMate_yellow.svga" : "WBVoiceRoomMate_yellow_D.svga";
        } else {
            name = "";
        }
        // Every bind reloads and restarts the animation, so a recycled view shows the current
        // row's state.
        ivCenter.load(name).play();
        // Binding has a side effect: the shared UserInfoHolder is marked finished whenever a bound
        // row has its right side selected, and nothing here sets it back.
        if (info.right.selectedFlg == 1) {
            //说明右边选过了
            UserInfoHolder.Companion.getInstance().setFinished(true);
        }
        ivCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the right side is selected, a tap does nothing.
                if (info.right.selectedFlg == 1) {
                    //说明右边选过了
                    return;
                }
                // Only left.uid is compared. A user on the left hands over the right detail;
                // anyone else, including a user matching neither side, hands over the left detail.
                boolean isLeft = TextUtils.equals(UserSession.getUserId(), info.left.uid);
                BlindContributionBean.BlindDetail detail = isLeft ? info.right : info.left;
                AudioPlayControllerCenter.getInstance().setBlindDetail(detail);
            }
        });
    }
}
