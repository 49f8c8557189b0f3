/*
 * Decodes a bitmap from a file path with the caller's BitmapFactory.Options, through one shared
 * instance of the String-keyed SampledBitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FileBitmapDecoder extends SampledBitmapDecoder<String> {

  @NonNull

  public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Nullable

    @Override
    public Bitmap decode(@NonNull String data, @NonNull BitmapFactory.Options ops) {

        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ops, "ops");

        // BitmapFactory returns null when the file cannot be decoded, hence the nullable result.
        return BitmapFactory.decodeFile(data, ops);
    }


}
