/*
 * Shows a user's album as a grid, loads it from the server and lets the owner delete images.
 * Network callbacks touch no views: they post messages to MyHandler, which calls updateData or
 * deleteAlbum on the thread that created the activity. The user id and name must be restored
 * before initUI runs, and the adapter built in initUI must exist before loadAlbum's result
 * arrives. Both hold because loading starts in onPostCreate.
 */
package com.zalvotec.who.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.AlbumAdapter;
import com.zalvotec.who.api.DeleteImageRequest;
import com.zalvotec.who.api.GetAlbumRequest;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.utils.TipsDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumActivity extends BaseActivity implements AlbumAdapter.OnDeleteListener {

    /**
     * These keys are read from the launching intent and are also reused as keys in the saved
     * instance state.
     */
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_USER_NAME = "user_name";

    private static final int EDIT_MODE_DELETE = 1;
    private static final int EDIT_MODE_DONE = 2;
    /**
     * Starts out of delete mode; the right-hand text button switches between the two modes.
     */
    private int mEditMode = EDIT_MODE_DONE;

    /**
     * Message codes for MyHandler. The success messages carry the parsed list or the deleted image
     * id in obj.
     */
    static final int MSG_LOAD_SUCCESS = 1;
    static final int MSG_LOAD_FAIL = 2;
    static final int MSG_DELETE_SUCCESS = 3;
    static final int MSG_DELETE_FAIL = 4;

    @InjectView(R.id.left_button)
    View mLeft;
    @InjectView(R.id.title)
    TextView mTitle;
    @InjectView(R.id.right_button)
    View mRight;
    @InjectView(R.id.right_tv)
    TextView mRightTv;
    @InjectView(R.id.grid_view)
    GridView mGridView;

    //用户ID，用于向服务器请求获取相册
    private String mUserId;
    //用户名称，用于显示
    private String mUserName;

    /**
     * The adapter is built over this very list instance, so updateData and deleteAlbum change it
     * in place instead of replacing it.
     */
    private List<AlbumAdapter.Album> mAlbumList = new ArrayList<>();
    private AlbumAdapter mAlbumAdapter;

    private MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the activity weakly, so a reply that arrives after the activity is gone is dropped and
     * does not keep the activity in memory. Each case dismisses the progress dialog that loadAlbum
     * or onDelete showed.
     */
    static class MyHandler extends Handler {
        WeakReference<AlbumActivity> mRefActivity;

        public MyHandler(AlbumActivity act) {
            mRefActivity = new WeakReference<>(act);
        }

        @Override
        public void dispatchMessage(Message msg) {
            AlbumActivity act = mRefActivity.get();
            if (act != null) {
                switch (msg.what) {
                    case MSG_LOAD_SUCCESS:
                        TipsDialog.getInstance().dismiss();
                        // obj is null when the server reply was empty; updateData treats null as
                        // an empty album.
                        List<AlbumAdapter.Album> albumList = (List<AlbumAdapter.Album>) msg.obj;
                        act.updateData(albumList);
                        break;
                    case MSG_LOAD_FAIL:
                        TipsDialog.getInstance().dismiss();
                        Toast.makeText(act, "加载失败", Toast.LENGTH_SHORT).show();
                        break;
                    case MSG_DELETE_SUCCESS:
                        TipsDialog.getInstance().dismiss();
                        String imgId = (String) msg.obj;
                        act.deleteAlbum(imgId);
                        break;
                    case MSG_DELETE_FAIL:
                        TipsDialog.getInstance().dismiss();
                        Toast.makeText(act, "删除失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity keeps showing the same user.
        if (savedInstanceState != null) {
            mUserId = savedInstanceState.getString(EXTRA_USER_ID);
            mUserName = savedInstanceState.getString(EXTRA_USER_NAME);
        } else {
            mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
            mUserName = getIntent().getStringExtra(EXTRA_USER_NAME);
        }

        setContentView(R.layout.activity_album);
        // Injection must come after setContentView, because the views are looked up in the
        // inflated layout; initUI then uses the injected fields.
        ButterKnife.inject(this);

        initUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存必要的数据，用于Activity重建时恢复
        outState.putString(EXTRA_USER_ID, mUserId);
        outState.putString(EXTRA_USER_NAME, mUserName);
    }

    private void initUI() {
        mLeft.setVisibility(View.VISIBLE);
        mRight.setVisibility(View.GONE);
        mTitle.setText(mUserName + "的相册");
        String uId = SettingManager.getInstance().getUserId();
        // The delete toggle is shown only when the album belongs to the signed-in user.
        if (mUserId.equals(uId)) {
            //自己的个人资料，相册添加删除功能
            mRightTv.setVisibility(View.VISIBLE);
        } else {
            //非自己的个人资料，没有删除功能
            mRightTv.setVisibility(View.GONE);
        }
        mRightTv.setText("删除");
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode and its label: in DONE mode the button reads "删除" and
                // switches to DELETE, which reads "完成", and back. The adapter's delete mode always
                // follows mEditMode.
                if (mEditMode == EDIT_MODE_DONE) {
                    mEditMode = EDIT_MODE_DELETE;
                    mRightTv.setText("完成");
                } else if (mEditMode == EDIT_MODE_DELETE) {
                    mEditMode = EDIT_MODE_DONE;
                    mRightTv.setText("删除");
                }
                mAlbumAdapter.setDeleteMode(mEditMode == EDIT_MODE_DELETE);
                mAlbumAdapter.notifyDataSetChanged();
            }
        });
        mAlbumAdapter = new AlbumAdapter(this, mAlbumList);
        mAlbumAdapter.setOnDeleteListener(this);
        mGridView.setAdapter(mAlbumAdapter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has built the adapter, so the result message always has a grid to
        // update.
        loadAlbum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the album request and shows a progress dialog until MyHandler gets a result.
     */
    private void loadAlbum() {
        //向服务器发请求，获取用户相册
        InternetClient client = InternetClient.getInstance(this.getApplicationContext());
        GetAlbumRequest request = new GetAlbumRequest(mUserId);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                // An empty reply shows an empty album.
                if (!TextUtils.isEmpty(ret)) {
                    List<AlbumAdapter.Album> albumList = new ArrayList<>();
                    try {
                        JSONArray array = new JSONArray(ret);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String id = object.optString("id");
                            String rose_count = object.optString("rose_count");
                            // getString throws JSONException if a key is missing. That ends the
                            // loop, but the albums parsed so far are still delivered. optString
                            // instead gives "" for a missing id or rose_count.
                            String iconImg = object.getString("iconImg");
                            String iconImgLarge = object.getString("iconImgLarge");
                            // Entries lacking either image URL are skipped. For
                            // [{"id":"1","iconImg":"a","iconImgLarge":"b"},{"id":"2","iconImg":"","iconImgLarge":"c"}]
                            // only album 1 is kept.
                            if (TextUtils.isEmpty(iconImg) || TextUtils.isEmpty(iconImgLarge)) {
                                continue;
                            }
                            AlbumAdapter.Album album = new AlbumAdapter.Album(id
                                    , rose_count, iconImg, iconImgLarge);
                            albumList.add(album);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Posted as a success even after a parse error, carrying the albums parsed
                    // before it; an empty list leaves the grid empty.
                    mHandler.obtainMessage(MSG_LOAD_SUCCESS, albumList).sendToTarget();
                } else {
                    // A null list clears the grid through updateData.
                    mHandler.obtainMessage(MSG_LOAD_SUCCESS, null).sendToTarget();
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse networkResponse) {
                mHandler.obtainMessage(MSG_LOAD_FAIL).sendToTarget();
            }
        });
        // Shown after the request is queued; any of the four handler cases dismisses it.
        TipsDialog.getInstance().showProcess(this, "", true);
    }

    /**
     * Replaces the shown albums with the new list; null leaves the grid empty.
     */
    private void updateData(List<AlbumAdapter.Album> albumList) {
        mAlbumList.clear();
        if(albumList != null) {
            mAlbumList.addAll(albumList);
        }
        mAlbumAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the local entry only after the server confirmed the delete. The scan starts at the end
     * and stops at the first match, so if ids repeat only the last copy is removed. A null id
     * changes nothing and skips the refresh.
     */
    private void deleteAlbum(String imgId) {
        if(imgId != null) {
            for (int i = mAlbumList.size() - 1; i >= 0; i--) {
                AlbumAdapter.Album album = mAlbumList.get(i);
                if (imgId.equals(album.id)) {
                    mAlbumList.remove(i);
                    break;
                }
            }
            mAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(int position, final AlbumAdapter.Album album) {
        InternetClient client = InternetClient.getInstance(this.getApplicationContext());
        DeleteImageRequest request = new DeleteImageRequest(album.id);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                mHandler.obtainMessage(MSG_DELETE_SUCCESS, album.id).sendToTarget();
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse response) {
                mHandler.obtainMessage(MSG_DELETE_FAIL, album.id).sendToTarget();
            }
        });
        TipsDialog.getInstance().showProcess(this, "", true);
    }
}
