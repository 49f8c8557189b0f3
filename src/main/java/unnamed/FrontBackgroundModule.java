/*
 * Room module with no commands that links app foreground and background changes to the audio play
 * controller through an AppForegroundListener. The listener is created in the constructor but
 * takes effect only after registerListener; destroy unregisters it after the base cleanup.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class FrontBackgroundModule extends BaseRoomModule {
    public static final int STABILITY_BITS = 8 ;
    @NonNull
    public final AppStateManager.LifecycleCallback lifecycleListener;





    @NonNull
    @Override
    public String getName2() {
        return "FrontBackgroundModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        // Returns an empty list, so this module declares no commands.
        return CollectionsKt.emptyList();
    }



    public FrontBackgroundModule(){
        this.lifecycleListener = (AppStateManager.LifecycleCallback)(new AppForegroundListener());
    }




    public final void registerListener() {
        AppStateManager.getInstance().addListener(this.lifecycleListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        AppStateManager.getInstance().removeListener(this.lifecycleListener);
    }




}
