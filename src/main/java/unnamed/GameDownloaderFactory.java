package unnamed;

/**
 * Makes a new GameDownloader for each download the game invite module starts.
 */
public interface GameDownloaderFactory {
    GameDownloader generatorDownloader();
}
