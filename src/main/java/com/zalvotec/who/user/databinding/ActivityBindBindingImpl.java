/*
 * Fills the activity_bind view handles and keeps the title text in step with the model's
 * bindStatus field. setModel and changes to the observed bindStatus field each set a dirty bit and
 * ask for a rebind. executeBindings then reads the bits, reads model.bindStatus and chooses
 * between two title strings. The bit layout is 0x1 for a bindStatus change, 0x2 for a new model
 * and 0x4 for invalidateAll, and every update to mDirtyFlags happens under the instance lock so
 * that a rebind takes a consistent snapshot.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.BindModel;

import unnamed.UserBindingVariables;
import unnamed.FontUtils;

public class ActivityBindBindingImpl extends ActivityBindBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are not listed here. They come from views that carry binding tags, and the
        // constructor passes them as titleTv and numberTv.
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.switch_account_iv, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.code_layout, 6);
        sViewsWithIds.put(R.id.edit_number, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.next_btn, 9);
    }
    /**
     * Every bit is set at first, then the constructor's invalidateAll overwrites the value with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings registers for
        // model.bindStatus.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.zalvotec.who.login.widget.FormatEditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These three lines replace the binding tags on the root, numberTv and titleTv with string
        // resources read through each view's resources.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.numberTv.setTag(numberTv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.titleTv.setTag(titleTv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and it is the only bit that also reapplies the font in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (UserBindingVariables.model == variableId) {
            setModel((BindModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BindModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread bindStatus from the new model, and
            // notifyPropertyChanged tells listeners on this binding that model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(UserBindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the ObservableField registered in executeBindings, so every
            // callback for it arrives here.
            return onChangeModelField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelField(androidx.databinding.ObservableField<java.lang.Integer> ModelField, int fieldId) {
        // Only a whole-object change notification counts. Any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> modelBindStatus = null;
        java.lang.Integer modelBindStatusGet = null;
        int androidDatabindingViewDataBindingSafeUnboxModelBindStatus = 0;
        java.lang.String modelBindStatusInt0RStringMUserStrBindTitleInt1RStringMUserStrChangePhoneNumberTitle = null;
        com.zalvotec.who.user.viewmodel.BindModel model = mModel;
        boolean modelBindStatusInt0 = false;

        // Any of the three low bits means the model, its field or everything may have changed, so
        // the title is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.bindStatus
                    modelBindStatus = model.bindStatus;
                }
                // Called even when the field is null, which drops the old observer from slot 0 so
                // that a replaced model's field no longer triggers rebinds.
                updateRegistration(0, modelBindStatus);

                if (modelBindStatus != null) {
                    // read model.bindStatus.get()
                    modelBindStatusGet = modelBindStatus.get();
                }
                // read ViewDataBinding.safeUnbox(model.bindStatus.get())
                androidDatabindingViewDataBindingSafeUnboxModelBindStatus = androidx.databinding.ViewDataBinding.safeUnbox(modelBindStatusGet);


                // read ViewDataBinding.safeUnbox(model.bindStatus.get()) == 0
                modelBindStatusInt0 = (androidDatabindingViewDataBindingSafeUnboxModelBindStatus) == (0);
            // The 0x10 and 0x8 bits only mark, in this local copy, which title branch was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBindStatusInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // safeUnbox turns a null model, field or value into 0, so those cases and bindStatus 0 get
        // m_user_str_bind_title. Any other value, such as 1, gets
        // m_user_str_change_phone_number_title.
        modelBindStatusInt0RStringMUserStrBindTitleInt1RStringMUserStrChangePhoneNumberTitle = ((modelBindStatusInt0) ? (titleTv.getResources().getString(R.string.m_user_str_bind_title)) : (titleTv.getResources().getString(R.string.m_user_str_change_phone_number_title)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelBindStatusInt0RStringMUserStrBindTitleInt1RStringMUserStrChangePhoneNumberTitle);
        }
        // The font is applied only on a full refresh, so later setModel or bindStatus changes
        // leave it as it was set on the first bind.
        if ((dirtyFlags & 0x4L) != 0) {

            FontUtils.setFont(this.numberTv, "Montserrat-Black.ttf");
        }
    }
}
