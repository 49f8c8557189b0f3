/*
 * Finds MP3 recordings in the device's shared audio store and copies a chosen one into a private
 * cache. queryRecordings turns matching MediaStore rows into RecordingInfoBean objects.
 * getCachedRecordingFile later uses a bean's id, name and URI to produce a local file path.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordingFileLoader {
   /**
    * Empty or null names return false. The text from the last index of char 46 onward is compared
    * with .mp3, ignoring case.
    */
   public static boolean isMp3File(String name) {
      if (TextUtils.isEmpty(name)) {
         return false;
      } else {
         int dot = name.lastIndexOf(46);
         return dot != -1 && name.substring(dot).equalsIgnoreCase(".mp3");
      }
   }

   /**
    * The cache name joins the id and the display name, so id 42 and a.mp3 give 42-a.mp3. An
    * existing file with that name is reused as it is; otherwise the URI content is copied first.
    */
   public static String getCachedRecordingFile(Context context, RecordingInfoBean file) {
      File cacheFile = new File(WBStorageDirectoryManager.getPrivateAudioCacheBilionRoomDir(), file.getUriId() + "-" + file.getName());
      String cachedPath = cacheFile.getAbsolutePath();
      if (cacheFile.exists()) {
         return cachedPath;
      } else {
         FileUtils.copyUriToFile(context, file.getUri(), cacheFile);
         return cachedPath;
      }
   }

   /**
    * Rows are sorted by duration descending, so the list keeps the longest first, and both bounds
    * are inclusive. Seconds are truncated, so 90500 ms becomes 90.
    */
   @SuppressLint({"InlinedApi", "Range"})
   public static List<RecordingInfoBean> queryRecordings(Context context, int minTimeMillis, int limit) {
      List<RecordingInfoBean> mp3Files = new ArrayList();
      Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, (String[])null, (String)null, (String[])null, "duration desc");

      // The limit is the longest duration in milliseconds (the file list passes its maximum
      // recording length).
      while(cursor.moveToNext()) {
         int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
         if (duration >= minTimeMillis && duration <= limit) {
            String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
            if (isMp3File(displayName)) {
               int uriId = cursor.getInt(cursor.getColumnIndex("_id"));
               RecordingInfoBean fileDetail = new RecordingInfoBean();
               fileDetail.setName(displayName);
               fileDetail.setUriId(uriId);
               fileDetail.setUri(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, (long)uriId));
               fileDetail.setSeconds(duration / 1000);
               fileDetail.setContentHash("");
               fileDetail.setEndViewStatus(3);
               mp3Files.add(fileDetail);
            }
         }
      }

      cursor.close();
      return mp3Files;
   }
}
