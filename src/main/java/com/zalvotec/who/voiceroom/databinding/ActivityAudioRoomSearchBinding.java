/*
 * Declares the views of the audio room search screen as a data-binding object. These are the back
 * and clear icons, the search field and its container, a search text view and a refreshing list.
 * The constructor sets the fields once, and every inflate and bind overload hands this layout's id
 * to ViewDataBinding, which builds the concrete binding. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public abstract class ActivityAudioRoomSearchBinding extends ViewDataBinding {
    /**
     * The root LinearLayout has no field here; only the implementing class exposes it.
     */
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final WBRefreshRecyclerView refreshRv;

    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final TextView searchTv;

    /**
     * _localFieldCount goes to ViewDataBinding as the count of observed local fields; the views
     * are assigned once.
     */
    public ActivityAudioRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView backIv, EditText editSearch, ImageView ivClear, WBRefreshRecyclerView refreshRv, FrameLayout searchLayout, TextView searchTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.editSearch = editSearch;
        this.ivClear = ivClear;
        this.refreshRv = refreshRv;
        this.searchLayout = searchLayout;
        this.searchTv = searchTv;
    }

    @NonNull
    public static ActivityAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityAudioRoomSearchBinding>inflateInternal(inflater, R.layout.activity_audio_room_search, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioRoomSearchBinding>inflateInternal(inflater, R.layout.activity_audio_room_search, null, false, component);
    }
    public static ActivityAudioRoomSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAudioRoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return ViewDataBinding.<ActivityAudioRoomSearchBinding>bind(component, view, R.layout.activity_audio_room_search);
    }
}
