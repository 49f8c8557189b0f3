package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The room's sound-effect module. The page asks it to dismiss its effect panel when the room's
 * panels close; it keeps whether the panel is shown.
 */
public class EffectModuleHolder extends BaseRoomModule {
    private final Context context;
    private final CompositeSubscription subscriptions;
    private boolean panelShown;

    public EffectModuleHolder(@NonNull Context context, @NonNull CompositeSubscription subscriptions) {
        this.context = context;
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomEffectModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public void show() {
        panelShown = true;
    }

    public boolean isShown() {
        return panelShown;
    }

    public void dismiss() {
        panelShown = false;
    }
}
