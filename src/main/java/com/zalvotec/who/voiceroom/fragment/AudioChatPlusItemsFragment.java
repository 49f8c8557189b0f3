/*
 * Shows a four-column grid of plus-menu items passed in through the fragment arguments.
 * newInstance packs the item list and a pk id into the Bundle. onCreateView inflates the layout
 * and finds the RecyclerView before calling handleArgs, which needs that view to attach the
 * adapter.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.PluginAdapter;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;

import java.util.ArrayList;

public class AudioChatPlusItemsFragment extends BaseFragment {

    public static final String LIST_KEY = "list";

    public RecyclerView pluginsList;
    public ArrayList<VoicePlusItemModel> models;
    public PluginAdapter adapter;

    public long pkId;

    /**
     * The "pk_id" key is a literal both here and in handleArgs, so the two must change together.
     * The list must be an ArrayList to be stored as Serializable.
     */
    public static AudioChatPlusItemsFragment newInstance(ArrayList<VoicePlusItemModel> list, long pk_id) {
        AudioChatPlusItemsFragment fragment = new AudioChatPlusItemsFragment();
        Bundle b = new Bundle();
        b.putSerializable(LIST_KEY, list);
        b.putLong("pk_id", pk_id);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * With no arguments or no list this does nothing, and the grid stays empty without an adapter.
     * pluginsList must already be assigned.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            models = (ArrayList<VoicePlusItemModel>) bundle.getSerializable(LIST_KEY);
            pkId = bundle.getLong("pk_id");
            if (models != null) {
                adapter = new PluginAdapter(getActivity(), models);
                pluginsList.setAdapter(adapter);
                pluginsList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters declared on the root element of the XML
        // are not applied.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.audio_chat_plus_items_layout, null, false);
        pluginsList = root.findViewById(R.id.plugins_list);
        handleArgs();
        return root;
    }
}
