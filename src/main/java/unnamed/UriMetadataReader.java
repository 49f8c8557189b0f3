/*
 * Reads MIME type, byte size, pixel size and duration for a Uri through the Context's
 * ContentResolver. readMetadata runs each lookup inside its own catch, so a failing step leaves
 * only its own fields null. The type comes from getType and the size from the _size column via
 * queryLongColumn. Width, height and duration come from readVideoMetadata or readImageDimensions,
 * chosen by type and returned as MetadataDimensions.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.Closeable;
import java.io.InputStream;

import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nUriMetadataReader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UriMetadataReader.kt\ncom/picker/mediapicker/core/util/UriMetadataReader\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,85:1\n1#2:86\n*E\n")
public final class UriMetadataReader {
   /**
    * Supplies the ContentResolver for every lookup and serves as the data-source context for video
    * retrieval.
    */
   @NonNull
   public final Context context;

   public UriMetadataReader(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * A null uri throws. Failures inside each lookup are caught and become null fields instead.
    */
   @NonNull
   public final AttachmentMetadata readMetadata(@NonNull Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      ContentResolver contentResolver = this.context.getContentResolver();
      Object typeResult;
      try {
         Result.Companion companion = Result.Companion;
         typeResult = contentResolver.getType(uri);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         typeResult = kotlin.ResultKt.createFailure(e);
      }
      // Whether getType threw or returned null, mimeType ends up null, and a null type later
      // selects the image path.
      String mimeType = (String) ((typeResult instanceof Result.Failure) ? null : typeResult);
      Object sizeResult;
      try {
         Result.Companion companion = Result.Companion;
         Intrinsics.checkNotNull(contentResolver);
         sizeResult = (queryLongColumn(contentResolver, uri, "_size"));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         sizeResult = kotlin.ResultKt.createFailure(e);
      }
      // size is null when the query threw, gave no cursor or no row, lacks the column, or holds
      // SQL NULL there.
      Long size = (Long) ((sizeResult instanceof Result.Failure) ? null : sizeResult);
      Object dimensionsResult;
      try {
         Result.Companion companion = Result.Companion;
         // Only a type starting with "video/" (case-sensitive), such as video/mp4, uses the
         // retriever. image/png, audio/mpeg and a null type all use the bounds decode.
         dimensionsResult = (mimeType != null && StringsKt.startsWith(mimeType, "video/", false) ? readVideoMetadata(uri) : readImageDimensions(uri));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         dimensionsResult = kotlin.ResultKt.createFailure(e);
      }
      // Mask 7 sets bits 1, 2 and 4, so this fallback has width, height and duration all null.
      MetadataDimensions fallback = new MetadataDimensions(null, null, null, 7, null);
      MetadataDimensions dimensions = (MetadataDimensions) ((dimensionsResult instanceof Result.Failure) ? fallback : dimensionsResult);
      // Width, height and duration come from whichever dimensions were chosen, so a bounds-decode
      // result always has a null duration.
      return new AttachmentMetadata(uri, null, mimeType, size, dimensions.getWidth(), dimensions.getHeight(), dimensions.getDurationMs(), 2, null);
   }

   public final MetadataDimensions readImageDimensions(Uri uri) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, the decoder only reads the header into outWidth and outHeight
      // and allocates no pixels, so decodeStream returns null even on success.
      options.inJustDecodeBounds = true;

      // Only the bounds are decoded; the outcome of the decode itself is discarded.
      decoded: {
         Throwable failure;
         // Every outcome ends up at the size read below: an open, null stream, decode or close
         // failure, or success. A captured failure is never rethrown.
         failed: {
            Bitmap bitmap;
            opened: {
               InputStream stream;
               try {
                  Result.Companion companion = Result.Companion;
                  stream = this.context.getContentResolver().openInputStream(uri);
                  // openInputStream can return null, and then nothing is decoded.
                  if(stream == null) {
                     bitmap = null;
                     break opened;
                  }
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }

               try {
                  bitmap = BitmapFactory.decodeStream(stream, null, options);
               } catch (Throwable decodeError) {
                  try {
                     throw decodeError;
                  } catch (Throwable rethrown) {
                     try {
                        // closeFinally closes the stream and attaches any close error to
                        // decodeError as suppressed. The rethrow then lands in the handler below,
                        // so failure holds the decode error.
                        CloseableKt.closeFinally(stream, decodeError);
                        throw rethrown;
                     } catch (Throwable closeError) {
                        failure = closeError;
                        break failed;
                     }
                  }
               }

               try {
                  // With a null cause, a close error propagates here and is captured as failure.
                  CloseableKt.closeFinally(stream, null);
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
            }

            try {
               break decoded;
            } catch (Throwable e) {
               failure = e;
            }
         }

         Result.Companion companion = Result.Companion;
      }

      // Non-positive sizes become null. A 1920x1080 image gives 1920 and 1080, while a stream the
      // decoder rejects reports -1 and so gives null for both.
      Integer width = options.outWidth;
      Integer widthOrNull = width.intValue() > 0?width:null;
      Integer height = options.outHeight;
      Integer heightOrNull = height.intValue() > 0?height:null;
      return new MetadataDimensions(widthOrNull, heightOrNull, null, 4, null);
   }

   public final MetadataDimensions readVideoMetadata(Uri uri) {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         // The retriever is created inside the outer try, so a failure to build it or set its
         // source also yields the all-null fallback.
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         MetadataDimensions dimensions;
         try {
            retriever.setDataSource(this.context, uri);
            String widthText = retriever.extractMetadata(18);
            Long duration = null;
            Integer width;
            // Absent width or height text stays null, and text that is not an int becomes null
            // through toIntOrNull rather than failing the read; "720" gives 720 and "abc" gives
            // null.
            if(widthText != null) {
               Intrinsics.checkNotNull(widthText);
               width = StringsKt.toIntOrNull(widthText);
            } else {
               width = null;
            }

            String heightText = retriever.extractMetadata(19);
            Integer height;
            if(heightText != null) {
               Intrinsics.checkNotNull(heightText);
               height = StringsKt.toIntOrNull(heightText);
            } else {
               height = null;
            }

            String durationText = retriever.extractMetadata(9);
            if(durationText != null) {
               Intrinsics.checkNotNull(durationText);
               duration = StringNumberParser.toLongOrNull(durationText);
            }

            dimensions = new MetadataDimensions(width, height, duration);
         } finally {
            // release runs before the result is recorded or a failure is caught, so the retriever
            // is freed on both paths.
            retriever.release();
         }
         result = dimensions;
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = kotlin.ResultKt.createFailure(e);
      }

      MetadataDimensions fallback = new MetadataDimensions(null, null, null, 7, null);
      return (MetadataDimensions) ((result instanceof Result.Failure)?fallback:result);
   }

   /**
    * Reads one long from the first row of a single-column query and closes the cursor on every
    * path. It returns null for a null or empty cursor, a column the cursor lacks (index -1), or
    * SQL NULL. A first row whose _size is 2048 yields 2048L.
    */
   public final Long queryLongColumn(ContentResolver resolver, Uri uri, String column) {
      Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null);
      if(cursor != null) {
         Closeable closeable = (Closeable) cursor;
         Long value;
         try {
            Cursor opened = (Cursor) closeable;
            if(opened.moveToFirst()) {
               int columnIndex = opened.getColumnIndex(column);
               if(columnIndex >= 0 && !opened.isNull(columnIndex)) {
                  value = opened.getLong(columnIndex);
               } else {
                  value = null;
               }
            } else {
               value = null;
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               // The query error is rethrown after closing, with any close error attached as
               // suppressed, and readMetadata then treats it as a missing size.
               CloseableKt.closeFinally(closeable, e);
            }
         }
         CloseableKt.closeFinally(closeable, null);
         return value;
      }
      return null;
   }

   /**
    * Value holder for optional width, height and duration, compared and hashed field by field with
    * nulls allowed.
    */
   public static final class MetadataDimensions {
      @Nullable
      public final Integer width;
      @Nullable
      public final Integer height;
      @Nullable
      public final Long durationMs;

      public MetadataDimensions() {
         this(null, null, null, 7, null);
      }

      public MetadataDimensions(@Nullable Integer width, @Nullable Integer height, @Nullable Long durationMs) {
         this.width = width;
         this.height = height;
         this.durationMs = durationMs;
      }

      /**
       * Bit 1 nulls width, bit 2 nulls height and bit 4 nulls duration, whatever value was passed.
       * Mask 4 keeps width and height and nulls duration.
       */
      public MetadataDimensions(Integer width, Integer height, Long durationMs, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : durationMs);
      }

      @Nullable
      public final Integer component1() {
         return this.width;
      }

      @Nullable
      public final Integer component2() {
         return this.height;
      }

      @Nullable
      public final Long component3() {
         return this.durationMs;
      }

      @Nullable
      public final Integer getWidth() {
         return this.width;
      }

      @Nullable
      public final Integer getHeight() {
         return this.height;
      }

      @Nullable
      public final Long getDurationMs() {
         return this.durationMs;
      }

      @NonNull
      public final MetadataDimensions copy(@Nullable Integer width, @Nullable Integer height, @Nullable Long durationMs) {
         return new MetadataDimensions(width, height, durationMs);
      }

      /**
       * Each set mask bit keeps the source's field instead of the argument. Mask 6 with width 10
       * copies width 10 together with the source's height and duration.
       */
      public static MetadataDimensions copy$default(MetadataDimensions source, Integer width, Integer height, Long durationMs, int mask, Object marker) {
         return source.copy((mask & 1) != 0 ? source.width : width, (mask & 2) != 0 ? source.height : height, (mask & 4) != 0 ? source.durationMs : durationMs);
      }

      @Override
      @NonNull
      public String toString() {
         Integer width = this.width;
         Integer height = this.height;
         Long durationMs = this.durationMs;
         return "MetadataDimensions(width=" + width + ", height=" + height + ", durationMs=" + durationMs + ")";
      }

      @Override
      public int hashCode() {
         Integer width = this.width;
         // Folds the fields with multiplier 31, counting null as 0. Width 2, height 3 and no
         // duration give (2*31 + 3)*31 = 2015.
         int result = (width == null ? 0 : width.hashCode()) * 31;
         Integer height = this.height;
         int result2 = (result + (height == null ? 0 : height.hashCode())) * 31;
         Long durationMs = this.durationMs;
         return result2 + (durationMs != null ? durationMs.hashCode() : 0);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Fields are compared in order with null-safe equality, so two all-null instances are
         // equal.
         if(this == other) {
            return true;
         } else if(!(other instanceof MetadataDimensions)) {
            return false;
         } else {
            MetadataDimensions dimensions = (MetadataDimensions)other;
            if(!Intrinsics.areEqual(this.width, dimensions.width)) {
               return false;
            } else if(!Intrinsics.areEqual(this.height, dimensions.height)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.durationMs, dimensions.durationMs);
            }
         }
      }
   }
}
