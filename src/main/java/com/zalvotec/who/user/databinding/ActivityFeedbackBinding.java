/*
 * Declares the feedback layout's binding: a nested toolbar binding, two text views, an edit text
 * and a FeedBackModel variable. A subclass supplies the views to the constructor and implements
 * setModel, while getModel returns whatever mModel holds. The static inflate and bind methods
 * create the binding for R.layout.activity_feedback. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.FeedBackModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView number1;
    @NonNull
    public final EditText tips;
    @Bindable
    public FeedBackModel mModel;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar, TextView number, TextView number1, EditText tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.number = number;
        this.number1 = number1;
        this.tips = tips;
    }
    /**
     * Each subclass decides how a new model is stored.
     */
    public abstract void setModel(@Nullable FeedBackModel model);
    @Nullable
    public FeedBackModel getModel() {
        // Returns the field directly, so the result is null before any model is set.
        return mModel;
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null,
                false, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is declared to return a ViewDataBinding, so the result is cast to this
        // type.
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root,
                attachToRoot, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from activity_feedback by looking up its binding by the
        // layout id.
        return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }
}
