package com.zalvotec.who.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zalvotec.who.friend.bean.RecommendUser;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.model.FriendModel;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.FriendRcmdAdapter;
import com.zalvotec.who.listener.OnUserUpdateListener;
import com.zalvotec.who.widget.SimpleActionDialog;
import com.zalvotec.who.widget.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows recommended users, lets one be removed by long press and lets all be added as friends at
 * once.
 */
public class FriendRcmdActivity extends BaseActivity
        implements OnUserUpdateListener, SimpleActionDialog.OnActionClickListener {

    private ListView listView;
    private List<RecommendUser> recommendUsers;
    private FriendRcmdAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_rcmd);
        setupToolbar();
        initToolbar();
        initListView();
        loadRecommendUsers();
    }

    protected void initToolbar() {
        setTitle(getResources().getString(R.string.str_friend_rcmd));
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    private void initListView() {
        // The footer acts as a refresh button that reloads the list.
        View footerView = View.inflate(this, R.layout.friend_rcmd_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRecommendUsers();
            }
        });
        recommendUsers = new ArrayList<>();
        listView = (ListView) findViewById(R.id.friend_rcmd_view);
        listView.addFooterView(footerView);
        // The adapter shares the recommendUsers list, so changes to it must be followed by
        // notifyDataSetChanged.
        adapter = new FriendRcmdAdapter(this, recommendUsers, R.layout.item_friend_rcmd);
        adapter.setOnUserUpdateListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer row also triggers item clicks; getItemAtPosition returns null for it,
                // hence the null check.
                RecommendUser user = (RecommendUser) parent.getItemAtPosition(position);
                if (user != null) {
                    AppRuntimeUtils.openUserDetailById(FriendRcmdActivity.this, user.getUid());
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RecommendUser user = (RecommendUser) parent.getItemAtPosition(position);
                if (user != null) {
                    if (user != null) {
                        showActionDialog(user);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_friend_rcmd, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        if (item != null && item.getItemId() == R.id.menu_add_all) {
            showAddAllDialog();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private void loadRecommendUsers() {
        // Requests from offset "0" with a count of "15"; each load replaces the whole list.
        subscriptions.add(apiService.recommendUser("0", "15")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object o) {
                        String json = (String) o;
                        handleResult(json);
                    }

                    // Load failures are ignored, leaving the previous list on screen.
                    @Override
                    protected void onError(ApiException e) {
                        //ignore
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        //ignore
                    }

                    @Override
                    public void onCompleted() {
                        //ignore
                    }

                    public void handleResult(String json) {
                        // The list is cleared before parsing, so a parse error leaves it empty;
                        // the adapter is notified in either case.
                        recommendUsers.clear();
                        try {
                            JSONArray array = new JSONArray(json);
                            if (array != null && array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    recommendUsers.add(new RecommendUser(array.getJSONObject(i)));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
        );
    }

    @Override
    public void onUserUpdated() {
        loadRecommendUsers();
    }

    private void showActionDialog(RecommendUser user) {
        List<SimpleActionDialog.DialogAction> actions = new ArrayList<>();
        SimpleActionDialog.DialogAction delete = new SimpleActionDialog.DialogAction();
        // Action id 1 is the delete action matched in onActionClick.
        delete.setActionId(1);
        delete.setText(getResources().getString(R.string.str_delete));
        Bundle bundledata = new Bundle();
        bundledata.putString("id", user.getId());
        bundledata.putString("uid", user.getUid());
        delete.setExtras(bundledata);
        actions.add(delete);
        SimpleActionDialog actionDialog = new SimpleActionDialog(this, actions);
        actionDialog.setOnActionClickListener(this);
        actionDialog.show();
    }

    @Override
    public void onActionClick(SimpleActionDialog.DialogAction action) {
        String id = action.getExtras().getString("id");
        String uid = action.getExtras().getString("uid");
        // The extras are read before the id check, so every action must carry them.
        if (action.getActionId() == 1) {
            deleteFriend(uid, id);
        }
    }

    private void deleteFriend(final String uid, String id) {
        subscriptions.add(apiService.deleteRecommendUser(uid, id)
                .compose(RxUtil.<String>ioMainTransformer()).subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        handleResult(data);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        //ignore
                    }

                    public void handleResult(String data) {
                        try {
                            JSONObject jsonData = new JSONObject(data);
                            String ret = jsonData.getString("answer");
                            if ("success".equals(ret)) {
                                // Removal matches the uid captured at long-press time, since the
                                // list may have been reloaded since.
                                for (int i = 0; i < recommendUsers.size(); i++) {
                                    if (TextUtils.equals(uid, recommendUsers.get(i).getUid())) {
                                        recommendUsers.remove(i);
                                        break;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }

    /**
     * 一键加好友
     */
    private void showAddAllDialog() {
        // Sums each recommended user's price for the confirmation text, e.g. prices 10 and 20 show
        // 30.
        int totalPrice = 0;
        for (int i = 0; i < recommendUsers.size(); i++) {
            totalPrice += recommendUsers.get(i).getPrice();
        }
        String frontTip = getResources().getString(R.string.add_friend_front_tip);
        String price = String.valueOf(totalPrice);
        String tail = getResources().getString(R.string.str_duo_hua);
        SimpleAlertDialog addAllDialog = new SimpleAlertDialog(this,
                getResources().getString(R.string.str_tips), frontTip + price + tail);
        addAllDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAllFriends();
            }
        });
        addAllDialog.show();
    }

    private void addAllFriends() {
        // The request body is a JSON array of the uids of every user currently listed.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < recommendUsers.size(); i++) {
            jsonArray.put(recommendUsers.get(i).getUid());
        }
        subscriptions.add(apiService.batchAddFriends(jsonArray.toString())
                .compose(RxUtil.<String>ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        handleResult(data);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        Toast.makeText(FriendRcmdActivity.this,
                                getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }

                    public void handleResult(String data) {
                        //修改好友关系，并更新全部推荐的好友信息
                        for (int i = 0; i < recommendUsers.size(); i++) {
                            // Each friend record is read and updated under the FriendModel class
                            // lock so other code locking on it sees a consistent update.
                            synchronized (FriendModel.class) {
                                Friend friend = FriendModel.getInstance().getFriend(recommendUsers.get(i).getUid());
                                if (friend != null) {
                                    // Only users already stored as Friend rows get relation "1";
                                    // others are skipped.
                                    friend.setRelation(1);
                                    FriendModel.getInstance().getFriendDao().insertOrReplace(friend);
                                }
                            }
                        }
                        recommendUsers.clear();
                        adapter.notifyDataSetChanged();
                        // The list is emptied first so stale rows disappear before the fresh
                        // recommendations arrive.
                        loadRecommendUsers();
                    }
                }));
    }
}
