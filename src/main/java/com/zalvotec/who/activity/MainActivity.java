/*
 * Hosts a four-tab screen (entry, message, feed, profile) whose tabs are fragments stacked in one
 * container and switched by showing one and hiding the other three. onCreate binds views, restores
 * or defaults the selected tab id, attaches whichever fragments were not already restored under
 * their tags, and then shows the selected one. updateTabUI repaints the tab bar from the selected
 * id and two badge sources: unread chat reported by ChatModel, and mHasNewFeed, which EventBus
 * notice events set and clear. onCreate also posts a remote-config request whose success updates
 * the Alipay setting, and leaving requires two back presses within three seconds.
 */
package com.zalvotec.who.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.JsonParser;
import com.beldavia.SlidingBaseActivity;
import com.beldavia.Tool;
import com.beldavia.bean.RemoteConfig;
import com.beldavia.request.RemoteConfigRequest;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.who.Event.ClearNoticeEvent;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.Event.NoticeEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.EntryFragment;
import com.zalvotec.who.fragment.FeedFragment;
import com.zalvotec.who.fragment.MessageFragment;
import com.zalvotec.who.fragment.ProfileFragment;
import com.zalvotec.who.model.ChatModel;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.weixin.WeixinAuthKeeper;
import com.xiaomi.mipush.sdk.MiPushClient;

import de.greenrobot.event.EventBus;

public class MainActivity extends SlidingBaseActivity implements
        EntryFragment.OnFragmentInteractionListener, ProfileFragment.OnFragmentInteractionListener {

    /**
     * Bundle key under which the selected tab's view id survives activity recreation.
     */
    private static final String KEY_CURR_SELECTED_TAB_ID = "key_curr_selected_tab_id";

    /**
     * Tags let initData find fragments that the FragmentManager already re-attached after
     * recreation, so no second copy is added to the container.
     */
    private static final String TAG_ENTRY_FRAGMENT = "entry_fragment";
    private static final String TAG_PROFILE_FRAGMENT = "profile_fragment";
    private static final String TAG_MESSAGE_FRAGMENT = "message_fragment";
    private static final String TAG_FEED_FRAGMENT = "feed_fragment";

    private FragmentManager mFragmentManager;

    private Fragment mEntryFragment;
    private Fragment mProfileFragment;
    private Fragment mMessageFragment;
    private Fragment mFeedFragment;

    /**
     * Holds a view resource id, one of the four tab button ids, and is the id that switchToTab and
     * updateTabUI branch on.
     */
    private int mCurrSelectedTabId;



    @InjectView(R.id.entry_tab_btn)
    View mEntryTabBtn;

    @InjectView(R.id.profile_tab_btn)
    View mProfileTabBtn;

    @InjectView(R.id.entry_tab_btn_text)
    TextView entryTextButton;

    @InjectView(R.id.entry_image)
    ImageView entry_image;

    @InjectView(R.id.profile_tab_btn_text)
    TextView profileTextButton;

    @InjectView(R.id.profile_image)
    ImageView profile_image;

    @InjectView(R.id.message_tab_btn_text)
    TextView messageTextButton;

    @InjectView(R.id.message_image)
    ImageView message_image;

    @InjectView(R.id.feed_tab_btn_text)
    TextView feedTextButton;

    @InjectView(R.id.feed_image)
    ImageView feedImage;

    @InjectView(R.id.v_status)
    View vStatus;

    /**
     * Starts at 0 so that the first back press falls outside the 3000 ms window and only shows the
     * toast.
     */
    private long mBackPressedTime = 0;
    /**
     * Set by a "newFeed" NoticeEvent and cleared by a "newFeed" ClearNoticeEvent; it picks the red
     * feed icon variants.
     */
    private boolean mHasNewFeed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);

        // Must come after setContentView so the ids exist, and before initUI because updateTabUI
        // writes to the injected views.
        ButterKnife.inject(this);
        // Stores the density reported by Tool.getDensity in SettingManager's static scale field.
        SettingManager.scale = Tool.getDensity(this);

        // initData has to run first: switchToTab needs mFragmentManager and all four fragment
        // fields set to non-null values.
        initData(savedInstanceState);
        initUI();

        // The three onEventMainThread methods receive MessageEvent, NoticeEvent and
        // ClearNoticeEvent on the main thread from here until the unregister in onDestroy.
        EventBus.getDefault().register(this);
        MiPushClient.clearNotification(getApplicationContext());



        InternetClient client = InternetClient.getInstance(getApplicationContext());
        RemoteConfigRequest request = new RemoteConfigRequest();
        // On success the JSON body is parsed into a RemoteConfig and its AliPayEnabled flag is
        // copied into SettingManager; a failure leaves the stored setting as it was.
        client.postRequest(request,new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                RemoteConfig rc = JsonParser.remoteConfigParser(ret);
                SettingManager.getInstance().setAliPayEnabled(rc.AliPayEnabled);
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets initData reopen the same tab after recreation instead of falling back to the entry
        // tab.
        outState.putInt(KEY_CURR_SELECTED_TAB_ID, mCurrSelectedTabId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void initUI() {
        switchToTab(mCurrSelectedTabId);
    }

    /**
     * Chooses the tab to show and ensures each of the four fragments exists exactly once in the
     * container.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrSelectedTabId = savedInstanceState.getInt(KEY_CURR_SELECTED_TAB_ID);
        } else {
            mCurrSelectedTabId = R.id.entry_tab_btn;
        }

        mFragmentManager = getFragmentManager();
        // After recreation the framework has re-added the fragments under their tags. Looking them
        // up first reuses those instances, and a new fragment is created only when the lookup
        // returns null.
        mEntryFragment = mFragmentManager.findFragmentByTag(TAG_ENTRY_FRAGMENT);
        if (mEntryFragment == null) {
            mEntryFragment = new EntryFragment();
            // Only the entry fragment is given an arguments bundle, and it is empty.
            Bundle args = new Bundle();
            mEntryFragment.setArguments(args);

            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mEntryFragment, TAG_ENTRY_FRAGMENT);
            // commitAllowingStateLoss does not throw if state has already been saved. Commits run
            // asynchronously, so the adds queued here execute before the show/hide transaction
            // that switchToTab commits next. On a first launch, for example, all four fragments
            // are added and then three are hidden.
            trans.commitAllowingStateLoss();
        }

        mProfileFragment = mFragmentManager.findFragmentByTag(TAG_PROFILE_FRAGMENT);
        if (mProfileFragment == null) {
            mProfileFragment = new ProfileFragment();
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mProfileFragment, TAG_PROFILE_FRAGMENT);
            trans.commitAllowingStateLoss();
        }

        mMessageFragment = mFragmentManager.findFragmentByTag(TAG_MESSAGE_FRAGMENT);
        if (mMessageFragment == null) {
            mMessageFragment = new MessageFragment();
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mMessageFragment, TAG_MESSAGE_FRAGMENT);
            trans.commitAllowingStateLoss();
        }

        mFeedFragment = mFragmentManager.findFragmentByTag(TAG_FEED_FRAGMENT);
        if (mFeedFragment == null) {
            mFeedFragment = new FeedFragment();
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mFeedFragment, TAG_FEED_FRAGMENT);
            trans.commitAllowingStateLoss();
        }
    }

    /**
     * Repaints the tab bar first, then commits one transaction that shows the chosen fragment and
     * hides the other three. An id that matches none of the four cases leaves mCurrSelectedTabId
     * unchanged and commits an empty transaction.
     */
    private void switchToTab(int tabId) {
        updateTabUI(tabId);
        FragmentTransaction tans = mFragmentManager.beginTransaction();
        switch (tabId) {
            case R.id.entry_tab_btn:
                mCurrSelectedTabId = R.id.entry_tab_btn;

                tans.show(mEntryFragment);
                tans.hide(mMessageFragment);
                tans.hide(mFeedFragment);
                tans.hide(mProfileFragment);
                break;
            case R.id.message_tab_btn:
                mCurrSelectedTabId = R.id.message_tab_btn;

                tans.hide(mEntryFragment);
                tans.show(mMessageFragment);
                tans.hide(mFeedFragment);
                tans.hide(mProfileFragment);
                break;
            case R.id.feed_tab_btn:
                mCurrSelectedTabId = R.id.feed_tab_btn;

                tans.hide(mEntryFragment);
                tans.hide(mMessageFragment);
                tans.show(mFeedFragment);
                tans.hide(mProfileFragment);
                break;
            case R.id.profile_tab_btn:
                mCurrSelectedTabId = R.id.profile_tab_btn;

                tans.hide(mEntryFragment);
                tans.hide(mMessageFragment);
                tans.hide(mFeedFragment);
                tans.show(mProfileFragment);
                break;
        }
        tans.commitAllowingStateLoss();
    }

    private void updateTabUI(int tabId) {
        // Read once per repaint, so the message icon reflects ChatModel's unread state at the
        // moment the tab bar is redrawn.
        boolean hasUnRead = ChatModel.getInstance().hasUnRead();

        // The selected tab gets its pressed icon and detail_blue text, and the others get normal
        // icons and gray2. Only the message and feed icons have red badge variants. For example,
        // with the feed tab selected, unread chat and mHasNewFeed false, the result is
        // message_normal_red plus feed_pressed. An unknown id changes nothing.
        switch(tabId) {
            case R.id.entry_tab_btn:
                entry_image.setImageResource(R.drawable.logo_play_pressed);
                entryTextButton.setTextColor(this.getResources().getColor(R.color.detail_blue));
                message_image.setImageResource(hasUnRead ? R.drawable.message_normal_red : R.drawable.message_normal);
                messageTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                profile_image.setImageResource(R.drawable.profile_normal);
                profileTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                feedImage.setImageResource(mHasNewFeed ? R.drawable.feed_normal_red : R.drawable.feed_normal);
                feedTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                break;
            case R.id.message_tab_btn:
                entry_image.setImageResource(R.drawable.logo_play);
                entryTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                message_image.setImageResource(hasUnRead ? R.drawable.message_pressed_red : R.drawable.message_pressed);
                messageTextButton.setTextColor(this.getResources().getColor(R.color.detail_blue));
                profile_image.setImageResource(R.drawable.profile_normal);
                profileTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                feedImage.setImageResource(mHasNewFeed ? R.drawable.feed_normal_red : R.drawable.feed_normal);
                feedTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                break;
            case R.id.feed_tab_btn:
                entry_image.setImageResource(R.drawable.logo_play);
                entryTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                message_image.setImageResource(hasUnRead ? R.drawable.message_normal_red : R.drawable.message_normal);
                messageTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                profile_image.setImageResource(R.drawable.profile_normal);
                profileTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                feedImage.setImageResource(mHasNewFeed ? R.drawable.feed_pressed_red : R.drawable.feed_pressed);
                feedTextButton.setTextColor(this.getResources().getColor(R.color.detail_blue));
                break;
            case R.id.profile_tab_btn:
                entry_image.setImageResource(R.drawable.logo_play);
                entryTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                message_image.setImageResource(hasUnRead ? R.drawable.message_normal_red : R.drawable.message_normal);
                messageTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                profile_image.setImageResource(R.drawable.profile_pressed);
                profileTextButton.setTextColor(this.getResources().getColor(R.color.detail_blue));
                feedImage.setImageResource(mHasNewFeed ? R.drawable.feed_normal_red : R.drawable.feed_normal);
                feedTextButton.setTextColor(this.getResources().getColor(R.color.gray2));
                break;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Answers false to SlidingBaseActivity's swipe-back hook for this screen.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when no user is loaded but a Weixin code has been saved. After registering
        // with that code it stores null, so a later resume does not register the same code again.
        if(UserInfoModel.getInstance().getCurrentUserInfo() == null && !TextUtils.isEmpty(WeixinAuthKeeper.getWeixinCode(getApplicationContext())))
        {
            UserInfoModel.getInstance().registeWXUser(WeixinAuthKeeper.getWeixinCode(getApplicationContext()),"YOUR_WEIXIN_APP_ID");
                    WeixinAuthKeeper.saveWeixinCode(getApplicationContext(),null);

        }

        // Repaints so that badge changes made while the activity was in the background appear on
        // return.
        updateTabUI(mCurrSelectedTabId);
        // Resets SettingManager's static isGameRoom flag whenever this screen comes to the
        // foreground.
        SettingManager.isGameRoom = false;
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 3000 ms apart exit. For example, a press at 10000 shows the toast
        // and records 10000; a press at 12500 (difference 2500) calls super.onBackPressed. A press
        // at 14000 instead (difference 4000) shows the toast again and restarts the window from
        // 14000.
        long now = System.currentTimeMillis();
        if (now - mBackPressedTime < 3000) {
            super.onBackPressed();
        }
        else{
            Toast.makeText(this, R.string.exit_wodi, Toast.LENGTH_SHORT).show();
            mBackPressedTime = now;
        }
    }

    //EntryTabButton click event
    @OnClick(R.id.entry_tab_btn)
    protected void entryButton() {
        switchToTab(R.id.entry_tab_btn);
    }

    //ProfileTabButton click event
    @OnClick(R.id.profile_tab_btn)
    protected void profileButton() {
        switchToTab(R.id.profile_tab_btn);
    }

    /**
     * Wired through the injector's listener on message_tab_btn, like the other three tab handlers.
     */
    @OnClick(R.id.message_tab_btn)
    protected void messageButton() {
        switchToTab(R.id.message_tab_btn);
    }

    @OnClick(R.id.feed_tab_btn)
    protected void feedButton() {
        switchToTab(R.id.feed_tab_btn);
    }

    /**
     * The event's contents are ignored; the repaint alone refreshes the message badge from
     * ChatModel.
     */
    public void onEventMainThread(MessageEvent event) {
        updateTabUI(mCurrSelectedTabId);
    }


    public void onEventMainThread(NoticeEvent event) {
        if (event != null) {
            // Only the "newFeed" type matters, and other types are ignored. Calling equals on the
            // literal also handles a null type without throwing.
            if ("newFeed".equals(event.type)) {
                mHasNewFeed = true;
                updateTabUI(mCurrSelectedTabId);
            }
        }
    }

    public void onEventMainThread(ClearNoticeEvent event) {
        if (event != null) {
            // Mirrors the NoticeEvent handler: clearing the flag switches the feed icon back to
            // its non-red variant on the next repaint.
            if ("newFeed".equals(event.type)) {
                mHasNewFeed = false;
                updateTabUI(mCurrSelectedTabId);
            }
        }
    }

    /**
     * Public Handler created when the activity is constructed, so it is bound to the main thread's
     * looper.
     */
    public Handler handler = new Handler();
}
