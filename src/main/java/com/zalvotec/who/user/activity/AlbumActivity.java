/*
 * Shows a user's album as a three-column paged grid and, for the signed-in user's own album, lets
 * images be deleted. onCreate settles userId and userName from ARouter injection, saved state or
 * plain extras before super.onCreate runs. initUI builds the title, the delete toggle and the
 * adapter. onPostCreate asks AlbumModel for the first page and onLoadMore for each later one. The
 * model's LiveData streams flow back into the adapter: pages are appended, an empty signal ends
 * loading and may show the empty view, and a deleted position removes one cell. A delete tap goes
 * from the adapter's DeleteListener through a confirm dialog to the model.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.AlbumAdapter;
import com.zalvotec.who.user.bean.AlbumRootBean;
import com.zalvotec.who.user.databinding.ActivityAlbumBinding;
import com.zalvotec.who.user.viewmodel.AlbumModel;

import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.LoadingDialogManager;
import unnamed.UserBindingVariables;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.AppStringUtils;
import unnamed.SystemBarUtil;

@Route(path = "/album/enter")
public class AlbumActivity extends BaseMvvmActivity<ActivityAlbumBinding, AlbumModel> implements AlbumAdapter.DeleteListener, OnLoadMoreListener {

    /**
     * Keys for saved state and plain Intent extras; they differ from the "userId"/"userName" names
     * ARouter injects.
     */
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_CURRENT_INDEX = "current_index";

    public static final int MODE_EDIT = 1;
    public static final int MODE_NORMAL = 2;

    /**
     * Starts in MODE_NORMAL and is flipped only by the right title text; the adapter's delete mode
     * mirrors it.
     */
    public int editMode = MODE_NORMAL;

    @Autowired(name = "userId")
    public String userId;
    @Autowired(name = "userName")
    public String userName;

    public AlbumAdapter adapter;
    /**
     * Passed to the empty manager when the album has no items; set once in initUI.
     */
    public int emptyType;

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    @Override
    public AlbumModel initViewModel() {
        return ViewModelProviders.of(this).get(AlbumModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_album;
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarTransparent(this, true);
    }


    @Override
    public void initUI() {
        getEmptyManager().setParent(binding.frameContainer);
        // empty-view type differs between the own album and someone else's
        if (UserInfoSPManager.getInstance().isCurrentUser(userId)) {
            emptyType = 13;
        } else {
            emptyType = 131;
        }

        binding.titleLayout.leftButton.setVisibility(View.VISIBLE);
        binding.titleLayout.rightButton.setVisibility(View.GONE);
        // The callback prefers a non-null remark over userName for the title, which gets the album
        // suffix either way.
        RemarkDWManager.getInstance().get(userId, userName, new DWCallBack<RemarkDWDataResult>() {
            @Override
            public void callBack(RemarkDWDataResult obj) {
                if (obj != null && obj.remark != null) {
                    binding.titleLayout.titleText.setText(AppStringUtils.safeText(obj.remark) + "的相册");
                } else {
                    binding.titleLayout.titleText.setText(AppStringUtils.safeText(userName) + "的相册");
                }
            }
        });

        // Only the signed-in user's own album shows the delete text; its color is set twice and
        // the skin's "text_t4_color" is the one that stays.
        if (userId.equals(UserSession.getUid())) {
            binding.titleLayout.rightText.setVisibility(View.VISIBLE);
            binding.titleLayout.rightText.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
            int textColor = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
            binding.titleLayout.rightText.setTextColor(textColor);
        } else {
            binding.titleLayout.rightText.setVisibility(View.GONE);
        }
        binding.titleLayout.rightText.setText("删除");
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.titleLayout.leftButton.setOnClickListener(backListener);
        binding.titleLayout.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps the two modes and the label; notifyDataSetChanged then redraws
                // every cell so all of them show or hide their delete state.
                if (editMode == MODE_NORMAL) {
                    editMode = MODE_EDIT;
                    binding.titleLayout.rightText.setText("完成");
                } else if (editMode == MODE_EDIT) {
                    editMode = MODE_NORMAL;
                    binding.titleLayout.rightText.setText("删除");
                }
                adapter.setDeleteMode(editMode == MODE_EDIT);
                adapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);

        // The 3 here matches the span count of the GridLayoutManager above; the dp sizes are
        // converted to pixels for this screen's density.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(GridSpacingItemDecoration.defaultOrientation, 3,
                DensityUtils.dp2px(this, 13F), DensityUtils.dp2px(this, 6F), DensityUtils.dp2px(this, 13F), true);
        binding.recyclerView.getRecyclerView().addItemDecoration(gridSpacingItemDecoration);
        binding.recyclerView.setLoadMoreListener(this);

        // The adapter's delete taps come back to onDelete through setDeleteListener(this).
        adapter = new AlbumAdapter(this, userId, binding.recyclerView.getRecyclerView());
        adapter.setDeleteListener(this);

        binding.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the @Autowired fields are filled. Saved state then wins
        // outright, even with null values. Otherwise the plain extras fill only fields still
        // empty. Example: opened through ARouter with userId "42" and no saved state,
        // isEmpty("42") is false, so "42" is kept.
        ARouter.getInstance().inject(this);
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString(KEY_USER_ID);
            userName = savedInstanceState.getString(KEY_USER_NAME);
        } else {
            if (TextUtils.isEmpty(userId)) {
                userId = getIntent().getStringExtra(KEY_USER_ID);
            }

            if (TextUtils.isEmpty(userName)) {
                userName = getIntent().getStringExtra(KEY_USER_NAME);
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        // The loading dialog is shown or dismissed to follow the model's loading flag.
        viewModel.getLoadingState().observe(this, state -> {
            if (state) {
                LoadingDialogManager.getInstance().show(AlbumActivity.this, "", true);
            } else {
                LoadingDialogManager.getInstance().dismiss();
            }
        });

        viewModel.getAlbumsLiveData().observe(this, albumBeans -> {
            // Empty pages come through the empty signal below, which also ends the load-more.
            // Non-empty pages are appended to the existing data.
            if (albumBeans != null && albumBeans.size() > 0) {
                adapter.addMoreDataSet(albumBeans);
                binding.recyclerView.finishLoadMore();
            }
        });

        // Load-more always ends here, but the empty view appears only when the adapter holds
        // nothing. An empty first page gives itemCount 0, so the empty view shows and the delete
        // text is hidden. An empty page after 20 items only stops the load-more.
        viewModel.getEmptyLiveData().observe(this, (Void) -> {
            binding.recyclerView.finishLoadMore();
            if (adapter.getItemCount() <= 0) {
                getEmptyManager().show(emptyType);
                binding.titleLayout.rightText.setVisibility(View.GONE);
            }
        });

        // A null position is ignored; otherwise that single cell is removed.
        viewModel.getDeletedPositionLiveData().observe(this, position -> {
            if (position != null) {
                adapter.removeItem(position);
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The same call serves load-more; no page number is passed, so AlbumModel decides which
        // page comes next.
        viewModel.loadAlbums(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        // Dismissing here keeps the loading dialog from staying up after the activity is gone.
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_USER_ID, userId);
        outState.putString(KEY_USER_NAME, userName);
    }

    @Override
    public void onDelete(int position, AlbumRootBean.AlbumBean album) {
        // The positive button is labelled cancel and does nothing; the negative one, labelled
        // delete, passes the album and position captured at tap time to the model.
        ICyraBexDialogFragment.createBuilder(this).setMessage(com.zalvotec.business.base.R.string.str_album_delete)
                .setPositiveText(com.zalvotec.sdk.permission.R.string.str_cancel)
                .setNegativeText(com.zalvotec.business.base.R.string.str_delete)
                .setOnClickListener(new ICyraBexDialogFragment.OnClickListener() {
                    @Override
                    public void setPositiveClickListener(String inputText, String inputBGMText, Bundle data) {

                    }

                    @Override
                    public void setNegativeClickListener() {
                        viewModel.deleteAlbum(album, position);
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadAlbums(userId);
    }
}
