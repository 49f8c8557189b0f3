/*
 * Hosts a chat's message input area as a vertical LinearLayout whose content comes from fragments
 * of the host activity's support FragmentManager. Those fragments are looked up by tag each time
 * rather than held in fields. An InputPanelFragment tagged "MessageInteract:input" sits in
 * R.id.operation_panel and receives the text, cover, input-type, touch and argument calls. An
 * optional extra fragment sits in R.id.extra_panel, and headless plugin fragments are added once
 * per fresh start. setChatTarget and setSpMetaData must run before the view is attached, because
 * attaching builds or refreshes the input fragment from chatId, chatType and metaData and then
 * posts an InputPanelEvent.
 */
package com.zalvotec.who.message.sendpanel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.zalvotec.config.AppModule;
import com.zalvotec.who.R;
import com.zalvotec.who.event.InputPanelEvent;
import com.zalvotec.who.message.InputType;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.interfaces.InputTextInteract;
import com.zalvotec.who.message.interfaces.PluginsInteractFragmentFactory;
import com.zalvotec.who.message.interfaces.SendPanelSwitch;

import de.greenrobot.event.EventBus;

public class SendPanel extends LinearLayout implements InputTextInteract, SendPanelSwitch {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;
    public static final int TYPE_FOURTH = 3;

    public static final int DEFAULT_PANEL_ID = 9999;
    public static final String INPUT_TAG_PREFIX = "MessageInteract:";
    public static final String EXTRA_FRAGMENT_TAG =  "MessageInteract:extra";
    public static final String CONTROL_META_BUNDLE_KEY = "control_meta_bundle";
    private static final String PLUGIN_TAG_PREFIX = "PluginsInteract:";
    private static final String INPUT_FRAGMENT_TAG = "MessageInteract:input";
    private static final String MENU_FRAGMENT_TAG = "MessageInteract:menu";
    /**
     * Taken from the host activity in init; every fragment operation in this class goes through
     * it.
     */
    private FragmentManager fragmentManager;
    private String chatId;
    private int chatType;
    /**
     * Reaches the input fragment only when setPanelVisible runs; setMetaData does not change this
     * field.
     */
    private SPMetaData metaData;

    public SendPanel(Context context) {
        super(context);
        init(context);
    }

    public SendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /* 初始化操作，设置为垂直分布 */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // The cast requires a FragmentActivity context; any other context throws
        // ClassCastException while the view is being constructed.
        fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
    }

    public void setChatTarget(String chatId, int chatType){
        this.chatId = chatId;
        this.chatType = chatType;
    }

    /**
     * 显示或隐藏输入键盘
     */
    public void setInputPanelState(boolean on, String reason){
        // Does nothing when no input fragment has been added yet.
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            panelFragment.showCover(on, reason);
        }
    }

    public void setSpMetaData(SPMetaData metaData){
        this.metaData = metaData;
    }

    /**
     * Runs only on a fresh start: with a non-null bundle the FragmentManager restores the plugin
     * fragments it saved, and adding them again would create duplicates.
     */
    public void restorePlugins(Bundle savedInstanceState){
        if(savedInstanceState == null){
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            int i = 0;
            for (PluginsInteractFragmentFactory factory : AppModule.factories) {
                Fragment fragment = factory.createFragment();
                if(fragment != null){
                    // The counter advances only for non-null fragments, so tags stay contiguous:
                    // factories yielding a fragment, null and a fragment get "PluginsInteract:0"
                    // and "PluginsInteract:1". The fragments are added without a container.
                    transaction.add(fragment, getPluginTag(i++));
                }
            }

            // An empty transaction is not committed; executePendingTransactions makes the plugins
            // findable by tag as soon as this method returns.
            if(!transaction.isEmpty()){
                transaction.commit();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Builds or refreshes the input fragment before the event is posted, so InputPanelEvent
        // listeners can already find it by tag.
        setPanelVisible(false);
        EventBus.getDefault().post(new InputPanelEvent());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void appendText(CharSequence append) {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            panelFragment.appendText(append);
        }
    }


    @Override
    public void replaceText(CharSequence replace) {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            panelFragment.replaceText(replace);
        }
    }

    @Override
    public void clearText() {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            panelFragment.clearText();
        }
    }

    @Override
    public CharSequence getText() {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            return panelFragment.getText();
        }
        // Null here means no input fragment is present, not an empty text.
        return null;
    }

    @Override
    public void setText(CharSequence text) {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            panelFragment.setText(text);
        }
    }

    /**
     * 显示输入面板
     */
    @Override
    public void setPanelVisible(boolean on) {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        // Reuses the tagged fragment when one exists so its state is kept; otherwise a new one is
        // created.
        if(panelFragment == null){
            panelFragment = new InputPanelFragment();
        }
        // Chat target and metadata are pushed on every call, so values from setChatTarget or
        // setSpMetaData take effect here.
        panelFragment.setTargetWithMetaData(chatId, chatType, metaData);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.operation_panel, panelFragment, INPUT_FRAGMENT_TAG);
        // commitAllowingStateLoss lets this run after the activity has saved its state; executing
        // at once makes the fragment visible to the tag lookups in the other methods straight
        // away.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void setEmojiVisible(boolean on) {

    }

    @Override
    public void showExtraFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Whatever occupied R.id.extra_panel is replaced, so a previous extra fragment shown there
        // is removed.
        transaction.replace(R.id.extra_panel, fragment, EXTRA_FRAGMENT_TAG);
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public Fragment getExtra() {
        return  fragmentManager.findFragmentByTag(EXTRA_FRAGMENT_TAG);
    }

    @Override
    public boolean isPanelVisible() {
        // Reports only the extra panel; the input fragment does not count.
        return getExtra() != null;
    }

    @Override
    public void hidePanel() {
        Fragment fragment = getExtra();
        if(fragment != null){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // Unlike the show paths, this commit is not executed at once, so getExtra and
            // isPanelVisible may still see the fragment until the pending transaction runs.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void switchInputType(InputType nextType) {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null) {
            panelFragment.setInputType(nextType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            // Touches go to the input fragment for voice input before the default LinearLayout
            // handling decides the return value.
            panelFragment.onVoiceTouch(event);
        }
        return super.onTouchEvent(event);
    }


    public static String getPluginTag(int tag){
        // For example, tag 2 gives "PluginsInteract:2", matching the tags restorePlugins assigns.
        return PLUGIN_TAG_PREFIX+tag;
    }

    public void setMsgFrequence(int intervalMillis){
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            // Stored in the fragment's arguments bundle under "msg_interval"; nothing happens if
            // the input fragment is absent.
            panelFragment.getArguments().putInt("msg_interval", intervalMillis);
        }
    }

    public void setRoomFuncSwitch(int switchType){
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            // Same pattern as setMsgFrequence, under the key "room_func_switch".
            panelFragment.getArguments().putInt("room_func_switch", switchType);
        }
    }

    public void setMetaData(SPMetaData metaData){
        InputPanelFragment panelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if(panelFragment != null){
            // Writes only into the existing fragment's arguments; the metaData field used by
            // setPanelVisible is not updated here.
            panelFragment.getArguments().putSerializable(CONTROL_META_BUNDLE_KEY, metaData);
        }
    }

}
