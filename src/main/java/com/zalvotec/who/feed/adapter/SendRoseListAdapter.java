/*
 * Lists the users who sent roses on a feed item, each row showing a circular avatar with any head
 * dress, the sender's remark or name, and a rose count. The data arrives through setLikeList,
 * which swaps the list and redraws every row. pageSource, set by setPageSource, is read only when
 * a row is clicked. The click turns pageSource into an entry key and routes to the sender's
 * profile page with uid, icon URL and that key as query parameters.
 */
package com.zalvotec.who.feed.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.TrackEventReporter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AppStringUtils;

public class SendRoseListAdapter extends RecyclerView.Adapter<SendRoseListAdapter.RoseViewHolder> {
    public Context context;
    /**
     * Null until setLikeList is called, so the adapter reports no rows until then. The list is
     * kept by reference, not copied.
     */
    public ArrayList<FeedModel.Like> likeList;
    /**
     * Read at click time through getHeadRoseKey, so a later setPageSource also changes rows
     * already bound.
     */
    public String pageSource;

    public SendRoseListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (likeList == null)
            return 0;
        return likeList.size();
    }

    // 根据页面来源返回送花入口标识
    public final String getHeadRoseKey() {
        // A null or empty source gives an empty key.
        if (TextUtils.isEmpty(pageSource))
            return "";
        // "moment" gives "feed_head_rose", and "tag_new" and "tag_recommend" both give
        // "topic_head_rose". Any source not listed here gives "".
        switch (pageSource) {
            case "tag_new":
                return "topic_head_rose";
            case "moment":
                return "feed_head_rose";
            case "tag_recommend":
                return "topic_head_rose";
            case "square":
                return "square_head_rose";
            default:
                return "";
        }
    }


    @Override
    public void onBindViewHolder(RoseViewHolder holder, final int position) {
        // Loaded with a circle-crop transformation, so the avatar shows as a round image.
        Glide.with(context).load(likeList.get(position).likerIcon).transform(new CropCircleTransformation()).into(holder.avatar);
        List<HeadDressBean> headDressList = likeList.get(position).headDressList;
        // 加载头像装扮
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(holder.avatar).setDressType(1), headDressList,holder);
        // 获取用户名
        String sendRoseName = likeList.get(position).likerName;
        // 判断是否有备注，有则使用备注
        RemarkDWDataResult result = RemarkDWManager.getInstance().getInSync(likeList.get(position).likerUid,sendRoseName);
        // The remark replaces the name only when the result exists, is flagged as having a remark,
        // and has non-empty remark text.
        if (null != result && result.isHasRemark && !TextUtils.isEmpty(result.remark)) {
            sendRoseName = AppStringUtils.safeText(result.remark);
        }
        holder.roseNum.setText(sendRoseName);
        // A likerCount of 3 shows as "3花".
        holder.roseCount.setText(likeList.get(position).likerCount + "花");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = getHeadRoseKey();
                UserInfo info = new UserInfo();
                // The position was captured at bind time, and setLikeList may have replaced the
                // list since then. For an out-of-range position, info keeps the field values of a
                // new UserInfo.
                if (position < likeList.size()) {
                    info.uid = likeList.get(position).likerUid;
                    info.imgUrlSmall = likeList.get(position).likerIcon;
                }
                TrackEventReporter.reportClick(context, "head", "", "rose_list");
                // The uid and icon URL are URL encoded so their own reserved characters stay inside
                // their values.
                StringBuffer buffer = new StringBuffer(RealNameUrls.PROFILE_PAGE)
                        .append("?uid=").append(Uri.encode(String.valueOf(info.uid)))
                        .append("&url=").append(Uri.encode(String.valueOf(info.imgUrlSmall)))
                        .append("&firendContext=").append("feeds")
                        .append("&entry=").append(key);
                // The context must be an Activity here, or the cast throws.
                RouteNavigator.navigate((Activity) context,buffer.toString());
            }
        });
        // Skin is applied to the whole row view after its contents are set.
        SkinManager.getInstance().applySkin(holder.itemView);
    }

    @Override
    public RoseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.send_rose_list_item, parent, false);
        return new RoseViewHolder(contentView);
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }


    public static class RoseViewHolder extends RecyclerView.ViewHolder {
        public TextView roseNum;
        public ImageView avatar;
        public TextView roseCount;

        public RoseViewHolder(View itemView) {
            super(itemView);
            roseNum = itemView.findViewById(R.id.send_rose_num);
            avatar = itemView.findViewById(R.id.send_rose_av);
            roseCount = itemView.findViewById(R.id.rose_count_tv);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setLikeList(ArrayList<FeedModel.Like> rose) {
        this.likeList = rose;
        notifyDataSetChanged();
    }

}
