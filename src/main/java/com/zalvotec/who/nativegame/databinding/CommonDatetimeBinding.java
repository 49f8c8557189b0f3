/*
 * Binds the views of common_datetime, a DatePicker and a TimePicker under a LinearLayout root, to
 * typed fields. inflate and inflateAttached inflate the layout without attaching it through the
 * inflater, optionally add it to the parent, and then pass the root to bind. bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class CommonDatetimeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TimePicker timePicker;

    public CommonDatetimeBinding(@NonNull LinearLayout rootView,
                                 @NonNull DatePicker datePicker,
                                 @NonNull TimePicker timePicker) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates CommonDatetimeBinding for the layout resource 'res/layout/common_datetime.xml', and its children.
     */
    @NonNull
    public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return CommonDatetimeBinding.inflateAttached(inflater, null, false);
    }

    /**
     * Inflates CommonDatetimeBinding for the layout resource 'res/layout/common_datetime.xml', and its children.
     */
    @NonNull
    public static CommonDatetimeBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.common_datetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDatetimeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, datepicker then timepicker, and id is updated before each
        // one, so after a break it holds the ID whose lookup returned null.
        missingId:
        {
            id = R.id.datepicker;
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.timepicker;
            TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // Both children have been found by this point; the root cast throws ClassCastException
            // if bind is given a view that is not a LinearLayout.
            return new CommonDatetimeBinding((LinearLayout) rootView,
                    datePicker,
                    timePicker);
        }
        // getResourceName turns the integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
