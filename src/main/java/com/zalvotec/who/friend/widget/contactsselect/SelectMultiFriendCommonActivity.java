/*
 * Runs a multi-select contacts screen that records which friends are picked, keeps a strip of
 * their avatars and hands the picked uids to a subclass. A MultiContactsListFragment shows the
 * list and reports each change through onFriendsUpdated. That callback updates selectedUids and
 * the uid-to-view-id map, then calls updateSelectedAvatar to add or remove the matching avatar
 * view. The confirm button's label and enabled state follow the selection size. Tapping confirm
 * calls submitSelection at most once per activity instance.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public abstract class SelectMultiFriendCommonActivity extends BaseContactsSelectActivity {

    public final static String GROUP_ID_EXTRA = "group_id";
    public final static String COUNT_EXTRA = "count";
    public static final String GROUP_MEMBER_EXTRA = "group_member";
    /**
     * Not read anywhere in this class.
     */
    public static final int MAX_SELECT_COUNT = 100;

    public MultiContactsListFragment listFragment;
    /**
     * Selection order matches the order of the avatars in selectedAvatarLayout, because both are
     * appended in onFriendsUpdated.
     */
    public List<String> selectedUids = new ArrayList<>();
    public TextView confirmButton; //确认按钮
    public LinearLayout selectedAvatarLayout; //已选头像
    public HorizontalScrollView scrollView;
    /**
     * Set by confirmSelection and never cleared in this class, so later confirm taps are ignored.
     */
    public boolean submitted; //是否已确认选人
    public long groupId;
    /**
     * 下一个已选头像view的id，uid与view id对应
     */
    public int nextViewId = 100;
    /**
     * An entry is added when a friend is selected and removed in updateSelectedAvatar when that
     * friend is deselected.
     */
    public HashMap<String, Integer> uidToViewId = new HashMap<>();

    /**
     * Must run before initView, because initView calls updateConfirmButton, which uses
     * confirmButton.
     */
    private void bindViews(Activity activity) {
        selectedAvatarLayout = (LinearLayout) activity.findViewById(R.id.selected_avatar);
        scrollView = (HorizontalScrollView) activity.findViewById(R.id.scroll_view);
        confirmButton = (TextView) activity.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectMultiFriendCommonActivity.this.confirmSelection();
            }
        });


    }

    /**
     * Receives the live selectedUids list, not a copy.
     */
    public abstract void submitSelection(List<String> uids);


    /**
     * With 0 selected, the button is disabled and shows the default text. Otherwise the count
     * fills the format string, so 3 selected gives str_invite_num formatted with 3.
     */
    private void updateConfirmButton() {

        int count = selectedUids.size();
        if (count == 0) {
            confirmButton.setEnabled(false);
            confirmButton.setText(R.string.str_invite_default);
            return;
        }
        confirmButton.setEnabled(true);
        confirmButton.setText(String.format(getString(R.string.str_invite_num), count));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN counts, so a drag that starts in the search field or the avatar strip
        // keeps the keyboard open. The event is always passed on to super.
        if (!isTouchInSearchView(event.getRawX(), event.getRawY()) && !isPointInView(scrollView, event.getRawX(), event.getRawY()) && event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSearchKeyboard();
        }
        return super.dispatchTouchEvent(event);
    }

    private void initView() {
        setTitle(getResources().getString(R.string.friends_please_select));
        setNavigationClickListener(this);
        // The existing group members and the count extra go to the fragment. A missing member
        // extra becomes an empty list, and a missing count becomes 0.
        List<String> groupMember = (List<String>) getIntent().getSerializableExtra(GROUP_MEMBER_EXTRA);
        ArrayList<String> list = groupMember == null ? new ArrayList<>() : new ArrayList<>(groupMember);
        groupId = getIntent().getLongExtra(GROUP_ID_EXTRA, 0);
        int selectCount = getIntent().getIntExtra(COUNT_EXTRA, 0);
        listFragment = MultiContactsListFragment.newInstance(list, selectCount);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added to R.id.content_layout without a back-stack entry.
        transaction.add(R.id.content_layout, listFragment).commit();

        EmptyView emptyView = new EmptyView(this);
        SkinManager.getInstance().applySkin(emptyView);
        emptyView.setMessage(getString(R.string.friend_empty_tip));
        // Nothing is selected yet, so this leaves the button disabled with its default text.
        updateConfirmButton();
    }

    @Override
    public void setupContent() {
        pageTypes = new int[] {101};
    }

    @Override
    public void configTheme() {
        super.configTheme();
    }

    /**
     * 确认选定成员
     */
    public final void confirmSelection() {
        // Needs at least one selected uid. Setting the flag before the call blocks a second submit
        // even if the subclass call fails or comes back again.
        if (selectedUids.size() > 0 && !submitted) {
            submitted = true;
            submitSelection(selectedUids);
        }
    }

    /**
     * 更新已选头像列表
     * 控制头像的添加或者删除
     */
    public final void updateSelectedAvatar(Friend friend, int viewId, String uid) {
        MaskImageView imageView = null;
        View v;
        // Removal passes viewId 0, so the real id is taken and deleted from uidToViewId. For
        // example, a friend selected first got id 100; on deselect, 0 maps back to 100 and that
        // view is removed.
        if (viewId < 100) {
            viewId = uidToViewId.remove(uid);
        }
        v = selectedAvatarLayout.findViewById(viewId);
        // A found view means deselection. A fresh id finds nothing, so a new avatar is built.
        if (v != null) {
            selectedAvatarLayout.removeView(v);
        } else {
            imageView = new MaskImageView(this);
            imageView.setId(viewId);
            Glide.with(this).load(friend.getIconImg())
                    .transform(new CropCircleTransformation())
                    .into(imageView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = getResources().getDimensionPixelSize(R.dimen.selected_avatar_height);
            params.width = getResources().getDimensionPixelSize(R.dimen.selected_avatar_width);
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.selected_avatar_margin);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.selected_avatar_margin);
            Animation alphaAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            alphaAnimation.setDuration(300);
            imageView.startAnimation(alphaAnimation);
            selectedAvatarLayout.addView(imageView, params);

            // 滚动到最右侧，显示新加的头像
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
        updateConfirmButton();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed, doing nothing, while the fragment is in single-choice mode.
        if (!listFragment.isSingleChoice()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindViews comes before initView (confirmButton must exist), and the toolbar is set up
        // before its left action is tagged for skinning.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_friend_list_common);
        bindViews(this);
        initializeToolbar();
        configTheme();
        initView();
        getToolbarLeftAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.core.hybrid.R.string.base_skin_leftClose_drawable));
        SkinManager.getInstance().register(SelectMultiFriendCommonActivity.this);
        StatusBarHelper.applyTheme(SelectMultiFriendCommonActivity.this, true);

    }

    @Override
    public void onFriendAdded(Friend friend) {

    }

    /**
     * The fragment's current selection size decides the case. If it is larger than selectedUids
     * the friend was added, otherwise removed. For example, a list of 2 against 1 recorded means
     * add, and 1 against 2 means remove.
     */
    @Override
    public void onFriendsUpdated(List<Friend> friendUids, Friend friend) {
        int viewId = 0;

        // If checkAndToast rejects the uid, neither the selection nor the avatar strip changes.
        if (!checkAndToast(friend.getUid(), 1)) {
            return;
        }

        List<Friend> list = friendUids == null ? new ArrayList<Friend>() : friendUids;


        if (list.size() > selectedUids.size()) {
            selectedUids.add(friend.getUid());
            // A new avatar id is taken from the counter. The first pick gets 100, and nextViewId
            // becomes 101.
            viewId = nextViewId++;
            uidToViewId.put(friend.getUid(), viewId);
        } else {
            selectedUids.remove(friend.getUid());
        }
        // viewId is still 0 on removal, which sends updateSelectedAvatar down its lookup-by-uid
        // path.
        updateSelectedAvatar(friend, viewId, friend.getUid());
    }

    @Override
    public void onSessionUpdated(Session session) {

    }

    @Override
    public void onUserInfoUpdated(CustomDataListBean.UserBean user) {
    }

    @Override
    public void onGroupUpdated(Group group) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listFragment = null;
        // Clearing the map and unregistering from SkinManager ends this activity's ties to the
        // skin system.
        uidToViewId.clear();
        SkinManager.getInstance().unregister(this);
    }
}
