/*
 * Makes a bottom-sheet dialog open at its full content height by setting the sheet behavior's peek
 * height to the sheet's measured height.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetHelper {
    /**
     * 将 BottomSheet 对话框的 peekHeight 设置为其测量高度
     */
    public static void setPeekHeightToMeasured(BottomSheetDialogFragment fragment) {
        Window window = fragment.getDialog().getWindow();
        if (window == null) return;
        View sheet = window.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            // Posting defers the read until after the pending layout pass, so getMeasuredHeight
            // reflects the laid-out sheet.
            sheet.post(new Runnable() {
                @Override
                public void run() {
                    BottomSheetBehavior.from(sheet).setPeekHeight(sheet.getMeasuredHeight());
                }
            });
        }
    }

}
