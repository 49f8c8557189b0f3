/*
 * Keeps one badge flag per tab in default SharedPreferences, under KEY_PUSH_CONTENT followed by
 * the tab tag, and announces each change on RxBus using the tab tag as the event tag. init must
 * run first, since it creates the preferences and the shared editor.
 */
package com.zalvotec.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.who.event.rx.BadgeEvent;

public class PushModel implements SingleInstanceManager.SingleInstanceBase {


    public static final String KEY_PUSH_CONTENT ="KEY_PUSH_CONTENT";

    private SharedPreferences mSP;

    private SharedPreferences.Editor mEditor;

    public static final PushModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(PushModel.class);
    }

    private PushModel() {

    }

    @Override
    public void init(Context context) {
        mSP = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is reused by every write; apply saves asynchronously.
        mEditor = mSP.edit();
    }

    public void insertInnerPushMessage(String tabTag){
        // Example: tab "msg" stores true under KEY_PUSH_CONTENTmsg.
        mEditor.putBoolean(KEY_PUSH_CONTENT+tabTag,true)
                .apply();
        RxBus.get().post(tabTag,new BadgeEvent(true));

    }

    public void badgeClicked(String tabTag){
        mEditor.putBoolean(KEY_PUSH_CONTENT+tabTag,false)
                .apply();
        RxBus.get().post(tabTag,new BadgeEvent(false));

    }

    /**
     * A tab that was never marked reads as false.
     */
    public boolean hasBadge(String tabTag){
        return mSP.getBoolean(KEY_PUSH_CONTENT+tabTag,false);

    }
}
