/*
 * Holds the settings for a connection's buffering and character coding as final fields, built
 * mostly through the nested builder. The builder collects values in mutable public fields. build()
 * turns unset or out-of-range values into defaults and then calls the constructor, which stores
 * whatever it is given. A coding error action without a charset gets Consts.ASCII, both when its
 * setter runs and again in build(). toBuilder copies an existing config back into a builder, so a
 * variant can be derived without touching the original.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.config.MessageConstraints;

/**
 * Immutable class encapsulating connection configuration.
 */
@Immutable
public class ConnectionConfig implements Cloneable {

    /**
     * Built from an empty builder, so it carries an 8192-byte buffer, a fragment size hint equal
     * to that buffer size, and a null charset, null coding actions and null message constraints.
     */
    public static final ConnectionConfig DEFAULT = new ConnectionConfigBuilder().build();

    public final int bufferSize;
    public final int fragmentSizeHint;
    public final Charset charset;
    public final CodingErrorAction malformedInputAction;
    public final CodingErrorAction unmappableInputAction;
    public final MessageConstraints messageConstraints;

    /**
     * Stores each argument unchanged with no checks. A zero or negative buffer size, a -1 hint or
     * a null charset passes straight through, because only build() applies defaults.
     */
    public ConnectionConfig(
            final int bufferSize,
            final int fragmentSizeHint,
            final Charset charset,
            final CodingErrorAction malformedInputAction,
            final CodingErrorAction unmappableInputAction,
            final MessageConstraints messageConstraints) {
        super();
        this.bufferSize = bufferSize;
        this.fragmentSizeHint = fragmentSizeHint;
        this.charset = charset;
        this.malformedInputAction = malformedInputAction;
        this.unmappableInputAction = unmappableInputAction;
        this.messageConstraints = messageConstraints;
    }

    /**
     * Rejects a null config through Args.notNull, then seeds a fresh builder with every field. For
     * a config produced by build(), the values are already resolved, so building the copy without
     * changes gives the same settings.
     */
    public static ConnectionConfigBuilder toBuilder(final ConnectionConfig config) {
        Args.notNull(config, "Connection config");
        return new ConnectionConfigBuilder()
                .setBufferSize(config.getBufferSize())
                .setFragmentSizeHint(config.getFragmentSizeHint())
                .setCharset(config.getCharset())
                .setMalformedInputAction(config.getMalformedInputAction())
                .setUnmappableInputAction(config.getUnmappableInputAction())
                .setMessageConstraints(config.getMessageConstraints());
    }

    public static ConnectionConfigBuilder newBuilder() {
        return new ConnectionConfigBuilder();
    }

    /**
     * Object.clone makes a shallow copy, so the new instance shares the same Charset,
     * CodingErrorAction and MessageConstraints objects.
     */
    @Override
    public ConnectionConfig clone() throws CloneNotSupportedException {
        return (ConnectionConfig) super.clone();
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public Charset getCharset() {
        return charset;
    }

    public int getFragmentSizeHint() {
        return fragmentSizeHint;
    }

    public CodingErrorAction getMalformedInputAction() {
        return malformedInputAction;
    }

    public MessageConstraints getMessageConstraints() {
        return messageConstraints;
    }

    public CodingErrorAction getUnmappableInputAction() {
        return unmappableInputAction;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[bufferSize=").append(bufferSize)
                .append(", fragmentSizeHint=").append(fragmentSizeHint)
                .append(", charset=").append(charset)
                .append(", malformedInputAction=").append(malformedInputAction)
                .append(", unmappableInputAction=").append(unmappableInputAction)
                .append(", messageConstraints=").append(messageConstraints)
                .append("]");
        return builder.toString();
    }

    /**
     * Mutable and reusable: build() reads the fields without clearing them, so one builder can
     * produce several configs, each reflecting the fields at the time of the call.
     */
    public static class ConnectionConfigBuilder {

        public int bufferSize;
        public int fragmentSizeHint;
        public Charset charset;
        public CodingErrorAction malformedInputAction;
        public CodingErrorAction unmappableInputAction;
        public MessageConstraints messageConstraints;

        public ConnectionConfigBuilder() {
            super();
            // -1 marks the hint as unset, and build() then copies the resolved buffer size into
            // it. An explicit 0 is kept as 0.
            this.fragmentSizeHint = -1;
        }

        public ConnectionConfig build() {
            Charset charset = this.charset;
            // Any coding error action forces a charset. Consts.ASCII fills the gap when no
            // charset was set, even if the action was assigned directly to the public field.
            if (charset == null && (this.malformedInputAction != null || this.unmappableInputAction != null)) {
                charset = Consts.ASCII;
            }
            // A zero or negative buffer size counts as unset and becomes 8 * 1024 = 8192 bytes.
            int bufferSize = this.bufferSize > 0 ? this.bufferSize : 8 * 1024;
            // Uses the resolved buffer size, not the raw field. With nothing set, the buffer
            // becomes 8192 and the hint -1 also becomes 8192. With setBufferSize(4096) and
            // setFragmentSizeHint(0), the result is 4096 and 0.
            int fragmentSizeHint = this.fragmentSizeHint >= 0 ? this.fragmentSizeHint : bufferSize;
            return new ConnectionConfig(
                    bufferSize,
                    fragmentSizeHint,
                    charset,
                    malformedInputAction,
                    unmappableInputAction,
                    messageConstraints);
        }

        public ConnectionConfigBuilder setBufferSize(final int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public ConnectionConfigBuilder setCharset(final Charset charset) {
            this.charset = charset;
            return this;
        }

        public ConnectionConfigBuilder setFragmentSizeHint(final int fragmentSizeHint) {
            this.fragmentSizeHint = fragmentSizeHint;
            return this;
        }

        /**
         * Fills in Consts.ASCII only when no charset is set yet. Calling setCharset afterwards
         * replaces it, and passing null here leaves any existing charset untouched.
         */
        public ConnectionConfigBuilder setMalformedInputAction(final CodingErrorAction malformedInputAction) {
            this.malformedInputAction = malformedInputAction;
            if (malformedInputAction != null && this.charset == null) {
                this.charset = Consts.ASCII;
            }
            return this;
        }

        public ConnectionConfigBuilder setMessageConstraints(final MessageConstraints messageConstraints) {
            this.messageConstraints = messageConstraints;
            return this;
        }

        /**
         * Same charset fallback as setMalformedInputAction, so setting either action is enough to
         * force a charset.
         */
        public ConnectionConfigBuilder setUnmappableInputAction(final CodingErrorAction unmappableInputAction) {
            this.unmappableInputAction = unmappableInputAction;
            if (unmappableInputAction != null && this.charset == null) {
                this.charset = Consts.ASCII;
            }
            return this;
        }

    }

}
