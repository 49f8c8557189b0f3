/*
 * Shows the user's favorite emojis in a four-column grid and lets them pick several and delete
 * them. initData asks the view model to load the list, and the observer feeds it into the adapter
 * and switches between the grid and the empty placeholder. The item factory calls back onSelected
 * and onUnselected, which keep selectedEmojis in step and restyle the delete and cancel buttons
 * from its size. enterEditMode and exitEditMode switch the factory between multiple and single
 * selection, and both clear the selection. deleteSelectedEmojis removes the picks from the model
 * store and the grid, leaves edit mode and broadcasts a FavoriateEmojiEvent.
 */
package com.zalvotec.who.friend.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.EmojiFunItemFactory;
import com.zalvotec.who.friend.bean.PicSelectMode;
import com.zalvotec.who.friend.databinding.ActivityEmojiManageBinding;
import com.zalvotec.who.friend.viewmodel.EmojiManageViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiSelectListener;
import unnamed.Flags;
import com.zalvotec.who.event.FavoriateEmojiEvent;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public class EmojiManageActivity  extends BaseMvvmActivity<ActivityEmojiManageBinding, EmojiManageViewModel>
implements EmojiSelectListener {


    public MVVMAdapter<FavoriateEmoji> emojiAdapter;
    public EmojiFunItemFactory emojiItemFactory;
    /**
     * Emojis ticked during edit mode; emptied on entering and leaving edit mode, and its size
     * drives the delete button's label and enabled state.
     */
    public List<FavoriateEmoji> selectedEmojis = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_emoji_manage;
    }

    @Override
    public int initVariableId() {
        return Flags.FLAG_THIRD;
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.str_emoji_mine));
        setNavigationClickListener(this);
    }

    @Override
    public void initUI() {
        initializeToolbar();
        setActionBar();

        binding.emojiManageGrid.setLayoutManager(new GridLayoutManager(this, 4));

        binding.btnSelect.setOnClickListener(v -> enterEditMode());
        binding.btnCancel.setOnClickListener(v -> exitEditMode());
        binding.emojiDelete.setOnClickListener(v -> deleteSelectedEmojis());

        emojiAdapter = new MVVMAdapter<>(this);
        emojiItemFactory = new EmojiFunItemFactory();
        emojiItemFactory.setSelectType(2);
        emojiAdapter.setItemFactory(emojiItemFactory);
        // Wires the factory's selection callbacks to onSelected and onUnselected below.
        emojiItemFactory.setListener(this);

        binding.emojiManageGrid.setAdapter(emojiAdapter);
    }

    @Override
    public LoadingStateManager initLoading() {
        // No loading-state manager is supplied for this screen.
        return null;
    }

    @Override
    public void initSkin() {
        // Registration is paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadFavoriteEmojis();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getFavoriteEmojis().observe(this, emojis -> {
            emojiAdapter.addFirstDataSet(emojis);
            // Uses the adapter's whole data source rather than the emitted list, so the
            // placeholder reflects what the grid actually holds.
            updateEmptyState(emojiAdapter.getDataSource());
        });
    }


    @Override
    public void onSelected(FavoriateEmoji emoji) {
        // Once anything is selected, the delete button is enabled and labelled with the count,
        // e.g. a third pick gives str_emoji_delete formatted with 3.
        selectedEmojis.add(emoji);
        if(selectedEmojis.size() >0) {
            binding.emojiDelete.setEnabled(true);
            binding.emojiDelete.setText(getResources().getString(R.string.str_emoji_delete, selectedEmojis.size()));
            binding.emojiDelete.setBackgroundResource(R.drawable.btn_delete_bg_light);
            binding.emojiDelete.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
            int textColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            binding.btnCancel.setTextColor(textColor);
        }
    }
    @Override
    public void onUnselected(FavoriateEmoji emoji) {
        // Removal is by equality; dropping to zero restores the disabled delete styling that
        // enterEditMode sets and returns early, otherwise the count label is refreshed.
        selectedEmojis.remove(emoji);
        if(selectedEmojis.size() ==0) {
            binding.emojiDelete.setText("删除");
            binding.emojiDelete.setEnabled(false);
            Drawable deleteDisableBackground = SkinManager.getInstance().getSkinResources().getDrawable("btn_delete_bg_disable");
            binding.emojiDelete.setBackground(deleteDisableBackground);

            int deleteDisableTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t8_color");
            binding.emojiDelete.setTextColor(deleteDisableTextColor);

            int  textColor = SkinManager.getInstance().getSkinResources().getColor("text_t23_color");
            binding.btnCancel.setTextColor(textColor);
            return ;
        }
        // Still at least one selected, e.g. going from 3 to 2 relabels the button with 2.
        binding.emojiDelete.setText(getResources().getString(R.string.str_emoji_delete, selectedEmojis.size()));
        binding.emojiDelete.setBackgroundResource(R.drawable.btn_delete_bg_light);
        binding.emojiDelete.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));

        int textColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
        binding.btnCancel.setTextColor(textColor);

    }

    private void enterEditMode() {
        binding.btnSelect.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.VISIBLE);
        emojiItemFactory.setSelectMode(PicSelectMode.MULTIPLE);
        // Rebinds the visible cells so they show the multiple-selection mode, and the selection
        // list starts empty so no earlier picks carry over.
        emojiAdapter.notifyDataSetChanged();
        selectedEmojis.clear();

        binding.emojiDelete.setVisibility(View.VISIBLE);
        binding.emojiDelete.setText(getResources().getString(com.zalvotec.business.base.R.string.str_delete));
        // Delete stays disabled until onSelected reports the first pick.
        binding.emojiDelete.setEnabled(false);


        Drawable deleteDisableBackground = SkinManager.getInstance().getSkinResources().getDrawable("btn_delete_bg_disable");
        binding.emojiDelete.setBackground(deleteDisableBackground);

        int deleteDisableTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t8_color");
        binding.emojiDelete.setTextColor(deleteDisableTextColor);

        int  textColor = SkinManager.getInstance().getSkinResources().getColor("text_t23_color");
        binding.btnCancel.setTextColor(textColor);
    }

    private void exitEditMode() {
        binding.btnSelect.setVisibility(View.VISIBLE);
        binding.btnCancel.setVisibility(View.GONE);
        binding.emojiDelete.setVisibility(View.GONE);

        emojiItemFactory.setSelectMode(PicSelectMode.SINGLE);
        // Every item's extra1 is set back to 0 before the rebind, so no cell keeps the value it
        // had in edit mode.
        for (int i = 0; i < emojiAdapter.getDataSource().size(); i++) {
            emojiAdapter.getDataSource().get(i).setExtra1(0);
        }
        emojiAdapter.notifyDataSetChanged();
        selectedEmojis.clear();
    }


    /**
     * With nothing selected it only shows a toast; in either case the empty state is recomputed
     * afterwards, so deleting every emoji brings up the placeholder.
     */
    public final void deleteSelectedEmojis() {
       if(selectedEmojis.size()>0) {
           // 删除选择的表情
           for (int i = 0; i < selectedEmojis.size(); i++) {
               FavoriateEmojiModel.getInstance().deleteFavoriateEmoji(selectedEmojis.get(i));

           }
           // Removes the same objects from the grid's list by equality, after they were deleted
           // through the model.
           for( int m=0;  m<selectedEmojis.size(); m++) {
               // 其实可以不用下标遍历
               emojiAdapter.getDataSource().remove(selectedEmojis.get(m));

           }
           emojiAdapter.notifyDataSetChanged();
           // Must come after both loops, because exitEditMode clears selectedEmojis.
           exitEditMode();

           AppEventObserveManager.getInstance().notifyIFavoriateEmojiEventListener(new FavoriateEmojiEvent(true));

       }else{
           showToast(getResources().getString(R.string.select_emoji));
       }
        updateEmptyState(emojiAdapter.getDataSource());
    }

    // Shows the empty view when there is nothing to list, otherwise the content
    public final void updateEmptyState(List emojies) {
        // A null or empty list shows the placeholder and hides the bottom layout.
        if(emojies == null || emojies.isEmpty()) {
            binding.placeholderBinding.getRoot().setVisibility(View.VISIBLE);
            binding.emojiBottomLayout.setVisibility(View.GONE);
        }else{
            binding.placeholderBinding.getRoot().setVisibility(View.GONE);
            binding.emojiBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initSkin.
        SkinManager.getInstance().unregister(this);
    }
}
