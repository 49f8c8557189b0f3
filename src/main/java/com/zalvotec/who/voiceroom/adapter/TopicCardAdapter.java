/*
 * Binds party topic cards. Each card shows a title, a contributor, a like count, its position in
 * the list and content that may be a question with its answer. Layout, colours and button
 * visibility depend on the expanded flag, on mode 1 and on the user's room role. Button clicks are
 * handed to AudioPlayControllerCenter, RouteNavigator and GameRouter. Owners, admins, and comperes
 * in host mode see topic_progress_tv and, in mode 1, the add button. Everyone else sees
 * other_topic_progress_tv.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.GameRouter;
import unnamed.RoomRoleManager;
import unnamed.NumberFormatter;
import unnamed.RouteNavigator;
import unnamed.RoomModeManager;
import unnamed.StatTracker;
import unnamed.UserSession;

public class TopicCardAdapter extends BaseAdapter<TopicCardBean.PartyTopicInfo> {

    /**
     * 卡片模式 话题
     */
    public int mode = 0;
    /**
     * 话题id
     */
    public String topicId;
    /**
     * 是否展开
     */
    public boolean expanded = true;


    /**
     * The add-topic click uses this id and does nothing while it is null or empty.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public TopicCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, TopicCardBean.PartyTopicInfo item) {
        return R.layout.party_topic_card_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, TopicCardBean.PartyTopicInfo item, int position) {
        //判断权限
        boolean showTopicProgress = mode == 1 && (RoomRoleManager.getInstance().isOwner() || RoomRoleManager.getInstance().isAdmin() || (RoomRoleManager.getInstance().isCompere() && RoomModeManager.INSTANCE.isHostMode()));
        // Scrolling is enabled so long content scrolls inside its fixed height. The posted
        // scrollTo(0, 0) runs after layout and resets a recycled view to its top.
        TextView contentTv = (TextView) holder.getView(R.id.topic_content_tv);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                contentTv.scrollTo(0, 0);
            }
        });
        RelativeLayout llContent = (RelativeLayout) holder.getView(R.id.layout_content);
        // A collapsed card drops its background and margins, shrinks the content to 55 dp,
        // switches its text colours and shows iv_close_card.
        if (!expanded) {
            llContent.setBackgroundResource(0);
            RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
            lps.leftMargin = 0;
            lps.topMargin = 0;
            lps.bottomMargin = 0;
            lps.rightMargin = 0;
            RelativeLayout.LayoutParams contentLps = (RelativeLayout.LayoutParams) contentTv.getLayoutParams();
            contentLps.height = DensityUtils.dip2px(getContext(), 55F);
            holder.setTextColor(R.id.topic_content_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FFDFE5FF));
            ((TextView) holder.getView(R.id.topic_content_tv)).setTextSize(12F);
            holder.setTextColor(R.id.topic_author_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE))
                    .setTextColor(R.id.like_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE))
                    .setTextColor(R.id.topic_progress_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE))
                    .setTextColor(R.id.other_topic_progress_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE))
                    .setTextColor(R.id.add_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE))
                    .setBackgroundResource(R.id.add_tv, R.drawable.audio_room_add_topic_bg)
                    .setTextColor(R.id.topic_title_tv, getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF8883FF));
            holder.setVisible(R.id.iv_close_card, true);
        } else {
            // An expanded card sets the content height to 73 dp and hides iv_close_card; its
            // background, margins and colours are not touched here.
            RelativeLayout.LayoutParams contentLps = (RelativeLayout.LayoutParams) contentTv.getLayoutParams();
            contentLps.height = DensityUtils.dip2px(getContext(), 73F);
            holder.setVisible(R.id.iv_close_card, false);
        }
        TextView tvTitle = (TextView) holder.getView(R.id.topic_title_tv);
        int windowWidth = DensityUtils.getScreenWidth(getContext());
        // The title may use at most three eighths of the screen width, e.g. 405 px on a 1080 px
        // screen.
        tvTitle.setMaxWidth((int) (windowWidth * 3 / 8D));
        if (item.isLiked == 1) {
            // A liked card clears the compound drawables (clearDrawableRight clears all four,
            // the left like icon too), while an unliked card sets a left drawable.
            holder.clearDrawableRight(R.id.like_tv);
        } else {
            holder.setDrawableLeft(R.id.like_tv, R.drawable.like_icon);
        }
        // Type 2 cards show the question in place of topicCardContent and add " —— " with the
        // answer once answerReport is 1. Until then show_answer_tv appears, provided AppConfig
        // allows it for the session user. Other cards and type 2 cards without a question-answer
        // hide that button.
        if (item.cardType == 2) {
            String content = item.topicCardContent;
            if (item.qa != null) {
                content = item.qa.question;
                if (item.qa.answerReport == 1) {
                    content += " —— " + item.qa.answer;
                }
                holder.setVisible(R.id.show_answer_tv, item.qa.answerReport != 1 && AppConfig.INSTANCE.canShowAnswer(UserSession.getInstance()));
            } else {
                holder.setVisible(R.id.show_answer_tv, false);
            }
            holder.setText(R.id.topic_content_tv, content);
        } else {
            holder.setText(R.id.topic_content_tv, item.topicCardContent);
            holder.setVisible(R.id.show_answer_tv, false);
        }
        // Both progress texts read position + 1 over the item count, e.g. "1/5" for the first of
        // five cards, and only one of them is visible. The like text shows the formatted count
        // only after the user has liked the card.
        holder.setText(R.id.topic_title_tv, item.topicCardTitle)
                .setText(R.id.topic_author_tv, item.contributorInfo != null ? item.contributorInfo.name + " 贡献" : "")
                .setText(R.id.topic_progress_tv, (position + 1) + "/" + getItemCount())
                .setText(R.id.other_topic_progress_tv, (position + 1) + "/" + getItemCount())
                .setVisible(R.id.other_topic_progress_tv, !showTopicProgress) //其他人看到的进度显示
                .setVisible(R.id.topic_progress_tv, showTopicProgress) //房主等人看到的进度显示
                .setInVisible(R.id.add_tv, mode == 1 && (RoomRoleManager.getInstance().isOwner() || RoomRoleManager.getInstance().isAdmin() || (RoomRoleManager.getInstance().isCompere() && RoomModeManager.INSTANCE.isHostMode())))
                .setVisible(R.id.close_iv, expanded && (RoomRoleManager.getInstance().isOwner() || RoomRoleManager.getInstance().isManager()))
                .setText(R.id.like_tv, (item.isLiked == 1 ? NumberFormatter.formatWanCn(item.likeCount) + "赞" : ""))
                .setOnClickListener(R.id.add_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is ignored until a topic id has been set, and both navigation
                        // and tracking are skipped.
                        if (!TextUtils.isEmpty(topicId)) {
                            RouteNavigator.openAddTopic(getContext(), topicId);
                            StatTracker.trackInviteClick(getContext(), "add", "voice_room", "topic_card", "click");
                        }

                    }
                })
                .setOnClickListener(R.id.like_tv, v -> {
                    // Liking is one-way: a liked card ignores taps, and an unliked one passes its
                    // cardId to AudioPlayControllerCenter.
                    if (item.isLiked == 1) {
                        return;
                    }
                    AudioPlayControllerCenter.getInstance().setSeatTime(item.cardId);
                })
                .setOnClickListener(R.id.close_iv, v -> {
                    //隐藏话题卡
                    AudioPlayControllerCenter.getInstance().hideTopicCard();
                })
                .setOnClickListener(R.id.show_answer_tv, v -> {
                    //倒计时显示答案
                    AudioPlayControllerCenter.getInstance().setCountdown(item.cardId);
                })
                .setOnClickListener(R.id.topic_author_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.contributorInfo != null && item.contributorInfo.uid != null) {
                            // The contributor detail needs the adapter's context to be an
                            // AudioRoomActivity, because the cast would otherwise fail. It runs
                            // only when the contributor and its uid are present.
                            GameRouter.showGameUserDetail((AudioRoomActivity) getContext(), item.contributorInfo.uid, String.valueOf(GameType.LIVE_ROOM.getValue()), true, 1, false, false, false);
                        }

                    }
                })
                .setOnClickListener(R.id.iv_close_card, v -> {
                    // iv_close_card is only visible on collapsed cards, so only they can trigger
                    // initMeeting.
                    AudioPlayControllerCenter.getInstance().initMeeting();
                });
    }


}
