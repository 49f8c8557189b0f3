/*
 * Hosts a PartyTopContentLayout that shows a topic card read from the arguments or pushed in
 * through setTopicInfo. init binds the layout and adjusts its height, and when arguments exist it
 * stores the card and runs initView. Only card type 4 is shown: initView calls setSeatMap with
 * true and lazily attaches a OneStopCardView adapter. resetTopicView, run when the view is
 * destroyed, hides the layout, drops the adapter and calls setSeatMap with false.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.widget.PartyTopContentLayout;

import unnamed.OneStopCardView;
import unnamed.TopicCardManager;

public class AudioRoomOneStepToEndFragment extends AbstractBaseFragment{

    public static final String TAG = "AudioRoomOneStepToEndFragment";

    public PartyTopContentLayout contentLayout;

    public OneStopCardView adapter;
    public TopicCardBean.TopicInfo topicInfo;

    @Override
    public int getContentViewId() {
        return R.layout.audio_room_one_step_to_end_fragment;
    }

    @Override
    public void init(View view) {

        bindView(view);

        contentLayout.adjustHeight();

        Bundle arguments = getArguments();
        if (arguments != null) {
            topicInfo = arguments.getParcelable("TOPIC_CARD_BEAN");

            initView();
        }
    }

    public void initView()
    {
        // Any other card type leaves the layout untouched; topicInfo must be non-null here.
        if (topicInfo.cardType == 4) { // 一口气到底

            AudioPlayControllerCenter.getInstance().setSeatMap(null,true);

            if (null != contentLayout) {
                ensureAdapter();

                contentLayout.setTopicData(topicInfo);
            }
        }
    }

    private void bindView(View view) {

        contentLayout = (PartyTopContentLayout) view.findViewById(R.id.one_step_to_end_layout);

    }

    public void setTopicInfo(TopicCardBean.TopicInfo topicInfo)
    {
        this.topicInfo = topicInfo;

        initView();
    }

    public void ensureAdapter() {

        // Creating the adapter only once keeps repeated setTopicInfo calls from attaching it
        // again; resetTopicView nulls it so a later call builds a fresh one.
        if (adapter == null) {
            adapter = new OneStopCardView(getContext());
            contentLayout.setPartyTopAdapter(adapter);
            contentLayout.setPickUpShow(true); // 默认显示收起
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void resetTopicView() {

        // Teardown is skipped while TopicCardManager reports its first flag as true.
        if (!TopicCardManager.INSTANCE.getFirstFlag()) {
            contentLayout.setVisibility(View.GONE);
            adapter = null;
            contentLayout.release();

            AudioPlayControllerCenter.getInstance().setSeatMap(null,false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets first, then tells the layout that the topic is hidden.
        resetTopicView();
        if (contentLayout != null) {
            contentLayout.onTopicHidden();
        }
    }
}
