/*
 * Shows a four-column grid of recommended emojis loaded by EmojiFunViewModel and lets the user
 * pick several to add to favourites. initData starts loading and initViewObservable feeds the
 * results into the adapter. The select, cancel and add buttons switch the shared itemFactory
 * between single and multiple mode, while onSelected and onUnselected keep selectedEmojis and the
 * add button's text, state and colours in step. Saving goes through FavoriateEmojiModel and the
 * view model, whose result removes the added items from the grid and leaves multi-select mode.
 * Favourite-preview events remove a matching emoji while the screen is registered.
 */
package com.zalvotec.who.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.EmojiFunItemFactory;
import com.zalvotec.who.friend.bean.PicSelectMode;
import com.zalvotec.who.friend.databinding.ActivityEmojiFunBinding;
import com.zalvotec.who.friend.viewmodel.EmojiFunViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BaseEvent;
import rx.functions.Action1;
import unnamed.EmojiSelectListener;
import unnamed.BR;
import unnamed.FavoriteEmojiItem;
import unnamed.ItemViewModelFactory;
import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 收藏表情界面
 */
@Route(path = "/emoji/fun")
public class EmojiFunActivity extends BaseMvvmActivity<ActivityEmojiFunBinding, EmojiFunViewModel> implements EmojiSelectListener, EventInterfaceContract.IFavorPreviewEventListener {

    /**
     * Emojis picked in multi-select mode; cleared whenever that mode is entered or left.
     */
    public List<FavoriateEmoji> selectedEmojis = new ArrayList<>();

    public GridLayoutManager layoutManager;

    public MVVMAdapter<FavoriateEmoji> adapter;

    public EmojiFunItemFactory itemFactory;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_emoji_fun;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //获取表情列表
        viewModel.getEmojiListLiveData().observe(this, favoriateEmojis -> adapter.addFirstDataSet(favoriateEmojis));

        //进行收藏表情
        viewModel.getAddEmojiResult().observe(this, aBoolean -> {
            if (aBoolean) {
                for (int i = 0; i < selectedEmojis.size(); i++) {
                    adapter.getDataSource().remove(selectedEmojis.get(i));
                }
                exitMultiSelectMode();
            } else {
                exitMultiSelectMode();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadEmojis();
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initUI() {
        initializeToolbar();

        setActionBar();

        layoutManager = new GridLayoutManager(this, 4);
        binding.emojiFunGrid.setLayoutManager(layoutManager);
        // throttleFirst passes the first tap and drops further taps within the next 500 ms, so a
        // quick double tap cannot switch mode or save twice.
        RxView.clicks(binding.btnSelect).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                enterMultiSelectMode();
            }
        });
        RxView.clicks(binding.btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                exitMultiSelectMode();
            }
        });
        RxView.clicks(binding.emojiAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                saveSelectedEmojis();
            }
        });
        adapter = new MVVMAdapter<>(this);
        itemFactory = new EmojiFunItemFactory();
        adapter.setItemFactory(itemFactory);
        // The footer row reloads emojis through the view model when clicked.
        adapter.setFooterFactory(new ItemViewModelFactory() {
            @Override
            public BaseItemViewModel createViewModel(Context context, ViewGroup parent, int viewType) {
                return new EmojiFunItemFactory.BottomViewItem(context) {
                    @Override
                    public void handleClick() {
                        super.handleClick();
                        EmojiFunActivity.this.viewModel.loadEmojis();
                    }
                };
            }
        });
        itemFactory.setListener(this);
        binding.emojiFunGrid.setAdapter(adapter);
        binding.emojiAdd.setText(getResources().getString(R.string.str_emoji_add, selectedEmojis.size()));
        // A blank FavoriateEmoji is the footer's data item, so the footer row appears after the
        // loaded emojis.
        adapter.setFooterData(new FavoriateEmoji());
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.str_emoji_recommended));
        // Skin tags let SkinManager restyle the left close drawable and the right action's text
        // colour.
        getToolbarLeftAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.core.hybrid.R.string.base_skin_leftClose_drawable));
        getRightAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        setNavigationClickListener(this);
        setRightActionVisible(View.VISIBLE);
        setRightAction(getString(R.string.str_emoji_mine));
        setRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmojiFunActivity.this, EmojiManageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * With nothing selected only a toast is shown; otherwise the selection goes to the database
     * model and to the view model, whose add result then updates the grid.
     */
    public final void saveSelectedEmojis() {
        int count = selectedEmojis.size();
        if (count > 0) {
            FavoriateEmojiModel.getInstance().insertFavoriateToDatabase(selectedEmojis);
            viewModel.addEmojis(selectedEmojis);
        } else {
            showToast(R.string.select_emoji);
        }
    }

    /**
     * The add button starts disabled with the skin's disabled background and text_t8 colour until
     * onSelected receives a first pick.
     */
    private void enterMultiSelectMode() {
        binding.btnSelect.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.emojiAdd.setVisibility(View.VISIBLE);
        binding.emojiAdd.setVisibility(View.VISIBLE);
        if (itemFactory != null) {
            itemFactory.setSelectMode(PicSelectMode.MULTIPLE);
        }
        adapter.notifyDataSetChanged();
        selectedEmojis.clear();
        binding.emojiAdd.setText(getResources().getString(R.string.str_add));
        binding.emojiAdd.setEnabled(false);
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("btn_delete_bg_disable");
        binding.emojiAdd.setBackground(drawable);
        int colorid = SkinManager.getInstance().getSkinResources().getColor("text_t8_color");
        binding.emojiAdd.setTextColor(colorid);
        //切换到了多选模式
        int cancelColor = SkinManager.getInstance().getSkinResources().getColor("text_t23_color");
        binding.btnCancel.setTextColor(cancelColor);
    }

    public final void exitMultiSelectMode() {
        binding.btnSelect.setVisibility(View.VISIBLE);
        binding.btnCancel.setVisibility(View.GONE);
        binding.emojiAdd.setVisibility(View.GONE);
        if (itemFactory != null) {
            itemFactory.setSelectMode(PicSelectMode.SINGLE);
        }
        // Every item's extra1 is reset to 0 before the redraw.
        for (int i = 0; i < adapter.getDataSource().size(); i++) {
            adapter.getDataSource().get(i).setExtra1(0);
        }
        adapter.notifyDataSetChanged();
        selectedEmojis.clear();
    }

    @Override
    public void onSelected(FavoriateEmoji inventoryDetail) {
        // Example: the first pick makes the size 1, so the button is enabled and labelled with
        // str_emoji_add formatted with 1, in black on the light background.
        selectedEmojis.add(inventoryDetail);
        if (selectedEmojis.size() > 0) {
            binding.emojiAdd.setEnabled(true);
            binding.emojiAdd.setText(getResources().getString(R.string.str_emoji_add, selectedEmojis.size()));
            binding.emojiAdd.setBackgroundResource(R.drawable.btn_delete_bg_light);
            binding.emojiAdd.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
            int colorid = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            binding.btnCancel.setTextColor(colorid);
        }
    }

    @Override
    public void onUnselected(FavoriateEmoji inventoryDetail) {
        // When the last pick is removed the button returns to its disabled look; otherwise the
        // label shows the new count.
        selectedEmojis.remove(inventoryDetail);
        if (selectedEmojis.size() == 0) {
            binding.emojiAdd.setText("添加");
            binding.emojiAdd.setEnabled(false);
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("btn_delete_bg_disable");
            binding.emojiAdd.setBackground(drawable);
            int colorid = SkinManager.getInstance().getSkinResources().getColor("text_t8_color");
            binding.emojiAdd.setTextColor(colorid);
            int cancelColor = SkinManager.getInstance().getSkinResources().getColor("text_t23_color");
            binding.btnCancel.setTextColor(cancelColor);

        } else {
            binding.emojiAdd.setText(getResources().getString(R.string.str_emoji_add, selectedEmojis.size()));
            binding.emojiAdd.setBackgroundResource(R.drawable.btn_delete_bg_light);
            binding.emojiAdd.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
            int colorid = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            binding.btnCancel.setTextColor(colorid);
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        // Pairs with the slide-in in onCreate: this screen slides out to the bottom while the one
        // beneath stays still.
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        // Registered here and unregistered in onDestroy before super.onDestroy runs.
        AppEventObserveManager.getInstance().registerIFavorPreviewEventListener(this);
    }

    @Override
    public void onDestroy() {
        AppEventObserveManager.getInstance().unregisterIFavorPreviewEventListener(this);
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void notifyFavorPreviewEventListener(BaseEvent event) {
        if (adapter != null) {
            // The event is cast to FavoriteEmojiItem. Entries with a null favoriate id are
            // skipped, only the first matching entry is removed, and the grid is redrawn even when
            // nothing matched.
            FavoriateEmoji favoriateEmoji = ((FavoriteEmojiItem) event).getEmoji();

            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                if (adapter.getDataSource().get(i).getFavoriateId() == null)
                    continue;

                String currentIdStr = adapter.getDataSource().get(i).getFavoriateId();
                if (currentIdStr.equals(favoriateEmoji.getFavoriateId())) {
                    adapter.getDataSource().remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
