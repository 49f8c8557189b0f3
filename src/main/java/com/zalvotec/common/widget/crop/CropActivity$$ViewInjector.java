/*
 * Binds the four view fields of CropActivity to their layout views through the ButterKnife finder,
 * and reset sets the same fields back to null. inject needs the layout already set on the source.
 */
package com.zalvotec.common.widget.crop;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;
import com.yalantis.ucrop.view.UCropView;

public class CropActivity$$ViewInjector {
    /**
     * findRequiredView fails when an id has no view, and names the field in its message.
     */
    public static void inject(ButterKnife.Finder finder, final CropActivity target, Object source) {
        target.mUCropView = (UCropView) finder.findRequiredView(source, R.id.ucrop, "field 'mUCropView'");
        target.mCropCheckBox = (CheckBox) finder.findRequiredView(source, R.id.show_crop, "field 'mCropCheckBox'");
        target.cropBtn = (TextView) finder.findRequiredView(source, R.id.crop, "field 'cropBtn'");
        target.cancelBtn = (TextView) finder.findRequiredView(source, R.id.cancel, "field 'cancelBtn'");
    }

    public static void reset(CropActivity target) {
        target.mUCropView = null;
        target.mCropCheckBox = null;
        target.cropBtn = null;
        target.cancelBtn = null;
    }
}
