/*
 * Binds a plain profile section title row from ModuleTitleInfo: the title text and an optional
 * "more" link with an icon. When the model has a more title, clicking either view reports a click
 * event tagged with userId and then navigates to the model's jump URL.
 */
package com.zalvotec.who.user.rvitem;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ModuleTitleInfo;
import com.zalvotec.who.user.databinding.LayoutProfileItemTitleBinding;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters=1)
public final class ProfileTitleItemVM
extends BaseMvvmItemViewModel<ModuleTitleInfo, LayoutProfileItemTitleBinding> {
    /**
     * Sent as to_uid in click events; nothing else in this class reads it.
     */
    public final String userId;
    public static final int $stable = 0;

    public ProfileTitleItemVM(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_profile_item_title;
    }

    @Override
    public void onBindingCreated() {
    }

    @Override
    public void bindData(MvvmViewHolder<ModuleTitleInfo> holder, ModuleTitleInfo model, int position) {
        super.bindData(holder, model, position);
        // A null model only sets the root visibility and returns, which leaves text and click
        // bindings from an earlier bind in place.
        if (model == null) {
            this.binding.getRoot().setVisibility(8);
            return;
        }
        this.binding.getRoot().setVisibility(0);
        // The same 4 dp side padding is applied on every bind.
        this.binding.getRoot().setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), 0);
        String title = model.getTitle();
        this.binding.titleTv.setText(title);
        // With no more title, the link and its icon are hidden and no new handler is bound.
        if (TextUtils.isEmpty(model.getMoreTitle())) {
            this.setMoreVisible(false);
        } else {
            this.setMoreVisible(true);
            this.binding.moreTv.setText(model.getMoreTitle());
            // One action serves both views and captures this bind's model, so a click reports and
            // navigates with that data.
            Action1<Void> clickAction = it -> onMoreClick(this, model, it);
            TextView textView = this.binding.moreTv;
            ViewClickBinder.bindClick(textView, clickAction);
            ImageView imageView = this.binding.moreIv;
            ViewClickBinder.bindClick(imageView, clickAction);
        }
    }

    private final void setMoreVisible(boolean isVisible) {
        if (isVisible) {
            this.binding.moreTv.setVisibility(0);
            this.binding.moreIv.setVisibility(0);
        } else {
            this.binding.moreTv.setVisibility(8);
            this.binding.moreIv.setVisibility(8);
        }
    }

    /**
     * The click is reported before navigation, so the event is sent even when the route opens a
     * new screen.
     */
    public static final void onMoreClick(ProfileTitleItemVM vm, ModuleTitleInfo model, Void it) {
        vm.reportClick(model.getButtonName(), model.getModuleName());
        RouteNavigator.navigateBasic(vm.context, model.getMoreJumpUrl(), DefaultJumpNavigator.getRouteSource());
    }

    /**
     * A null userId becomes an empty to_uid rather than a missing parameter.
     */
    private final void reportClick(String buttonName, String moduleName) {
        TrackEventReporter.EventBuilder eventBuilder = new TrackEventReporter.EventBuilder().clickType().setEventName("onUserClick").pageName("user_profile_detail").moduleName(moduleName).buttonName(buttonName);
        String uid = this.userId;
        eventBuilder.putStringParam("to_uid", uid == null ? "" : uid).send();
    }
}
