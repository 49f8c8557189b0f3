/*
 * Shared behaviour for home game list item binders: a throttled click that routes to the item's
 * opt target, reports a click and saves a game entrance when the opt's gameInfo has a nonzero
 * gameType, plus exposure tracking for items of type 4 to 7. Exposure works at two levels: a
 * module event guarded by slot 0 of ExposureRecorder, which every tracked item shares, and a
 * per-item event.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean.ListBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.WindowAttachListener;
import unnamed.ExposureRecorder;
import unnamed.DefaultJumpNavigator;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

public abstract class BaseHomeItemViewBinder<Binding extends ViewDataBinding> extends AbstractViewBinder<ListBean, Binding> {


    public ArrayList[] cachedLists = new ArrayList[]{null};

    /**
     * Keys read from the opt's JSON params in onItemClick: gameInfoKey names a nested object and
     * gameTypeKey the int inside it.
     */
    public String gameTypeKey = "gameType";
    public String gameInfoKey = "gameInfo";

    public BaseHomeItemViewBinder(Context context) {
        super(context);
    }

    /**
     * Types 4 to 7 get play-together exposure and click events; any other type gets no exposure
     * listener and a plain page click report.
     */
    public final boolean isSpecialGameType(int type) {
        return type == 4 || type == 5 || type == 6 || type == 7;
    }

    /**
     * Returns count distinct values from start..end inclusive in random order, or null when the
     * range is reversed or holds fewer than count values; count 0 gives an empty array.
     */
    public int[] pickRandomIndices(int start, int end, int count) {
        int total = end - start + 1;
        if (end < start || count > total) return null;
        //初始化待选数组（下标）
        int[] source = new int[total];
        for (int i = start; i < start + source.length; i++) {
            source[i - start] = i;
        }
        int[] result = new int[count];
        Random rd = new Random();
        int index;
        for (int i = 0; i < result.length; i++) {
            //在待选数组中随机一个下标
            index = Math.abs(rd.nextInt() % total);
            // 拿出该下标的值
            result[i] = source[index];
            // 这步很关键：最后一位数字赋给挑出的元素，即，以后不再挑选，这样避免已经被选中的元素不再被选。
            source[index] = source[total - 1];
            // Shrinking total drops the last slot, whose value was moved into the picked one, so
            // later picks see only unused values; e.g. 0..4 picking index 3 gives 3, then draws
            // from 0,1,2,4.
            total--;
        }
        return result;
    }

    /**
     * On returning to this page, re-reports the play-together event for a type 4 to 7 item whose
     * root is still exposed for lastPage.
     */
    @Override
    public void onResumeByBack(int lastPage, boolean isHtmlWeb) {
        if (data != null && isSpecialGameType(data.getType())) {
            if (isExposed(binding.getRoot(), lastPage)) {
                SensorsAnalyticsMainUtil.trackPlayTogether("game", data.getDataPosition(), data.getGameName());
                setDataChanged(false);
            }
        }
    }

    @Override
    public void bindData(MvvmViewHolder<ListBean> holder, final ListBean item, int position) {
        super.bindData(holder, item, position);
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // navigates once.
        RxView.clicks(binding.getRoot())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onItemClick();
                    }
                });

        if (!isSpecialGameType(item.getType())) {
            return;
        }
        ((ExposureFrameLayout) binding.getRoot()).setExposureListener(new WindowAttachListener() {
            @Override
            public void onAttachedToWindow() {
                // Slot 0 is shared by all tracked items, so the module exposure is sent once while
                // it stays recorded.
                if (!ExposureRecorder.getInstance().isRecorded(0)) {
                    SensorsAnalyticsMainUtil.trackModuleExposure("play_together");
                }
                ExposureRecorder.getInstance().record(0);

            }

            @Override
            public void onDetachedFromWindow() {
                // Clearing when the last tracked item detaches lets the module exposure fire again
                // the next time a tracked item is attached.
                ExposureRecorder.getInstance().clear(0);
            }

            // Per-item event, sent whenever the layout reports this item exposed, independent of
            // the module guard.
            @Override
            public void onExposure() {
                SensorsAnalyticsMainUtil.trackPlayTogether("game", item.getDataPosition(), item.getGameName());
            }
        });
    }

    /**
     * Navigation runs first, so a failure parsing the JSON below never blocks it.
     */
    public void onItemClick() {
        RouteNavigator.navigateBasic(context, data.getOpt(), DefaultJumpNavigator.getDefaultParams());
        if (isSpecialGameType(data.getType())) {
            SensorsAnalyticsMainUtil.trackPlayTogetherClick("game", data.getDataPosition(), data.getGameName());
        } else {
            TrackEventReporter.reportPageClick("home",
                    data.getButtonName());
        }

        // Any parse error, such as gameInfo without gameType, is swallowed and only skips saving
        // the entrance.
        try {
            JSONObject optJo = new JSONObject(UrlBuilder.getJsonParams(data.getOpt()));
            if (optJo.has(gameInfoKey)) {
                JSONObject gameInfoJo = optJo.getJSONObject(gameInfoKey);
                int gameType = gameInfoJo.getInt(gameTypeKey);
                if (gameType != 0) {
                    //游戏
                    UserInfoSPManager.getInstance().saveGameEntrance("gamelist");
                }
            }
        } catch (Exception e) {
        }
    }

    public HashSet<Integer> getPositions() {
        return positions;
    }

    /**
     * Adapter positions at which a subclass picked a random avatar pair; the set keeps each
     * position once however often it is rebound.
     */
    public HashSet<Integer> positions = new HashSet<>();
}
