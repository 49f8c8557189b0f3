/*
 * Shows a topic card inside the audio room: its title, its contributor, its like state and a list
 * of role scripts, with buttons to expand or collapse, open the add page, like, open the
 * contributor's profile and close. init binds the views, reads the TopicInfo from the
 * "TOPIC_CARD_BEAN" argument and builds roleList and its adapter; setTopicInfo later swaps in a
 * new topic by refilling that same list. All five click listeners pass through onClick, which
 * dispatches on view id, and the like, close and expand actions call the AudioPlayControllerCenter
 * singleton.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.RoleCardAdapter;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GameRouter;
import unnamed.AppConfig;
import unnamed.RoomRoleManager;
import unnamed.RoomModeManager;
import unnamed.RouteNavigator;

public class RoleCardFragment extends AbstractBaseFragment {

    public static final String TAG = "RoleCardFragment";

    public TopicCardBean.TopicInfo topicInfo;

    public RecyclerView roleRecyclerView;

    public ImageView controlIcon;

    public TextView changeText;

    public TextView titleText;
    public TextView contributeText;

    public TextView likeText;

    public ImageView closeIcon;

    public View rootView;

    public RoleCardAdapter adapter;

    public List<TopicCardBean.RoleInfo> roleList;

    /**
     * Starts false. toggleExpand reads it before flipping it, so the height and the icon are
     * chosen from the old value.
     */
    public boolean expanded;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_role_card;
    }

    @Override
    public void init(View contentView) {
        rootView = contentView;
        bindView(contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            topicInfo = bundle.getParcelable("TOPIC_CARD_BEAN");
        }
        setupRoleList();
    }

    private void setupRoleList() {
        if (topicInfo == null) {
            roleList = new ArrayList<>();
        } else {
            // ArrayList's constructor copies the scripts, so refilling roleList later leaves the
            // topic's own list untouched.
            roleList = new ArrayList<>(topicInfo.characterCard.scripts);
            //房主或管理才有的按钮
            boolean showChanged = topicInfo.canAdd == 1 && (AppConfig.isRoomOwner() ||
                            RoomRoleManager.getInstance().isManager() ||
                    (AppConfig.isHost() && RoomModeManager.INSTANCE.isHostAllowed()));
            //修改按钮展示
            changeText.setVisibility(showChanged ? View.VISIBLE : View.GONE);

            // Called only when a topic exists, since initView reads its fields.
            initView();
        }
        // The adapter is built even with no topic, so that setTopicInfo can later refill the list
        // it was given.
        adapter = new RoleCardAdapter(getContext(), roleList);
        roleRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 5dp gap above every row except the first.
                if (parent.getChildPosition(view) != 0) {
                    if (getContext() != null) {
                        outRect.top = DensityUtils.dip2px(getContext(), 5);
                    }
                }
            }
        });
        roleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roleRecyclerView.setAdapter(adapter);
    }

    private void bindView(View contentView) {
        roleRecyclerView = contentView.findViewById(R.id.rv_role_content);
        controlIcon = contentView.findViewById(R.id.iv_control);
        changeText = contentView.findViewById(R.id.tv_change);
        titleText = contentView.findViewById(R.id.tv_title);
        contributeText = contentView.findViewById(R.id.tv_contribute);
        likeText = contentView.findViewById(R.id.iv_like);
        closeIcon = contentView.findViewById(R.id.iv_close_card);
        // Each listener hands its view to onClick, which picks the action by id.
        contentView.findViewById(R.id.iv_control).setOnClickListener(v -> onControlClick(v));
        contentView.findViewById(R.id.tv_change).setOnClickListener(v -> onChangeClick(v));
        contentView.findViewById(R.id.iv_like).setOnClickListener(v -> onLikeClick(v));
        contentView.findViewById(R.id.tv_contribute).setOnClickListener(v -> onContributeClick(v));
        contentView.findViewById(R.id.iv_close_card).setOnClickListener(v -> onCloseClick(v));
    }

    private void onControlClick(View v) {
        onClick(v);
    }

    private void onChangeClick(View v) {
        onClick(v);
    }

    private void onLikeClick(View v) {
        onClick(v);
    }

    private void onContributeClick(View v) {
        onClick(v);
    }

    private void onCloseClick(View v) {
        onClick(v);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void initView() {
        titleText.setText(topicInfo.topicCardTitle);
        // contributorInfo may be null here, as with the check done before opening the profile.
        contributeText.setText(topicInfo.contributorInfo != null ? topicInfo.contributorInfo.name + " 贡献" : "");
        // A card the user has liked shows its like count as text; otherwise it shows the like icon
        // on the left with no text.
        if (topicInfo.isLiked == 1) {//如果是自己点赞过
            updateLikeCount();
        } else {
            //左侧icon添加
            likeText.setText("");
            Drawable drawable = getResources().getDrawable(R.drawable.like_icon);
            likeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private void onClick(View v) {
        if (v.getId() == R.id.iv_control) {
            toggleExpand();
        } else if (v.getId() == R.id.tv_change) {
            jumpToAddUrl();
        } else if (v.getId() == R.id.iv_like) { //点赞
            if (topicInfo != null) {
                // The like button passes the card id to setSeatTime.
                AudioPlayControllerCenter.getInstance().setSeatTime(topicInfo.cardId);
            }
        } else if (v.getId() == R.id.tv_contribute) { //跳转详情
            if (topicInfo != null && topicInfo.contributorInfo != null && topicInfo.contributorInfo.uid != null) {
                // Opens the profile only when contributor and uid are present, and needs the
                // hosting context to be an AudioRoomActivity.
                GameRouter.showGameUserDetail((AudioRoomActivity) getContext(), topicInfo.contributorInfo.uid, String.valueOf(GameType.LIVE_ROOM.getValue()), true, 1, false, false, false);
            }
        } else if (v.getId() == R.id.iv_close_card) { //关闭
            AudioPlayControllerCenter.getInstance().initMeeting();
        }
    }

    /**
     * 跳转新增话题
     */
    public final void jumpToAddUrl() {
        // Does nothing while detached or before a topic is known.
        if (getContext() == null || topicInfo == null) {
            return;
        }
        RouteNavigator.navigate(getContext(),topicInfo.addButtonJumpUrl);
    }

    /**
     * Height and icon are set from the current value, and setLiveEnabled gets the value after the
     * toggle: starting collapsed (false), the list grows to 370dp, setLiveEnabled(true) is called,
     * and expanded becomes true.
     */
    public final void toggleExpand() {
        updateHeight();
        updateControlIcon();
        AudioPlayControllerCenter.getInstance().setLiveEnabled(!expanded);
        expanded = !expanded;
    }

    public final void updateHeight() {
        ViewGroup.LayoutParams lp = roleRecyclerView.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams
                && getContext() != null) {
            // A card that was expanded shrinks to 50dp, and one that was collapsed grows to 370dp;
            // the height changes only under FrameLayout params with an attached context.
            lp.height = DensityUtils.dip2px(getContext(), expanded ? 50 : 370);
        }
        roleRecyclerView.setLayoutParams(lp);
    }

    public final void updateControlIcon() {
        // The icon is picked from expanded before it flips.
        controlIcon.setImageResource(!expanded ? R.drawable.icon_role_card_unexpand : R.drawable.icon_role_card_expand);
    }

    public void notifyRoleChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs init to have run so that roleList exists; it refills the list instance the adapter was
     * given instead of making a new one.
     */
    public void setTopicInfo(TopicCardBean.TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
        initView();
        roleList.clear();
        roleList.addAll(topicInfo.characterCard.scripts);
        notifyRoleChanged();
    }

    @SuppressLint("DefaultLocale")
    public void updateLikeCount() {
        // Clears the like icon, so the count shows as plain text followed by a suffix.
        likeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        likeText.setText(String.format("%d赞", topicInfo.likeCount));
    }
}
