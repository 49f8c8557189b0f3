/*
 * Turns a picker activity result into an OperationResult. A non-OK code becomes Cancelled, an OK
 * result without URIs becomes Failed, and otherwise each URI becomes a PickerItem carrying its
 * MIME type and media kind. parseUris gathers URIs from the intent's data and ClipData,
 * takePersistablePermissions tries to keep the read/write grants the intent carries, and
 * parseMediaType maps image/ and video/ MIME prefixes.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.picker.mediapicker.core.model.MediaType;
import com.picker.mediapicker.core.model.PickerSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 解析选择器返回的 Intent 和 ClipData
 */
@SourceDebugExtension({"SMAP\nPickerIntentParser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PickerIntentParser.kt\ncom/picker/mediapicker/core/util/PickerIntentParser\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,81:1\n1563#2:82\n1634#2,2:83\n1636#2:86\n1869#2,2:87\n1#3:85\n*S KotlinDebug\n*F\n+ 1 PickerIntentParser.kt\ncom/picker/mediapicker/core/util/PickerIntentParser\n*L\n31#1:82\n31#1:83,2\n31#1:86\n65#1:87,2\n*E\n"})
public final class PickerIntentParser {
    // Shared stateless instance; parseResult also calls parseMediaType through it.
    @NonNull
    public static final PickerIntentParser instance = new PickerIntentParser();

    /**
     * 解析 Intent 中的 URI
     * > 兼容选择器三种返回格式：
     * > 1. 单选: 仅 data 字段
     * > 2. 多选: data + ClipData
     * > 3. 部分选择器: 仅 ClipData
     */
    public final List<Uri> parseUris(Intent intent) {
        // A LinkedHashSet drops a URI repeated between data and ClipData while keeping first-seen
        // order; data A plus clip items A and B gives [A, B]. A null intent gives an empty list.
        AbstractCollection linkedHashSet = new LinkedHashSet();
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            linkedHashSet.add(data);
        }

        ClipData clipData = intent != null ? intent.getClipData() : null;
        if (clipData != null) {
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    linkedHashSet.add(uri);
                }
            }
        }

        return kotlin.collections.CollectionsKt.toList(linkedHashSet);
    }

    /**
     * 从 MIME 类型解析媒体类型
     */
    public final MediaType parseMediaType(String mimeType) {
        // Only the image/ and video/ prefixes are recognised, case-sensitively. Null or any other
        // type, such as audio/mpeg, gives null.
        if (mimeType == null) {
            return null;
        }
        if (mimeType.startsWith("image/")) {
            return MediaType.IMAGE;
        }
        if (mimeType.startsWith("video/")) {
            return MediaType.VIDEO;
        }
        return null;
    }

    /**
     * 解析选择器操作结果
     * > 根据 Activity.RESULT_OK / RESULT_CANCELED 分支处理
     */
    @NonNull
    public final OperationResult parseResult(
            @NonNull Context context,
            int resultCode,
            @Nullable Intent intent,
            @NonNull PickerSource source
    ) {
        // -1 即 Activity.RESULT_OK
        if (resultCode != -1) {
            // Any code other than RESULT_OK, including custom result codes, is treated as a
            // cancel.
            return OperationResult.Cancelled.INSTANCE;
        }

        List<Uri> uris = parseUris(intent);
        if (uris.isEmpty()) {
            // An OK result that carries no URI in either data or ClipData is reported as a
            // failure, not a cancel.
            return new OperationResult.Failed("picker_empty_result", null, 2, null);
        }

        // Grants are taken before any content resolver lookup, using the flags of the returned
        // intent.
        takePersistablePermissions(context, intent, uris);

        ArrayList<PickerItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uris, 10));
        for (Uri uri : uris) {
            Object mimeTypeResult;
            // A resolver failure for one URI is caught and only clears its MIME type, so the item
            // is still added with a null type and a null media type.
            try {
                Result.Companion companion = Result.Companion;
                mimeTypeResult = (context.getContentResolver().getType(uri));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                mimeTypeResult = ResultKt.createFailure(th);
            }
            if ((mimeTypeResult instanceof Result.Failure)) {
                mimeTypeResult = null;
            }
            String mimeType = (String) mimeTypeResult;
            items.add(new PickerItem(uri, instance.parseMediaType(mimeType), mimeType, source));
        }

        return new OperationResult.Success(items);
    }

    /**
     * 申请 URI 的持久化权限
     */
    public final void takePersistablePermissions(Context context, Intent intent, List<? extends Uri> uris) {

        // Only the read and write grant bits present on the result intent are requested; a
        // read-only grant asks for read alone, and with neither bit nothing is attempted. Each
        // failing takePersistableUriPermission call is swallowed, so the remaining URIs are still
        // tried.
        int takeFlags = intent != null ? intent.getFlags() : 0;
        int grantedFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        int flags = takeFlags & grantedFlags;
        if (flags == 0) return;

        for (Uri uri : uris) {
            try {
                Result.Companion companion = Result.Companion;
                context.getContentResolver().takePersistableUriPermission(uri, flags);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
            }
        }
    }
}
