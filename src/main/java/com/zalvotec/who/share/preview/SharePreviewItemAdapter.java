/*
 * Binds each RecommendUserBean in the preview dialog's horizontal recipient list to one item
 * layout. "GROUP" entries show a nine-grid of member heads and "USER" entries show a single
 * avatar. Both image views are hidden at the start of every bind, so a recycled row never keeps a
 * previous entry's view visible, and any other dataType shows neither view.
 */
package com.zalvotec.who.share.preview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.core.share.bean.RecommendUserBean;
import com.zalvotec.who.share.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.NineGridAdapter;

public class SharePreviewItemAdapter extends BaseAdapter<RecommendUserBean> {

    public List<String> selectedIds = new ArrayList<>();
    public Context context;

    public boolean enabled;

    /**
     * Set only by the two-argument constructor; the preview fragment uses the one-argument form
     * and supplies data through addFirstDataSet.
     */
    public List<RecommendUserBean> userList;

    public SharePreviewItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public SharePreviewItemAdapter(Context context, List<RecommendUserBean> dataList) {
        super(context, dataList);
        this.context = context;
        userList = dataList;
    }


    @Override
    public int getItemViewLayoutId(int viewType, RecommendUserBean data) {
        return R.layout.share_comp_item_preview_list;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, RecommendUserBean item, int position) {

        if (holder == null) return;

        AppCompatImageView itemImage = (AppCompatImageView) holder.getView(R.id.iv_send_to_item_image);

        NineGridImageView groupImage = (NineGridImageView) holder.getView(R.id.nv_send_to_group_icon);

        // Hiding both views first matters because recycled holders may still show the view set by
        // an earlier bind.
        itemImage.setVisibility(View.GONE);

        groupImage.setVisibility(View.GONE);

        String dataType = item.dataType == null ? "" : item.dataType;
        // A null dataType is mapped to "" since switching on a null String throws NullPointerException.
        switch (dataType) {
            case "GROUP":
                groupImage.setVisibility(View.VISIBLE);
                // A group without member images hides the grid again, which leaves the row with no
                // image.
                if (!ListUtils.isEmpty(item.imgList)) {
                    groupImage.setAdapter(new NineGridAdapter<String>() {

                        @Override
                        public void displayImage(Context context, ImageView imageView, String item) {
                            ImageLoader.loadUrl(context, item, imageView);
                        }

                    });
                    groupImage.setImagesData(item.imgList);
                } else {
                    groupImage.setVisibility(View.GONE);
                }
                break;
            case "USER":
                itemImage.setVisibility(View.VISIBLE);
                // loadUrlWithFallback is used for single avatars, matching the single-recipient
                // head in the preview fragment.
                ImageLoader.loadUrlWithFallback(context, item.img, itemImage);
                break;
        }
    }
}
