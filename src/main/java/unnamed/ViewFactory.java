/*
 * Factory contract that builds a non-null MarkerInterface for a given context and refresh layout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {

    @NonNull
    MarkerInterface create(@NonNull Context context, @NonNull RefreshLayout layout);
}
