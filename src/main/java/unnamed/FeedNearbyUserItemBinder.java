/*
 * Binds a feed row that shows the author's circular avatar, nickname and post time above a
 * horizontal list of nearby users. When the model has no recommended users yet, binding starts a
 * request. A non-empty reply is stored on the model at that row's position, and that row is then
 * rebound, so the second bind fills the list from the model. Avatar taps open the author's
 * profile, and user taps navigate to a user page or the nearby page.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.FeedRecommendUserAdapter;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.FeedNearbyData;
import com.zalvotec.who.feed.bean.FeedNearbyUser;

import java.util.List;

/**
 * 附近用户
 */
public class FeedNearbyUserItemBinder extends ItemViewBinder<FeedModel, FeedNearbyUserItemBinder.ViewHolder> {

    /**
     * Returns the adapter this binder is registered with. The request callback uses it to reach
     * the list's current items.
     */
    public static MultiTypeAdapter adapterOf(FeedNearbyUserItemBinder binder) {
        return binder.getAdapter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed only for layout params; RecyclerView attaches the view itself, so
        // attachToRoot stays false.
        View v = inflater.inflate(R.layout.item_timeline_recommend, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull
    final FeedModel model) {
        final Context context = holder.itemView.getContext();

        // The placeholder shows while loading. DiskCacheStrategy.ALL keeps both the source image
        // and the circle-cropped result on disk.
        Glide.with(context)
                .load(model.userIcon)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ViewHolder.getAvatarView(holder));

        ViewHolder.getNicknameView(holder).setText(model.username);
        ViewHolder.getCreatedAtView(holder).setText(model.getCreatedAtAsFeedTimeStringNew(context));

        // A new listener is set on each bind, so it always captures the model currently shown by
        // this holder.
        ViewHolder.getAvatarView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The profile is opened for a result, which needs an Activity; from any other
                // context the tap is ignored.
                if(!(context instanceof Activity)){
                    return;
                }
                UserInfo wbUserInfo = new UserInfo();
                FeedModelShare share = model;
                wbUserInfo.uid = share.uid;
                wbUserInfo.imgUrlSmall = share.userIcon;
                GameRouter.openUserProfileForResult((Activity) (context), wbUserInfo);
            }
        });
        // The inner adapter is created only the first time a holder is bound. Later binds of a
        // recycled holder reuse it, and its horizontal layout manager.
        FeedRecommendUserAdapter adapter = (FeedRecommendUserAdapter) ViewHolder.getUserRecyclerView(holder).getAdapter();
        if (adapter == null) {
            adapter = new FeedRecommendUserAdapter(context, false);
            ViewHolder.getUserRecyclerView(holder).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ViewHolder.getUserRecyclerView(holder).setAdapter(adapter);
            ViewHolder.getUserRecyclerView(holder).setFocusable(false);
        }

        List<FeedNearbyUser> recommendUsers = model.recommendUsers;
        // A null list triggers a request on every bind. An empty or failed reply leaves the list
        // null, so the next bind of that row asks again.
        if (recommendUsers != null) {
            adapter.addFirstDataSet(recommendUsers);
        } else {
            loadRecommendUsers(getPosition(holder));
        }
        // The item listener is replaced on each bind, just like the avatar listener.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<FeedNearbyUser>() {
            @Override
            public void onClick(View v, FeedNearbyUser feedNearbyUser, int position) {
                Context context = v.getContext();
                // A user without uid opens the nearby page instead.
                if (!TextUtils.isEmpty(feedNearbyUser.uid)) {
                    // For example, uid "42" navigates to USER_PAGE_URL + "?uid=42".
                    RouteNavigator.navigate(context, RealNameUrls.USER_PAGE_URL + "?uid=" + feedNearbyUser.uid);
                } else {
                    RouteNavigator.navigate(context, ProfilePageUrls.NEARBY_PAGE);
                }
            }
        });
        // A value of 1 gives a 1dp divider. Any other value, including 0, gives an 8dp gap. The dp
        // value is converted to pixels for the current screen density.
        if (1 == model.showFeedBottomLine) {
            ViewGroup.LayoutParams layoutParams = ViewHolder.getBottomLineView(holder).getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 1);
            ViewHolder.getBottomLineView(holder).setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = ViewHolder.getBottomLineView(holder).getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 8);
            ViewHolder.getBottomLineView(holder).setLayoutParams(layoutParams);
        }
    }

    /**
     * Requests nearby users from the cached longitude and latitude, with fixed arguments 6 and 0.
     * The row position is captured when the request starts, not when the reply arrives.
     */
    public final void loadRecommendUsers(final int position) {
        FeedApiClient.getInstance()
                .getNearUserSimple(LocationCache.longitude, LocationCache.latitude, 6, 0)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<FeedNearbyData>() {

                    @Override
                    public void onSuccess(FeedNearbyData data, String message) {
                        // Only a non-empty list is stored on the row's model and triggers a rebind
                        // of the row; failures and exceptions are ignored.
                        if (data != null && data.lbs != null && data.lbs.size() > 0){
                            List<?> items = adapterOf(FeedNearbyUserItemBinder.this).getItems();
                            // The list may change while the request is in flight. The bounds and
                            // type checks keep the reply from being written past the end of the
                            // list or into a row of another type.
                            if (position >= 0 && position < items.size() && items.get(position) instanceof FeedModel) {
                                ((FeedModel) items.get(position)).recommendUsers = data.lbs;
                            }
                            adapterOf(FeedNearbyUserItemBinder.this).notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(int code, String message, FeedNearbyData data) {
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                });
    }

    /**
     * Looks up the five child views once, when the holder is created, so binding never searches
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView createdAtView;
        public RecyclerView userRecyclerView;
        public View bottomLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.avatar_iv);
            this.nicknameView = itemView.findViewById(R.id.nickname_tv);
            this.createdAtView = itemView.findViewById(R.id.created_at_tv);
            this.userRecyclerView = itemView.findViewById(R.id.user_rv);
            this.bottomLineView = itemView.findViewById(R.id.bottom_line);
        }

        /**
         * The static accessors return the cached views. They are null when the layout lacks the
         * matching id.
         */
        public static ImageView getAvatarView(final ViewHolder viewHolder) {
            return viewHolder.avatarView;
        }

        public static TextView getCreatedAtView(ViewHolder viewHolder) {
            return viewHolder.createdAtView;
        }

        public static TextView getNicknameView(final ViewHolder viewHolder) {
            return viewHolder.nicknameView;
        }

        public static RecyclerView getUserRecyclerView(ViewHolder viewHolder) {
            return viewHolder.userRecyclerView;
        }

        public static View getBottomLineView(ViewHolder viewHolder) {
            return viewHolder.bottomLineView;
        }
    }
}
