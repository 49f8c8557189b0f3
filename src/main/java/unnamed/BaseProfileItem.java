/*
 * Base for profile page sections that render a user through a data-binding item view. bindUser
 * stores the viewed user, derives the relation and visit flags from it, then fires the
 * onDataChanged hook. Subclasses supply loadData and set dataLoaded themselves, and resetLoaded
 * and isDataLoaded read or clear that flag. The lifecycle hooks (page visibility, show, selection,
 * save and restore state) do nothing by default. bindTitle draws a module header whose "more" text
 * and icon lead to onMoreClick, which reports a click and then navigates.
 */
package unnamed;

import rx.functions.Action1;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.bean.ModuleTitleInfo;
import com.zalvotec.who.user.bean.User;
import com.zalvotec.who.user.databinding.LayoutProfileItemTitleBinding;

public abstract class BaseProfileItem<V extends ViewDataBinding, DATA extends Object> extends BindingItemView<V, DATA> {

    public String uid;
    public User user;
    public boolean isSpecial;
    public boolean isRelated;
    public boolean dataLoaded;

    public void bindUser(User user, int visitType) {
        this.user = user;
        this.uid = user.getUid();
        // isRelated holds only when the relation code is exactly 1, and isSpecial only when
        // visitType is exactly 1. Any other value clears the flag.
        this.isRelated = user.getRelation() == 1;
        this.isSpecial = visitType == 1;
        // The hook runs after all four fields are set, so overrides see the new user, uid and
        // flags together. A null user fails on getUid before anything is stored.
        onDataChanged();
    }

    public void onDataChanged() {

    }

    /**
     * Reads whether this user's room was opened from the follow-room entry (the only per-user follow record kept
     * locally), so it is false until bindUser sets uid.
     */
    public boolean isFollowed() {
        return UserInfoSPManager.getInstance().hasClickedFollowRoom(uid);
    }

    /**
     * 重置加载标记
     */
    public void resetLoaded() {
        // Nothing in this class sets dataLoaded to true, so this flag changes only when subclasses
        // set it.
        dataLoaded = false;
    }

    public void onPageVisible(boolean visible) {

    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void onRestoreState(@NonNull Bundle outState) {

    }

    public void onSaveState(@NonNull Bundle outState) {

    }

    public void onShow() {

    }

    public void onSelectedChanged(boolean isSelected) {

    }

    public void bindTitle(ModuleTitleInfo title, LayoutProfileItemTitleBinding bind) {
        // A null title hides the whole header and returns early, so no click actions get bound.
        if (title == null) {
            bind.getRoot().setVisibility(View.GONE);
            return;
        }
        bind.getRoot().setVisibility(View.VISIBLE);
        bind.titleTv.setText(title.getTitle());
        // A null or empty more-title hides both the text and the icon.
        if (TextUtils.isEmpty(title.getMoreTitle())) {
            setActionsVisible(bind, false);
        } else {
            setActionsVisible(bind, true);
            bind.moreTv.setText(title.getMoreTitle());

            // One action is shared by the text and the icon, so a tap on either runs the same
            // tracking and navigation for this title.
            final Action1<Void> action = v -> onMoreClick(title, v);
            ViewClickBinder.bindClick(bind.moreTv, action);
            ViewClickBinder.bindClick(bind.moreIv, action);
        }
    }

    public final void onMoreClick(ModuleTitleInfo title, Void v) {
        // The uid in the event comes from bindUser and is null if no user has been bound yet.
        trackClick(title.getButtonName(), title.getModuleName());
        RouteNavigator.navigateBasic(context, title.getMoreJumpUrl(), DefaultJumpNavigator.getDefaultRouteOption());
    }

    public final void setActionsVisible(LayoutProfileItemTitleBinding bind, boolean isVisible) {
        if (isVisible) {
            bind.moreTv.setVisibility(View.VISIBLE);
            bind.moreIv.setVisibility(View.VISIBLE);
        } else {
            bind.moreTv.setVisibility(View.GONE);
            bind.moreIv.setVisibility(View.GONE);
        }
    }

    public final void trackClick(String buttonName, String target) {
        // The module name is taken from target, and uid is sent as to_uid.
        new TrackEventReporter.EventBuilder()
                .clickType()
                .setEventName("onUserClick")
                .pageName("user_profile_detail")
                .moduleName(target)
                .buttonName(buttonName)
                .putStringParam("to_uid", uid)
                .send();
    }
}
