/*
 * Shows one topic card. bindTopicCard copies a TopicInfo into the inflated title, content, author,
 * progress, like and action views, and styles them for party or non-party mode. It also attaches
 * click handlers that pass the card id to AudioPlayControllerCenter or open routes. setParty must
 * come before bindTopicCard, since the mode is read only there. bindTopicCard must run before
 * onLikeClicked, which updates the stored topicInfo and animates the like view. Whether the add
 * button shows depends on the card and the user's room role.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.bean.GameType;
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
import unnamed.ViewAnimator;

public class PartyRoomTopicCardLayout extends FrameLayout {


    public TextView    titleView, otherProgressView, authorView, progressView, addView, contentView, likeView,showAnswerView;
    public RelativeLayout contentLayout;
    public ImageView closeIconView;
    public boolean         partyMode = true;
    /**
     * Set by each bindTopicCard call with a non-null info and read by onLikeClicked. The click
     * listeners capture the same object.
     */
    public TopicCardBean.TopicInfo topicInfo;

    public PartyRoomTopicCardLayout(@NonNull Context context) {
        this(context, null);
    }

    public PartyRoomTopicCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyRoomTopicCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.party_topic_card_item_layout, this, true);
        bindViews(this);
        // Lets the fixed-height content text scroll inside itself. bindTopicCard resets that
        // scroll on each bind.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setParty(boolean b) {
        partyMode = b;
    }

    public final void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.topic_title_tv);
        otherProgressView = (TextView) view.findViewById(R.id.other_topic_progress_tv);
        authorView = (TextView) view.findViewById(R.id.topic_author_tv);
        progressView = (TextView) view.findViewById(R.id.topic_progress_tv);
        addView = (TextView) view.findViewById(R.id.add_tv);
        contentView = (TextView) view.findViewById(R.id.topic_content_tv);
        likeView = (TextView) view.findViewById(R.id.like_tv);
        showAnswerView=view.findViewById(R.id.show_answer_tv);
        contentLayout = (RelativeLayout) view.findViewById(R.id.layout_content);
        closeIconView = (ImageView) view.findViewById(R.id.iv_close_card);
    }

    public void bindTopicCard(TopicCardBean.TopicInfo info) {

        // A null info leaves the previous card's content and listeners in place.
        if (info == null) {
            return;
        }
        this.topicInfo = info;
        // True only when canAdd == 1 and the user is the owner, a manager, or a host while host
        // mode is on. It decides between the add button and the plain progress text below.
        boolean canDouble = (info.canAdd == 1 && (AppConfig.isRoomOwner() || RoomRoleManager.getInstance().isManager() || (AppConfig.isHost() && RoomModeManager.INSTANCE.isHostMode())));//可以接龙且为主播
        // The party branch resets only the content height and the close icon. Background, margins,
        // text size and colours set by a non-party bind stay on this view.
        if (!partyMode) {
            contentLayout.setBackgroundResource(R.drawable.topic_card_bg);
            MarginLayoutParams layoutParams = (MarginLayoutParams) contentLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.rightMargin = 0;
            // Non-party content is 55dp tall, against 73dp in party mode.
            contentView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 55);
            contentView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_FFDFE5FF));
            contentView.setTextSize(12);
            titleView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_FF8883FF));
            authorView.setTextColor(getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE));
            likeView.setTextColor(getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE));
            progressView.setTextColor(getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE));
            otherProgressView.setTextColor(getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE));
            addView.setTextColor(getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF9692FE));
            closeIconView.setVisibility(View.VISIBLE);
        } else {
            contentView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 73);
            closeIconView.setVisibility(View.GONE);
        }

        // A liked card shows the formatted count with 赞 and no icon, while an unliked one shows
        // only the icon. setBounds is needed because setCompoundDrawables uses the drawable's own
        // bounds.
        if (info.isLiked == 1) {
            likeView.setCompoundDrawables(null, null, null, null);
            likeView.setText(NumberFormatter.formatWanCn(info.likeCount) + "赞");
        } else {
            likeView.setText("");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.like_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            likeView.setCompoundDrawables(drawable, null, null, null);
        }
        String content = info.topicCardContent;
        // Card type 2 appends the answer after " —— " once answerReport is 1. The show-answer
        // button appears only while answerReport is not 1 and AppConfig enables it for the current
        // uid. A null qa keeps topicCardContent.
        if(info.cardType==2){
            TopicCardBean.Qa qa =info.qa;
            if(qa!=null){
                content = qa.question;
                if(qa.answerReport==1){
                    content =info.qa.question+" —— "+info.qa.answer;
                }
                showAnswerView.setVisibility(qa.answerReport!=1&&AppConfig.INSTANCE.isShowAnswerEnabled(UserSession.getUid())?View.VISIBLE:View.GONE);
            }else{
                showAnswerView.setVisibility(View.GONE);
            }
            contentView.setText(content);
        }else{
            showAnswerView.setVisibility(View.GONE);
            contentView.setText(content);
        }

        // Posted so it runs after the new text is laid out, moving any scroll left over from the
        // previous card back to the top.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                contentView.scrollTo(0, 0);
            }
        });
        titleView.setText(info.topicCardTitle);
        // 贡献
        authorView.setText(info.contributorInfo != null ? info.contributorInfo.name + " 贡献" : "");
        // With canDouble, the add button and progressView show and otherProgressView is gone.
        // Without it, the add button and progressView are INVISIBLE, keeping their space, and
        // otherProgressView shows.
        otherProgressView.setVisibility(!canDouble ? View.VISIBLE : View.GONE);
        otherProgressView.setText(info.nowPage + "/" + info.totalPage);
        progressView.setText(info.nowPage + "/" + info.totalPage);
        addView.setVisibility(canDouble ? View.VISIBLE : View.INVISIBLE);
        progressView.setVisibility(!canDouble ? View.INVISIBLE : View.VISIBLE);
        // Caps the title at 3/8 of the screen width, for example 405px on a 1080px screen.
        titleView.setMaxWidth((int) (DensityUtils.getScreenWidth(getContext()) * 3 / 8.0));
        // Listeners are replaced on every bind and capture this call's info.
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty jump URL makes the button do nothing, including sending no tracking
                // event.
                if (!TextUtils.isEmpty(info.addButtonJumpUrl)) {
                    RouteNavigator.navigate(getContext(), info.addButtonJumpUrl);
                    StatTracker.trackInviteClick(getContext(), "add", "voice_room", "topic_card", "click");
                }

            }
        });
        authorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.contributorInfo != null && info.contributorInfo.uid != null){
                    // Casts the context to AudioRoomActivity, so the card must be hosted there;
                    // the cast throws ClassCastException otherwise.
                    GameRouter.showGameUserDetail((AudioRoomActivity)getContext(),info.contributorInfo.uid,String.valueOf(GameType.LIVE_ROOM.getValue()),true,1,false,false,false);
                }
            }
        });
        likeView.setOnClickListener(view -> {
            // Only an unliked card goes through. The like state itself changes in onLikeClicked,
            // not here.
            if (info.isLiked == 1)
                return;
            AudioPlayControllerCenter.getInstance().setSeatTime(info.cardId);
        });
        showAnswerView.setOnClickListener(view -> {
            AudioPlayControllerCenter.getInstance().setCountdown(info.cardId);
        });
        closeIconView.setOnClickListener(view -> {
            AudioPlayControllerCenter.getInstance().initMeeting();
        });
    }

    public void onLikeClicked() {
        // Changes the bound info object, so the like listener's isLiked check now returns early.
        // For example, a likeCount of 9 becomes 10, and formatWanCn(10) followed by 赞 shows after
        // the animation.
        topicInfo.isLiked = 1;
        topicInfo.likeCount ++ ;
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.like_click_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        likeView.setCompoundDrawables(drawable, null, null, null);
        // The clicked icon shows during the 300ms pop animation and is swapped for the count text
        // only when the animation ends. A cancelled animation leaves the icon in place.
        ViewAnimator.popIn(likeView, 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                likeView.setCompoundDrawables(null,null,null,null);
                likeView.setText(NumberFormatter.formatWanCn(topicInfo.likeCount) + "赞");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();

    }
}
