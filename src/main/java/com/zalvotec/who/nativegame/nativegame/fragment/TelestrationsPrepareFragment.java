/*
 * Keeps the waiting-room state (ready, match visible, ready flag, image URL) in fields, so the
 * host can set it before or after the view exists. Each setter stores its value and applies it
 * when binding is present, and onCreateView replays the stored values. Clicks only report to the
 * host: the prepare button never changes its own state, and the ready look changes only when the
 * host calls setPrepare.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.databinding.LayoutTelestrationsPrepareBinding;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;

/**
 * The telestrations waiting room (layout_telestrations_prepare): the prepare button toggles the
 * player's ready state (PrepareListener.onPrepareChanged), invite asks the host to show its invite
 * UI (onPrepareCleared, as TelestrationsFragment wires it), match posts the match click the
 * presenter handles. The host sets the states and the remaining waiting time.
 */
public class TelestrationsPrepareFragment extends BasePrepareFragment {
    public LayoutTelestrationsPrepareBinding binding;
    public PrepareListener prepareListener;
    public boolean prepared;
    public boolean showMatch;
    public boolean prepareFlagShown;
    public String prepareUrl;

    public static TelestrationsPrepareFragment newInstance(V2GameConfig config) {
        TelestrationsPrepareFragment fragment = new TelestrationsPrepareFragment();
        Bundle args = new Bundle();
        // The config is stored as a Serializable argument under native_game_config.
        args.putSerializable("native_game_config", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutTelestrationsPrepareBinding.inflate(inflater, container, false);
        // The listener gets the opposite of the current state, but prepared is not flipped here.
        // For example, while prepared is false a tap sends onPrepareChanged(true), and the button
        // stays unselected until the host confirms with setPrepare(true). With no listener set,
        // the tap does nothing.
        binding.prepare.setOnClickListener(v -> {
            if (prepareListener != null) {
                prepareListener.onPrepareChanged(!prepared);
            }
        });
        binding.invite.setOnClickListener(v -> {
            if (prepareListener != null) {
                prepareListener.onPrepareCleared();
            }
        });
        binding.match.setOnClickListener(v -> AppEventObserveManager.getInstance()
                .notifyIEventClickTelestrationListener(new EventClickTelestration(R.id.match)));
        // Replays values set before the view existed, so setters called right after newInstance
        // still take effect.
        setPrepare(prepared);
        setShowMatch(showMatch);
        setPrepareFlagStatus(prepareFlagShown);
        loadPrepareImg();
        return binding.getRoot();
    }

    public void setOnPrepareClick(PrepareListener listener) {
        this.prepareListener = listener;
    }

    public void setPrepare(boolean prepared) {
        this.prepared = prepared;
        if (binding != null) {
            // The ready state is shown only through the button's selected state.
            binding.prepare.setSelected(prepared);
        }
    }

    public void setShowMatch(boolean showMatch) {
        this.showMatch = showMatch;
        if (binding != null) {
            binding.match.setVisibility(showMatch ? View.VISIBLE : View.GONE);
        }
    }

    public void setPrepareFlagStatus(boolean shown) {
        this.prepareFlagShown = shown;
        if (binding != null) {
            binding.prepareFlag.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This only stores the URL; the image loads when loadPrepareImg runs, either from onCreateView
     * or when the host calls it after setting the URL.
     */
    public void setPrepareUrl(String url) {
        this.prepareUrl = url;
    }

    @Override
    public void loadPrepareImg() {
        // Nothing loads without a view or a URL, and a later call retries once both are present.
        if (binding != null && prepareUrl != null) {
            ImageLoader.loadFragmentUrl(this, prepareUrl, binding.prepareImg);
        }
    }

    /** Seconds left to wait, shown with the waiting line. */
    public void showResidueTime(int residueTime) {
        // Unlike the other setters, this stores nothing, so a call before the view exists is lost.
        // Once shown, the wait line stays visible.
        if (binding != null) {
            binding.waitTimeLayout.setVisibility(View.VISIBLE);
            binding.residueTime.setText(String.valueOf(residueTime));
        }
    }
}
