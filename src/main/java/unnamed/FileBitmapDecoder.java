package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FileBitmapDecoder extends BitmapDecoder2<String> {

  /**
   * Shared instance; the decoder keeps no state.
   */
  @NonNull2

  public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Nullable2

    @Override
    public Bitmap decode(@NonNull2 String data, @NonNull2 BitmapFactory.Options ops) {

        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ops, "ops");

        // Treats data as a file path; BitmapFactory returns null when it cannot decode.
        return BitmapFactory.decodeFile(data, ops);
    }


}
