/*
 * Binds UserSettingActivity's nine view fields from source and routes clicks on six views to
 * target.onClick, matching the ids in its @OnClick list. Four of those clickable views are also
 * stored in fields; report_item and user_info_layout get only a listener. Each listener is a
 * DebouncingOnClickListener, so rapid repeated taps are collapsed before reaching onClick. reset
 * clears the nine fields.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.core.widget.SwitchButton;
import com.zalvotec.who.R;
import com.zalvotec.who.widget.ItemView;

public class UserSettingActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserSettingActivity target, Object source) {
        // view is reused so that each clickable view can be both assigned to its field and given a
        // listener.
        View view;
        target.notificationSb = (SwitchButton) finder.findRequiredView(source, R.id.notification_sb, "field 'notificationSb'");
        target.avatarIv = (ImageView) finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
        target.nicknameTv = (TextView) finder.findRequiredView(source, R.id.nickname_tv, "field 'nicknameTv'");
        // The description names both the field and onClick, so a missing id reports both bindings.
        view = finder.findRequiredView(source, R.id.remark_item, "field 'remarkItem' and method 'onClick'");
        target.remarkItem = (ItemView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.chat_bg_item, "field 'chatBgItem' and method 'onClick'");
        target.chatBgItem = (ItemView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.recommend_item, "field 'recommendItem' and method 'onClick'");
        target.recommendItem = (ItemView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.block_btn, "field 'blockBtn' and method 'onClick'");
        target.blockBtn = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.notificationItem = (LinearLayout) finder.findRequiredView(source, R.id.notification_item, "field 'notificationItem'");
        target.remarkTv = (TextView) finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
        // findRequiredView still fails here if the id is absent, even though nothing is stored.
        view = finder.findRequiredView(source, R.id.report_item, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.user_info_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the fields are nulled; the six click listeners stay attached to their views and still
     * hold target.
     */
    public static void reset(UserSettingActivity target) {
        target.notificationSb = null;
        target.avatarIv = null;
        target.nicknameTv = null;
        target.remarkItem = null;
        target.chatBgItem = null;
        target.recommendItem = null;
        target.blockBtn = null;
        target.notificationItem = null;
        target.remarkTv = null;
    }
}
