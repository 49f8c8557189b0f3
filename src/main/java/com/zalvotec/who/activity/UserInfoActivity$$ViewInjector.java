/*
 * Binds UserInfoActivity's five view fields. Each id is looked up in source through the finder and
 * cast to the field's type, and reset clears the fields again. inject must run before any of those
 * fields are used, and findRequiredView fails with the given description when an id is absent.
 */
package com.zalvotec.who.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class UserInfoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserInfoActivity target, Object source) {
        target.radioGroup = (RadioGroup) finder.findRequiredView(source, R.id.sex_radio_group, "field 'radioGroup'");
        target.avatar = (ImageView) finder.findRequiredView(source, R.id.user_avatar, "field 'avatar'");
        target.userNameEt = (EditText) finder.findRequiredView(source, R.id.username_et, "field 'userNameEt'");
        target.locationTv = (TextView) finder.findRequiredView(source, R.id.location_txt, "field 'locationTv'");
        target.confirmBtn = (Button) finder.findRequiredView(source, R.id.confirm, "field 'confirmBtn'");
    }

    /**
     * Nulls the same five fields that inject set, dropping the activity's references to its views;
     * the views and their listeners are left as they are.
     */
    public static void reset(UserInfoActivity target) {
        target.radioGroup = null;
        target.avatar = null;
        target.userNameEt = null;
        target.locationTv = null;
        target.confirmBtn = null;
    }
}
