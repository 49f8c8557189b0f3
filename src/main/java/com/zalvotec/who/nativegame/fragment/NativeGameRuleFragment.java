/*
 * Shows the rules panel of a native game at four fifths of the screen width and reports where the
 * panel sits. If the "is_score" argument is true, its three story lines are replaced with the
 * scoring texts.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;

public class NativeGameRuleFragment extends BaseFragment {

    public static final String IS_SCORE_KEY = "is_score";
    public RelativeLayout ruleLayout;
    public TextView storyText1;
    public TextView storyText2;
    public TextView storyText3;
    public int screenWidth;

    private void bindView(View view) {
        ruleLayout = view.findViewById(R.id.rule_layout);
        storyText1 = view.findViewById(R.id.story_item_tv);
        storyText2 = view.findViewById(R.id.story_item_tv2);
        storyText3 = view.findViewById(R.id.story_item_tv3);
    }

    public void handleArgs() {
        // Arguments must be set, since they are dereferenced; a missing key reads as false and
        // keeps the layout's texts.
        if (getArguments().getBoolean(IS_SCORE_KEY)) {
            storyText1.setText(getResources().getString(R.string.story_rule_11));
            storyText2.setText(getResources().getString(R.string.story_rule_12));
            storyText3.setText(getResources().getString(R.string.story_rule_13));
        }
    }

    /**
     * getX and getY are relative to the parent and include translation. Before layout the width
     * and height are 0, so the rect is empty at the panel's position.
     */
    public Rect getRuleRect() {
        Rect ruleRect = new Rect();
        int topX = (int) ruleLayout.getX();
        int topY = (int) ruleLayout.getY();
        int bottomX = topX + ruleLayout.getWidth();
        int bottomY = topY + ruleLayout.getHeight();
        ruleRect.set(topX, topY, bottomX, bottomY);
        return ruleRect;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.native_game_rule_layout, null, false);
        bindView(view);
        setViewSize();
        handleArgs();
        return view;
    }

    public void setViewSize() {
        screenWidth = DensityUtils.getScreenWidth(getActivity());
        // Example: a 1080 px screen gives a panel 864 wide, with the height wrapping its content.
        int width = (int) (screenWidth * 4 / 5f);
        ViewSizeUtils.setSize(ruleLayout, getActivity(), width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
