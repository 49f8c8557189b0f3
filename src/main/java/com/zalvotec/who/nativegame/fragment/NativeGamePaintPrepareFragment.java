package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.databinding.FragmentNativeGamePaintPrepareBinding;

import java.util.concurrent.TimeUnit;

import unnamed.GameEventListener;

/**
 * The paint game's waiting room (before the round starts): the ready image from the game's like config, and the
 * prepare, invite and match buttons, which go to the page's GameEventListener.
 */
public class NativeGamePaintPrepareFragment extends BaseFragment {
    public FragmentNativeGamePaintPrepareBinding binding;
    public GameEventListener listener;
    public V2GameConfig gameConfig;
    public String imageUrl;
    // Whether the local player has asked to be ready; each tap on prepare asks for the other state
    public boolean prepared;
    // Set when the page comes back for one more game: the player is sent ready once the view is up
    public boolean oneMoreGame;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNativeGamePaintPrepareBinding.inflate(inflater, container, false);
        RxView.clicks(binding.prepareText)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onPrepareClick());
        RxView.clicks(binding.inviteText)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (listener != null) {
                        listener.onInvite();
                    }
                });
        RxView.clicks(binding.matchText)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (listener != null) {
                        listener.startMatch();
                    }
                });
        showImage();
        if (oneMoreGame) {
            oneMoreGame = false;
            prepared = false;
            onPrepareClick();
        }
        return binding.getRoot();
    }

    private void onPrepareClick() {
        if (listener != null) {
            prepared = !prepared;
            listener.onPrepare(prepared);
        }
    }

    private void showImage() {
        if (binding != null && !TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadFragmentObject(this, imageUrl, binding.imageView);
        }
    }

    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    public void setGameConfig(V2GameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    public void setOneMoreGame(boolean oneMoreGame) {
        this.oneMoreGame = oneMoreGame;
    }

    /**
     * The ready image; shown at once when the view exists, else when it is created.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        showImage();
    }
}
