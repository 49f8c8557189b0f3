/*
 * Shows a profile module of keepsakes. bindData parses the item's element JSON into a list of
 * keepsakes, gives that list to the banner view with a click listener, and puts an exposure
 * listener on the root view. Tapping a keepsake records a click and opens the detail dialog
 * through showDetailDialog, which needs a FragmentActivity context. onItemClick handles the
 * module-level click with the jumpUrl stored during bindData.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.qiniu.android.utils.StringUtils;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.UserSakeBannerAdapter;
import com.zalvotec.who.user.bean.RelationNew;
import com.zalvotec.who.user.databinding.TokenLayoutBinding;
import com.zalvotec.who.user.dialog.SakeDetailDialog;

import java.util.ArrayList;

import unnamed.GsonHolder;
import unnamed.RouteNavigator;
import unnamed.StatisticsTracker;
import unnamed.UserSession;

public class UserSakeItem extends BaseItem<ModelOrder, TokenLayoutBinding> {

    /**
     * Kept so the next bindData can remove the listener it added earlier; null until a bind
     * reaches the registration step.
     */
    private View.OnAttachStateChangeListener exposureListener;

    public UserSakeItem(Context context, String uid, String fromType, boolean isSelf) {
        super(context, uid, fromType, isSelf);
    }


    @Override
    public int getLayoutId() {
        return R.layout.token_layout;
    }


    @Override
    public void registerBinding() {
        binding.setItem(this);
    }

    @Override
    public String getDataType() {
        return "keepsake";
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> vh, ModelOrder item, int position) {
        super.bindData(vh, item, position);
        // jumpUrl is stored before parsing, so onItemClick still has it when the keepsake list
        // turns out empty.
        jumpUrl = item.jumpUrl;
        // The TypeToken keeps the generic element type, so Gson builds KeepsakeDTO objects instead
        // of generic maps; a null element string makes Gson return null.
        ArrayList<RelationNew.SpecialFloorDTO.KeepsakeDTO> list = GsonHolder.getGson().fromJson(item.element, new TypeToken<ArrayList<RelationNew.SpecialFloorDTO.KeepsakeDTO>>() {
        }.getType());
        // On a null or empty list, the banner keeps its earlier data and the exposure listener is
        // not replaced.
        if(list==null || list.isEmpty()){
            return;
        }
        binding.bannerView.setData(list, new UserSakeBannerAdapter.OnKeepsakeClickListener() {
            @Override
            public void onKeepsakeClick(RelationNew.SpecialFloorDTO.KeepsakeDTO keepsake) {
                // position is the row's adapter position, not the keepsake's index, sent 1-based:
                // a row at position 0 reports 1 for every keepsake it holds.
                StatisticsTracker.trackUserProfileModuleClick(context, "keepsakes", "keepsakes_exhibits", getSafeUid(), String.valueOf(keepsake.getId()), position + 1);
                showDetailDialog(keepsake);
            }
        });
        // The previous attach listener is removed before a new one is added, so each attach
        // fires a single exposure event.
        if (exposureListener != null) {
            binding.getRoot().removeOnAttachStateChangeListener(exposureListener);
        }
        // The exposure event fires on every attach, so a recycled row that scrolls back into view
        // reports again; detaching does nothing.
        exposureListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                SensorsAnalyticsMainUtil.trackModuleExposureWithPage("keepsakes_exhibits","user_profile_detail");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        binding.getRoot().addOnAttachStateChangeListener(exposureListener);

    }



    /**
     * Opening the detail page from your own profile sets needsRefresh, so the data can be
     * reloaded when the user returns. The profile click is always tracked, but the "more" event
     * and navigation happen only when jumpUrl is non-empty.
     */
    public void onItemClick() {
        // Own profile is detected by matching uid against the session's current uid.
        if(TextUtils.equals(uid, UserSession.getCurrentUid())){
            needsRefresh = true;
        }
        StatisticsTracker.trackUserProfileClick(context, "sake_recently", getSafeUid());
        if (!StringUtils.isNullOrEmpty(jumpUrl)) {
            StatisticsTracker.trackUserProfileDetailClick(context, "more", "keepsakes_exhibits",getSafeUid());
            RouteNavigator.navigate(context, jumpUrl);
        }
    }



    public final void showDetailDialog(RelationNew.SpecialFloorDTO.KeepsakeDTO keepsakeDTO){
        // The dialog needs a FragmentManager, so with any other context type the keepsake click
        // opens nothing.
        if(!(context instanceof FragmentActivity)){
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        SakeDetailDialog.newBuilder(activity, activity.getSupportFragmentManager())
                .setCancelableOnTouchOutside(true)
                .setKeepsake(keepsakeDTO)
                .show();
    }
}
