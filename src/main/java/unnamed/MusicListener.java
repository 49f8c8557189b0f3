/*
 * Defines the callbacks a music player reports through. Every event except buffer, progress and
 * close is tagged with the MusicType it concerns. ListenerWrapper pairs a listener, which may be
 * null, with one MusicType and acts as a value: equality and hashing use both parts.
 * AbsMusicListener gives every callback a body. Buffer and progress updates do nothing, and the
 * rest log a fixed debug line, so a subclass overrides only the events it needs.
 */
package unnamed;

import com.zalvotec.common.psm.music.MusicType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MusicListener {
    void onBufferUpdate(int i);

    void onClose();

    void onError(int i, @NonNull MusicType musicType);

    void onPause(@NonNull MusicType musicType);

    void onPlayCompleted(@NonNull MusicType musicType);

    void onPrepareAlready(@NonNull MusicType musicType);

    void onProgressUpdate(long progress);

    void onStartPlaying(@NonNull MusicType musicType);

    void onStop(@NonNull MusicType musicType);

    /**
     * Both fields are public and mutable, so hashCode and equals change if either is reassigned. A
     * wrapper stored in a hash set or used as a map key must not be altered while stored.
     */
    public static final class ListenerWrapper {
        @Nullable
        public MusicListener listener;
        @NonNull
        public MusicType musicType;

        public ListenerWrapper(@Nullable MusicListener listener, @NonNull MusicType musicType) {
            // A null musicType is rejected at once, while a null listener is accepted.
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            this.listener = listener;
            this.musicType = musicType;
        }

        /**
         * Bit 2 of i selects the default. With i = 2 the passed musicType is ignored and
         * MusicType.DEFAULT is stored; with i = 0 it is kept. The listener is always taken as
         * passed, and the marker is unused.
         */
        public ListenerWrapper(MusicListener musicListener, MusicType musicType, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(musicListener, (i & 2) != 0 ? MusicType.DEFAULT : musicType);
        }

        @Nullable
        public final MusicListener getListener() {
            return this.listener;
        }

        public final void setListener(@Nullable MusicListener musicListener) {
            this.listener = musicListener;
        }

        @NonNull
        public final MusicType getMusicType() {
            return this.musicType;
        }

        public final void setMusicType(@NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "<set-?>");
            this.musicType = musicType;
        }

        /**
         * Bit 1 keeps the current listener and bit 2 the current type. So i = 3 yields an equal
         * copy, and i = 1 takes only the new type.
         */
        public static /* synthetic */ ListenerWrapper copy$default(ListenerWrapper listenerWrapper, MusicListener musicListener, MusicType musicType, int i, Object obj) {
            if ((i & 1) != 0) {
                musicListener = listenerWrapper.listener;
            }
            if ((i & 2) != 0) {
                musicType = listenerWrapper.musicType;
            }
            return listenerWrapper.copy(musicListener, musicType);
        }

        @NonNull
        public final ListenerWrapper copy(@Nullable MusicListener listener, @NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            return new ListenerWrapper(listener, musicType);
        }


        @Nullable
        public final MusicListener component1() {
            return this.listener;
        }

        @NonNull
        public final MusicType component2() {
            return this.musicType;
        }

        @Override
        public int hashCode() {
            MusicListener musicListener = this.listener;
            // A null listener hashes as 0, giving hash = listenerHash * 31 + typeHash; with no
            // listener the result is just the type's hash.
            return ((musicListener == null ? 0 : musicListener.hashCode()) * 31) + this.musicType.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListenerWrapper)) {
                return false;
            }
            ListenerWrapper listenerWrapper = (ListenerWrapper) other;
            // Listeners are compared with a null-safe equals and types by reference, so two
            // wrappers with null listeners and the same type are equal.
            if (!Intrinsics.areEqual(this.listener, listenerWrapper.listener)) {
                return false;
            }
            return this.musicType == listenerWrapper.musicType;
        }

        @Override
        @NonNull
        public String toString() {
            return "ListenerWrapper(listener=" + this.listener + ", musicType=" + this.musicType + ")";
        }
    }

    /**
     * Nested in an interface, this class is implicitly public and static. It is still abstract and
     * must be subclassed, even though every method has a body.
     */
    abstract class AbsMusicListener implements MusicListener {
        @Override
        public void onBufferUpdate(int i) {
        }

        @Override
        public void onProgressUpdate(long progress) {
        }

        @Override
        public void onStop(@NonNull MusicType musicType) {
            // The null check runs before the log line, so an override that calls super with a null
            // type throws before anything is logged.
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            MusicLog.logMusicDebug("AbsListener listener -> onStop  ");
        }

        @Override
        public void onPrepareAlready(@NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            MusicLog.logMusicDebug("AbsListener listener -> onPrepareAlready  ");
        }

        @Override
        public void onStartPlaying(@NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            MusicLog.logMusicDebug("AbsListener listener -> onStartPlaying  ");
        }

        @Override
        public void onPlayCompleted(@NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            MusicLog.logMusicDebug("AbsListener listener -> onPlayCompleted  ");
        }

        @Override
        public void onPause(@NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            MusicLog.logMusicDebug("AbsListener listener -> onPause  ");
        }

        @Override
        public void onError(int i, @NonNull MusicType musicType) {
            Intrinsics.checkNotNullParameter(musicType, "musicType");
            MusicLog.logMusicDebug("AbsListener listener -> onError  ");
        }

        @Override
        public void onClose() {
            MusicLog.logMusicDebug("AbsListener listener -> onClose  ");
        }
    }
}
