/*
 * Binds a profile section title row for the relations module: a title, an optional red dot, a
 * "more" link and a one-time guide bubble. bindData fills the row from ModuleTitleInfoForRelation
 * and calls showGuideIfNeeded, which checks userId and a stored flag. Clicking the link or its
 * icon reports a click event, navigates to the model's jump URL, then dismisses the red dot and
 * the guide if they are shown and stores flags for both in UserInfoSPManager. Closing the guide
 * stores the guide flag too.
 */
package com.zalvotec.who.user.rvitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ModuleTitleInfoForRelation;
import com.zalvotec.who.user.databinding.LayoutProfileItemTitleForRelationBinding;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.ViewClickBinder;
import unnamed.ViewVisibility;

@StabilityInferred(parameters=1)
public final class ProfileTitleForRelationNewItemVM
extends BaseMvvmItemViewModel<ModuleTitleInfoForRelation, LayoutProfileItemTitleForRelationBinding> {
    /**
     * Id of the profile owner: isSelf uses it to decide whether the guide can appear, and it is
     * sent as to_uid in click events.
     */
    public final String userId;
    public static final int $stable = 0;

    public ProfileTitleForRelationNewItemVM(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_profile_item_title_for_relation;
    }

    @Override
    public void onBindingCreated() {
    }

    @Override
    public void bindData(MvvmViewHolder<ModuleTitleInfoForRelation> holder, ModuleTitleInfoForRelation model, int position) {
        super.bindData(holder, model, position);
        // A null model only changes the root visibility and returns, so earlier click bindings
        // stay on the views.
        if (model == null) {
            this.binding.getRoot().setVisibility(8);
            return;
        }
        ImageView imageView = this.binding.redDotIv;
        // The red dot comes straight from the model on each bind; the stored red-dot flag is
        // written in this class only on click.
        ViewVisibility.setVisibleOrGone(imageView, model.getShowRedDot());
        this.showGuideIfNeeded();
        this.binding.getRoot().setVisibility(0);
        // Adds 4 dp of horizontal padding on both sides, converted to pixels.
        this.binding.getRoot().setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), 0);
        String title = model.getTitle();
        this.binding.titleTv.setText(title);
        // An empty or null moreTitle hides the link and its icon, and no click handler is bound on
        // this bind.
        if (TextUtils.isEmpty(model.getMoreTitle())) {
            this.setMoreVisible(false);
        } else {
            this.setMoreVisible(true);
            this.binding.moreTv.setText(model.getMoreTitle());
            // One action is bound to both the text and the icon, and it captures this bind's
            // model, so a click acts on that data.
            Action1<Void> clickAction = it -> onRelationMoreClick(this, model, it);
            TextView textView = this.binding.moreTv;
            ViewClickBinder.bindClick(textView, clickAction);
            ImageView moreView = this.binding.moreIv;
            ViewClickBinder.bindClick(moreView, clickAction);
        }
    }

    public final void setMoreVisible(boolean isVisible) {
        if (isVisible) {
            this.binding.moreTv.setVisibility(0);
            this.binding.moreIv.setVisibility(0);
        } else {
            this.binding.moreTv.setVisibility(8);
            this.binding.moreIv.setVisibility(8);
        }
    }

    /**
     * The guide shows only on the user's own profile and until it has been closed, and the closed
     * flag is stored across sessions. The layout is never hidden here, so a recycled row keeps
     * whatever state it had.
     */
    public final void showGuideIfNeeded() {
        boolean shouldShow = UserInfoSPManager.getInstance().isSelf(this.userId);
        if (!shouldShow) {
            return;
        }
        if (UserInfoSPManager.getInstance().isProfileRelationGuide()) {
            return;
        }
        ConstraintLayout constraintLayout = this.binding.relationGuideLayout;
        ViewVisibility.setVisible(constraintLayout);
        ImageView imageView = this.binding.relationGuideCloseIv;
        ViewClickBinder.bindClick(imageView, it -> onGuideCloseClick(this, it));
    }

    /**
     * The flag is stored before the layout is hidden, so later showGuideIfNeeded calls return
     * early.
     */
    public static final void onGuideCloseClick(ProfileTitleForRelationNewItemVM vm, Void it) {
        UserInfoSPManager.getInstance().setProfileRelationGuide(true);
        ConstraintLayout constraintLayout = vm.binding.relationGuideLayout;
        ViewVisibility.setGone(constraintLayout);
    }

    /**
     * Reports first, navigates, then cleans up. The red dot and the guide are each hidden, and
     * their flags stored, only when their visibility is 0 at click time; any other visibility
     * writes nothing.
     */
    public static final void onRelationMoreClick(ProfileTitleForRelationNewItemVM vm, ModuleTitleInfoForRelation model, Void it) {
        vm.reportClick(model.getButtonName(), model.getModuleName());
        RouteNavigator.navigateBasic(vm.context, model.getMoreJumpUrl(), DefaultJumpNavigator.getRouteSource());
        View redDot = vm.binding.redDotIv;
        if (redDot.getVisibility() == 0) {
            ImageView redDotIv = vm.binding.redDotIv;
            ViewVisibility.setGone(redDotIv);
            UserInfoSPManager.getInstance().setProfileRelationRedDot(true);
        }
        View guideLayout = vm.binding.relationGuideLayout;
        if (guideLayout.getVisibility() == 0) {
            ConstraintLayout view = vm.binding.relationGuideLayout;
            ViewVisibility.setGone(view);
            UserInfoSPManager.getInstance().setProfileRelationGuide(true);
        }
    }

    /**
     * Sends an onUserClick event for page user_profile_detail; a null userId is sent as an empty
     * to_uid.
     */
    public final void reportClick(String buttonName, String moduleName) {
        TrackEventReporter.EventBuilder eventBuilder = new TrackEventReporter.EventBuilder().clickType().setEventName("onUserClick").pageName("user_profile_detail").moduleName(moduleName).buttonName(buttonName);
        String uid = this.userId;
        eventBuilder.putStringParam("to_uid", uid == null ? "" : uid).send();
    }
}
