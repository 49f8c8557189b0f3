/*
 * Binds the m_feed_voice_layout2 layout, whose views are inflated straight into a caller-supplied
 * parent, so the parent becomes the binding's root. The binding holds two ViewStubs found by id
 * under that parent. bind fails with a NullPointerException naming the first stub it cannot find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedVoiceLayout2Binding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ViewStub radioLayoutStub;

    @NonNull
    public final ViewStub voiceLayoutStub;

    public MFeedVoiceLayout2Binding(@NonNull View rootView, @NonNull ViewStub radioLayoutStub,
            @NonNull ViewStub voiceLayoutStub) {
        this.rootView = rootView;
        this.radioLayoutStub = radioLayoutStub;
        this.voiceLayoutStub = voiceLayoutStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout's views straight into {@code parent} and binds them, with
     * {@code parent} as the root.
     */
    @NonNull
    public static MFeedVoiceLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so this check throws with the
        // message "parent" before any inflation takes place.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so the binding root is
        // parent itself and getRoot returns a plain View.
        inflater.inflate(R.layout.m_feed_voice_layout2, parent);
        return bind(parent);
    }

    @NonNull
    public static MFeedVoiceLayout2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.radio_layout_stub;
            // Stubs are looked up, not inflated. Once a ViewStub is inflated it is removed from
            // its parent, and calling bind again on the same parent would then fail here.
            ViewStub radioLayoutStub = ViewBindings.findChildViewById(rootView, id);
            if (radioLayoutStub == null) {
                break missingId;
            }

            id = R.id.voice_layout_stub;
            ViewStub voiceLayoutStub = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayoutStub == null) {
                break missingId;
            }

            return new MFeedVoiceLayout2Binding(rootView, radioLayoutStub, voiceLayoutStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
