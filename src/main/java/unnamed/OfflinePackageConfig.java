/*
 * Names the directories, index and config files and zip archives used to store and update offline
 * web packages, plus a logging tag. COCOS_ARCHIVES is a public, non-final array, so its contents
 * can be changed at run time.
 */
package unnamed;

public class OfflinePackageConfig {
  public final static String TAG = "WBPackageManager";

  public final static String OFFLINE_DIR        = "offlinepackage";
  public final static String WEB_DIR            = "web";
  public final static String INDEX_FILE         = "packageIndex.json";
  public final static String ANDROID_CONFIG_FILE= "android.json";
  public final static String WORK_DIR           = "work";
  public final static String UPDATE_ZIP         = "update.zip";
  public final static String DOWNLOAD_ZIP       = "download.zip";
  public final static String MERGE_ZIP          = "merge.zip";
  public final static String PACKAGE_ZIP        = "package.zip";

  public static String [] COCOS_ARCHIVES = new String[]{
      "cocos.zip"
  };
}
