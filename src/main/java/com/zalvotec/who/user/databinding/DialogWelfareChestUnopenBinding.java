/*
 * Binds the dialog_welfare_chest_unopen layout to seven typed view fields: the root plus six
 * children. inflate creates the root without attaching it, adds it to the parent when asked, and
 * delegates to bind. bind checks the children one by one in field order and constructs the binding
 * only when all of them exist. Otherwise it throws a NullPointerException naming the first id that
 * was not found. The root is cast to FrameLayout, so the layout's top view must be of that type.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class DialogWelfareChestUnopenBinding implements ViewBinding {
    /**
     * Same FrameLayout instance that was passed to bind, returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnIknow;

    @NonNull
    public final ImageView ivChest;

    @NonNull
    public final LinearLayout layoutExtra;

    @NonNull
    public final RecyclerView listReward;

    @NonNull
    public final RecyclerView listReward2;

    @NonNull
    public final TextView tvCondition;

    public DialogWelfareChestUnopenBinding(@NonNull FrameLayout rootView, @NonNull TextView btnIknow,
            @NonNull ImageView ivChest, @NonNull LinearLayout layoutExtra,
            @NonNull RecyclerView listReward, @NonNull RecyclerView listReward2,
            @NonNull TextView tvCondition) {
        this.rootView = rootView;
        this.btnIknow = btnIknow;
        this.ivChest = ivChest;
        this.layoutExtra = layoutExtra;
        this.listReward = listReward;
        this.listReward2 = listReward2;
        this.tvCondition = tvCondition;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelfareChestUnopenBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container, so the root is not attached
        // and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelfareChestUnopenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The explicit addView keeps attach and bind as
        // separate steps. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_welfare_chest_unopen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelfareChestUnopenBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        // Lookups run in the order btn_iknow, iv_chest, layout_extra, list_reward, list_reward2,
        // tv_condition. The first one to return null breaks here with its id retained.
        missingId: {
            id = R.id.btn_iknow;
            TextView btnIknow = ViewBindings.findChildViewById(rootView, id);
            if (btnIknow == null) {
                break missingId;
            }

            id = R.id.iv_chest;
            ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
            if (ivChest == null) {
                break missingId;
            }

            id = R.id.layout_extra;
            LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtra == null) {
                break missingId;
            }

            id = R.id.list_reward;
            RecyclerView listReward = ViewBindings.findChildViewById(rootView, id);
            if (listReward == null) {
                break missingId;
            }

            id = R.id.list_reward2;
            RecyclerView listReward2 = ViewBindings.findChildViewById(rootView, id);
            if (listReward2 == null) {
                break missingId;
            }

            id = R.id.tv_condition;
            TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The cast fails with ClassCastException for
            // a non-FrameLayout root.
            return new DialogWelfareChestUnopenBinding((FrameLayout) rootView, btnIknow, ivChest,
                    layoutExtra, listReward, listReward2, tvCondition);
        }
        // Converts the retained int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
