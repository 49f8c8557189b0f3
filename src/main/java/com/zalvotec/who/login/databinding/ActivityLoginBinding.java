/*
 * Binds the activity_login layout through plain view binding: a LinearLayout root and one
 * ViewStub, looked up once and held in final fields. Both inflateView overloads end in bindView,
 * which is also the entry point for a tree inflated elsewhere.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ViewStub contentGuide;

    public ActivityLoginBinding(@NonNull LinearLayout rootLayout, @NonNull ViewStub contentGuide) {
        this.rootLayout = rootLayout;
        this.contentGuide = contentGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }



    @NonNull
    public static ActivityLoginBinding bindView(@NonNull View view) {
            int id;
            // A failed lookup breaks out of this block to the shared error path below, where id
            // names the view that was missing.
            id_not_found:
            {
                    id = R.id.content_guide;
                ViewStub contentGuide = ViewBindings.findChildViewById(view, id);
                if (contentGuide == null) {
                    break id_not_found;
                }

                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayout.
                return new ActivityLoginBinding((LinearLayout) view, contentGuide);
            }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityLoginBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of the parent, which is
        // the view bindView needs; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
