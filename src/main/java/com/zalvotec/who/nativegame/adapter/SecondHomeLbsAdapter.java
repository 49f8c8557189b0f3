/*
 * Binds recommended nearby users into rows. Each row shows an avatar sized from the screen width
 * with a head-dress frame, a shortened name, a distance badge gated on location permission, and a
 * room label. Tapping the avatar builds a user-info URL from query parameters and navigates to it;
 * a limiter shared by the whole adapter throttles these taps. Tapping the room label notifies an
 * optional listener and records the room-enter source. It then follows the row's jump URL or
 * enters the room by id. The signed-in uid is read once at construction and compared against each
 * tapped user.
 */
package com.zalvotec.who.nativegame.adapter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import permissions.dispatcher.PermissionUtils;
import unnamed.RateLimiter;
import unnamed.RealNameUrls;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.UrlBuilder;
import unnamed.UserSession;
import unnamed.ViewSizeUtils;

public class SecondHomeLbsAdapter extends BaseAdapter<SecondHomeRecommentUser.RecommentUser> {
    private  UserClickListener itemClickListener;
    /**
     * One instance serves every row and is always queried with the same fixed key, so the 1000 ms
     * window is shared by all avatars rather than kept per row.
     */
    private RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);
    /**
     * Read only in the constructor, so a change of signed-in user afterwards is not seen by this
     * adapter.
     */
    private String currentUid;

    public void setItemClickListener(UserClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SecondHomeLbsAdapter(Context context) {
        super(context);
        currentUid = UserSession.getUid();

    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, SecondHomeRecommentUser.RecommentUser recommendUser, int position) {
        // Example: on a 1080px screen at density 3, 100dp is 300px, giving an avatar of (1080 -
        // 300) / 4 = 195px square. The name box is 25dp (75px) wider, and -2 keeps its height at
        // wrap content.
        int icon_width = (int) ((DensityUtils.getScreenWidth(getContext())-DensityUtils.dp2px(getContext(),100)) / 4f);
        ViewSizeUtils.setViewSize((ImageView) holder.getView(R.id.user_icon), getContext(), icon_width, icon_width);
        ViewSizeUtils.setViewSize((TextView) holder.getView(R.id.user_name), getContext(), icon_width + DensityUtils.dp2px(getContext(),25), -2);

        //要传header_dress
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(getContext()).setTargetAt((ImageView) holder.getView(R.id.user_icon), -1).setDressType(1),recommendUser.headDressList,holder);

        TextView tv_name = (TextView) holder.getView(R.id.user_name);
        SkinManager.getInstance().apply(tv_name);

        // Either the coarse or the fine location permission is enough. Without both, the badge and
        // its background are hidden so no stale distance shows.
        if ((PermissionUtils.hasSelfPermissions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) || (PermissionUtils.hasSelfPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION))) {
            holder.setVisible(R.id.lbs_distance, true);
            if (!TextUtils.isEmpty(recommendUser.distance)) {
                holder.setText(R.id.lbs_distance, recommendUser.distance);
                holder.setVisible(R.id.distance_bg, true);

            } else {
                // Clearing the text keeps a recycled row from showing a previous user's distance.
                holder.setText(R.id.lbs_distance, "");
                holder.setVisible(R.id.distance_bg,false);
            }
        } else {
            holder.setVisible(R.id.lbs_distance, false);
            holder.setVisible(R.id.distance_bg, false);
        }
        holder.setText(R.id.user_name, AppStringUtils.truncate(recommendUser.username, 4));
        ImageLoader.loadUrlCropped(getContext(), ImageUrlUtil.getResizedUrl(recommendUser.iconImg, 192), (ImageView) holder.getView(R.id.user_icon));
        if(SkinManager.getInstance().isSkinApplied()) {
            holder.getView(R.id.user_icon).setBackground(null);
        }
        if (!TextUtils.isEmpty(recommendUser.roomName)) {
            holder.setText(R.id.game_name, recommendUser.roomName);
        } else {
            // Rows without a room name fall back to a string resource.
            holder.setText(R.id.game_name, getContext().getResources().getString(R.string.second_enter_game_text));
        }
        holder.setOnClickListener(R.id.user_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A refused acquire returns silently, so a burst of taps opens the page once.
                if (!clickThrottle.tryAcquire("clickTag")){
                    return;
                }
                Map<String, String> parameters = new HashMap<>();
                parameters.put("page", "secondhomepage");
                parameters.put("uid", recommendUser.uid);
                // The button_name parameter is added only when the tapped user has a non-empty uid
                // different from the signed-in one. A tap on one's own avatar opens the page
                // without it.
                if (recommendUser != null && !TextUtils.isEmpty(recommendUser.uid) && !currentUid.equals(recommendUser.uid)) {
                    parameters.put("button_name", "friend_head");
                }
                String uri = UrlBuilder.build(RealNameUrls.USER_INFO_PAGE, parameters);

                RouteNavigator.navigateBasic(getContext(), uri, DefaultJumpNavigator.getRouteConfig());
                // The click is reported with the row's own button and page names and an empty
                // third argument.
                TrackEventReporter.reportClick(holder.getContext(), recommendUser.buttonName, recommendUser.pageName, "");
            }
        });
        holder.setOnClickListener(R.id.game_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and is told before any navigation happens.
                if(itemClickListener != null){
                    itemClickListener.onUserSelected(recommendUser);
                }
                // The source is stored before the branch, so it is set whichever navigation path
                // runs.
                UserInfoSPManager.getInstance().setRoomEnterSource("gc_recommand");
                // A non-empty jump URL takes priority over the room id. Both paths cast the
                // holder's context, which throws unless it is a FragmentActivity.
                if(recommendUser != null && !TextUtils.isEmpty(recommendUser.followGameJumpUrl)){
                    RouteNavigator.navigate((FragmentActivity) holder.getContext(),recommendUser.followGameJumpUrl);
                }else{
                    RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) holder.getContext(),recommendUser.roomId);
                }
            }
        });
    }

    @Override
    public int getItemViewLayoutId(int position, SecondHomeRecommentUser.RecommentUser recommendUser) {
        return R.layout.second_home_lbs_layout;
    }


    /**
     * Receives the user of the row whose room label was tapped.
     */
    public interface UserClickListener {
        void onUserSelected(SecondHomeRecommentUser.RecommentUser user);
    }
}
