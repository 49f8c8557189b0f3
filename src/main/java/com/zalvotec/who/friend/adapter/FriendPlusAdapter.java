package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.psm.common.bean.AddFriendPanelBean.AddFriendPanelConfigBean;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.JsonUtils;
import unnamed.SkinManager;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Panel list for the add-friend popup; one entry can show an unread dot.
 */
public class FriendPlusAdapter extends BaseAdapter<PlusPanelListBean> {

    /**
     * Read from stored config only by the constructor that takes a listener; the other
     * constructors leave it 0, so the dot never shows.
     */
    public int grayStatus;

    public interface PlusPanelListener {
        void onPanelSelected(PlusPanelListBean item);
    }

    public PlusPanelListener listener;

    public FriendPlusAdapter(Context context) {
        super(context);
    }

    public FriendPlusAdapter(Context context, List<PlusPanelListBean> objects, PlusPanelListener listener) {
        super(context, objects);
        this.listener = listener;
        loadGrayStatus();
    }



    public FriendPlusAdapter(Context context, List<PlusPanelListBean> objects) {
        super(context, objects);
    }

    @Override
    public void bindDataToItemView(final BaseViewHolder holder, final PlusPanelListBean item, int pos) {

        ImageView iconView = (ImageView) holder.getView(R.id.icon);
        ImageLoader.loadUrl(mContext, item.getIcon(), iconView);
        holder.setText(R.id.tv, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        View textView = holder.getView(R.id.tv);
        textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, mContext.getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        View view = holder.getView(R.id.layout);
        final ImageView unreadView = (ImageView) holder.getView(R.id.msg_unread_count);
        SkinManager.getInstance().applySkin(holder.getView(R.id.tv));

        // Clicks are throttled to one per 500 ms so a double tap does not fire the panel twice.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The first click on a visible dot hides it and stores that it was
                        // clicked, so it stays hidden on later binds.
                        if (unreadView.getVisibility() == View.VISIBLE) {
                            unreadView.setVisibility(View.GONE);
                            UserInfoSPManager.getInstance().setAddFriendDotClicked(true);
                        }
                        if (listener != null) {
                            listener.onPanelSelected(item);
                        }
                    }
                });
        // The dot shows only for panel id "2" when grayStatus is 1 and it has not been clicked
        // before. Nothing resets it to GONE, so a recycled view can keep a visible dot.
        if (unreadView != null && !TextUtils.isEmpty(item.getPanelId()) && item.getPanelId().equals("2")
                && grayStatus == 1 && !UserInfoSPManager.getInstance().isAddFriendDotClicked()) {
            unreadView.setVisibility(View.VISIBLE);
        }
    }

    public void loadGrayStatus() {
        String config = UserInfoSPManager.getInstance().getAddFriendPanelConfig();
        // Empty or unparseable config leaves grayStatus at its current value.
        if (!TextUtils.isEmpty(config)) {
            AddFriendPanelConfigBean configBean = JsonUtils.parseObject(config, AddFriendPanelConfigBean.class);
            if (configBean != null) {
                grayStatus = configBean.getGrayStatus();
            }
        }
    }


    @Override
    public int getItemViewLayoutId(int viewType, PlusPanelListBean item) {
        return R.layout.session_popup_layout;
    }
}
