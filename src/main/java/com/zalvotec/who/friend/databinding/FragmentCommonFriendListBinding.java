/*
 * Gives typed access to the views of the common friend list layout. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up the four required children by id, in order,
 * and either returns a binding holding all of them or throws an exception naming the first id it
 * could not find. The root is cast to FrameLayout, so bind also needs the view passed in to be
 * one.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.who.friend.R;

public final class FragmentCommonFriendListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView pinyinIndexText;

    @NonNull
    public final QuickAlphabeticBar quickAlphabeticBar;

    @NonNull
    public final TextView onlineText;

    public FragmentCommonFriendListBinding(@NonNull FrameLayout rootView,
                                            @NonNull ListView listView,
                                            @NonNull TextView pinyinIndexText,
                                            @NonNull QuickAlphabeticBar quickAlphabeticBar,
                                            @NonNull TextView onlineText) {
        this.rootView = rootView;
        this.listView = listView;
        this.pinyinIndexText = pinyinIndexText;
        this.quickAlphabeticBar = quickAlphabeticBar;
        this.onlineText = onlineText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received, which is the root of the whole inflated
        // layout.
        return rootView;
    }

    @NonNull
    public static FragmentCommonFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attachment is
        // left to the next step so that bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_common_friend_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent despite the @Nullable marker, or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonFriendListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the missing view's
        // id, and the only normal exit is the return at the end.
        missingId: {
            id = R.id.list_view;
            // Searches the descendants of rootView for the id, not only its direct children.
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pinyin_index;
            TextView pinyinIndexText = ViewBindings.findChildViewById(rootView, id);
            if (pinyinIndexText == null) {
                break missingId;
            }

            id = R.id.quick_alphabetic_bar;
            QuickAlphabeticBar quickAlphabeticBar = ViewBindings.findChildViewById(rootView, id);
            if (quickAlphabeticBar == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, even when all four
            // children were found.
            return new FragmentCommonFriendListBinding((FrameLayout) rootView, listView,
                    pinyinIndexText, quickAlphabeticBar, onlineText);
        }
        // Turns the numeric id into a readable resource name for the message, so a missing
        // pinyin_index view is reported by that name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, which callers may catch by that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
