/*
 * Shows game emojis in a bottom sheet as swipeable pages of up to eight, and closes the sheet when
 * the game moves on. onCreateView builds the pager with an empty adapter and asks the host
 * activity and any presenter for the emoji list. The pages are only built later, in
 * onMessageArrived, when a message with cmd getGameEmoji arrives. The fragment registers as an
 * MQTT message listener in onCreate and unregisters in onDestroy. While registered it also
 * dismisses itself on stage actions or when the current user is listed as an observer.
 */
package com.zalvotec.who.nativegame.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;
import com.zalvotec.sdk.ui.indicator.WBPageIndicator;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.MqttMessageListener;
import unnamed.ObserverRegistry;
import unnamed.TelesPresenterProvider;
import unnamed.UserSession;

@Route(path = "/nativegame/showmagicexpression")
public class GameNativeEmojiFragment extends BaseBottomSheetDialogFragment implements MqttMessageListener {

    /**
     * Emojis per page; showEmojiPages closes a page when the index modulo this value is 7, which
     * is PAGE_SIZE minus one.
     */
    public static final int PAGE_SIZE = 8;
    public View rootView;
    public ViewPager viewPager;
    public WBIndicatorContainer pageIndicator;
    public EmojiViewPagerAdapter pagerAdapter;
    public GameNativeEmojiBean bean;
    /**
     * One child fragment per page, rebuilt by showEmojiPages; the pager adapter reads this list
     * directly, so the pager shows nothing until the first emoji list has been shown.
     */
    public ArrayList<GameNativeEmojiListFragment> emojiListFragments;
    /**
     * Actions from the latest actions message, cleared and refilled each time one arrives.
     */
    public ArrayList<NativeGameAction.NativeGameStage> stages;

    private void bindView(View rootView) {
        viewPager = rootView.findViewById(R.id.audio_emoji_viewPager);
        pageIndicator = rootView.findViewById(R.id.audio_emoji_page_indicator);
    }

    /**
     * Stores the bean under the key list, which onCreate reads back into bean.
     */
    public static GameNativeEmojiFragment newInstance(GameNativeEmojiBean bean) {
        GameNativeEmojiFragment fragment = new GameNativeEmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onMessageArrived(String topic, MqttRevMessage message, String clientId) {
        // An emoji list reply: the body is parsed and the pages are rebuilt from it.
        if (TextUtils.equals(message.cmd,"getGameEmoji")){
            String body=message.getBodyString();
            GameNativeEmojiBean bean=gson.fromJson(body,GameNativeEmojiBean.class);
            showEmojiPages(bean);
        }
        // A game actions message replaces the stored actions, and the sheet is dismissed if any
        // action has type stage or changeStage.
        if (TextUtils.equals(message.cmd,"actions")){
            stages.clear();
            String body=message.getBodyString();
            NativeGameAction nativeGameStage=gson.fromJson(body,NativeGameAction.class);
            // A body with no actions leaves stages empty and keeps the sheet open.
            if (nativeGameStage ==null||nativeGameStage.actions==null) return ;
            if (stages == null) {
                stages = new ArrayList<>();
            }
            stages.addAll(nativeGameStage.actions);
            if(stages != null && !stages.isEmpty()) {
                for(NativeGameAction.NativeGameStage stage : stages) {
                    if(TextUtils.equals(stage.type, "stage")) {
                        dismissAllowingStateLoss();
                        break;
                    }
                }
                for(NativeGameAction.NativeGameStage stage : stages) {
                    if(TextUtils.equals(stage.type, "changeStage")) {
                        dismissAllowingStateLoss();
                        break;
                    }
                }
            }
        }
        // Room info that lists the current user among the observers closes the sheet; a missing or
        // empty observer list keeps it open.
        if(TextUtils.equals(message.cmd, "roominfo")) {
            String body = message.getBodyString();
            NativeGameRoomInfo roomInfo = gson.fromJson(body, NativeGameRoomInfo.class);
            if (roomInfo != null && roomInfo.observerList != null && !roomInfo.observerList.isEmpty()) {
                if(roomInfo.observerList.contains(UserSession.getUserId())) {
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Asks for the emoji list through whichever of the two game activities hosts the sheet, and
     * also through the presenter registered for the activity if there is one, so both paths can
     * run for one call. Nothing is returned; pages appear once onMessageArrived gets a
     * getGameEmoji message.
     */
    public void requestGameEmoji(){
        if (getActivity() instanceof NativeGameActivity){
            ((NativeGameActivity)getActivity()).getGameEmoji();
        }else if (getActivity() instanceof NativeGamePaintActivity){
            ((NativeGamePaintActivity)getActivity()).getGameEmoji();
        }
        if (TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null) {
            TelesPresenterProvider.getInstance().getPresenter(getActivity()).getGameEmoji();
        }
    }

    /**
     * Splits the emoji list into pages of PAGE_SIZE. A new page list starts at each index
     * divisible by 8 and is wrapped in a fragment when the index modulo 8 is 7, and a short last
     * page is added after the loop. For 19 emojis, indices 0 to 7 and 8 to 15 form full pages, and
     * 16 to 18 form a third page because 19 % 8 is 3; for 16 the remainder is 0, so there are only
     * two pages. A null bean or emoji list leaves the current pages as they are.
     */
    public void showEmojiPages(GameNativeEmojiBean bean){
        if (bean ==null||bean.getGameEmoji()==null)return;
        emojiListFragments = new ArrayList<>();
        ArrayList<GameNativeEmojiBean.GameEmojiBean> list = null;
        for (int i = 0; i < bean.getGameEmoji().size(); i++) {
            int id = i % PAGE_SIZE;
            if (id == 0) {
                list = new ArrayList<>();
            }
            list.add(bean.getGameEmoji().get(i));
            if (id == 7) {
                GameNativeEmojiListFragment fragment = GameNativeEmojiListFragment.newInstance(list);
                emojiListFragments.add(fragment);
            }
        }
        if (bean.getGameEmoji().size()%PAGE_SIZE!=0){
            GameNativeEmojiListFragment fragment = GameNativeEmojiListFragment.newInstance(list);
            emojiListFragments.add(fragment);
        }
        // Needs pagerAdapter from setupPagerAdapter, so this must run after onCreateView.
        pagerAdapter.notifyDataSetChanged();
        // Old indicator listeners and dots are removed before a new indicator is added, so
        // repeated lists don't stack listeners or dots.
        viewPager.clearOnPageChangeListeners();
        pageIndicator.removeAllViews();
        // The dot indicator is shown only with two or more pages.
        if (emojiListFragments.size()>1) {
            WBPageIndicator indicator = new WBPageIndicator(getActivity(), pageIndicator, com.zalvotec.business.base.R.drawable.dot_select, com.zalvotec.business.base.R.drawable.dot_unselect, 0, emojiListFragments.size(), DensityUtils.dip2px(getActivity(), 4.0f));
            viewPager.addOnPageChangeListener(indicator);
            pageIndicator.setVisibility(View.VISIBLE);
        }else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageArrived receive messages; onDestroy undoes it.
        ObserverRegistry.getInstance().register(this);
        bean=getArguments().getParcelable("list");
        stages = new ArrayList<>();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog creates the dialog, or it would not
        // apply to it.
        setStyle(STYLE_NO_TITLE, com.zalvotec.business.base.R.style.bottom_sheet_dialog_style);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Full screen width, with the height fitted to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and the empty adapter is installed before the request is sent, so a
        // reply finds viewPager and pagerAdapter already set.
        rootView = inflater.inflate(R.layout.game_emoji_fragment_layout, container, false);
        bindView(rootView);
        setupPagerAdapter();
        requestGameEmoji();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
    }

    public void setupPagerAdapter() {
        pagerAdapter = new EmojiViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Serves the page fragments held in emojiListFragments through the child fragment manager, and
     * reports zero pages while that list is null.
     */
    public class EmojiViewPagerAdapter extends FragmentStatePagerAdapter {
        public EmojiViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (emojiListFragments != null) {
                return emojiListFragments.size();
            }
            return 0;
        }

        @Override
        public Fragment getItem(int position) {
            return emojiListFragments.get(position);
        }
    }
}
