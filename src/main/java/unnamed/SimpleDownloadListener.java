/*
 * Base download listener that turns the per-block, progress, info and task-end callbacks of
 * DownloadDispatcher.Listener into final no-ops. Construction builds a DownloadContext whose
 * per-download store comes from StoreFactory, then registers the listener with the dispatcher and
 * binds to it. The no-argument constructor creates its own dispatcher.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public abstract class SimpleDownloadListener extends ListenerBase implements DownloadDispatcher.Listener {
    @Override
    public final void onBlockEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, BlockDetail info) {
    }

    @Override
    public final void onInfoReady(com.liulishuo.okdownload.DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull DownloadContext.Connector model) {
    }

    @Override
    public final void onTaskEnd(com.liulishuo.okdownload.DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull DownloadContext.Connector model) {
    }

    @Override
    public final void progressBlock(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentBlockOffset) {
    }

    @Override
    public final void onProgress(com.liulishuo.okdownload.DownloadTask task, long currentOffset) {
    }

    public SimpleDownloadListener(DownloadDispatcher dispatcher) {
        super(new DownloadContext(new SimpleDownloadListener.StoreFactory()));
        // Registration happens in this constructor, before any subclass constructor body runs, so
        // events may reach the listener before subclass fields are set.
        dispatcher.register(this);
        this.bind(dispatcher);
    }

    public SimpleDownloadListener() {
        this(new DownloadDispatcher());
    }

    public static class StoreFactory implements ListenerFactory.Creator<DownloadDispatcher.Store> {
        public StoreFactory() {
        }

        @Override
        public DownloadDispatcher.Store create(int downloadId) {
            return new DownloadDispatcher.Store(downloadId);
        }
    }
}
