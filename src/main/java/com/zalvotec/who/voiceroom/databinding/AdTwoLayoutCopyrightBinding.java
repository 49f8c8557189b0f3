/*
 * Declares the typed view references of the ad_two_layout_copyright layout and the static ways to
 * obtain a binding for it. The inflate methods build a new view tree from
 * R.layout.ad_two_layout_copyright, either detached or with a caller-chosen parent. The bind
 * methods wrap a view already inflated from that layout. Every path goes through ViewDataBinding,
 * using the default DataBindingComponent unless the caller passes one. The concrete subclass
 * locates the views and passes them to the constructor, which only stores them.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class AdTwoLayoutCopyrightBinding extends ViewDataBinding {
    @NonNull
    public final Group avatarGroup;
    @NonNull
    public final ImageView avatarLeft;
    @NonNull
    public final ImageView avatarRight;
    @NonNull
    public final ImageView image;
    @NonNull
    public final SVGAPlayerImageView svga;
    @NonNull
    public final LinearLayout textContainer;

    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount is the
     * number of observable fields the subclass tracks and goes straight to ViewDataBinding.
     */
    public AdTwoLayoutCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group avatarGroup
        , ImageView avatarLeft
        , ImageView avatarRight
        , ImageView image
        , SVGAPlayerImageView svga
        , LinearLayout textContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarGroup = avatarGroup;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.image = image;
        this.svga = svga;
        this.textContainer = textContainer;
    }

    @NonNull
    public static AdTwoLayoutCopyrightBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy
        // itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdTwoLayoutCopyrightBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and adding stays with the
        // caller; with true, the inflated view is added to root.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdTwoLayoutCopyrightBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id, optionally into root, and returns the resulting
        // binding typed as this class.
        return ViewDataBinding.<AdTwoLayoutCopyrightBinding>inflateInternal(inflater, R.layout.ad_two_layout_copyright, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdTwoLayoutCopyrightBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the attached variant with a null parent and attachToRoot false.
        return ViewDataBinding.<AdTwoLayoutCopyrightBinding>inflateInternal(inflater, R.layout.ad_two_layout_copyright, null, false, component);
    }

    public static AdTwoLayoutCopyrightBinding bindView(@NonNull View view) {
        // For a view already inflated from ad_two_layout_copyright, such as the content of a
        // ViewStub; the view passed must be that layout's root.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdTwoLayoutCopyrightBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for view using the layout id, so a view from another
        // layout will not yield this type.
        return ViewDataBinding.<AdTwoLayoutCopyrightBinding>bind(component, view, R.layout.ad_two_layout_copyright);
    }
}
