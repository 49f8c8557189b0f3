/*
 * Renders a single group label in one of three states: the label text, an add-label prompt, or
 * nothing at all. The three-argument constructor, which the other two chain into, inflates the
 * layout and attaches it to this frame, so binding is ready before any setData call. Clicks on the
 * add prompt go through dispatchClick to whichever listener setOnSetClickListener stored last.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.friend.databinding.LayoutGroupLabelViewBinding;

@StabilityInferred(parameters = 0)
public final class GroupTagView extends FrameLayout {
    public final LayoutGroupLabelViewBinding binding;

    @Nullable
    public View.OnClickListener clickListener;

    public GroupTagView(@NonNull Context context) {
        this(context, null);
    }

    public GroupTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutGroupLabelViewBinding inflatedBinding = LayoutGroupLabelViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflatedBinding;
    }

    /**
     * Shorthand that never offers the add prompt, so an empty or null label hides the whole view.
     */
    public final void setData(@Nullable String label) {
        setData(false, label);
    }

    public final void setData(boolean showAdd, @Nullable String label) {
        // TextUtils.isEmpty counts both null and "" as empty, so either falls through to the add
        // or hidden branch.
        if (!TextUtils.isEmpty(label)) {
            setVisibility(VISIBLE);
            binding.addLabelLayout.setVisibility(GONE);
            binding.labelTv.setVisibility(VISIBLE);
            binding.labelTv.setText(label);
        } else if (showAdd) {
            setVisibility(VISIBLE);
            binding.addLabelLayout.setVisibility(VISIBLE);
            binding.labelTv.setVisibility(GONE);
            // The lambda reads clickListener when tapped, not now, so a listener set after setData
            // still receives the click.
            binding.addLabelLayout.setOnClickListener(v ->
                    GroupTagView.dispatchClick(GroupTagView.this, v)
            );
        } else {
            setVisibility(GONE);
        }
    }

    public final void setOnSetClickListener(@NonNull View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    private static final void dispatchClick(GroupTagView view, View v) {
        View.OnClickListener listener = view.clickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
