/*
 * Shows the followers of the room named by the "roomId" intent extra and lets the user pick one as
 * a share target. init binds the views, sets up the action bar and requests the followers; a
 * non-empty result fills the RecyclerView adapter, anything else shows the empty view. The search
 * icon opens a MaterialSearchView whose filterable adapter searches the followers already loaded.
 * A pick from either the list or the search results sets RESULT_OK with the shared WBShareModel,
 * posts a select-user event through AppEventObserveManager and finishes the page.
 */
package com.zalvotec.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.AbstractBaseActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.game.bean.UserInfoRootV3;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import com.bumptech.glide.RequestBuilder;
import unnamed.RealNameUrls;
import unnamed.SkinManager;
import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.ShareTargetParams;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.CropCircleTransformation;

/**
 * Registered with ARouter under this path, so it is opened by route rather than by class.
 */
@Route(path = "/common/selectUser")
public class CommonSelectUserActivity extends AbstractBaseActivity implements MaterialSearchView.OnQueryTextListener, MaterialSearchView.SearchViewListener {

    public RecyclerView recyclerView;
    public EmptyView emptyView;
    /**
     * Read from the "share_model" extra at the end of init and handed unchanged to both pick paths
     * and the result intent.
     */
    public WBShareModel shareModel;
    public MaterialSearchView searchView;
    public RoomFollowersAdapter followersAdapter;
    public CyrabexActionBar actionBar;
    /**
     * Intent extra key for the room whose followers are listed; when the extra is absent, the null
     * roomId goes straight into the request.
     */
    public static final String ROOM_ID_KEY = "roomId";


    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_common_select_user;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must run first because initActionBar and loadRoomFollowers both dereference searchView,
        // emptyView and recyclerView.
        findViews(this);
        // The page is registered with SkinManager right after views are bound.
        SkinManager.getInstance().register(this);

        final String roomId = getIntent().getStringExtra(ROOM_ID_KEY);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here but attached to the RecyclerView only once a non-empty
        // follower list arrives.
        followersAdapter = new RoomFollowersAdapter(this);
        followersAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UserInfo>() {
            @Override
            public void onClick(View v, final UserInfo model, int position) {
                {
                    // The result carries "is_success" and the share model, so the caller receives
                    // the same data as the event posted on the next step.
                    Intent data = new Intent();
                    data.putExtra("is_success", true);
                    data.putExtra("share_model", shareModel);
                    setResult(Activity.RESULT_OK, data);
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareTargetParams(2, model, shareModel));
                    finish();
                }
            }
        });
        // Assigns actionBar, so it has to come before setMiddleAction below.
        initActionBar();
        actionBar.setMiddleAction(CyrabexActionBar.Type.TEXT, 0, "请选择粉丝", getResources().getColor(R.color.black));
        emptyView.setMessage("这个房间一个粉丝都没有");
        // The request is asynchronous. The item listener reads shareModel when an item is tapped,
        // not when it is registered, so the assignment below is still the value it uses.
        loadRoomFollowers(roomId);

        //加载分享信息
        shareModel = (WBShareModel) getIntent().getSerializableExtra("share_model");
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search and only leaves the page when search is already closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSearchViewShown() {

    }

    @Override
    public void onSearchViewClosed() {

    }

    /**
     * Returning true marks the submit as handled, so nothing else happens on submit.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Binds the list, empty view and search view; the action bar is bound separately in
     * initActionBar.
     */
    public final void findViews(Activity activity) {
        recyclerView = (RecyclerView) activity.findViewById(R.id.common_rv);
        emptyView = (EmptyView) activity.findViewById(R.id.empty_view);
        searchView = (MaterialSearchView) activity.findViewById(R.id.search_view);
    }


    /**
     * Fetches the room's followers and chooses between the list and the empty view; exceptions and
     * server failures both just show the empty view.
     */
    public final void loadRoomFollowers(String roomId) {
        // The subscription goes into the activity's composite so it can be released with the page.
        // Callbacks touch views, so SchedulerProvider2.applySchedulers is expected to deliver them on
        // the main thread.
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getRoomFollowersV3(roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfoRootV3>() {
                    @Override
                    public void onException(Throwable e) {
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(int code, String msg, UserInfoRootV3 loadedData) {
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(UserInfoRootV3 loadedData, String msg) {
                        // Success needs a non-null body, a non-null list and at least one entry.
                        // An empty list shows the empty view exactly like a failure.
                        if (loadedData != null && loadedData.respData != null && loadedData.respData.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setAdapter(followersAdapter);
                            followersAdapter.addFirstDataSet(loadedData.respData);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                })
        );
    }

    public final void initActionBar() {
        // The search view stays hidden until the right action is tapped.
        searchView.setVisibility(View.GONE);
        searchView.setOnQueryTextListener(this);
        // This activity listens to the search view, but both SearchViewListener callbacks are
        // empty.
        searchView.setOnSearchViewListener(this);

        actionBar = (CyrabexActionBar) findViewById(R.id.action_bar);
        actionBar.setLeftAction(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        // The back icon goes through onBackPressed, so an open search is closed before the page is
        // left.
        actionBar.getNavIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setRightAction(CyrabexActionBar.Type.IMAGE, R.drawable.search_gray, "", 0);
        actionBar.getRightAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.VISIBLE);
                searchView.findViewById(R.id.transparent_view).setVisibility(View.VISIBLE);
                searchView.showSearch();
                searchView.setHint(getString(R.string.hint_search_fans));
                // A new adapter is built on every tap from followersAdapter.getDataSource() at
                // that moment, so only followers already loaded can be found.
                searchView.setAdapter(new SearchUserAdapter(CommonSelectUserActivity.this, followersAdapter.getDataSource(), shareModel));

            }
        });
    }

    /**
     * Binds each follower's avatar and name into item_common_user. Tapping the avatar opens that
     * user's profile, while the activity's item listener handles taps on the row.
     */
    public static class RoomFollowersAdapter extends BaseAdapter<UserInfo> {
        public RoomFollowersAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final UserInfo model, final int position) {
            holder.loadAvatar(R.id.avatar_iv, model.getImgUrlSmall())
                    .setText(R.id.nickname_tv, model.getUsername());
            // Rows alternate backgrounds: position 0 gets the grey selector, position 1 the light
            // one, position 2 grey again.
            holder.itemView.setBackgroundResource(position % 2 == 0 ? R.drawable.selector_common_grey_light : com.zalvotec.core.widget.R.drawable.basic_base_selector_common_light);
            holder.setOnClickListener(R.id.avatar_iv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a profile URL from the user's uid and small avatar URL and navigates
                    // to it with 1000 as the request code argument.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("uid", model.uid);
                    params.put("url", model.imgUrlSmall);
                    String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                    RouteNavigator.navigateActivity((Activity) mContext, url, 1000, DefaultJumpNavigator.defaultOptions());
                }
            });
        }

        @Override
        public int getItemViewLayoutId(int viewType, UserInfo model) {
            return R.layout.item_common_user;
        }
    }

    /**
     * Inner adapter for the search suggestions, holding the full list in dataList and the current
     * matches in filteredList. filteredList starts empty, so nothing is shown until a query has
     * produced results.
     */
    public class SearchUserAdapter extends android.widget.BaseAdapter implements Filterable {
        public Context context;
        public LayoutInflater inflater;
        public List<UserInfo> dataList = new ArrayList<>();
        public List<UserInfo> filteredList = new ArrayList<>();
        public WBShareModel shareModel;

        public SearchUserAdapter(Context context, List<UserInfo> dataList, WBShareModel shareModel) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.shareModel = shareModel;
        }

        @Override
        public int getCount() {
            // Counts only the filtered matches, not the full dataList.
            return filteredList.size();
        }

        @Override
        public Object getItem(int position) {
            return filteredList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView and keeps its ViewHolder in the view tag, so findViewById runs
            // only when a row is first inflated.
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_common_user, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final UserInfo user = filteredList.get(position);
            // Alternating row colours: even positions are white, odd positions use the widget
            // module's background colour.
            convertView.setBackgroundResource(position % 2 == 0 ? R.color.white : com.zalvotec.core.widget.R.color.color_cyrabex_bg);
            holder.nicknameView.setText(user.getUsername());
            ((RequestBuilder) Glide.with(context).load(user.getImgUrlSmall()).transform(new CropCircleTransformation())).into(holder.avatarView);
            // throttleFirst lets only the first tap in each 500 ms window through; taps at 0 ms
            // and 300 ms produce a single pick.
            RxView.clicks(convertView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // This search path returns RESULT_OK with "is_success" and the share
                            // model, sends the event and finishes, just like the main list.
                            Intent data = new Intent();
                            data.putExtra("is_success", true);
                            data.putExtra("share_model", shareModel);
                            ((Activity) context).setResult(Activity.RESULT_OK, data);
                            AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareTargetParams(2, user, shareModel));
                            ((Activity) context).finish();
                        }
                    });


            return convertView;
        }

        @Override
        public Filter getFilter() {
            // A new Filter is returned on each call. Android runs performFiltering on a worker
            // thread and publishResults on the UI thread, which is why only publishResults touches
            // filteredList.
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    final FilterResults oReturn = new FilterResults();
                    List<UserInfo> results = null;
                    // Matching is a case-insensitive substring test on the username: the query
                    // "Ab" matches "cabin" because "ab" occurs in "cabin". An empty query leaves
                    // values null.
                    if (!TextUtils.isEmpty(constraint)) {
                        results = new ArrayList<>();
                        for (UserInfo user : dataList) {
                            if (user.getUsername().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                results.add(user);
                            }
                        }
                        oReturn.values = results;
                        oReturn.count = results.size();
                    }
                    return oReturn;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // A null result, which an empty query produces, keeps the previous
                    // filteredList and does not refresh the list.
                    if (results.values != null) {
                        filteredList = (List<UserInfo>) results.values;
                        notifyDataSetChanged();
                    }
                }
            };
        }

        /**
         * Caches the name and avatar views of one row for reuse in getView.
         */
        public class ViewHolder {
            public TextView nicknameView;
            public ImageView avatarView;

            public ViewHolder(View view) {
                nicknameView = (TextView) view.findViewById(R.id.nickname_tv);
                avatarView = (ImageView) view.findViewById(R.id.avatar_iv);
            }
        }
    }
}
