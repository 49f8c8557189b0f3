package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * The page container of a full-screen SooFun/H5 game (layoutStyle 0); it serves the game's local
 * files like WebPageContainer does.
 */
public class SooFunWebPageContainer extends WebPageContainer {

    public SooFunWebPageContainer(Context context, String title, String url, @Nullable File rootDir) {
        super(context, title, url, rootDir);
    }
}
