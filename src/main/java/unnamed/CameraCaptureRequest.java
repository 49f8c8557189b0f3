/*
 * Describes where a camera capture writes its image: a FileProvider content URI as the output
 * target, the plain file URI of the same file for reading the result, a MIME type and an optional
 * source tag. Instances are immutable value objects compared by all four fields. The nested
 * Factory builds them from a File and fills in a package-derived provider authority, "image/jpeg"
 * and a null source when the caller omits them. The static fromOutputFile methods delegate to one
 * shared Factory, and each shorter Factory overload reaches createWithSource through
 * createWithDefaults, passing a bitmask that names the defaulted arguments.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraCaptureRequest {

  @NonNull
  public static final String DEFAULT_MIME_TYPE = "image/jpeg";
  @NonNull
  public static final String FILE_PROVIDER_SUFFIX = ".mediapicker.fileprovider";
  /**
   * Shared stateless instance that every static fromOutputFile method delegates to.
   */
  @NonNull
  public static final Factory factory = new Factory(null);

  /**
   * A content URI from FileProvider when the Factory builds the request.
   */
  @NonNull
  public final Uri outputUri;
  /**
   * A file URI of the same file when the Factory builds the request; the mask constructor defaults
   * it to outputUri instead.
   */
  @NonNull
  public final Uri resultUri;
  @NonNull
  public final String mimeType;
  /**
   * May be null; equals, hashCode and toString all accept a null value.
   */
  @Nullable
  public final String source;

  public CameraCaptureRequest(@NonNull Uri outputUri, @NonNull Uri resultUri, @NonNull String mimeType, @Nullable String source) {
    // These checks throw before any field is assigned, so no instance ever holds a null URI or
    // MIME type.
    Intrinsics.checkNotNullParameter(outputUri, "outputUri");
    Intrinsics.checkNotNullParameter(resultUri, "resultUri");
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    this.outputUri = outputUri;
    this.resultUri = resultUri;
    this.mimeType = mimeType;
    this.source = source;
  }

  // Parameters whose bit is set in mask take their default value.
  public CameraCaptureRequest(
      Uri outputUri, Uri resultUri, String mimeType, String source, int mask,
      DefaultConstructorMarker marker
  ) {
    // Bit 1 is never tested here, so outputUri is always used as given. Example: mask 6 with
    // outputUri u gives resultUri u and mimeType "image/jpeg", and source keeps the passed value.
    this(
        outputUri, (mask & 2) != 0 ? outputUri : resultUri, (mask & 4) != 0 ? "image/jpeg" : mimeType,
        (mask & 8) != 0 ? null : source
    );
  }

  /**
   * Each argument whose bit is set in mask is replaced by the request's current value (1
   * outputUri, 2 resultUri, 4 mimeType, 8 source), and the final parameter is ignored. Example:
   * mask 14 keeps resultUri, mimeType and source and takes only the new outputUri.
   */
  public static CameraCaptureRequest copy(
      CameraCaptureRequest request, Uri outputUri, Uri resultUri, String mimeType, String source,
      int mask, Object o
  ) {
    if ((mask & 1) != 0) {
      outputUri = request.outputUri;
    }

    if ((mask & 2) != 0) {
      resultUri = request.resultUri;
    }

    if ((mask & 4) != 0) {
      mimeType = request.mimeType;
    }

    if ((mask & 8) != 0) {
      source = request.source;
    }

    // Going through withValues applies the same null checks to the merged values.
    return request.withValues(outputUri, resultUri, mimeType, source);
  }

  @JvmStatic
  @JvmOverloadsMarker
  @NonNull
  public static final CameraCaptureRequest fromOutputFile(@NonNull Context context, @NonNull File outputFile
  ) {
    return factory.create(context, outputFile);
  }

  @JvmStatic
  @JvmOverloadsMarker
  @NonNull
  public static final CameraCaptureRequest fromOutputFileWithAuthority(@NonNull Context context, @NonNull File outputFile, @NonNull String fileProviderAuthority) {
    return factory.createWithAuthority(context, outputFile, fileProviderAuthority);
  }

  @JvmStatic
  @JvmOverloadsMarker
  @NonNull
  public static final CameraCaptureRequest fromOutputFileWithMimeType(@NonNull Context context, @NonNull File outputFile, @NonNull String fileProviderAuthority, @NonNull String mimeType) {
    return factory.createWithMimeType(context, outputFile, fileProviderAuthority, mimeType);
  }

  @JvmStatic
  @JvmOverloadsMarker
  @NonNull
  public static final CameraCaptureRequest fromOutputFileWithSource(@NonNull Context context, @NonNull File outputFile, @NonNull String fileProviderAuthority, @NonNull String mimeType, @Nullable String source) {
    return factory.createWithSource(context, outputFile, fileProviderAuthority, mimeType, source);
  }

  @NonNull
  public final Uri getOutputUri() {
    return this.outputUri;
  }

  @NonNull
  public final Uri getResultUri() {
    return this.resultUri;
  }

  @NonNull
  public final String getMimeType() {
    return this.mimeType;
  }

  @Nullable
  public final String getSource() {
    return this.source;
  }

  /**
   * Builds a new instance from the arguments alone and never reads the receiver's fields.
   */
  @NonNull
  public final CameraCaptureRequest withValues(@NonNull Uri outputUri, @NonNull Uri resultUri, @NonNull String mimeType, @Nullable String source) {
    Intrinsics.checkNotNullParameter(outputUri, "outputUri");
    Intrinsics.checkNotNullParameter(resultUri, "resultUri");
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    return new CameraCaptureRequest(outputUri, resultUri, mimeType, source);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CameraCaptureRequest)) {
      return false;
    } else {
      CameraCaptureRequest that = (CameraCaptureRequest) other;
      // Fields compare in declaration order with null-aware equality; only source can actually be
      // null.
      if (!Intrinsics.areEqual(this.outputUri, that.outputUri)) {
        return false;
      } else if (!Intrinsics.areEqual(this.resultUri, that.resultUri)) {
        return false;
      } else if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.source, that.source);
      }
    }
  }

  @Override
  public int hashCode() {
    int outputHash = this.outputUri.hashCode();
    int resultHash = this.resultUri.hashCode();
    int mimeHash = this.mimeType.hashCode();
    String currentSource = this.source;
    int sourceHash;
    if (currentSource == null) {
      sourceHash = 0;
    } else {
      sourceHash = currentSource.hashCode();
    }

    // Combines the same four fields that equals compares, with multiplier 31, so equal requests
    // always hash equally; a null source adds 0.
    return ((outputHash * 31 + resultHash) * 31 + mimeHash) * 31 + sourceHash;
  }

  /**
   * Returns the same field as getMimeType; each of the Value getters below mirrors its plain
   * getter.
   */
  @NonNull
  public final String getMimeTypeValue() {
    return this.mimeType;
  }

  @NonNull
  public final Uri getOutputUriValue() {
    return this.outputUri;
  }

  @NonNull
  public final Uri getResultUriValue() {
    return this.resultUri;
  }

  @Nullable
  public final String getSourceValue() {
    return this.source;
  }

  @Override
  @NonNull
  public String toString() {
    Uri outputUri = this.outputUri;
    Uri resultUri = this.resultUri;
    String mimeType = this.mimeType;
    String source = this.source;
    return "CameraCaptureRequest(outputUri=" + outputUri + ", resultUri=" + resultUri + ", mimeType=" + mimeType + ", source=" + source + ")";
  }

  /**
   * Holds no state, so both constructors have nothing to initialize.
   */
  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public Factory() {
    }

    // Parameters whose bit is set in mask take their default value.
    public static CameraCaptureRequest createWithDefaults(
        Factory factory, Context context, File outputFile, String fileProviderAuthority, String mimeType, String source,
        int mask, Object o
    ) {
      // Bits 1 and 2 are never tested, so context and outputFile are always used. Example: with
      // package "com.example.app" and bit 4 set, the authority becomes
      // "com.example.app.mediapicker.fileprovider", which is the same text as FILE_PROVIDER_SUFFIX
      // appended to the package name.
      if ((mask & 4) != 0) {
        fileProviderAuthority = context.getPackageName() + ".mediapicker.fileprovider";
      }

      if ((mask & 8) != 0) {
        mimeType = "image/jpeg";
      }

      if ((mask & 16) != 0) {
        source = null;
      }

      // Every defaulting path ends in createWithSource, so all Factory overloads resolve their
      // URIs the same way.
      return factory.createWithSource(context, outputFile, fileProviderAuthority, mimeType, source);
    }

    @JvmStatic
    @JvmOverloadsMarker
    @NonNull
    public final CameraCaptureRequest create(@NonNull Context context, @NonNull File outputFile) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(outputFile, "outputFile");
      // Mask 28 = 4 + 8 + 16, so the authority, the MIME type and the source all take their
      // defaults.
      return createWithDefaults(this, context, outputFile, null, null, null, 28, null);
    }

    @JvmStatic
    @JvmOverloadsMarker
    @NonNull
    public final CameraCaptureRequest createWithAuthority(@NonNull Context context, @NonNull File outputFile, @NonNull String fileProviderAuthority) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(outputFile, "outputFile");
      Intrinsics.checkNotNullParameter(fileProviderAuthority, "fileProviderAuthority");
      // Mask 24 = 8 + 16: the given authority is kept, the MIME type becomes "image/jpeg" and the
      // source becomes null.
      return createWithDefaults(this, context, outputFile, fileProviderAuthority, null, null, 24, null);
    }

    @JvmStatic
    @JvmOverloadsMarker
    @NonNull
    public final CameraCaptureRequest createWithMimeType(@NonNull Context context, @NonNull File outputFile, @NonNull String fileProviderAuthority, @NonNull String mimeType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(outputFile, "outputFile");
      Intrinsics.checkNotNullParameter(fileProviderAuthority, "fileProviderAuthority");
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      // Mask 16 defaults only the source, to null.
      return createWithDefaults(this, context, outputFile, fileProviderAuthority, mimeType, null, 16, null);
    }

    @JvmStatic
    @JvmOverloadsMarker
    @NonNull
    public final CameraCaptureRequest createWithSource(@NonNull Context context, @NonNull File outputFile, @NonNull String fileProviderAuthority, @NonNull String mimeType, @Nullable String source) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(outputFile, "outputFile");
      Intrinsics.checkNotNullParameter(fileProviderAuthority, "fileProviderAuthority");
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      // FileProvider maps the file through the paths configured for this authority and throws
      // IllegalArgumentException when the file lies outside them, so the authority must match a
      // provider declared for the app.
      Uri uriForFile = FileProvider.getUriForFile(context, fileProviderAuthority, outputFile);
      Intrinsics.checkNotNull(uriForFile);
      // Built from the same File, so both URIs name one file on disk.
      Uri uri = Uri.fromFile(outputFile);
      Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
      // The content URI becomes outputUri and the file URI becomes resultUri.
      return new CameraCaptureRequest(uriForFile, uri, mimeType, source);
    }
  }
}
