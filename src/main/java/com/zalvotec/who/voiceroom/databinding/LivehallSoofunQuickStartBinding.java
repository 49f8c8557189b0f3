/*
 * Declares the view fields of a quick-start layout and the static ways to inflate or bind it
 * through the data-binding library. The inflate overloads converge on inflateInternal with this
 * layout id, and the bind overloads converge on ViewDataBinding's bind. Either way,
 * DataBindingUtil's default component is supplied when the caller passes none. A concrete subclass
 * hands over the resolved views through the constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

/**
 * Abstract: a concrete subclass resolves the views and runs the rebind cycle, and this class only
 * keeps the references.
 */
public abstract class LivehallSoofunQuickStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstJumpImage;

    @NonNull
    public final ImageView ivLightning;

    @NonNull
    public final RecyclerView rvGames;

    @NonNull
    public final ImageView secondJumpImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes to the library as the count of observed fields. The five views are
     * copied into the same-named final fields, so a subclass must pass them in this parameter
     * order.
     */
    public LivehallSoofunQuickStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstJumpImage, ImageView ivLightning, RecyclerView rvGames, ImageView secondJumpImage,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstJumpImage = firstJumpImage;
        this.ivLightning = ivLightning;
        this.rvGames = rvGames;
        this.secondJumpImage = secondJumpImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LivehallSoofunQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which stays null until the application sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivehallSoofunQuickStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivehallSoofunQuickStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and forwarded unchanged with this layout id.
        return ViewDataBinding.<LivehallSoofunQuickStartBinding>inflateInternal(inflater, R.layout.livehall_soofun_quick_start, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LivehallSoofunQuickStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters have no
        // parent to resolve against.
        return ViewDataBinding.<LivehallSoofunQuickStartBinding>inflateInternal(inflater, R.layout.livehall_soofun_quick_start, null, false, component);
    }

    public static LivehallSoofunQuickStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivehallSoofunQuickStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding of this class for this layout id.
        return (LivehallSoofunQuickStartBinding)bind(component, view, R.layout.livehall_soofun_quick_start);
    }
}
