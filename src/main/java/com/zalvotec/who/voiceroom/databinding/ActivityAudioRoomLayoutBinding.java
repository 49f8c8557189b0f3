/*
 * Declares the views of the main audio room layout as a data-binding object. The public fields are
 * set once in the constructor. Every static inflate and bind method goes through ViewDataBinding
 * with this layout's resource id, which produces the concrete binding. Four fields are
 * ViewStubProxy wrappers, so their views exist only after the stub is inflated. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.core.widget.DragView;
import com.zalvotec.who.voiceroom.R;

public abstract class ActivityAudioRoomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Wraps a ViewStub; the real view and any nested binding exist only after the stub inflates.
     */
    @NonNull
    public final ViewStubProxy cultivateVapStub;

    @NonNull
    public final TextView errorBtn;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final FrameLayout flAudioRoom;

    @NonNull
    public final ViewStubProxy inputViewStub;

    @NonNull
    public final FrameLayout pkContent;

    /**
     * A DragView from the core widget module; this binding only holds the reference.
     */
    @NonNull
    public final DragView playMusicBut;

    @NonNull
    public final ViewStubProxy recoderPanelStub;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ViewStubProxy spiritLayoutStub;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields. Each view
     * field is assigned here once and never replaced.
     */
    public ActivityAudioRoomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout containerLayout, ViewStubProxy cultivateVapStub, TextView errorBtn, LinearLayout errorLayout, TextView errorTv, FrameLayout flAudioRoom, ViewStubProxy inputViewStub, FrameLayout pkContent, DragView playMusicBut, ViewStubProxy recoderPanelStub, FrameLayout rootLayout, ViewStubProxy spiritLayoutStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.cultivateVapStub = cultivateVapStub;
        this.errorBtn = errorBtn;
        this.errorLayout = errorLayout;
        this.errorTv = errorTv;
        this.flAudioRoom = flAudioRoom;
        this.inputViewStub = inputViewStub;
        this.pkContent = pkContent;
        this.playMusicBut = playMusicBut;
        this.recoderPanelStub = recoderPanelStub;
        this.rootLayout = rootLayout;
        this.spiritLayoutStub = spiritLayoutStub;
    }

    @NonNull
    public static ActivityAudioRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, filling in the default component through the deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAudioRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding; the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAudioRoomLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_room_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityAudioRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioRoomLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_room_layout, null, false, component);
    }
    public static ActivityAudioRoomLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAudioRoomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        // ViewDataBinding receives the view and layout id and returns the binding for that layout.
        return ViewDataBinding.<ActivityAudioRoomLayoutBinding>bind(component, view, R.layout.activity_audio_room_layout);
    }
}
