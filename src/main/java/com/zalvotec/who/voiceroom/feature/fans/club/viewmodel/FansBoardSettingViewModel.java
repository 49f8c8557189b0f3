/*
 * Loads fan club name plate settings and high level plates from the live service, and saves a
 * chosen plate, publishing each result through its own LiveData. Every request follows the same
 * pattern: the call runs on the io scheduler, the result comes back on the main thread, and the
 * subscription is added to the inherited mCompositeSubscription. Save replies are handled by
 * RulesSaveCallback, not here; it receives the rules and plate passed to savePlate and writes to
 * plateSaveResultLiveData. Observers must watch the matching getter for each call:
 * clubSettingLiveData for loadClubSetting, platesWithRulesLiveData for loadHighLevelPlates, and
 * plateSaveResultLiveData for savePlate.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.who.voiceroom.bean.FansClubSettingBean;
import com.zalvotec.who.voiceroom.bean.HighLevelPlateBean;
import com.zalvotec.who.voiceroom.bean.RulesBean;

import java.util.List;

import unnamed.AppConfig;
import unnamed.HttpResultCallback;
import unnamed.LiveRoomApi;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import rx.subscriptions.CompositeSubscription;
import unnamed.ToastUtil;

@StabilityInferred(
        parameters = 0
)
public final class FansBoardSettingViewModel extends BaseMvvmViewModel<BaseRepository> {
    public static final int STABLE = 8;
    public final MutableLiveData<FansClubSettingBean> clubSettingLiveData;
    public final MutableLiveData<HttpSimple2Data<List<HighLevelPlateBean>, RulesBean>> platesWithRulesLiveData;
    public final MutableLiveData<HttpSimpleData<HighLevelPlateBean>> plateSaveResultLiveData;

    public FansBoardSettingViewModel() {
        this.clubSettingLiveData = new MutableLiveData<>();
        this.platesWithRulesLiveData = new MutableLiveData<>();
        this.plateSaveResultLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<FansClubSettingBean> getClubSettingLiveData() {
        return this.clubSettingLiveData;
    }

    public final void loadClubSetting() {
        CompositeSubscription subscriptions = this.mCompositeSubscription;
        LiveRoomApi api = LiveServiceLocator.getLiveService();
        AppConfig appConfig = AppConfig.INSTANCE;
        // Results are observed on the main thread because LiveData.setValue must be called there.
        // Only a successful response updates clubSettingLiveData; failures and exceptions are
        // dropped without any message.
        subscriptions.add(api.getNamePlateRules(appConfig.getAppKey(), appConfig.getUserId()).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<FansClubSettingBean>() {
            @Override
            public void onSuccess(FansClubSettingBean bean, String message) {
                FansBoardSettingViewModel.this.getClubSettingLiveData().setValue(bean);
            }

            @Override
            public void onFail(int code, String message, FansClubSettingBean bean) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        }));
    }

    public final void savePlate(RulesBean rules, HighLevelPlateBean plate) {
        CompositeSubscription subscriptions = this.mCompositeSubscription;
        LiveRoomApi api = LiveServiceLocator.getLiveService();
        String userId = AppConfig.INSTANCE.getUserId();
        // the rule id comes from the rules bean, falling back to the plate
        String ruleId;
        // The assignment inside the condition keeps the rules' id when it is present. For example,
        // rules with a null id and a plate with id r2 sends r2, and with both beans null the
        // request carries a null rule id.
        if (rules == null || (ruleId = rules.getRuleId()) == null) {
            if (plate != null) {
                ruleId = plate.getRuleId();
            } else {
                ruleId = null;
            }
        }

        String clubId;
        // The club id has no fallback: it comes only from the plate, so saving with a null plate
        // sends a null club id.
        if (plate != null) {
            clubId = plate.getClubId();
        } else {
            clubId = null;
        }

        // Both original beans go to RulesSaveCallback so it can copy a position and choose a
        // refresh mode for the returned plate.
        subscriptions.add(api.setNamePlateConfig(userId, ruleId, clubId).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new RulesSaveCallback(rules, plate, this)));
    }

    public final MutableLiveData<HttpSimpleData<HighLevelPlateBean>> getPlateSaveResultLiveData() {
        return this.plateSaveResultLiveData;
    }

    public final void loadHighLevelPlates(RulesBean rulesBean) {
        // The request itself takes no arguments; rulesBean is only carried through to the result.
        this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().getHighLevelPlate().subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<List<HighLevelPlateBean>>() {
            @Override
            public void onSuccess(List<HighLevelPlateBean> bean, String message) {
                MutableLiveData liveData = FansBoardSettingViewModel.this.getPlatesWithRulesLiveData();
                HttpSimple2Data result = new HttpSimple2Data();
                // The plate list and the unchanged rulesBean are wrapped together, so an observer
                // of platesWithRulesLiveData gets both in one value.
                liveData.setValue(result.onSuccess(bean, rulesBean, message));
            }

            @Override
            public void onFail(int code, String message, List<HighLevelPlateBean> bean) {
                // A failure shows its message as a toast when one is present; exceptions are
                // ignored.
                if (message != null) {
                    ToastUtil.showToast(message);
                }

            }

            @Override
            public void onException(Throwable throwable) {
            }
        }));
    }

    public final MutableLiveData<HttpSimple2Data<List<HighLevelPlateBean>, RulesBean>> getPlatesWithRulesLiveData() {
        return this.platesWithRulesLiveData;
    }
}
