/*
 * Shows voice room entries as RecyclerView rows, each with a title, a rounded and resized cover
 * image, an optional tag and a hot count. The gameCenterKey field, set through setGameCenterKey,
 * changes row behaviour. When it is empty, the row counts as a home recommendation: clicks record
 * "home_recommendlist" as the enter source and send click, module-exposure and window-exposure
 * analytics. When it is set, clicks record a game-center source and no analytics are sent. Each
 * click stores the enter source first and then navigates with the entry's opt value.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.ExposerHomeGameManager;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.WindowAttachListener;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding.view.RxView;

public class VoiceRoomSubItemAdapter extends RecyclerView.Adapter<VoiceRoomSubItemAdapter.VoiceRoomViewHolder2>
        implements EventInterfaceContract.OnDataChangeListener {

    public Context context;
    public String gameCenterKey;
    public List<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList> voiceList;

    public VoiceRoomSubItemAdapter(Context context, List<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList> voiceList) {
        this.context = context;
        this.voiceList = voiceList;
    }

    @NonNull
    @Override
    public VoiceRoomViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homegame_voice_room_item, parent, false);
        // Registers this adapter as an AppEventObserveManager data-change listener every time a
        // row view is inflated; its onChange callback has an empty body.
        AppEventObserveManager.getInstance().addOnDataChangeListener(this);
        return new VoiceRoomViewHolder2(itemView);
    }

    public void setGameCenterKey(String gameCenterKey) {
        this.gameCenterKey = gameCenterKey;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceRoomViewHolder2 holder, int position) {
        // The list may contain null entries; rows for them are left as they were last bound.
        NewVersionHomeGameBean.GameListBean.ListBean.VoiceList bean = voiceList.get(position);
        if (bean != null){
            holder.titleView.setText(bean.getTitle());
            // Asks ImageUrlUtil for a resized URL with 372 and rounds the corners by 6 dp
            // converted to pixels for the current density.
            ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.getResizedUrl(bean.getImageUrl(), 372),holder.coverView, DensityUtils.dip2px(context, 6.0F));
            if (TextUtils.isEmpty(bean.getTag())) {
                holder.tagView.setVisibility(View.GONE);
            } else {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText(bean.getTag());
            }
            // A null tag becomes an empty string so the module-exposure report below always gets a
            // non-null tag value.
            String tagData = bean.getTag() == null ? "" : bean.getTag();
            holder.onlineView.setText(bean.getHot()+"");
            // throttleFirst keeps only the first click in each 500 ms window, so rapid taps
            // navigate once.
            RxView.clicks(holder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void obj) {
                            // The enter source is stored before navigation; for example, key "abc"
                            // stores "game_center_abc", and an empty key stores
                            // "home_recommendlist".
                            UserInfoSPManager.getInstance().setRoomEnterSource(TextUtils.isEmpty(gameCenterKey)
                                    ? "home_recommendlist" : "game_center_" + gameCenterKey);
                            RouteNavigator.navigate(context, bean.getOpt());
                            if (TextUtils.isEmpty(gameCenterKey)) {
                                // The click event uses a one-based rank (position 0 reports 1),
                                // while the module exposure below sends the zero-based position as
                                // a string ("0").
                                SensorsAnalyticsMainUtil.trackHomeVoiceRoomClick(position+1, bean.getRoomId());
                            }
                        }
                    });
            if (TextUtils.isEmpty(gameCenterKey)){
                TrackEventReporter.reportModuleExposure(context,
                        "home",
                        "voiceroom_recommand",
                        bean.getRoomId(),
                        tagData,
                        position+"",
                        "");
            }
            if (TextUtils.isEmpty(gameCenterKey)) {
                ((ExposureFrameLayout) holder.rootView).setExposureListener(new WindowAttachListener() {
                    @Override
                    public void onAttachedToWindow() {
                        // The refreshed flag is shared through the manager: the first row attached
                        // after it is set reports exposure and clears it, and later rows report
                        // nothing until the flag is set to true again.
                        if (ExposerHomeGameManager.Companion.getInstance().getRefreshed()) {
                            SensorsAnalyticsMainUtil.trackHomeVoiceRoomExposure(position+1, bean.getRoomId());
                            ExposerHomeGameManager.Companion.getInstance().setRefreshed(false);
                        }
                    }

                    @Override
                    public void onDetachedFromWindow() {

                    }

                    @Override
                    public void onExposure() { }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return voiceList == null ? 0 : voiceList.size();
    }

    /**
     * Looks up the row's child views once so binding does not repeat findViewById.
     */
    public static class VoiceRoomViewHolder2 extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;
        public ImageView coverView;
        public TextView tagView;
        public TextView onlineView;

        public VoiceRoomViewHolder2(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            coverView = itemView.findViewById(R.id.iv_bg);
            tagView = itemView.findViewById(R.id.tv_tag);
            onlineView = itemView.findViewById(R.id.tv_online);
        }
    }

    @Override
    public void onChange() {

    }
}
