/*
 * Binds send_rose_list_item: a RelativeLayout root holding two TextViews (rose_count_tv,
 * send_rose_num) and an ImageView (send_rose_av). inflate creates the tree from the layout, can
 * add it to a parent, and then calls bind. bind finds the three children by id and returns a
 * holder whose fields are all non-null. If any child is missing, bind throws an exception naming
 * that id instead of returning.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class SendRoseListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView roseCountTv;

    @NonNull
    public final ImageView sendRoseAv;

    @NonNull
    public final TextView sendRoseNum;

    /**
     * The constructor stores the arguments as given and checks nothing. bind is the path that
     * guarantees the references are non-null and come from one tree.
     */
    public SendRoseListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView roseCountTv,
            @NonNull ImageView sendRoseAv, @NonNull TextView sendRoseNum) {
        this.rootView = rootView;
        this.roseCountTv = roseCountTv;
        this.sendRoseAv = sendRoseAv;
        this.sendRoseNum = sendRoseNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendRoseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendRoseListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. The row joins the parent only through the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.send_rose_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendRoseListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is assigned before each search so the error can name the view that failed.
            // For example, if rose_count_tv and send_rose_av are found but send_rose_num is not,
            // the message names send_rose_num.
            id = R.id.rose_count_tv;
            TextView roseCountTv = ViewBindings.findChildViewById(rootView, id);
            if (roseCountTv == null) {
                break missingId;
            }

            id = R.id.send_rose_av;
            ImageView sendRoseAv = ViewBindings.findChildViewById(rootView, id);
            if (sendRoseAv == null) {
                break missingId;
            }

            id = R.id.send_rose_num;
            TextView sendRoseNum = ViewBindings.findChildViewById(rootView, id);
            if (sendRoseNum == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout last; a root of any other type fails here with a
            // ClassCastException after the lookups succeed.
            return new SendRoseListItemBinding((RelativeLayout) rootView, roseCountTv, sendRoseAv,
                    sendRoseNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
