package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The client keystore of the platform HTTP SDK: its asset name and password come from AppBuildInfo
 * (release or debug pair); load copies it from assets into files/cer so native code can open it
 * by path.
 */
public final class KeystoreHelper {
    private KeystoreHelper() {
    }

    public static class Info {
        public String assetsPath;
        public String dataPath;
        public String password;
    }

    /**
     * With copy false, or when the asset is missing, dataPath still names the target file.
     */
    public static Info load(Context context, boolean copy) {
        Info info = new Info();
        boolean release = !AppEnvConfig.DEBUG;
        info.assetsPath = release ? AppBuildInfo.RELEASE_P12_PATH : AppBuildInfo.DEBUG_P12_PATH;
        info.password = release ? AppBuildInfo.RELEASE_P12_PASSWORD : AppBuildInfo.DEBUG_P12_PASSWORD;
        String name = info.assetsPath == null || info.assetsPath.isEmpty() ? "client.p12" : new File(info.assetsPath).getName();
        File target = new File(context.getFilesDir(), "cer" + File.separator + name);
        info.dataPath = target.getAbsolutePath();
        if (copy && !target.exists() && info.assetsPath != null && !info.assetsPath.isEmpty()) {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = context.getAssets().open(info.assetsPath);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception ignored) {
                target.delete();
            }
        }
        return info;
    }
}
