/*
 * Binds share-channel entries into list rows. Each row gets the current skin, an icon chosen by
 * night mode and the channel name, and every position uses the same row layout.
 */
package com.zalvotec.who.share.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.share.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinManager;

public class ShareCompChannelItemAdapter extends BaseAdapter<ShareChannelInfo> {
    public Context context;
    public List<String> selectedIds = new ArrayList<>();
    public List<ShareChannelInfo> channels;
    public boolean multiSelect;

    public ShareCompChannelItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public ShareCompChannelItemAdapter(Context context, List<ShareChannelInfo> list) {
        super(context, list);
        this.context = context;
        // channels keeps the list reference passed in; with the one-argument constructor it stays
        // null.
        this.channels = list;
    }


    @Override
    public void bindDataToItemView(BaseViewHolder vh, ShareChannelInfo data, int position) {
        if (vh == null) {
            return;
        }
        // The skin is applied to the whole row before its views are filled, so a recycled row
        // follows the current theme.
        SkinManager.getInstance().applySkin(vh.itemView);
        AppCompatImageView imageView = vh.getView(R.id.iv_share_com_channel_icon);
        // In night mode the row shows nightIcon, otherwise icon; the URL goes to
        // loadUrlWithFallback, not to plain loadUrl.
        String url = SkinManager.getInstance().isNightMode() ? data.nightIcon : data.icon;
        ImageLoader.loadUrlWithFallback(context, url, imageView);
        AppCompatTextView textView = vh.getView(R.id.tv_share_com_channel_name);
        textView.setText(data.channelName);
    }

    @Override
    public int getItemViewLayoutId(int position, ShareChannelInfo item) {
        // Every position and item gets this one layout, so the list has a single view type.
        return R.layout.share_comp_item_channel_list;
    }

    public void setMultiSelect(boolean multiSelect) {

    }
}
