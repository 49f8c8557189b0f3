/*
 * Binds the settings screen layout to a SettingModel and to stored preferences, deciding which
 * rows are visible. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 marks skinEnabled, 0x2 updateAvailable, 0x4 a new model and
 * 0x8 a full invalidate. The preference-driven rows are recomputed only on 0x8, and higher bits
 * record which side of each condition a pass took.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.SettingModel;

import unnamed.AppEnvConfig;
import unnamed.AppInfoSpManager;
import unnamed.UserBindingVariables;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_bg, 9);
        sViewsWithIds.put(R.id.new_alerts_layout, 10);
        sViewsWithIds.put(R.id.privacy_setting_layout, 11);
        sViewsWithIds.put(R.id.iv_setting_arrow, 12);
        sViewsWithIds.put(R.id.chat_background_setting_layout, 13);
        sViewsWithIds.put(R.id.device_permission_setting, 14);
        sViewsWithIds.put(R.id.chat_setting, 15);
        sViewsWithIds.put(R.id.clear_cache_layout, 16);
        sViewsWithIds.put(R.id.clear_game_cache_layout, 17);
        sViewsWithIds.put(R.id.enter_debug, 18);
        sViewsWithIds.put(R.id.skin_right_arrow, 19);
        sViewsWithIds.put(R.id.music_layout, 20);
        sViewsWithIds.put(R.id.video_toggle, 21);
        sViewsWithIds.put(R.id.check_update_setting_layout, 22);
        sViewsWithIds.put(R.id.screen_shot_share_toggle, 23);
        sViewsWithIds.put(R.id.face_toggle, 24);
        sViewsWithIds.put(R.id.dynamic_setting_layout, 25);
        sViewsWithIds.put(R.id.setting, 26);
        sViewsWithIds.put(R.id.tv_logout, 27);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final RelativeLayout screenshotShareLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 28-slot array, indices 0 to 27, which matches the highest index 27 used in the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: skinEnabled uses id 0 and
        // updateAvailable uses id 1, matching the cases in onFieldChange. The casts are positional
        // and must follow the superclass constructor's parameter order; swapping two slots of the
        // same type would compile yet bind the wrong view.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[5]
            , (ToggleButton) bindings[24]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (ScrollView) bindings[9]
            , (ToggleButton) bindings[23]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (TextView) bindings[27]
            , (ToggleButton) bindings[21]
            );
        // Some views get the text of a string resource, read through their own Resources, as their
        // tag; the others get a null tag.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(R.string.skin_user_selector_common));
        this.accountLayout.setTag(this.accountLayout.getResources().getString(R.string.skin_user_selector_common));
        this.logoutLayout.setTag(null);
        this.versionLayout.setTag(this.versionLayout.getResources().getString(R.string.skin_user_selector_common));
        Object localObjectToolbar = bindings[8];
        this.toolbarBinding = (localObjectToolbar != null) ? ToolbarBinding.bind((View) localObjectToolbar) : null;
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.screenshotShareLayout = (RelativeLayout) bindings[4];
        this.screenshotShareLayout.setTag(this.screenshotShareLayout.getResources().getString(R.string.skin_user_selector_common));
        this.titleLayout.setTag(this.titleLayout.getResources().getString(R.string.skin_user_selector_common));
        this.leftIcon.setTag(null);
        // invalidateAll then sets 0x8 and requests a rebind, so the first pass reads every
        // preference.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending from before are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only UserBindingVariables.model is accepted, cast to SettingModel. A non-null value of
        // another type fails the cast, and any other id returns false without touching state.
        if (UserBindingVariables.model == variableId) {
            setSettingModel((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingModel(@Nullable SettingModel settingModel) {
        // The model is stored before 0x4 is set so the next pass reads it. A null model makes both
        // observed fields null, which the pass turns into hidden views.
        this.mSettingModel = settingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(UserBindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for skinEnabled, 1 for
        // updateAvailable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSkinEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUpdateAvailable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelSkinEnabled(ObservableField<Boolean> ModelSkinEnabled, int fieldId) {
        // Only a change reported as UserBindingVariables._all sets 0x1; other field ids return
        // false and leave the flags as they are.
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelUpdateAvailable(ObservableField<Boolean> ModelUpdateAvailable, int fieldId) {
        // Same rule as onChangeModelSkinEnabled, setting 0x2.
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingModel settingModel = mSettingModel;
        int goneVisibility = 8;
        int skinSettingVisibility;
        int updateIconVisibility;

        // 0xf covers the two field bits, the model bit and the invalidate bit. When none is set,
        // both visibilities default to 0 but are never applied, because the setters below check
        // the same masks.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8, so skinEnabled is re-read when it changed, when the model
            // was replaced, or on a full refresh. For example, flags 0x1 give 0x1 here and 0 for
            // the 0xe mask, so only titleLayout is updated.
            long skinDirtyFlags = dirtyFlags & 0xdL;
            Boolean defaultValue = null;
            if (skinDirtyFlags != 0) {
                ObservableField<Boolean> modelSkinEnabled;
                if (settingModel != null) {
                    modelSkinEnabled = settingModel.skinEnabled;
                } else {
                    modelSkinEnabled = null;
                }
                // Registering again on each pass moves the observer to the current model's field,
                // or clears slot 0 when the model is null.
                updateRegistration(0, modelSkinEnabled);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // hides the row with 8 (View.GONE), while true gives 0 (View.VISIBLE).
                boolean skinEnabled = ViewDataBinding.safeUnbox(modelSkinEnabled != null ? modelSkinEnabled.get() : null);
                if (skinDirtyFlags != 0) {
                    dirtyFlags |= skinEnabled ? 0x80L : 0x40L;
                }
                if (!skinEnabled) {
                    skinSettingVisibility = 8;
                } else {
                    skinSettingVisibility = 0;
                }
            } else {
                skinSettingVisibility = 0;
            }
            // 0xe is 0x2, 0x4 and 0x8, applying the same rule to updateAvailable in slot 1.
            long updateDirtyFlags = dirtyFlags & 0xeL;
            if (updateDirtyFlags != 0) {
                ObservableField<Boolean> modelUpdateAvailable;
                if (settingModel != null) {
                    modelUpdateAvailable = settingModel.updateAvailable;
                } else {
                    modelUpdateAvailable = null;
                }
                updateRegistration(1, modelUpdateAvailable);
                boolean updateAvailable = ViewDataBinding.safeUnbox(modelUpdateAvailable != null ? modelUpdateAvailable.get() : defaultValue);
                if (updateDirtyFlags != 0) {
                    dirtyFlags |= updateAvailable ? 0x20000L : 0x10000L;
                }
                if (!updateAvailable) {
                    updateIconVisibility = 8;
                } else {
                    updateIconVisibility = 0;
                }
            } else {
                updateIconVisibility = 0;
            }
        } else {
            updateIconVisibility = 0;
            skinSettingVisibility = 0;
        }
        // The preference-backed rows depend only on the full-refresh bit, so a model change alone
        // does not re-read them.
        long initDirtyFlags = dirtyFlags & 0x8L;
        if (initDirtyFlags != 0) {
                if (initDirtyFlags != 0) {
                    // Each condition records its outcome in a pair of bits. 0x40000, set when the
                    // chat setting is not 1, is read below to seed debugEntryVisible.
                    dirtyFlags |= 1 == AppInfoSpManager.getInstance().getMineDetailHide() ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= AppInfoSpManager.getInstance().isScreenshotShare() ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= UserInfoSPManager.getInstance().getLogoutBtnDisplay() == 1 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= UserInfoSPManager.getInstance().getAutoUpdateCocos() == 0 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (UserInfoSPManager.getInstance().getChatSetting() == 1) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
        }
        boolean debugEntryVisible;
        // When the chat setting is not 1, the entry follows AppEnvConfig.DEBUG_ENABLE; otherwise
        // it starts false and the block below sets it true.
        if ((dirtyFlags & 0x40000L) != 0) {
            debugEntryVisible = AppEnvConfig.DEBUG_ENABLE;
        } else {
            debugEntryVisible = false;
        }
        long debugDirtyFlags = dirtyFlags & 0x8L;
        int debugEntryVisibility;
        if (debugDirtyFlags != 0) {
            // the entry is shown when the chat setting is on or debugging is enabled
            if (UserInfoSPManager.getInstance().getChatSetting() == 1) {
                debugEntryVisible = true;
            }
            if (debugDirtyFlags != 0) {
                dirtyFlags |= debugEntryVisible ? 0x800L : 0x400L;
            }
            if (!debugEntryVisible) {
                // Trace: chat setting 0 with DEBUG_ENABLE false gives false and so visibility 8,
                // while chat setting 1 gives 0 whatever DEBUG_ENABLE is.
                debugEntryVisibility = 8;
            } else {
                debugEntryVisibility = 0;
            }
        } else {
            debugEntryVisibility = 0;
        }
        // Each preference is read again from its manager when applied. rootLayout is hidden when
        // getMineDetailHide() returns 1, accountLayout is shown only when getAutoUpdateCocos()
        // returns 0, and logoutLayout is shown only when getLogoutBtnDisplay() returns 1.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setVisibility(1 == AppInfoSpManager.getInstance().getMineDetailHide() ? 8 : 0);
            this.accountLayout.setVisibility(UserInfoSPManager.getInstance().getAutoUpdateCocos() == 0 ? 0 : 8);
            this.logoutLayout.setVisibility(UserInfoSPManager.getInstance().getLogoutBtnDisplay() == 1 ? 0 : 8);
            // versionLayout takes the debug-entry visibility computed above.
            this.versionLayout.setVisibility(debugEntryVisibility);
            // Shown when isScreenshotShare() is true, otherwise goneVisibility, which is 8.
            this.screenshotShareLayout.setVisibility(AppInfoSpManager.getInstance().isScreenshotShare() ? 0 : goneVisibility);
        }
        // Under this mask skinSettingVisibility was computed from the field in this same pass, so
        // a stale default is never written.
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleLayout.setVisibility(skinSettingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.leftIcon.setVisibility(updateIconVisibility);
        }
    }
}
