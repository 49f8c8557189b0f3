/*
 * Declares a refresh controller contract. Its setters for header, footer, state and options return
 * a RefreshController, which lets calls be chained. Alongside them are accessors for the
 * RefreshLayout content and the RefreshFooter2 footer, and a method that builds a spinner
 * ValueAnimator from an offset.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshController {

    RefreshController resetRefreshState();

    RefreshController setDragRate(float rate);

    ValueAnimator createSpinnerAnimator(int offset);

    @NonNull
    RefreshLayout getRefreshContent();

    RefreshController setHeaderWithFollow(@NonNull RefreshElement header, boolean follow);

    RefreshController setHeaderWithHeight(@NonNull RefreshElement header, int wrapHeight);

    RefreshController setFooterWithFollow(@NonNull RefreshElement footer, boolean follow);

    RefreshController setRefreshState(@NonNull RefreshState state);

    RefreshController setRefreshHeader(@NonNull RefreshElement header);

    RefreshController setRefreshEnabled(boolean enabled);

    RefreshController setPrimaryColorsId(int colorId);

    RefreshController finishRefreshWithDelay(int varCount, boolean isEnabled);

    @NonNull
    RefreshFooter2 getRefreshFooter();
}
