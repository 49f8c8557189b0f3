/*
 * Presents a user-detail module that holds a list of custom info entries. createView returns a new
 * ProfileCustomInfoModule. bindData forwards each module to the inherited contentView and does
 * nothing while that field is null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.user.bean.UserDetailModule;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class UserDetailAdapter extends ViewPresenter<ProfileCustomInfoModule, UserDetailModule<List<UserInfo.CustomInfo>>> {
    public static final int VERSION = 0;

    public UserDetailAdapter(@NonNull Context context) {
        // The superclass receives the context before this check runs; checkNotNullParameter then
        // throws if the context was null.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return 8;
    }

    @Override
    public void bindData(@Nullable UserDetailModule<List<UserInfo.CustomInfo>> value) {
        ProfileCustomInfoModule adapter = this.contentView;
        // Guards against binding before a content view is present; in that case the module is
        // dropped rather than kept.
        if (adapter != null) {
            adapter.bindModule(value);
        }
    }

    @Override
    @NonNull
    public ProfileCustomInfoModule createView() {
        return new ProfileCustomInfoModule();
    }
}
