/*
 * Abstract base for a secondary hall container. Subclasses implement loadSubTabs for a parent tab
 * and publish the HallSubTabsBean into subTabsLiveData. Views observe that field through
 * observeSubTabs.
 */
package com.zalvotec.who.voiceroom.rust;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.bean.HallSubTabsBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class LiveRoomSecondContainerMixtureViewModel extends BaseMvvmViewModel<BaseRepository> {
    @NonNull
    public MutableLiveData<HallSubTabsBean> subTabsLiveData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<HallSubTabsBean> getSubTabsLiveData() {
        return this.subTabsLiveData;
    }

    /**
     * Observes whichever instance is current at the time of the call, so call it after any
     * replacement.
     */
    public final void observeSubTabs(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<HallSubTabsBean> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.subTabsLiveData.observe(lifecycleOwner, observer);
    }

    public final void setSubTabsLiveData(@NonNull MutableLiveData<HallSubTabsBean> mutableLiveData) {
        // A null argument throws here through the Kotlin intrinsic, so the field is never null.
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.subTabsLiveData = mutableLiveData;
    }

    /**
     * The tab may be null, and implementations must handle that case.
     */
    public abstract void loadSubTabs(@Nullable HallParentTabsBean.Tab tab);
}
