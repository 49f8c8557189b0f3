/*
 * Shows a full-screen, transparent guide overlay. initView pads the guide icon down by topInset
 * less 6 dp. onStart makes the window match the screen with no background or animation, and
 * dismisses the dialog when an ACTION_UP reaches the decor view.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;

import unnamed.DensityUtils;
import unnamed.FragmentDialogHelper;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class LiveRoomHomeGuideDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;
    /**
     * Combined with a pixel value from DensityUtils.dpToPx, so it is read as pixels.
     */
    public final int topInset;

    public LiveRoomHomeGuideDialogFragment(int topInset) {
        this.topInset = topInset;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_live_room_home_guide;
    }

    @Override
    public void initView(@Nullable View rootView) {
        // A null root view or a missing icon leaves the layout unpadded.
        View guideIcon = rootView != null ? rootView.findViewById(R.id.icon_guide) : null;
        if (guideIcon == null) {
            return;
        }
        // For example, with topInset 100 px and 6 dp equal to 18 px at density 3, the top padding
        // is 82 px.
        int bottomPadding = DensityUtils.dpToPx(6);
        guideIcon.setPadding(0, topInset - bottomPadding, 0, 0);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // -1 is MATCH_PARENT; the size is set both here and again on the attributes below.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams attributes = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
        attributes.width = -1;
        attributes.height = -1;
        // Zero means no window animation resource, so the overlay appears and disappears without
        // transition.
        attributes.windowAnimations = 0;
        window.setAttributes(attributes);

        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other actions return false; only an ACTION_UP consumes the event and dismisses
                // through FragmentDialogHelper.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                FragmentDialogHelper.dismissSafely(LiveRoomHomeGuideDialogFragment.this);
                return true;
            }
        });
    }
}
