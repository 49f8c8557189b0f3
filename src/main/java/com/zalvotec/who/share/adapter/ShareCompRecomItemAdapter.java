/*
 * Binds recommended users and groups into rows and tracks which of them are selected. Each row
 * shows either a nine-grid of group images or a single icon, depending on dataType. Tapping the
 * icon or the grid goes through handleClick: a JUMP row navigates, a MORE row is reported, and any
 * other row toggles selection. A toggle updates the bean's isSelected flag, the tick view and the
 * id lists, then reports both lists to the listener. Selection state lives both on the beans and
 * in the two id lists, and handleClick changes them together.
 */
package com.zalvotec.who.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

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
import unnamed.RouteNavigator;
import unnamed.SkinManager;

public class ShareCompRecomItemAdapter extends BaseAdapter<RecommendUserBean> {
    public Context context;
    /**
     * Starts empty; the two-argument constructor replaces it with the caller's list reference.
     */
    public List<RecommendUserBean> users = new ArrayList<>();
    public ItemActionListener listener;

    /**
     * Ids are added on select and removed on deselect. These same list objects are handed to the
     * listener on every change, so the listener holds references to the live lists.
     */
    public List<String> selectedUserIds = new ArrayList<>();
    public List<String> selectedGroupIds = new ArrayList<>();

    public ShareCompRecomItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public ShareCompRecomItemAdapter(Context context, List<RecommendUserBean> list) {
        super(context, list);
        this.context = context;
        this.users = list;
    }


    @Override
    public void bindDataToItemView(BaseViewHolder vh, RecommendUserBean data, int position) {
        if (vh == null) {
            return;
        }
        SkinManager.getInstance().applySkin(vh.itemView);
        AppCompatImageView icon = vh.getView(R.id.iv_share_com_user_icon);
        NineGridImageView gridImageView = vh.getView(R.id.nv_share_com_group_icon);
        // Both views are hidden first because rows are recycled; only the case for this row's type
        // turns one back on. A row whose dataType matches no case keeps both hidden.
        icon.setVisibility(View.GONE);
        gridImageView.setVisibility(View.GONE);
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // matches no case.
        switch (data.dataType == null ? "" : data.dataType) {
            case "GROUP":
                gridImageView.setVisibility(View.VISIBLE);
                // With an empty or null imgList the grid is given an empty list, so a recycled row
                // does not keep the previous group's images.
                gridImageView.setAdapter(new NineGridAdapter<String>() {
                    @Override
                    public void displayImage(Context context, ImageView imageView, String path) {
                        // Grid cells load with plain loadUrl, while single icons below use
                        // loadUrlWithFallback.
                        ImageLoader.loadUrl(context, path, imageView);
                    }
                });
                gridImageView.setImagesData(ListUtils.isEmpty(data.imgList) ? new ArrayList<String>() : data.imgList);
                break;
            case "USER":
                icon.setVisibility(View.VISIBLE);
                ImageLoader.loadUrlWithFallback(context, data.img, icon);
                break;
            case "JUMP":
            case "MORE":
                icon.setVisibility(View.VISIBLE);
                // JUMP and MORE rows switch to nightIcon in night mode, while USER rows always use
                // img.
                ImageLoader.loadUrlWithFallback(context, SkinManager.getInstance().isNightMode() ? data.nightIcon : data.img, icon);
                break;
        }


        AppCompatImageView selView = vh.getView(R.id.iv_share_com_user_icon_sel);
        // The tick is set from the bean on every bind, so a recycled row shows this item's
        // selection and not the previous one.
        selView.setVisibility(data.isSelected ? View.VISIBLE : View.GONE);
        AppCompatTextView textView = vh.getView(R.id.tv_share_com_user_name);
        textView.setText(data.name);
        LinearLayoutCompat status = vh.getView(R.id.ll_tv_share_com_user_status);
        // INVISIBLE rather than GONE keeps the status view's space, so the row layout does not
        // shift between online and offline.
        status.setVisibility(data.isUserOnline() ? View.VISIBLE : View.INVISIBLE);

        // Listeners are set again on each bind, replacing the ones from the row's previous item,
        // and they capture this row's data and tick view. A view that is GONE receives no clicks.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClick(data, selView);
            }
        });

        gridImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClick(data, selView);
            }
        });
    }

    /**
     * TextUtils.equals tolerates a null dataType, so a null type falls into the selection branch.
     */
    public final void handleClick(RecommendUserBean data, AppCompatImageView appCompatImageView) {
        if (TextUtils.equals("JUMP", data.dataType)) {
            // Navigation happens first, and the listener is told afterwards.
            RouteNavigator.navigate(context, data.jumpUrl);
            if (listener != null) {
                listener.onJumpClick();
            }
        } else if (TextUtils.equals("MORE", data.dataType)) {
            if (listener != null) {
                listener.onMoreClick(data);
            }
        } else {
            // Tapping a selected row deselects it. List.remove(Object) drops the first id equal to
            // data.id.
            if (data.isSelected) {
                data.isSelected = false;
                appCompatImageView.setVisibility(View.GONE);
                // isGroup and isUser are checked independently, and each one updates only its own
                // list.
                if (data.isGroup()) {
                    selectedGroupIds.remove(data.id);
                }
                if (data.isUser()) {
                    selectedUserIds.remove(data.id);
                }
            } else {
                data.isSelected = true;
                appCompatImageView.setVisibility(View.VISIBLE);
                if (data.isGroup()) {
                    selectedGroupIds.add(data.id);
                }
                if (data.isUser()) {
                    selectedUserIds.add(data.id);
                }
            }

            if (listener != null) {
                // Both lists are reported after every toggle, including one that changed neither
                // list.
                listener.onSelectionChanged(selectedUserIds, selectedGroupIds);
            }
        }

    }

    @Override
    public int getItemViewLayoutId(int position, RecommendUserBean item) {
        return R.layout.share_comp_item_recommend_list;
    }

    /**
     * Without a listener, taps still navigate and toggle selection, but nothing is reported.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from handleClick: onJumpClick follows navigation, onMoreClick receives the tapped
     * bean, and onSelectionChanged receives the current user-id and group-id lists.
     */
    public interface ItemActionListener {
        void onJumpClick();

        void onMoreClick(RecommendUserBean data);

        void onSelectionChanged(List<String> userIds, List<String> groupIds);
    }
}
