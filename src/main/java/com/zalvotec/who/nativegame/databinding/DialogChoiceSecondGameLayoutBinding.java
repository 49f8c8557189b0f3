/*
 * Binds the views of dialog_choice_second_game_layout, a content LinearLayout, a RecyclerView and
 * a title TextView, to typed fields under a FrameLayout root. Inflation goes through
 * inflateAttached, which inflates without attaching, optionally adds the root to the parent and
 * then calls bind. bind looks up the three children by ID in a fixed order and throws, naming the
 * missing ID, if any lookup returns null. gameRecyclerLayout is not looked up like the other
 * fields: it is the same object as rootView.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class DialogChoiceSecondGameLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView gameRecycler;
    /**
     * Refers to the same FrameLayout as rootView, so changes made through either field affect one
     * view.
     */
    @NonNull
    public final FrameLayout gameRecyclerLayout;
    @NonNull
    public final TextView title;

    public DialogChoiceSecondGameLayoutBinding(@NonNull FrameLayout rootView,
                                               @NonNull LinearLayout contentLayout,
                                               @NonNull RecyclerView gameRecycler,
                                               @NonNull FrameLayout gameRecyclerLayout,
                                               @NonNull TextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.gameRecycler = gameRecycler;
        this.gameRecyclerLayout = gameRecyclerLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates DialogChoiceSecondGameLayoutBinding for the layout resource 'res/layout/dialog_choice_second_game_layout.xml', and its children.
     */
    @NonNull
    public static DialogChoiceSecondGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogChoiceSecondGameLayoutBinding.inflateAttached(inflater, null, false);
    }

    /**
     * Inflates DialogChoiceSecondGameLayoutBinding for the layout resource 'res/layout/dialog_choice_second_game_layout.xml', and its children.
     */
    @NonNull
    public static DialogChoiceSecondGameLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // The parent is passed only for layout params; adding is left to the attachToParent
        // branch, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choice_second_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceSecondGameLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, content_layout, then game_recycler, then title, so
        // a break leaves it holding the ID that was not found; if the recycler is present but
        // title is absent, the exception names title.
        missingId:
        {
            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.game_recycler;
            RecyclerView gameRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gameRecycler == null) {
                break missingId;
            }

            // The root view itself serves as the recycler's container layout
            FrameLayout gameRecyclerLayout = (FrameLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // gameRecyclerLayout is passed twice, as the root and as the recycler container, so
            // getRoot and the gameRecyclerLayout field return the same view.
            return new DialogChoiceSecondGameLayoutBinding(gameRecyclerLayout,
                    contentLayout,
                    gameRecycler,
                    gameRecyclerLayout,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
