/*
 * Hosts a single search-type VoiceSongFragment and drives it from the search box. The keyboard's
 * search action trims the text and, if anything is left, resets the fragment's page, clears its
 * songs and starts the search. Cancel closes the page, and the clear icon only empties the box.
 */
package com.zalvotec.who.voiceroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.voiceroom.databinding.MusicSearchActivityLayoutBinding;
import com.zalvotec.who.voiceroom.fragment.VoiceSongFragment;

import unnamed.SystemBarUtil;

/**
 * Song search, opened from VoiceSongActivity's search bar: a VoiceSongFragment of TYPE_SEARCH that
 * searches the keyword sent from the keyboard (songs joined here go to VoiceSongActivity's lists).
 */
public class MusicSearchActivity extends BaseActivity {
    public MusicSearchActivityLayoutBinding binding;
    public VoiceSongFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicSearchActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SystemBarUtil.setStatusBarLightIcons(this, true);

        searchFragment = VoiceSongFragment.newInstance(VoiceSongFragment.TYPE_SEARCH);
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.searchContentLayout.getId(), searchFragment)
                .commitAllowingStateLoss();

        binding.cancelTv.setOnClickListener(v -> finish());
        binding.clearSearchIv.setOnClickListener(v -> binding.searchEt.setText(""));
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other editor actions leaves their default handling in place.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String keyword = binding.searchEt.getText().toString().trim();
            // A whitespace-only keyword trims to empty and triggers nothing, yet the action is
            // still reported as handled, so the keyboard's search press is consumed.
            if (!TextUtils.isEmpty(keyword)) {
                // A new keyword starts again from its first page.
                searchFragment.resetSearchPage();
                searchFragment.clearSongs();
                searchFragment.searchSongs(keyword);
            }
            return true;
        });
    }
}
