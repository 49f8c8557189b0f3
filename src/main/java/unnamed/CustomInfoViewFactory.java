/*
 * Supplies views for custom-info list items. Every item gets view type 0 and a new
 * CustomInfoViewModel built from the given context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.user.mvp.rv.CustomInfoViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CustomInfoViewFactory implements ItemViewFactory<UserInfo.CustomInfo> {
    @Override
    public int getItemViewType(int position, UserInfo.CustomInfo customInfo) {
        return 0;
    }

    @Override
    public CustomInfoViewModel createViewModel(Context context, ViewGroup viewGroup, int viewType) {
        // Fails fast on a null context before the view model is built.
        Intrinsics.checkNotNull(context);
        return new CustomInfoViewModel(context);
    }
}
