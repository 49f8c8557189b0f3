/*
 * Customises the add-friend panel for the native paint game with its own layout and a label in two
 * text sizes that shows the flower price. Tapping the label adds the stage's tacit user as a
 * friend without a confirm dialog, but only when hosted in NativeGamePaintActivity.
 */
package com.zalvotec.who.nativegame.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;

public class NativePaintGoodFriendFragment extends PaintAddGoodFriendFragment {
    @Override
    public int getRootViewId() {
        return R.layout.fragment_native_paint_add_good_friend_layout;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        SpannableString spannableString = new SpannableString(
                "加好友  需要" + stage.tacitPrice + "花");
        // Indices 0 to 3 (the add-friend words) are 16 dp, the two spaces keep the default size,
        // and index 5 to the end is 12 dp; price 20 gives a 10-character text, so the small span
        // covers 5 to 10.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true ), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true ), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        needFlowerText.setText(spannableString);
        needFlowerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() instanceof NativeGamePaintActivity) {
                    NativeGamePaintActivity nativeGamePaintActivity = (NativeGamePaintActivity) getActivity();
                    nativeGamePaintActivity.addFriendWithoutDialog(stage.tacitUserId, "recommend_panel_button", stage.tacitPoliceCode);
                }
            }
        });
    }
}
