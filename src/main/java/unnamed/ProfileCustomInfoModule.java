/*
 * Profile section that shows a user's custom-info entries in a nested RecyclerView. bindData casts
 * the incoming object to a UserDetailModule, binds its title and passes its list on. A missing or
 * empty list hides the RecyclerView. Otherwise the list view is shown, the adapter is created
 * once, and the list is handed to it. initViews, loadData and onDestroyView do nothing here.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.UserDetailModule;
import com.zalvotec.who.user.databinding.ProfileModuleItemLayoutBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ProfileCustomInfoModule extends BaseProfileItem {
    public static final int STABILITY_TAG = 8;

    /**
     * Created by ensureAdapter on the first non-empty list and reused afterwards; null until then.
     */
    @Nullable
    public MVVMAdapter<UserInfo.CustomInfo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.profile_module_item_layout;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
    }

    public final void setCustomInfos(List<? extends UserInfo.CustomInfo> list) {
        List<? extends UserInfo.CustomInfo> customInfos = list;
        // A null or empty list only hides the view. Any existing adapter and its data are left as
        // they are.
        if (customInfos == null || customInfos.isEmpty()) {
            RecyclerView recyclerView = ((ProfileModuleItemLayoutBinding) this.binding).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
            ViewVisibility.hide(recyclerView);
            return;
        }
        RecyclerView recyclerView = ((ProfileModuleItemLayoutBinding) this.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        ViewVisibility.show(recyclerView);
        // Must run before adapter is read, because adapter is still null on the first non-empty
        // list.
        ensureAdapter();
        MVVMAdapter<UserInfo.CustomInfo> mVVMAdapter = this.adapter;
        if (mVVMAdapter != null) {
            // Each non-empty list is passed to the adapter through addFirstDataSet.
            mVVMAdapter.addFirstDataSet((List<UserInfo.CustomInfo>) list);
        }
    }

    @Override
    public void bindData(Object data) {
        // Any object that is not a UserDetailModule makes this cast throw ClassCastException.
        bindModule((UserDetailModule) data);
    }

    public void bindModule(@Nullable UserDetailModule<List<UserInfo.CustomInfo>> userDetailModule) {
        // A null module passes null to bindTitle and then hides the list.
        bindTitle(userDetailModule != null ? userDetailModule.getTitle() : null, ((ProfileModuleItemLayoutBinding) this.binding).includedTitle);
        setCustomInfos(userDetailModule != null ? userDetailModule.getData() : null);
    }

    public final void ensureAdapter() {
        // The early return stops the adapter, the item factory and the layout manager from being
        // rebuilt on later binds.
        if (this.adapter != null) {
            return;
        }
        MVVMAdapter<UserInfo.CustomInfo> mVVMAdapter = new MVVMAdapter<>(this.context);
        mVVMAdapter.setItemFactory(new CustomInfoViewFactory());
        this.adapter = mVVMAdapter;
        ((ProfileModuleItemLayoutBinding) this.binding).recyclerView.setNestedScrollingEnabled(false);
        ((ProfileModuleItemLayoutBinding) this.binding).recyclerView.setAdapter(this.adapter);
        ((ProfileModuleItemLayoutBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    }
}
