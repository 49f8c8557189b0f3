/*
 * Hook called with a Context and a RefreshLayout to set that layout up.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;

import androidx.annotation.NonNull;

public interface Initializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
