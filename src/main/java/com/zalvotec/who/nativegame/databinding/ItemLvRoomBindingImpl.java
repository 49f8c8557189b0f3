/*
 * Binds one room list item to a RoomItemViewModel and the RoomInfo it carries in its data field.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock, works out texts, image addresses,
 * visibilities and a text color from the room fields, and writes them into the views held by the
 * ItemLvRoomBinding base class. Bit 0x1 marks a view model change and bit 0x2 a full invalidation,
 * and only the full invalidation attaches the two click callbacks. Those callbacks send taps on
 * tvFirst and rcImage back through onItemClick to whichever view model is current.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.RoomItemViewModel;

import unnamed.BR;
import unnamed.ImageUrlUtil;
import unnamed.ClickListenerAdapter;

/**
 * Implements OnItemClickListener so that both click callbacks can report back here with a source
 * id, and that id picks the view model action.
 */
public class ItemLvRoomBindingImpl extends ItemLvRoomBinding implements ClickListenerAdapter.OnItemClickListener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot a view found by its id goes into: iv_user_icon_layout
     * lands in slot 18, which the constructor casts to FrameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon_layout, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Built with source id 2. executeBindings attaches it to tvFirst, and case 2 in onItemClick
     * calls handleEnter.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Built with source id 1. executeBindings attaches it to rcImage, and case 1 in onItemClick
     * calls onHeaderClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Gathers the layout's 19 views into an array (slots 0 to 18) with mapBindings and hands that
     * array to the constructor below.
     */
    public ItemLvRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemLvRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed to the base class by array slot, so each slot number must match the
        // parameter position the base constructor expects. The 0 is the count of observed local
        // fields, which fits with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (ImageView) bindings[9]
            , (RCImageView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // Most views get a null tag. tvFirst, tvThird to tvSixth, tvEighth and tvNinth instead get
        // a skin string read from the shared base resources, tvTenth gets one from this module's
        // resources, and flOverlay gets a literal skin string.
        this.ivIcon.setTag(null);
        this.llInfo.setTag(null);
        this.tvFirst.setTag(tvFirst.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.ivBadge.setTag(null);
        this.rcImage.setTag(null);
        this.tvSecond.setTag(null);
        this.llTags.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept as mboundView0, has its tag cleared and is
        // never bound to data.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flOverlay.setTag("skin:cyrabex_click_bg_selector:bgDrawable");
        this.ivStatus.setTag(null);
        this.tvThird.setTag(tvThird.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.tvFourth.setTag(tvFourth.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        this.tvFifth.setTag(tvFifth.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.tvSixth.setTag(tvSixth.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.tvSeventh.setTag(null);
        this.tvEighth.setTag(tvEighth.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.tvNinth.setTag(tvNinth.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.tvTenth.setTag(tvTenth.getResources().getString(R.string.skin_game_room_game_type));
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        // The callbacks have to exist before invalidateAll, because the first binding pass
        // attaches them.
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Makes the first executeBindings fill every view and attach the click handlers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing it in, then schedules a rebind. 0x2 is the
     * only bit that makes executeBindings attach the click handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears all of them at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id and returns false for any other id without changing
     * anything. A value of the wrong type for that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, so the rebind that requestRebind
     * schedules sees the new model. A null model is allowed and binds the empty defaults.
     */
    @Override
    public void setViewModel(@Nullable RoomItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so a field change can never mark this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One bind pass. It snapshots and clears the dirty bits, recomputes every display value only
     * if bit 0x1 or 0x2 is set, writes those values to the views, and attaches the click handlers
     * only for bit 0x2.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock means a setViewModel call that arrives during
        // the pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomItemViewModel viewModel = this.viewModel;
        // The 0x3 mask covers both the model bit and the full-invalidation bit, and either one
        // recomputes all values.
        long viewModelDirty = dirtyFlags & 0x3L;
        RoomInfo roomInfo;
        String inCount;
        boolean roomEmpty;
        boolean descriptionNull;
        String levelText;
        boolean hasInCount;
        int passwordVisibility;
        int logoVisibility;
        String gameType;
        int overlayVisibility;
        int tagsVisibility;
        String logoUrl;
        String defaultImageUrl;
        String roomId;
        String desc;
        String claim;
        int descVisibility;
        int roomType3Visibility;
        String title;
        String smallImageUrl;
        CharSequence description;
        int settingVisibility;
        int statusVisibility;
        int textColor;
        if (viewModelDirty != 0L) {
            boolean hasLogo;
            // With no view model, the room data is null, the text color is 0 and hasLogo is false,
            // so every value below falls back to its empty default.
            if (viewModel != null) {
                roomInfo = viewModel.data;
                textColor = viewModel.getTextColor();
                description = viewModel.getDescription();
                hasLogo = viewModel.hasLogo();
            } else {
                hasLogo = false;
                roomInfo = null;
                textColor = 0;
                description = null;
            }
            // These ORs record in the local dirtyFlags which branch of each condition was taken.
            // Of those bits, this method reads back only 0x80, for the status text.
            if (viewModelDirty != 0L) {
                dirtyFlags |= hasLogo ? 0x200000L : 0x100000L;
            }
            String logo1;
            String passwordEnable;
            int roomType;
            String smallImage;
            String defaultUrl;
            int showSetting;
            String level;
            // With null room data the strings stay null, showSetting and roomType become 0 and
            // roomEmpty is false. As a result tvSecond and llInfo are hidden, flOverlay and llTags
            // are shown, and tvNinth is hidden.
            if (roomInfo != null) {
                defaultUrl = roomInfo.defaultUrl;
                roomId = roomInfo.room_id;
                desc = roomInfo.desc;
                claim = roomInfo.claim;
                showSetting = roomInfo.showSetting;
                smallImage = roomInfo.small_image;
                roomType = roomInfo.roomType;
                passwordEnable = roomInfo.password_enable;
                title = roomInfo.title;
                level = roomInfo.level;
                roomEmpty = roomInfo.isRoomEmpty();
                gameType = roomInfo.gameType;
                inCount = roomInfo.inCount;
                logo1 = roomInfo.logo1;
            } else {
                level = null;
                logo1 = null;
                roomId = null;
                desc = null;
                claim = null;
                showSetting = 0;
                defaultUrl = null;
                smallImage = null;
                roomType = 0;
                passwordEnable = null;
                title = null;
                roomEmpty = false;
                gameType = null;
                inCount = null;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x80 is set only when the room is empty, and the status lookup after this block
                // depends on it.
                dirtyFlags |= roomEmpty ? 0x80L : 0x40L;
            }
            descriptionNull = description == null;
            logoVisibility = hasLogo ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= descriptionNull ? 0x20L : 0x10L;
            }
            // Each image address goes through ImageUrlUtil.resize with its own size argument: 510
            // for ivIcon's default image, 180 for the small image in rcImage and 72 for the logo
            // in ivStatus.
            defaultImageUrl = ImageUrlUtil.resize(defaultUrl, 510);
            boolean descNull = desc == null;
            boolean settingShown = showSetting == 1;
            smallImageUrl = ImageUrlUtil.resize(smallImage, 180);
            boolean notRoomType3 = roomType != 3;
            boolean isRoomType3 = roomType == 3;
            // Calling equals on the literal means a null password_enable just gives false. Only
            // the exact string "1" shows ivBadge.
            boolean passwordEnabled = "1".equals(passwordEnable);
            // The level is passed as a format argument to str_room_level even when it is null.
            levelText = tvSeventh.getResources().getString(R.string.str_room_level, level);
            // Decides below whether the in-count text is formatted with inCount or with an empty
            // string.
            hasInCount = inCount != null;
            logoUrl = ImageUrlUtil.resize(logo1, 72);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= descNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= settingShown ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notRoomType3 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isRoomType3 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= passwordEnabled ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= !roomEmpty ? 0x28000L : 0x14000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasInCount ? 0x200L : 0x100L;
            }
            // Example: roomType 3 makes llInfo VISIBLE and flOverlay GONE, and any other type,
            // including 0 for missing data, does the reverse. roomEmpty true shows tvNinth and
            // hides llTags, and false does the opposite.
            descVisibility = descNull ? View.GONE : View.VISIBLE;
            settingVisibility = settingShown ? View.VISIBLE : View.GONE;
            roomType3Visibility = isRoomType3 ? View.VISIBLE : View.GONE;
            passwordVisibility = passwordEnabled ? View.VISIBLE : View.GONE;
            overlayVisibility = notRoomType3 ? View.VISIBLE : View.GONE;
            statusVisibility = roomEmpty ? View.VISIBLE : View.GONE;
            tagsVisibility = !roomEmpty ? View.VISIBLE : View.GONE;
        } else {
            levelText = null;
            defaultImageUrl = null;
            roomType3Visibility = 0;
            title = null;
            logoUrl = null;
            roomId = null;
            desc = null;
            claim = null;
            description = null;
            smallImageUrl = null;
            passwordVisibility = 0;
            settingVisibility = 0;
            roomInfo = null;
            textColor = 0;
            descVisibility = 0;
            roomEmpty = false;
            inCount = null;
            descriptionNull = false;
            hasInCount = false;
            tagsVisibility = 0;
            overlayVisibility = 0;
            logoVisibility = 0;
            gameType = null;
            statusVisibility = 0;
        }
        // status is read only when bit 0x80 was set in this pass, that is when the room is empty,
        // and otherwise stays null.
        String status = (dirtyFlags & 0x80L) != 0L && roomInfo != null ? roomInfo.status : null;
        long bindDirty = dirtyFlags & 0x3L;
        String inCountText;
        if (bindDirty != 0L) {
            // A null description from the view model is replaced by the str_room_empty_tip string,
            // so tvFirst always shows something after a pass.
            if (descriptionNull) {
                description = tvFirst.getResources().getString(R.string.str_room_empty_tip);
            }
            // Example: inCount null formats room_in_count with "", while inCount "12" formats it
            // with "12".
            String count = hasInCount ? inCount : "";
            inCountText = tvFifth.getResources().getString(R.string.room_in_count, count);
        } else {
            inCountText = null;
            description = null;
        }
        // statusText is null when nothing is bound, the status (which may be null) for an empty
        // room, and "" otherwise. So a room that is not empty gets its tvNinth text cleared as
        // well as hidden.
        String statusText = bindDirty != 0L ? (roomEmpty ? status : "") : null;
        if (bindDirty != 0L) {
            ViewAdapter.setImageUri(this.ivIcon, defaultImageUrl, 0);
            this.llInfo.setVisibility(roomType3Visibility);
            TextViewBindingAdapter.setText(this.tvFirst, description);
            this.ivBadge.setVisibility(passwordVisibility);
            ViewAdapter.setImageUriRound(this.rcImage, smallImageUrl, 0, 0, 0, 0);
            this.tvSecond.setVisibility(settingVisibility);
            this.llTags.setVisibility(tagsVisibility);
            this.flOverlay.setVisibility(overlayVisibility);
            // ivStatus takes its visibility from hasLogo and also receives the resized logo
            // address.
            this.ivStatus.setVisibility(logoVisibility);
            ViewAdapter.setImageUri(this.ivStatus, logoUrl, 0);
            TextViewBindingAdapter.setText(this.tvThird, title);
            TextViewBindingAdapter.setText(this.tvFourth, claim);
            TextViewBindingAdapter.setText(this.tvFifth, inCountText);
            TextViewBindingAdapter.setText(this.tvSixth, desc);
            this.tvSixth.setVisibility(descVisibility);
            TextViewBindingAdapter.setText(this.tvSeventh, levelText);
            TextViewBindingAdapter.setText(this.tvEighth, roomId);
            // textColor is 0 when the view model is null, and 0 as an Android ARGB color int is
            // fully transparent.
            this.tvEighth.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvNinth, statusText);
            this.tvNinth.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.tvTenth, gameType);
        }
        // Handlers are attached only on a full invalidation, not on a model change alone.
        // onItemClick reads this.viewModel at click time, so the handlers still reach the latest
        // model.
        if ((dirtyFlags & 0x2L) != 0L) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.tvFirst, mCallback2, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.rcImage, mCallback1, false);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Dispatches on the source id given to each callback: 2 (tvFirst) calls handleEnter and 1
        // (rcImage) calls onHeaderClick. A click with no view model, or with any other id, does
        // nothing.
        switch(sourceId) {
            case 2: {
                RoomItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.handleEnter();
                }
                break;
            }
            case 1: {
                RoomItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onHeaderClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
