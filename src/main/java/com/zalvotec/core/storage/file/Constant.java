/*
 * Folder names used as the sub-directory argument when WBStorageDirectoryManager asks WBFileStore
 * for a directory. They are grouped by the WBDirType they are paired with: documents, download,
 * picture and audio.
 */
package com.zalvotec.core.storage.file;

public class Constant {


    /**
     * documents
     */
    public static final String SUB_DIR_DOCUMENTS_SUB_APP = "applog";
    /**
     * The value contains a separator, so this folder sits inside the "applog" folder named by
     * SUB_DIR_DOCUMENTS_SUB_APP.
     */
    public static final String SUB_DIR_DOCUMENTS_SUB_TOMBSTONE = "applog/tombstone";
    public static final String SUB_DIR_DOCUMENTS_SUB_SW = "swlog";

    /**
     * Used by getPrivateDocumentsLocalpushDir, which getDocumentsLocalpushFile extends with a type
     * and a file name.
     */
    public static final String SUB_DIR_DOCUMENTS_SUB_LOCALPUSH = "localpush";
    public static final String SUB_DIR_DOCUMENTS_SUB_INSTALL = "install";
    public static final String SUB_DIR_DOCUMENTS_SUB_INIT = "init";
    public static final String SUB_DIR_DOCUMENTS_SUB_MSA = "msa";

    /**
     * Like the tombstone entry, this is a nested path under "applog", not a single folder name.
     */
    public static final String SUB_DIR_DOCUMENTS_SUB_DCS = "applog/dcs";

    public static final String SUB_DIR_DOCUMENTS_SUB_ZEGO = "zegolog";

    public static final String SUB_DIR_DOCUMENTS_SUB_TRTC = "trtclog";

    public static final String SUB_DIR_DOCUMENTS_SUB_PRISM = "prism";

    /**
     * Has the same value as SUB_DIR_AUDIO_SUB_FEED; only the WBDirType it is passed with tells the
     * two apart.
     */
    public static final String SUB_DIR_DOCUMENTS_SUB_FEED = "feed";
    public static final String SUB_DIR_DOCUMENTS_SUB_KOOM = "koom";

    /**
     * download
     */
    public static final String SUB_DIR_DOWNLOAD_SUB_AUDIO = "audio";
    /**
     * Used both under DOWNLOAD (with an extra "local" folder) and under the DOCUMENTS cache in
     * getPrivateCachePaint.
     */
    public static final String SUB_DIR_DOWNLOAD_SUB_PAINT = "paint";
    public static final String SUB_DIR_DOWNLOAD_SUB_EFFECT = "effect";
    public static final String SUB_DIR_DOWNLOAD_SUB_COCOS = "cocos";//游戏跟目录
    public static final String SUB_DIR_DOWNLOAD_SUB_COCOSTMP = "cocostemp";//游戏临时文件夹
    public static final String SUB_DIR_DOWNLOAD_SUB_WANBASKIN = "wanbaskin";//换肤
    public static final String SUB_DIR_DOWNLOAD_SUB_SPINE = "spine";

    public static final String SUB_DIR_DOWNLOAD_SUB_SVGA = "svga";
    public static final String SUB_DIR_DOWNLOAD_SUB_RXCACHE = "rxcache";


    /**
     * The folder on disk has exactly this spelling, so changing the string would point the code at
     * a new, empty folder.
     */
    public static final String SUB_DIR_DOWNLOAD_SUB_EXPRESSION = "expreesion";//表情
    public static final String SUB_DIR_DOWNLOAD_SUB_UNITYTMP = "unitytemp";//Unity游戏临时文件夹
    public static final String SUB_DIR_DOWNLOAD_SUB_UNITY = "unity";//Unity游戏
    public static final String SUB_DIR_DOWNLOAD_SUB_UPDATE = "update";//android upate

    public static final String SUB_DIR_DOWNLOAD_SUB_OUTGAME = "outgame";//外部游戏
    public static final String SUB_DIR_DOWNLOAD_SUB_OUTGAMETMP = "outgametemp";//外部游戏

    /**
     * picture
     */
    public static final String SUB_DIR_PICTURE_SUB_IMAGE = "image";
    public static final String SUB_DIR_PICTURE_SUB_CAMERA = "camera";
    public static final String SUB_DIR_PICTURE_SUB_CROP = "crop";

    /**
     * audio
     */
    public static final String SUB_DIR_AUDIO_SUB_SOUNDAMR = "sound_amr";
    public static final String SUB_DIR_AUDIO_SUB_CHAT = "chat";
    /**
     * Mixed case is part of the name, and file systems that are case-sensitive treat other casings
     * as different folders.
     */
    public static final String SUB_DIR_AUDIO_SUB_BILION_ROOM = "BilionRoom";

    /**
     * Shares its value with SUB_DIR_DOCUMENTS_SUB_FEED and is kept apart from it only by the AUDIO
     * type passed with it.
     */
    public static final String SUB_DIR_AUDIO_SUB_FEED = "feed";
    public static final String SUB_DIR_AUDIO_SUB_KTV = "ktv";

}
