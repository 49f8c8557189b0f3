/*
 * Shows a full-screen pager preview of emojis passed in the intent, opening at a given position
 * and sliding in from the bottom. Each page reports clicks through ActionListener: a preview click
 * closes the screen, and an add click saves the emoji locally, broadcasts two events, shows a
 * toast and sends a favor request through the view model. The favor result removes its extraData
 * from the shared list and refreshes the pager; the screen closes once a success leaves the list
 * empty, and a failure shows its message if it has one. finish is overridden so every close plays
 * the slide-out animation.
 */
package com.zalvotec.who.friend.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.friend.adapter.EmojiPreViewFragmentAdapter;
import com.zalvotec.who.friend.databinding.ActivityFavorEmojiPreBinding;
import com.zalvotec.who.friend.fragment.EmojiPreFregment;
import com.zalvotec.who.friend.viewmodel.FavorEmojiPreViewModel;

import java.util.List;

import org.json.JSONArray;

import com.zalvotec.who.event.FavoriateEmojiEvent;
import unnamed.FavoriteEmojiItem;
import unnamed.Flags;
import unnamed.LoadingStateManager;
import unnamed.SystemBarUtil;

public class FavorEmojiPreActivity extends BaseMvvmActivity<ActivityFavorEmojiPreBinding, FavorEmojiPreViewModel>
implements EmojiPreFregment.ActionListener {

    public static final String TAG = "FavorEmojiPreActivity";

    public EmojiPreViewFragmentAdapter pagerAdapter;
    public int startPosition;
    public int emojiType;

    /**
     * The same list object is handed to the pager adapter in initUI and trimmed in the
     * favor-result observer.
     */
    public List<FavoriateEmoji>  emojiList;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        // Sets the entry animation before the layout is returned: this screen slides up while the
        // previous one stays in place.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom,
                com.zalvotec.core.widget.R.anim.basic_base_stand);
        return com.zalvotec.who.friend.R.layout.activity_favor_emoji_pre;
    }

    @Override
    public int initVariableId() {
        return Flags.FLAG_THIRD;
    }

    @Override
    public void initParam() {
        // Reads "emoji_list" as a serializable list; "position" defaults to 0 and "type" defaults
        // to 1.
        emojiList = (List<FavoriateEmoji>) getIntent().getSerializableExtra("emoji_list");
        startPosition = getIntent().getIntExtra("position", 0);
        emojiType = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initSkin() {

        SystemBarUtil.setStatusBarColorFor(Color.BLACK,this);
    }

    @Override
    public void initUI() {
        super.initUI();

        pagerAdapter = new EmojiPreViewFragmentAdapter(getSupportFragmentManager(), emojiList);
        // The intent's type decides the pager adapter's select mode.
        pagerAdapter.setSelectMode(emojiType);
        pagerAdapter.setListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(startPosition);

    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }


    @Override
    public void initViewObservable() {
        viewModel.getFavorResult().observe(this, favorResult -> {


            // The removal and refresh run for every result, success or failure, before the outcome
            // is checked.
            emojiList.remove(favorResult.extraData);
            pagerAdapter.notifyDataSetChanged();


            if(favorResult.isSuccess()) {
                // E.g. a one-emoji preview whose add succeeds leaves the list empty and closes the
                // screen.
                if(emojiList.size() == 0) {
                  finish();
                }
            }else if(favorResult.isFail()) {
                if(!TextUtils.isEmpty(favorResult.msg)) {
                    showToast(favorResult.msg);
                }
            }
        });
    }

    @Override
    public void onPreviewClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the opening animation; this also applies when onPreviewClick or the observer
        // calls finish.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onAddClick(FavoriateEmoji emoji, int position) {


        // The local insert, both events and the success toast all happen before the server request
        // is sent, whatever that request returns.
        FavoriateEmojiModel.getInstance().insertFavoriateToDatabase(emoji);


        AppEventObserveManager.getInstance().notifyIFavoriateEmojiEventListener(new FavoriateEmojiEvent(true));
        AppEventObserveManager.getInstance().notifyIFavorPreviewEventListener(new FavoriteEmojiItem(emoji));
        showToast(getResources().getString(R.string.str_add_emoji_success));

        requestAddFavorite(emoji);

    }

    public final void requestAddFavorite(FavoriateEmoji favoriteEmoji ) {
        // The emoji's id is sent as a one-element JSON array string.
        JSONArray array = new JSONArray();
        array.put(favoriteEmoji.getFavoriateId());
        viewModel.favorEmoji(favoriteEmoji,array.toString());
    }
}
