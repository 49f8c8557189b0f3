/*
 * Small view helpers: hiding several views at once and matching the leading fields of a
 * ValueTuple.
 */
package unnamed;

import android.view.View;

public class ViewVisibilityUtils {
    public static void hideAll(View... views) {
        for (int i = 0; i < views.length; i++) {
            // 8 is View.GONE, so the views also give up their layout space.
            views[i].setVisibility(8);
        }
    }

    public static boolean matches(ValueTuple valueTuple, int... values) {
        // Compares as many leading fields as values are given; for example, (t, 3, 5) checks first
        // == 3 and second == 5. No values, or more than four, gives false.
        switch (values.length) {
            case 1:
                return valueTuple.first == values[0];
            case 2:
                return valueTuple.first == values[0] && valueTuple.second == values[1];
            case 3:
                return valueTuple.first == values[0] && valueTuple.second == values[1] && valueTuple.third == values[2];
            case 4:
                return valueTuple.first == values[0] && valueTuple.second == values[1] && valueTuple.third == values[2] && valueTuple.fourth == values[3];
            default:
                return false;
        }
    }
}
