/*
 * Binds to PlayPaintService through one shared PaintServiceConnection and remembers the
 * ShareBundle given to bind. On unbind, if a bundle is stored, it posts a PaintShareEvent carrying
 * the fetchInfo flag on the RxBus, then unbinds. Exceptions from both Android calls are swallowed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.nativegame.share.PlayPaintService;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaintServiceConnector {

    @NotNull
    public final ServiceConnection connection = new PaintServiceConnection();

    @Nullable
    public ShareBundle pendingEvent;

    public final void unbind(boolean fetchInfo) {
        ShareBundle pending = pendingEvent;
        if (pending != null) {
            final PaintShareEvent event = new PaintShareEvent(pending);
            event.setFetchInfo(fetchInfo);
            RxBus.get().post(event);
        }
        try {
            // unbindService throws IllegalArgumentException when this connection is not bound, for
            // example after unbind without bind; the catch ignores that.
            WBContext.getContext().unbindService(connection);
        } catch (Exception ignored) {
        }
    }

    public final void bind(@NotNull ShareBundle event) {
        Intrinsics.checkNotNullParameter(event, "event");
        pendingEvent = event;
        Context context = WBContext.getContext();
        try {
            Intent intent = new Intent(context, PlayPaintService.class);
            // BIND_AUTO_CREATE starts the service if needed; once it connects, the connection
            // sends its message.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception ignored) {
        }
    }
}
