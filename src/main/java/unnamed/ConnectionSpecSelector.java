package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

/**
 * Selects the connection spec for a TLS socket, falling back to later specs on retry.
 */
public final class ConnectionSpecSelector {
  public final List<ConnectionSpec> connectionSpecs;

  /**
   * Index of the next spec to try. It moves past each chosen spec, so a retry falls back to a
   * later one.
   */
  public int nextModeIndex = 0;
  public boolean isFallback;
  public boolean fallbackEnabled;

  public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
    this.connectionSpecs = connectionSpecs;
  }

  /**
   * Configures the supplied {@link SSLSocket} using the next compatible
   * {@link ConnectionSpec}. Returns the selected {@link ConnectionSpec}.
   *
   * @throws UnknownServiceException if no compatible connection spec is available.
   */
  public ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws IOException {
    ConnectionSpec tlsConfiguration = null;
    for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
      ConnectionSpec connectionSpec = connectionSpecs.get(i);
      if (connectionSpec.isCompatible(sslSocket)) {
        tlsConfiguration = connectionSpec;
        nextModeIndex = i + 1;
        break;
      }
    }

    if (tlsConfiguration == null) {
      throw new UnknownServiceException(
          "Unable to find acceptable protocols. isFallback=" + isFallback
              + ", modes=" + connectionSpecs
              + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
    }

    // Checked after nextModeIndex has moved, so it asks only whether a later spec still fits this
    // socket.
    fallbackEnabled = hasCompatibleSpec(sslSocket);
    // isFallback is true on every attempt after the first shouldRetry call.
    HttpInternalBridge.instance.apply(tlsConfiguration, sslSocket, isFallback);
    return tlsConfiguration;
  }

  /**
   * Reports a connection failure and marks later attempts as fallbacks. Returns true if
   * retrying with another connection spec may succeed.
   *
   * @param e the failure as encountered.
   */
  public boolean shouldRetry(IOException e) {
    // Set even when false is returned, so any later selection is treated as a fallback.
    isFallback = true;

    // No remaining compatible spec to fall back to.
    if (!fallbackEnabled) {
      return false;
    }

    // A protocol failure will likely reoccur.
    if (e instanceof ProtocolException) {
      return false;
    }

    // Interrupted or timed out; don't retry.
    if (e instanceof InterruptedIOException) {
      return false;
    }

    if (e instanceof SSLHandshakeException) {
      // If the problem was a CertificateException, do not retry.
      if (e.getCause() instanceof CertificateException) {
        return false;
      }
    }
    if (e instanceof SSLPeerUnverifiedException) {
      // e.g. a certificate pinning error.
      return false;
    }

    // Other SSL failures may succeed with a different spec.
    return e instanceof SSLHandshakeException
        || e instanceof SSLProtocolException
        || e instanceof SSLException;
  }

  public final boolean hasCompatibleSpec(SSLSocket socket) {
    // Only specs from nextModeIndex onward count. Specs already tried are skipped.
    for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
      if (connectionSpecs.get(i).isCompatible(socket)) {
        return true;
      }
    }
    return false;
  }
}
