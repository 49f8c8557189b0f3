package com.zalvotec.who.voiceroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.who.voiceroom.databinding.VoiceSongActivityLayoutBinding;
import com.zalvotec.who.voiceroom.fragment.VoiceSongFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SystemBarUtil;
import unnamed.VoiceMusicPlayer;

/**
 * 点歌页: the room's song list ("all") and the songs picked lately ("recent"), one
 * VoiceSongFragment each; the search bar opens MusicSearchActivity. Opened by the music panel's
 * add/list buttons (PlayMusicDialogFragment).
 */
@Route(path = "/voice/song")
public class VoiceSongActivity extends BaseActivity {
    public VoiceSongActivityLayoutBinding binding;
    /**
     * Unique ids of the songs already in the room's play list; VoiceSongFragment marks those rows
     * selected and adds each song it joins.
     */
    public List<String> keywords = new ArrayList<>();
    /**
     * The recent songs read from RecentMusicModel; VoiceSongFragment puts each joined song first.
     * Written back to the store when the page closes.
     */
    public List<RecentMusicModel.Music> recentMusics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VoiceSongActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SystemBarUtil.setStatusBarLightIcons(this, true);

        ArrayList<MusicBean.VoiceMusic> playlist = VoiceMusicPlayer.getInstance().getPlaylist();
        for (MusicBean.VoiceMusic music : playlist) {
            keywords.add(music.uniqueId);
        }
        recentMusics = RecentMusicModel.getInstance().getRecentMusics();
        if (recentMusics == null) {
            recentMusics = new ArrayList<>();
        }

        getSupportFragmentManager().beginTransaction()
                .replace(binding.songContentLayout.getId(), VoiceSongFragment.newInstance(VoiceSongFragment.TYPE_PLAYLIST))
                .commitAllowingStateLoss();
        showTab(false);

        binding.back.setOnClickListener(v -> finish());
        binding.allTv.setOnClickListener(v -> showTab(false));
        binding.recentTv.setOnClickListener(v -> showTab(true));
        binding.searchLayout.setOnClickListener(v -> startActivity(new Intent(this, MusicSearchActivity.class)));
    }

    /**
     * The recent list is built again each time its tab is chosen, so songs joined meanwhile show.
     */
    public void showTab(boolean recent) {
        binding.allLine.setVisibility(recent ? View.INVISIBLE : View.VISIBLE);
        binding.recentLine.setVisibility(recent ? View.VISIBLE : View.INVISIBLE);
        binding.songContentLayout.setVisibility(recent ? View.GONE : View.VISIBLE);
        binding.songRecentLayout.setVisibility(recent ? View.VISIBLE : View.GONE);
        if (recent) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.songRecentLayout.getId(), VoiceSongFragment.newInstance(VoiceSongFragment.TYPE_RECENT))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        RecentMusicModel.getInstance().insertMusics(recentMusics);
        super.onDestroy();
    }
}
