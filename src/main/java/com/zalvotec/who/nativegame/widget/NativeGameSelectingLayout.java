/*
 * Shows the player who is selecting a word: after inflation, bindUser fills the avatar and a
 * shortened name. The setter methods adapt the backgrounds, margins, padding and text colour for
 * the painting or non-painting variant. Each setter checks that its views were found before
 * touching them.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;
import unnamed.AppStringUtils;

/**
 * Shows which player is currently selecting a word.
 */
public class NativeGameSelectingLayout extends FrameLayout {


    public ImageView userIcon;
    public TextView userNameText;
    public RelativeLayout wordLayout;
    public TextView descText;
    public View container;
    public UserInfo userInfo;
    public NativeGameSelectingLayout(@NonNull Context context) {
        this(context, null);
    }

    public NativeGameSelectingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeGameSelectingLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void bindViews(View view) {

        wordLayout = view.findViewById(R.id.selectinage_word);
        userIcon = view.findViewById(R.id.select_user_icon);
        descText = view.findViewById(R.id.selecting_desc);
        userNameText = view.findViewById(R.id.selecting_user_name);
        container = view.findViewById(R.id.ll_container);
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.native_game_selecting_layout, this, true);
        bindViews(this);
    }

    /**
     * The user is stored even when the views are missing or the user is null; in those cases the
     * method returns without showing the word panel.
     */
    public void bindUser(UserInfo userInfo) {
        this.userInfo=userInfo;
        if(wordLayout == null) {
            return;
        }
        if(userInfo == null) {
            return;
        }
        wordLayout.setVisibility(VISIBLE);
        ImageLoader.loadUrlWithFallback(getContext(), userInfo.avatarUrl, userIcon);
        // The name is shortened with AppStringUtils.ellipsize using the arguments 6 and 5 before
        // display.
        String name = AppStringUtils.ellipsize(userInfo.name, 6, 5);
        userNameText.setText(name);
    }

    /**
     * Sets the panel background for either variant. The painting variant lifts the icon and the
     * text container with a 4dp bottom margin, while the other variant fixes the panel height at
     * 64dp.
     */
    public void setBackground(int res,boolean isPaint){
        if(wordLayout != null){
            wordLayout.setBackgroundResource(res);
            if(isPaint){
                RelativeLayout.LayoutParams userIconParam = (RelativeLayout.LayoutParams) userIcon.getLayoutParams();
                userIconParam.bottomMargin = DensityUtils.dp2px(getContext(), 4);
                userIcon.setLayoutParams(userIconParam);
                RelativeLayout.LayoutParams containParam = (RelativeLayout.LayoutParams) container.getLayoutParams();
                containParam.bottomMargin = DensityUtils.dp2px(getContext(), 4);
                container.setLayoutParams(containParam);
            } else {
                ViewGroup.LayoutParams wordLayoutParam = wordLayout.getLayoutParams();
                wordLayoutParam.height = DensityUtils.dp2px(getContext(), 64);
                wordLayout.setLayoutParams(wordLayoutParam);
            }

        }
    }

    /**
     * Takes a colour resource id, not a colour value, and applies it to both the name and the
     * description text.
     */
    public void setTextColor(int colorRes){
        if(userNameText != null){
            userNameText.setTextColor(getResources().getColor(colorRes));
            descText.setTextColor(getResources().getColor(colorRes));
        }

    }


    public void setUserIconBg(int res){
        if(userIcon != null){
            userIcon.setBackgroundResource(res);
        }
    }

    public void setUserIconPadding(){
        if(userIcon != null){
            // A 1dp inset leaves a ring of the background set by setUserIconBg visible around the
            // avatar.
            int padding = DensityUtils.dp2px(getContext(), 1);
            userIcon.setPadding(padding, padding, padding, padding);
        }
    }

}
