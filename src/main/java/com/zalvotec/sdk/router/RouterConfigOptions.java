/*
 * Holds the router's configuration: debug flag, flavor, path-replace listener, push config file
 * name, three class-name fragments used to recognize game-start fragments, and candidate main-page
 * class names. The constructor is private, so instances come from Builder.build, which copies the
 * builder's fields into a new object. The main-page list is never set directly: it is derived from
 * the app's package name on first read and then cached.
 */
package com.zalvotec.sdk.router;

import android.net.Uri;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
@SuppressWarnings("unused")
public final class RouterConfigOptions {

    /**
     * Fixed package tried after the app's own package when deriving main-page class names.
     */
    private static final String MAINPACKAGENAME = "com.zalvotec.who";

    boolean debugable;
    /**
     * Defaults to empty rather than null.
     */
    String flavor = "";
    PathReplaceListener pathReplaceListener;
    /**
     * Has no setter; filled only by getMainpageClassNames.
     */
    List<String> mainpageClassNames;
    String pushConfigFile;
    String gameStartParentName;
    String riverGameStartName;
    String opGameStartName;

    @Keep
    public static final class Builder {
        boolean debugable;
        String flavor = "";
        PathReplaceListener pathReplaceListener;
        /**
         * These four defaults always reach the built options, because Builder has no setters for
         * them; change them afterwards with the options' own setters.
         */
        String pushConfigFile = "mipush.properties";
        /**
         * WBRouterGameStateManager matches these values as substrings of fragment class names, so
         * any class whose name contains one counts as a game-start fragment.
         */
        String gamestartParentName = "WBGameStartBaseFragment";
        String riverGameStartName = "WBRiverGameStartFragment";
        String opGameStartName = "OpenPlatformGoRoomFragment";

        /**
         * mainpageClassNames is left null here, so the default list is computed lazily on first
         * use.
         */
        public RouterConfigOptions build() {
            RouterConfigOptions options = new RouterConfigOptions();
            options.setDebugable(debugable);
            options.setFlavor(flavor);
            options.setPathReplaceListener(pathReplaceListener);
            options.setPushConfigFile(pushConfigFile);
            options.setGameStartParentName(gamestartParentName);
            options.setRiverGameStartName(riverGameStartName);
            options.setOpGameStartName(opGameStartName);
            return options;
        }

        public Builder setDebugable(boolean debugable) {
            this.debugable = debugable;
            return this;
        }

        public Builder setFlavor(String flavor) {
            this.flavor = flavor;
            return this;
        }

        public Builder setPathReplaceListener(PathReplaceListener pathReplaceListener) {
            this.pathReplaceListener = pathReplaceListener;
            return this;
        }
    }

    @Keep
    public interface PathReplaceListener {
        String forString(String path);
        Uri forUri(Uri uri);
    }

    @Keep
    private RouterConfigOptions() {}

    /**
     * Order is the lookup priority: the app's package first, then the fixed package. For package
     * "a.b" the list is "a.b.activity.MainActivity", "a.b.main.activity.MainActivity", then the
     * same two suffixes on MAINPACKAGENAME. Needs WBRouter initialized with a context.
     */
    private List<String> getDefaultMainpageClassNames() {
        List<String> mainpageClassNames = new ArrayList<>();
        String packageName = WBRouter.getInstance().getContext().getPackageName();
        //优先使用用户包名找mainactivity
        mainpageClassNames.add(new StringBuffer(packageName).append(".activity.MainActivity").toString());
        mainpageClassNames.add(new StringBuffer(packageName).append(".main.activity.MainActivity").toString());
        //默认使用who代码部分进行尝试
        mainpageClassNames.add(new StringBuffer(MAINPACKAGENAME).append(".activity.MainActivity").toString());
        mainpageClassNames.add(new StringBuffer(MAINPACKAGENAME).append(".main.activity.MainActivity").toString());
        return mainpageClassNames;
    }

    public List<String> getMainpageClassNames(){
        // A null or empty list is rebuilt; afterwards the same list object is returned, so caller
        // changes to it persist.
        if(mainpageClassNames==null || mainpageClassNames.size() == 0){
            mainpageClassNames = getDefaultMainpageClassNames();
        }
        return mainpageClassNames;
    }

    public String getOpGameStartName() {
        return opGameStartName;
    }

    public void setOpGameStartName(String opGameStartName) {
        this.opGameStartName = opGameStartName;
    }

    public String getGameStartParentName() {
        return gameStartParentName;
    }

    public void setGameStartParentName(String gameStartParentName) {
        this.gameStartParentName = gameStartParentName;
    }

    public String getRiverGameStartName() {
        return riverGameStartName;
    }

    public void setRiverGameStartName(String riverGameStartName) {
        this.riverGameStartName = riverGameStartName;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public boolean isDebugable() {
        return debugable;
    }

    public void setDebugable(boolean debugable) {
        this.debugable = debugable;
    }

    public PathReplaceListener getPathReplaceListener() {
        return pathReplaceListener;
    }

    public void setPathReplaceListener(PathReplaceListener pathReplaceListener) {
        this.pathReplaceListener = pathReplaceListener;
    }

    public String getPushConfigFile() {
        return pushConfigFile;
    }

    public void setPushConfigFile(String pushConfigFile) {
        this.pushConfigFile = pushConfigFile;
    }
}
