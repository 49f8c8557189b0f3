/*
 * Builds image-capture intents that direct the camera app to write into a request's output URI,
 * and turns the camera's activity result into an OperationResult holding one camera image item.
 * Callers check isCameraCaptureAvailable before launching, send the intent from
 * createCaptureIntent, then pass the result code and returned intent to handleCaptureResult. The
 * result URI is verified by scheme: content URIs get a size query and then a trial stream open,
 * and file URIs get an existence and length check. The singleton holds no fields, so calls share
 * no state.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.picker.mediapicker.core.model.MediaType;
import com.picker.mediapicker.core.model.PickerSource;

import java.io.File;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nCameraCaptureIntentFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CameraCaptureIntentFactory.kt\ncom/picker/mediapicker/core/util/CameraCaptureIntentFactory\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,148:1\n1#2:149\n*E\n")
public final class CameraCaptureIntentFactory {

    @NonNull
    public static final CameraCaptureIntentFactory INSTANCE = new CameraCaptureIntentFactory();

    @JvmStatic
    public static final boolean isCameraCaptureAvailable(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // Capture is offered only when some activity resolves the capture intent and the camera
        // permission check does not block it.
        if (!IntentResolveKt.canResolveIntent(intent, packageManager)) {
            return false;
        }
        return !INSTANCE.isCameraPermissionDenied(context);
    }

    @NonNull
    public final Intent createCaptureIntent(@NonNull Context context, @NonNull CameraCaptureRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The extra named "output" tells the camera app where to write the picture. The ClipData
        // below carries the same URI so that the grant flags apply to it.
        intent.putExtra("output", request.getOutputUriValue());
        ClipData clipDataNewUri = ClipData.newUri(context.getContentResolver(), "camera_output", request.getOutputUriValue());
        intent.setClipData(clipDataNewUri);
        // Flag 1 grants read and flag 2 grants write access on the ClipData URI. Without them, the
        // camera app could not write into a content URI owned by this app.
        intent.addFlags(1);
        intent.addFlags(2);
        return intent;
    }

    // Only a declared CAMERA permission that is not granted blocks the capture intent.
    public final boolean isCameraPermissionDenied(Context context) {
        if (context.getApplicationInfo().targetSdkVersion < 23) {
            return false;
        }
        // A permission that is missing from the manifest's requested list counts as not denied.
        if (!isPermissionRequested(context, "android.permission.CAMERA")) {
            return false;
        }
        // A value of 0 means granted, so any other result counts as denied.
        return context.checkSelfPermission("android.permission.CAMERA") != 0;
    }

    public final boolean isUriReadable(ContentResolver contentResolver, Uri uri) {
        Object result;
        // Only an explicit FALSE from the size query stops here. A null result, which means the
        // provider gave no cursor, still goes on to the stream probe.
        if (Intrinsics.areEqual(hasNonEmptySize(contentResolver, uri), Boolean.FALSE)) {
            return false;
        }
        boolean readable = false;
        try {
            InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
            if (inputStreamOpenInputStream != null) {
                // The stream is opened only to prove the URI can be read, and it is closed at
                // once. A null stream or any exception gives false.
                CloseableKt.closeFinally(inputStreamOpenInputStream, null);
                readable = true;
            }
            result = readable;
        } catch (Throwable th) {
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    public final boolean isNonEmptyFile(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A zero-byte file fails, even though it exists.
        return file.exists() && file.length() > 0;
    }

    @NonNull
    public final OperationResult handleCaptureResult(@NonNull Context context, int i, @Nullable Intent intent, @NonNull CameraCaptureRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        // Any result code other than -1 (OK) counts as a cancellation, and no URI is checked.
        if (i != -1) {
            return OperationResult.Cancelled.INSTANCE;
        }
        Uri data = intent != null ? intent.getData() : null;
        // If the camera app returns no data URI, the URI stored in the request is used instead.
        if (data == null) {
            data = request.getResultUriValue();
        }
        // Throws if both the returned URI and the request's result URI are null.
        Intrinsics.checkNotNull(data);
        // A URI that cannot be read, or that reports a size of 0, gives a failure instead of an
        // item.
        if (!isUriAccessible(context, data)) {
            return new OperationResult.Failed("picker_empty_result", null, 2, null);
        }
        return new OperationResult.Success(ListUtils.listOf(new PickerItem(data, MediaType.IMAGE, request.getMimeTypeValue(), PickerSource.ANDROID_CAMERA)));
    }

    // Schemes other than "content" and "file" are assumed to be accessible.
    public final boolean isUriAccessible(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            // The hash comparison only narrows the choice. The equals call below confirms the
            // scheme before a branch is taken.
            int iHashCode = scheme.hashCode();
            if (iHashCode != 3143036) {
                if (iHashCode == 951530617 && scheme.equals("content")) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    return isUriReadable(contentResolver, uri);
                }
            } else if (scheme.equals("file")) {
                return isNonEmptyFile(uri);
            }
        }
        return true;
    }

    // Returns null when the provider gives no cursor, false when the query fails.
    public final Boolean hasNonEmptySize(ContentResolver contentResolver, Uri uri) {
        Object result;
        try {
            Cursor cursorQuery = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
            Boolean boolValueOf = null;
            if (cursorQuery != null) {
                Cursor cursor = cursorQuery;
                try {
                    boolean nonEmpty = false;
                    // An empty cursor leaves nonEmpty false.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_size");
                        // A missing _size column or a null size counts as non-empty. A size of 0
                        // gives false and a size of 1024 gives true.
                        if (columnIndex < 0 || cursor.isNull(columnIndex) || cursor.getLong(columnIndex) > 0) {
                            nonEmpty = true;
                        }
                    }
                    boolValueOf = Boolean.valueOf(nonEmpty);
                } catch (Throwable e) {
                    // The cursor is closed on both the failure path and the normal path. The
                    // rethrown error is then caught by the outer handler, which returns FALSE.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            result = boolValueOf;
        } catch (Throwable th) {
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    public final boolean isPermissionRequested(Context context, String permission) {
        try {
            // Flag 4096 asks the package manager to fill in requestedPermissions. Any lookup
            // failure gives false.
            String[] strArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
            return strArr != null && ArraysKt.contains(strArr, permission);
        } catch (Throwable unused) {
            return false;
        }
    }
}
