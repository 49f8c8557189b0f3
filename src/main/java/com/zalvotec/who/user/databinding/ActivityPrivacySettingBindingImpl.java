/*
 * Binds the privacy settings screen to a PrivacySettingModel. The constructor maps 37 view slots
 * from the inflated tree. After that, setPrivacySettingModel, or a change in any of the model's
 * three observable Boolean fields, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the fields whose bits are set and
 * re-registers listeners on them. It then turns each value into VISIBLE or GONE for icon,
 * locationLayout and openLocationLayout. The included privacy_setting_layout binding is
 * invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BR;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // 37 is the size of the bindings array that mapBindings fills. The one include,
        // privacy_setting_layout, sits inside slot 1 (innerLayout), and its binding lands in slot
        // 6.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        includes.setIncludes(1, 
            new String[] {"privacy_setting_layout"},
            new int[] {6},
            new int[] {com.zalvotec.who.user.R.layout.privacy_setting_layout});
        // Views found only by id go to slots 7 through 36. Slots below 7 are not listed here and
        // come from the include table or from binding tags on those views.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.zalvotec.who.user.R.id.default_layout, 7);
        viewIds.put(com.zalvotec.who.user.R.id.open_location, 8);
        viewIds.put(com.zalvotec.who.user.R.id.location_title, 9);
        viewIds.put(com.zalvotec.who.user.R.id.switch_show_location, 10);
        viewIds.put(com.zalvotec.who.user.R.id.feed_title, 11);
        viewIds.put(com.zalvotec.who.user.R.id.switch_show_feed, 12);
        viewIds.put(com.zalvotec.who.user.R.id.anonymous_layout, 13);
        viewIds.put(com.zalvotec.who.user.R.id.rank_flower, 14);
        viewIds.put(com.zalvotec.who.user.R.id.rank_flower_title, 15);
        viewIds.put(com.zalvotec.who.user.R.id.switch_rank_flower, 16);
        viewIds.put(com.zalvotec.who.user.R.id.rank_money, 17);
        viewIds.put(com.zalvotec.who.user.R.id.rank_money_title, 18);
        viewIds.put(com.zalvotec.who.user.R.id.switch_rank_money, 19);
        viewIds.put(com.zalvotec.who.user.R.id.rank_relation, 20);
        viewIds.put(com.zalvotec.who.user.R.id.rank_relation_title, 21);
        viewIds.put(com.zalvotec.who.user.R.id.switch_rank_relation, 22);
        viewIds.put(com.zalvotec.who.user.R.id.default_layout1, 23);
        viewIds.put(com.zalvotec.who.user.R.id.get_room, 24);
        viewIds.put(com.zalvotec.who.user.R.id.privacy_toggle, 25);
        viewIds.put(com.zalvotec.who.user.R.id.protection_layout, 26);
        viewIds.put(com.zalvotec.who.user.R.id.protection_toggle, 27);
        viewIds.put(com.zalvotec.who.user.R.id.friend_status_layout, 28);
        viewIds.put(com.zalvotec.who.user.R.id.friend_status_toggle, 29);
        viewIds.put(com.zalvotec.who.user.R.id.recommend_toggle, 30);
        viewIds.put(com.zalvotec.who.user.R.id.rl_show_online_status, 31);
        viewIds.put(com.zalvotec.who.user.R.id.show_online_toggle, 32);
        viewIds.put(com.zalvotec.who.user.R.id.block_item, 33);
        viewIds.put(com.zalvotec.who.user.R.id.cl_nickname_search, 34);
        viewIds.put(com.zalvotec.who.user.R.id.tv_nickname_search, 35);
        viewIds.put(com.zalvotec.who.user.R.id.nickname_toggle, 36);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    /**
     * Stays null when slot 5 was not found, because it is bound only if bindings[5] is non-null.
     */
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding toolbarContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the parent that the includes table names for the privacy_setting_layout include.
     */
    @NonNull
    public final android.widget.LinearLayout innerLayout;

    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and returns 37 entries, one per slot index read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewIds));
    }
    public ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots handled by onFieldChange: 0 rankVisible, 1 the
        // included binding, 2 chatVisible and 3 optionTwo. The argument order must match the
        // abstract constructor, so each bindings index lands on the right field.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.zalvotec.core.widget.ToggleButton) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.zalvotec.core.widget.ToggleButton) bindings[36]
            , (com.zalvotec.who.user.databinding.PrivacySettingLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.zalvotec.core.widget.ToggleButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.zalvotec.core.widget.ToggleButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.zalvotec.core.widget.ToggleButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.zalvotec.core.widget.ToggleButton) bindings[32]
            , (com.zalvotec.core.widget.ToggleButton) bindings[16]
            , (com.zalvotec.core.widget.ToggleButton) bindings[19]
            , (com.zalvotec.core.widget.ToggleButton) bindings[22]
            , (com.zalvotec.core.widget.ToggleButton) bindings[12]
            , (com.zalvotec.core.widget.ToggleButton) bindings[10]
            , (android.widget.TextView) bindings[35]
            );
        // icon and innerLayout have their tags cleared once mapped. locationLayout,
        // openLocationLayout and the root are tagged with a string resource instead.
        this.icon.setTag(null);
        this.locationLayout.setTag(locationLayout.getResources().getString(com.zalvotec.who.user.R.string.skin_user_selector_common));
        this.openLocationLayout.setTag(openLocationLayout.getResources().getString(com.zalvotec.who.user.R.string.skin_user_selector_common));
        // The toolbar is wrapped with ToolbarBinding.bind, so a missing slot 5 leaves the field
        // null rather than failing.
        this.toolbarContainer = bindings[5] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((View) bindings[5]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Links the included binding to this one, so that a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.privacySettingLayout);
        setRootTag(root);
        // Called last, after every field is assigned, because it uses privacySettingLayout and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every visibility mask in executeBindings (0x31, 0x34, 0x38) contains 0x20, so
                // the next pass recomputes all three views.
                mDirtyFlags = 0x20l;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        privacySettingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings
        // runs it through executeBindingsOn.
        if (privacySettingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.privacySettingModel is handled. Any other id changes nothing and returns false,
        // and a value of the wrong type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.privacySettingModel == variableId) {
            setPrivacySettingModel((com.zalvotec.who.user.viewmodel.PrivacySettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacySettingModel(@Nullable com.zalvotec.who.user.viewmodel.PrivacySettingModel PrivacySettingModel) {
        // 0x10 is in all three masks, so setting a new model, or null, refreshes every visibility
        // on the next pass. notifyPropertyChanged tells listeners registered on this binding that
        // the property changed.
        this.mPrivacySettingModel = PrivacySettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.privacySettingModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        privacySettingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered object changes, passing the slot it was
        // registered under. Returning true makes the base class request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onRankVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLayoutBindingChanged((com.zalvotec.who.user.databinding.PrivacySettingLayoutBinding) object, fieldId);
            case 2 :
                return onChatVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onOptionTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onRankVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> PrivacySettingModelRankVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot, which is how
        // ObservableField.set reports a new value; other field ids schedule nothing. Bit 0x1 alone
        // passes only mask 0x31, so only openLocationLayout is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLayoutBindingChanged(com.zalvotec.who.user.databinding.PrivacySettingLayoutBinding LayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChatVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> PrivacySettingModelChatVisible, int fieldId) {
        // Bit 0x4 alone passes only mask 0x34, so only locationLayout is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOptionTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> PrivacySettingModelOptionTwo, int fieldId) {
        // Bit 0x8 alone passes only mask 0x38, so only icon is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // PrivacySettingModel.rankVisible.get()
        boolean rankVisibleGet = false;
        // PrivacySettingModel.rankVisible.get() ? View.VISIBLE : View.GONE
        int rankVisibleInt = 0;
        // PrivacySettingModel.rankVisible
        androidx.databinding.ObservableField<java.lang.Boolean> PrivacySettingModelRankVisible = null;
        // PrivacySettingModel.optionTwo.get()
        boolean optionTwoGet = false;
        // PrivacySettingModel.chatVisible.get()
        boolean chatVisibleGet = false;
        // PrivacySettingModel.optionTwo
        androidx.databinding.ObservableField<java.lang.Boolean> PrivacySettingModelOptionTwo = null;
        // PrivacySettingModel.optionTwo.get() ? View.VISIBLE : View.GONE
        int optionTwoInt = 0;
        // PrivacySettingModel.chatVisible.get() ? View.VISIBLE : View.GONE
        int chatVisibleInt = 0;
        // PrivacySettingModel.chatVisible
        androidx.databinding.ObservableField<java.lang.Boolean> PrivacySettingModelChatVisible = null;
        // The model is read once into a local, so every branch below works on the same instance.
        com.zalvotec.who.user.viewmodel.PrivacySettingModel PrivacySettingModel = mPrivacySettingModel;

        // 0x3d is 0x31 | 0x34 | 0x38, that is, any bit that affects a visibility; 0x2 alone skips
        // the whole block. For example, a chatVisible change gives 0x4, which passes 0x34 but not
        // 0x31 or 0x38, so only chatVisible is re-read.
        if ((dirtyFlags & 0x3dL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                // With a null model the field stays null, safeUnbox turns the null Boolean into
                // false, and the view becomes GONE.
                if(PrivacySettingModel != null) {
                    // read PrivacySettingModel.rankVisible
                    PrivacySettingModelRankVisible = PrivacySettingModel.rankVisible;
                }
                // Registering the current field in slot 0 moves the listener off any earlier
                // rankVisible object; passing null drops it. Later set calls on this field then
                // reach onRankVisibleChanged.
                updateRegistration(0, PrivacySettingModelRankVisible);

                // read PrivacySettingModel.rankVisible.get()
                rankVisibleGet = ViewDataBinding.safeUnbox(PrivacySettingModelRankVisible != null ? PrivacySettingModelRankVisible.get() : null);
            // Bits 0x100 through 0x800 are set only on the local copy, recording which side of
            // each condition was taken, so they never reach mDirtyFlags.
            if((dirtyFlags & 0x31L) != 0) {
                if(rankVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read PrivacySettingModel.rankVisible.get() ? View.VISIBLE : View.GONE
                rankVisibleInt = ((rankVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for chatVisible, registered in slot 2 under mask 0x34.
            if((dirtyFlags & 0x34L) != 0) {
                if(PrivacySettingModel != null) {
                    // read PrivacySettingModel.chatVisible
                    PrivacySettingModelChatVisible = PrivacySettingModel.chatVisible;
                }
                updateRegistration(2, PrivacySettingModelChatVisible);

                // read PrivacySettingModel.chatVisible.get()
                chatVisibleGet = ViewDataBinding.safeUnbox(PrivacySettingModelChatVisible != null ? PrivacySettingModelChatVisible.get() : null);
            if((dirtyFlags & 0x34L) != 0) {
                if(chatVisibleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read PrivacySettingModel.chatVisible.get() ? View.VISIBLE : View.GONE
                chatVisibleInt = ((chatVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for optionTwo, registered in slot 3 under mask 0x38.
            if((dirtyFlags & 0x38L) != 0) {
                if(PrivacySettingModel != null) {
                    // read PrivacySettingModel.optionTwo
                    PrivacySettingModelOptionTwo = PrivacySettingModel.optionTwo;
                }
                updateRegistration(3, PrivacySettingModelOptionTwo);

                // read PrivacySettingModel.optionTwo.get()
                optionTwoGet = ViewDataBinding.safeUnbox(PrivacySettingModelOptionTwo != null ? PrivacySettingModelOptionTwo.get() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(optionTwoGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read PrivacySettingModel.optionTwo.get() ? View.VISIBLE : View.GONE
                optionTwoInt = ((optionTwoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask matches, so views whose inputs did not change
        // keep their state. icon follows optionTwo, locationLayout follows chatVisible and
        // openLocationLayout follows rankVisible.
        if ((dirtyFlags & 0x38L) != 0) {
            this.icon.setVisibility(optionTwoInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.locationLayout.setVisibility(chatVisibleInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.openLocationLayout.setVisibility(rankVisibleInt);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(privacySettingLayout);
    }
}
