/*
 * Binds each drop-down option to a row: it sets the label text, loads a remote icon for one
 * particular label, and pads the label according to the row's place in the list. The padding
 * decision reads the position and the current data source size at bind time, so the first and last
 * rows get spacing only on their inner side.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.feed.R;

import java.util.List;

import unnamed.DensityUtils;
import com.zalvotec.model.OptionItem;

/**
 * 下拉菜单 adapter
 */

public class FeedPublishSelectItemAdapter extends BaseAdapter<OptionItem> {

	public Context context;

	public FeedPublishSelectItemAdapter(Context context, List<OptionItem> dataSource) {
		super(context, dataSource);
		this.context = context;
	}

	@Override
	public int getItemViewLayoutId(int position, OptionItem item) {
		return R.layout.item_select_feed_publish_type;
	}

	@Override
	public void bindDataToItemView(BaseViewHolder holder, OptionItem data, int position) {
		TextView iv = (TextView) holder.getView(R.id.label_tv);
		ImageView conifgIv = (ImageView) holder.getView(R.id.m_feed_audio_label);
		// Only the option whose label equals this literal string loads an image, using the audio
		// label URL kept in the user info preferences.
		if (!TextUtils.isEmpty(data.label) && TextUtils.equals(data.label, "语音")) {
			Glide.with(mContext).load(UserInfoSPManager.getInstance().getAudioLabelUrl()).into(conifgIv);
		}
		int count = getDataSource().size();
		// With three options, position 0 gets 10dp left and 13dp bottom, position 1 gets 13dp top
		// and bottom, and position 2 gets 13dp top. A single option is handled like the first one.
		if(position ==0||count==1){
			iv.setPadding(DensityUtils.dp2px(context, 10), 0, 0, DensityUtils.dp2px(context, 13));
		}else if(position == (count-1)){
			iv.setPadding(DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 13), 0, 0);
		}else {

			iv.setPadding(DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 13), 0, DensityUtils.dp2px(context, 13));
		}
		holder.setText(R.id.label_tv, data.label);
	}
}
