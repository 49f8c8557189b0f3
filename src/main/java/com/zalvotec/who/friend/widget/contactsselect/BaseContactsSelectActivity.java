/*
 * Base activity for contact selection screens. It plays a slide-in-from-bottom transition on
 * create and a slide-out transition on finish and back, hands content building to the subclass's
 * setupContent, and checks relations against the local friend and group stores. Subclasses also
 * get a lazily located search field with hit testing, the share model and panel data, default page
 * types, and maps for tabs and checked items.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.R;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;
import com.zalvotec.who.friend.bean.TabBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.InviteFriendItem;
import unnamed.ContactEventListener;
import unnamed.UserSession;

public abstract class BaseContactsSelectActivity extends BaseActivity implements ContactEventListener {
    public static final int PAGE_TYPE_RECENT = 100;
    public static final int PAGE_TYPE_FRIEND = 101;
    public static final int PAGE_TYPE_GROUP = 102;
    public static final int PAGE_TYPE_OTHER = 103;
    public static final String TAB_RECENT = "recent";
    public static final String TAB_FRIEND = "friend";
    public static final String TAB_GROUP = "group";
    public static final String TAB_OTHER = "other";
    public static final int TAB_LIMIT = 14;
    public WBShareModel shareModel;
    public ShareCompPanelInfo sharePanelInfo;
    public ShareChannelInfo shareChannelInfo;
    public ShareWBFriendTabConfig friendTabConfig;
    /**
     * Null until getPageTypes fills it with the default, so a subclass that wants other pages must
     * set it before the first call.
     */
    public int[] pageTypes;
    public View searchView;
    /**
     * Cleared once a search view lookup throws, so later calls skip the lookup and report no hit.
     */
    public boolean searchViewLookupEnabled = true;

    public String sourceTag;

    public Map<Integer, TabBean> tabBeans = new HashMap<>();

    public Map<String, InviteFriendItem> friendCheckers = new HashMap<>();

    public Map<String, InviteFriendItem> groupCheckers = new HashMap<>();


    // type 1: id is a friend's id, type 2: id is a group id
    public static boolean checkRelation(String id, int type) {
        // Any exception ends in false, for example when Long.valueOf rejects a non-numeric group
        // id such as "abc"; any type other than 1 or 2 also returns false.
        try {
            switch (type) {
                case 1:
                    Friend friend = FriendService.getInstance().getFriend(id);
                    // A friend counts only when stored locally with relation 1.
                    return friend != null && 1 == friend.getRelation();
                case 2:
                    Group group = GroupService.getInstance().getGroup(Long.valueOf(id));
                    // Membership is accepted when the stored group's in-group flag is missing or
                    // not 1, unless the id is in the user's list of quit groups; a group absent from
                    // the store always fails.
                    if (group != null && (group.getIsInGroup() == null || group.getInGroup() != 1)) {
                        List<String> groupIds = UserInfoSPManager.getInstance().getQuitGroupIds(UserSession.getUid());
                        // With no stored list of quit groups, the group passes.
                        if (groupIds == null) {
                            return true;
                        }
                        return !groupIds.contains(id);
                    } else {
                        return false;
                    }
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isTouchInSearchView(float x, float y) {
        // A null result from findViewById leaves lookups enabled, so the search is retried on the
        // next call.
        if (searchView == null && searchViewLookupEnabled) {
            try {
                searchView = findViewById(R.id.searchTextView);
            } catch (Exception e) {
                searchViewLookupEnabled = false;
                e.printStackTrace();
            }
        }
        // x and y must be screen coordinates, because isPointInView compares them with the view's
        // on-screen location.
        return isPointInView(searchView, x, y);
    }

    public abstract void setupContent();

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish, and the overridePendingTransition call right
        // after finish supplies the exit animation pair.
        hideKeyboard();
        super.finish();
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);
        // setupContent runs after super.onCreate and after the enter transition is set, so the
        // subclass builds its views at that point.
        setupContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchView != null) {
            searchView = null;
        }
    }


    public boolean checkAndToast(String id, int type) {
        boolean result = checkRelation(id, type);
        if (!result) {
            // Any type other than 1 shows the not-member message, including types that
            // checkRelation rejects outright.
            showToast(type == 1 ? com.zalvotec.who.friend.R.string.str_check_not_friend
                    : com.zalvotec.who.friend.R.string.str_check_not_member);
        }
        return result;
    }


    public void hideSearchKeyboard() {

        View focus = getCurrentFocus();

        // Acts only when the focused view is the search EditText; focus in any other field leaves
        // the keyboard up.
        if (focus instanceof EditText && focus.getId() == R.id.searchTextView) {
            KeyboardUtils.hideSoftInput(this);
            ((EditText) focus).clearFocus();
        }
    }

    @Nullable
    public ShareCompPanelInfo getSharePanelInfo() {
        return sharePanelInfo;
    }

    @Nullable
    public ShareChannelInfo getShareChannelInfo() {
        return shareChannelInfo;
    }

    @Nullable
    public WBShareModel getShareModel() {
        return shareModel;
    }

    @Nullable
    public ShareWBFriendTabConfig getFriendTabConfig() {
        return friendTabConfig;
    }

    public int[] getPageTypes() {
        if (pageTypes == null) {
            // PAGE_TYPE_OTHER is not in the default set.
            pageTypes = new int[]{PAGE_TYPE_RECENT, PAGE_TYPE_FRIEND, PAGE_TYPE_GROUP};
        }

        return pageTypes;
    }

    public abstract boolean isSearchEnabled();

    public boolean isPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }

        int[] position = new int[2];
        view.getLocationOnScreen(position);

        int left = position[0];
        int top = position[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        // Bounds are inclusive and use the measured size: a view at screen (0, 200) measured 300
        // by 100 accepts x from 0 to 300 and y from 200 to 300.
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }

        return false;
    }
}
