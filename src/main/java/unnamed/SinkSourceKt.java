/*
 * Gives Java callers static entry points for opening Okio sinks and sources on files, paths,
 * streams and sockets. It also wraps them in buffers, ciphers, hashes or HMACs, and closes
 * resources through use. Each method returns whatever its callee returns, and any checked
 * exception comes from the callee.
 */
package unnamed;

import okio.Okio;
import okio.BufferedSource;
import okio.BufferedSink;
import kotlin.jvm.JvmName;
import okio.HashingSource;
import okio.HashingSink;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.jvm.functions.Function1;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import org.jetbrains.annotations.NotNull;
import okio.Sink;
import okio.Source;
import okio.Timeout;

/**
 * Static entry points that forward each call unchanged to okio.Okio, SinkSourceJvm or ResourceUtilsKt; none
 * adds checks or state of its own.
 */
public final class SinkSourceKt {
    /**
     * Parameters named like $this$use show these are Kotlin extension functions compiled to
     * statics; the first argument is the receiver.
     */
    public static final <T extends Closeable, R> R use(T $this$use, @NotNull Function1<? super T, ? extends R> block) {
        return ResourceUtilsKt.use($this$use, block);
    }

    @NotNull
    public static final Sink fileSink(@NotNull File $this$sink) throws FileNotFoundException {
        // Writes from the start of the file, replacing what was there; fileSinkAppend or
        // appendingSink keep the existing contents.
        return Okio.sink($this$sink);
    }

    /**
     * The mask i and trailing object are passed on, so the callee decides whether append takes its
     * default.
     */
    public static Sink fileSinkAppend$default(File file, boolean z, int i, Object object) throws FileNotFoundException {
        return SinkSourceJvm.fileSinkAppend$default(file, z, i, object);
    }

    @JvmOverloadsMarker
    @NotNull
    public static final Sink fileSinkAppend(@NotNull File file, boolean append) throws FileNotFoundException {
        return SinkSourceJvm.fileSinkAppend(file, append);
    }

    @NotNull
    public static final Sink outputStreamSink(@NotNull OutputStream $this$sink) {
        return Okio.sink($this$sink);
    }

    @NotNull
    public static final Source fileSource(@NotNull File $this$source) throws FileNotFoundException {
        return Okio.source($this$source);
    }

    @NotNull
    public static final Source inputStreamSource(@NotNull InputStream $this$source) {
        return Okio.source($this$source);
    }

    /**
     * The Path overloads need java.nio.file; IgnoreJRERequirement tells the animal-sniffer check
     * to allow it.
     */
    @IgnoreJRERequirement
    @NotNull
    public static final Source pathSource(@NotNull Path $this$source, @NotNull OpenOption ... options) throws IOException {
        return Okio.source($this$source, options);
    }

    @IgnoreJRERequirement
    @NotNull
    public static final Sink pathSink(@NotNull Path $this$sink, @NotNull OpenOption ... options) throws IOException {
        return Okio.sink($this$sink, options);
    }

    @JvmOverloadsMarker
    @NotNull
    public static final Sink appendingSink(@NotNull File $this$appendingSink) throws FileNotFoundException {
        return Okio.appendingSink($this$appendingSink);
    }

    public static final boolean isAndroidGetsocknameError(@NotNull AssertionError $this$isAndroidGetsocknameError) {
        return SinkSourceJvm.isAndroidGetsocknameError($this$isAndroidGetsocknameError);
    }

    /**
     * Throws IOException when the socket's output stream cannot be obtained, for example on a
     * closed socket.
     */
    @NotNull
    public static final Sink sink(@NotNull Socket $this$sink) throws IOException {
        return Okio.sink($this$sink);
    }

    @NotNull
    public static final Source source(@NotNull Socket $this$source) throws IOException {
        return Okio.source($this$source);
    }

    /**
     * JvmName fixes the JVM method name to blackhole.
     */
    @JvmName(name="blackhole")
    @NotNull
    public static final Sink blackhole() {
        return ResourceUtilsKt.createBlackhole();
    }

    @NotNull
    public static final FileTree classLoaderSource(@NotNull ClassLoader $this$source) {
        return SinkSourceJvm.classLoaderSource($this$source);
    }

    /**
     * The two buffer overloads are picked by static type: a Sink gives a BufferedSink, a
     * Source gives a BufferedSource.
     */
    @NotNull
    public static final BufferedSink buffer(@NotNull Sink $this$buffer) {
        return ResourceUtilsKt.asBufferedSink($this$buffer);
    }

    @NotNull
    public static final BufferedSource buffer(@NotNull Source $this$buffer) {
        return ResourceUtilsKt.asBufferedSource($this$buffer);
    }

    @NotNull
    public static final FileTree withTimeout(@NotNull FileTree $this$withTimeout, @NotNull Timeout timeout) throws IOException {
        return SinkSourceJvm.withTimeout($this$withTimeout, timeout);
    }

    /**
     * The Cipher must already be initialized for encryption or decryption; it is used exactly as
     * passed.
     */
    @NotNull
    public static final CipherSink cipherSink(@NotNull Sink $this$cipherSink, @NotNull Cipher cipher) {
        return SinkSourceJvm.cipherSink($this$cipherSink, cipher);
    }

    @NotNull
    public static final CipherSource cipherSource(@NotNull Source $this$cipherSource, @NotNull Cipher cipher) {
        return SinkSourceJvm.cipherSource($this$cipherSource, cipher);
    }

    /**
     * The digest updates as bytes are written through; read the hash from the returned HashingSink
     * after writing.
     */
    @NotNull
    public static final HashingSink hashingSink(@NotNull Sink $this$hashingSink, @NotNull MessageDigest digest) {
        return SinkSourceJvm.hashingSink($this$hashingSink, digest);
    }

    /**
     * The Mac must already be initialized with a key before data flows through.
     */
    @NotNull
    public static final HashingSink hmacSink(@NotNull Sink $this$hmacSink, @NotNull Mac mac) {
        return SinkSourceJvm.hmacSink($this$hmacSink, mac);
    }

    /**
     * The digest covers only the bytes actually read through the returned source.
     */
    @NotNull
    public static final HashingSource hashingSource(@NotNull Source $this$hashingSource, @NotNull MessageDigest digest) {
        return SinkSourceJvm.hashingSource($this$hashingSource, digest);
    }

    @NotNull
    public static final HashingSource hmacSource(@NotNull Source $this$hmacSource, @NotNull Mac mac) {
        return SinkSourceJvm.hmacSource($this$hmacSource, mac);
    }
}
