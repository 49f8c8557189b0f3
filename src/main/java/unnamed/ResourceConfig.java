package unnamed;

/**
 * One resource package to fetch: ResourcePackLoader downloads downloadUrl to savePath + ".zip", checks md5 and unzips
 * it into unzipPath (an encrypted zip opens with zipPassword).
 */
public class ResourceConfig {
    public final String zipPassword;
    public final String md5;
    public final String downloadUrl;
    public final String version;
    public final String savePath;
    public final String unzipPath;
    public final String gameId;
    public final String gameName;
    // The package goes to the SooFun directory rather than the web one
    public final boolean soofun;

    public ResourceConfig(String zipPassword, String md5, String downloadUrl, String version, String savePath,
                          String unzipPath, String gameId, String gameName, boolean soofun) {
        this.zipPassword = zipPassword;
        this.md5 = md5;
        this.downloadUrl = downloadUrl;
        this.version = version;
        this.savePath = savePath;
        this.unzipPath = unzipPath;
        this.gameId = gameId;
        this.gameName = gameName;
        this.soofun = soofun;
    }
}
