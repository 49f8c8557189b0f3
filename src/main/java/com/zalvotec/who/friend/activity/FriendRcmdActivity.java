/*
 * Lists users the server recommends as friends. The user can open a profile, delete a
 * recommendation from a long-press menu, or add every listed user after a price confirmation.
 * recommendUsers is the one list shared by the adapter and every callback: loadRecommendations
 * refills it in place, while removal and add-all change it and then notify the adapter. The footer
 * row and the adapter's user-update callback both trigger a fresh load. Every request is added to
 * the inherited mCompositeSubscription.
 */
package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.listener.OnUserUpdateListener;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.adapter.FriendRcmdAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.RecommendUser;
import com.zalvotec.who.widget.SimpleActionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.IoScheduler;
import unnamed.RealNameUrls;
import unnamed.SchedulerProvider;
import unnamed.DefaultJumpNavigator;
import unnamed.FriendChatApiClient;
import unnamed.PriceDialogHelper;
import unnamed.SchedulerProvider2;
import unnamed.RxHttpCallback;

/**
 * 推荐好友界面.
 */
public class FriendRcmdActivity extends BaseActivity implements OnUserUpdateListener, SimpleActionDialog.OnActionClickListener {
    public ListView listView;
    public FriendRcmdAdapter adapter;
    /**
     * Created once in initUI and handed to the adapter. It is never reassigned, only mutated, so
     * the adapter always sees the current contents.
     */
    public List<RecommendUser> recommendUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_rcmd);
        initializeToolbar();
        setActionBar();
        // initUI has to come first, because the load's callback clears this list and notifies the
        // adapter that initUI creates.
        initUI();
        loadRecommendations();
    }

    @Override
    public void initUI() {
        View footer = View.inflate(this, R.layout.friend_rcmd_footer, null);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the footer repeats the same request, replacing the list rather than
                // appending a further page.
                loadRecommendations();
            }
        });
        recommendUsers = new ArrayList<>();
        listView = (ListView) findViewById(R.id.friend_rcmd_view);
        listView.addFooterView(footer);
        adapter = new FriendRcmdAdapter(FriendRcmdActivity.this, recommendUsers, R.layout.item_friend_rcmd);
        adapter.setOnUserUpdateListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                RecommendUser rcmdUser = (RecommendUser) adapterView.getItemAtPosition(i);
                // Footer rows have no data item, so a null here is skipped.
                if (rcmdUser != null) {
                    HashMap<String, String> extras = new HashMap<>();
                    extras.put("uid", rcmdUser.getUid());
                    // The uid is the only extra passed to UrlBuilder together with the profile
                    // URL.
                    String profileUrl = UrlBuilder.build(RealNameUrls.USER_PROFILE, extras);
                    RouteNavigator.navigateBasic(FriendRcmdActivity.this, profileUrl, DefaultJumpNavigator.getSource());
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                RecommendUser rcmdUser = (RecommendUser) adapterView.getItemAtPosition(i);
                if (rcmdUser != null) {
                    showItemMenu(rcmdUser);
                }
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.str_friend_rcmd));
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
    }

    @Override
    public void onUserUpdated() {
        loadRecommendations();
    }

    public final void loadRecommendations() {
        // Always asks with the fixed strings "0" and "15", so each load fetches the same range.
        // Errors are ignored, leaving the current list shown.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getRecommendUsers("0", "15")
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ApiResultCallBack<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onResultError(ResultException e) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Cleared before parsing. If the JSON is malformed, the list stays empty;
                        // the adapter is notified in either case.
                        recommendUsers.clear();
                        try {
                            JSONArray array = new JSONArray(s);
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    // If element k is not a JSON object, getJSONObject throws and
                                    // the first k users parsed stay in the list.
                                    recommendUsers.add(new RecommendUser(array.getJSONObject(i)));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    public final void showItemMenu(RecommendUser rcmdUser) {
        List<SimpleActionDialog.DialogAction> items = new ArrayList<>();

        SimpleActionDialog.DialogAction deleteItem = new SimpleActionDialog.DialogAction();
        // Action id 1 means delete; onActionClick checks for this id.
        deleteItem.setActionId(1);
        deleteItem.setText(getResources().getString(com.zalvotec.business.base.R.string.str_delete));
        Bundle bundle = new Bundle();
        // Id and uid travel in the menu item's bundle so onMenuItemClick can act on them
        // without keeping state here.
        bundle.putString("id", rcmdUser.getId());
        bundle.putString("uid", rcmdUser.getUid());
        deleteItem.setExtras(bundle);
        items.add(deleteItem);

        SimpleActionDialog bottomDialog = new SimpleActionDialog(this, items);
        bottomDialog.setOnActionClickListener(this);
        bottomDialog.show();
    }

    /**
     * The list changes only when the response's "answer" is "success". Any other answer, a missing
     * key or bad JSON leaves it as it is, and request failures are ignored.
     */
    public final void removeRecommendation(final String uid, String id) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().deleteRecommendUser(uid, id)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new RxHttpCallback<String>(){
                    @Override
                    public void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject dataObject = new JSONObject(data);
                            if ("success".equals(dataObject.getString("answer"))) {
                                // Removes by the uid captured when the menu opened, since the
                                // list may have been reloaded in the meantime.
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

    @Override
    public void onActionClick(SimpleActionDialog.DialogAction item) {
        Bundle bundle = item.getExtras();
        String id = bundle.getString("id");
        String uid = bundle.getString("uid");

        // Only the delete action (id 1) is handled; other ids are ignored.
        if (item.getActionId() == 1) {
            removeRecommendation(uid, id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_friend_rcmd, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            int id = item.getItemId();
            // Only the add-all item is handled here; everything else goes to the superclass.
            if (id == R.id.menu_add_all) {
                confirmAddAll();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sums the prices of all listed users and shows the total. Example: prices 2, 3 and 5 give 10,
     * shown between the two tip strings. uid ends up as the last user's uid, or null for an empty
     * list, and is passed to setRequestUrl.
     */
    public final void confirmAddAll() {
        int totalPrice = 0;
        String uid = null;
        for (int i=0; i<recommendUsers.size(); i++) {
            totalPrice += recommendUsers.get(i).getPrice();
            uid = recommendUsers.get(i).getUid();
        }
        StringBuilder tip = new StringBuilder(getResources().getString(com.zalvotec.business.base.R.string.add_friend_front_tip));
        tip.append(String.valueOf(totalPrice))
                .append(getResources().getString(R.string.str_duo_hua));
        PriceDialogHelper.create()
                .setRequestUrl(uid)
                .setTitle(getResources().getString(com.zalvotec.core.gamestart.R.string.str_tips))
                .setMessage(tip)
                .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int index) {
                        // Only the free callback is wired, and it starts the batch add.
                        addAllFriends();
                    }
                })
                .fromActivity(this);
    }

    /**
     * Sends every listed uid as one JSON array string, for example ["u1","u2"]. On success, it
     * rewrites each user's FriendService record, clears the list and loads a new set. On failure,
     * it shows a toast and keeps the list.
     */
    public final void addAllFriends() {
        JSONArray array = new JSONArray();
        for (int i=0; i<recommendUsers.size(); i++) {
            array.put(recommendUsers.get(i).getUid());
        }

        mCompositeSubscription.add(FriendChatApiClient.getInstance().batchAddFriends(array.toString())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new RxHttpCallback<String>(){
                    @Override
                    public void onFailure(ApiException exception) {
                        showToast(getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                    }

                    @Override
                    public void onSuccess(String data) {
                        for (int i=0; i<recommendUsers.size(); i++) {
                            // The lock is taken once per user, so each get-and-save pair runs
                            // without interleaving with other code that locks FriendService.class.
                            synchronized (FriendService.class) {
                                Friend friend = FriendService.getInstance().getFriend(recommendUsers.get(i).getUid());
                                FriendService.getInstance().saveFriend(friend);
                            }
                        }
                        recommendUsers.clear();
                        adapter.notifyDataSetChanged();
                        // The list is cleared before the reload, so the screen shows nothing until
                        // the new recommendations arrive.
                        loadRecommendations();
                    }
                }));
    }
}
