/*
 * Maps each storage purpose to a folder through WBFileStore, using a WBDirType and, usually, a
 * sub-folder name from Constant. Most methods return the folder's absolute path with a trailing
 * separator, so callers can append a file name directly. A few return the File itself without a
 * separator. Some helpers turn a URL or file name into a full file path, either by hashing it or
 * by taking its last segment.
 */
package com.zalvotec.core.storage.file;

import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;

import unnamed.FileNameResolver;
import unnamed.AppStringUtils;

public class WBStorageDirectoryManager{


	/**
	 * The root AUDIO folder, with no sub-folder; the trailing separator lets a name be appended
	 * directly.
	 */
	public static String getPrivateAudioDir(){
		return WBFileStore.getExternalFileDir(WBDirType.AUDIO)
				.getAbsolutePath()+File.separator;
	}


	public static String getPublicDocumentsInstallDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_INSTALL)
				.getAbsolutePath()+File.separator;
	}

	public static String getPublicDocumentsInitDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_INIT)
				.getAbsolutePath()+File.separator;
	}
	public static String getPublicDocumentsMsaDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_MSA)
				.getAbsolutePath()+File.separator;
	}
	public static String getPublicDocumentsZegoLogDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_ZEGO)
				.getAbsolutePath()+File.separator;
	}
    public static String getPublicDocumentsTRTCLogDir(){
        return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_TRTC)
                .getAbsolutePath()+File.separator;
    }

	
	/**
	 * Base folder that getAudioChatPathNameByUrl prepends to its hashed names.
	 */
	public static String getPrivateAudioChatDir() {
        return WBFileStore.getExternalFileDir(
                WBDirType.AUDIO, Constant.SUB_DIR_AUDIO_SUB_CHAT).getAbsolutePath()
                + File.separator;
	}

    //由url转义并哈希得到语音文件名，保留扩展名
	public static String getAudioChatPathNameByUrl(String urlPath) {
        String name = "";
        // Requiring the last dot to come after the last separator ensures that the dot belongs to
        // the final segment, so a dot in a folder name is not taken as the extension.
        int typeIndex = urlPath.lastIndexOf(".");
        int voiceIndex = urlPath.lastIndexOf(File.separator);
        if (typeIndex != -1 && voiceIndex != -1 && typeIndex > voiceIndex) {
            // "v/a.b/c.amr" becomes "v_a-b_c" + ".amr", and the whole string is then passed to
            // hashName.
            name = urlPath.substring(0, typeIndex).replace(":","+").replace("/","_").replace(".","-") + urlPath.substring(typeIndex);
            name = AppStringUtils.hashName(name);
        } else {
            // Without a dot in the last segment, the whole string is escaped: "v.x/c" becomes
            // "v-x_c" before hashing.
            name = urlPath.replace(":","+").replace("/","_").replace(".","-");
            name = AppStringUtils.hashName(name);
        }
        return getPrivateAudioChatDir() + name;
	}

    public static String getPrivateAudioSoundAmrDir(){
        return WBFileStore.getExternalFileDir(
                WBDirType.AUDIO, Constant.SUB_DIR_AUDIO_SUB_SOUNDAMR)
                .getAbsolutePath()+File.separator;
    }
    /**
     * Despite its name, this resolves to the ktv folder under the AUDIO type.
     */
    public static String getPrivateDocumentsKtv() {
        File extDir = WBFileStore.getExternalFileDir(
                WBDirType.AUDIO,
                Constant.SUB_DIR_AUDIO_SUB_KTV);
        return extDir.getAbsolutePath() + File.separator;
    }

	/**
	 * Uses the external cache directory rather than the files directory, and returns a File with
	 * no trailing separator.
	 */
	public static File getPrivateAudioCacheBilionRoomDir() {
		File extDir = WBFileStore.getExternalCacheDir(
				WBDirType.AUDIO,
				Constant.SUB_DIR_AUDIO_SUB_BILION_ROOM);
		return extDir;
	}

	public static String getPrivatePictureImageDir(){
		return WBFileStore.getExternalFileDir(WBDirType.PICTURE,Constant.SUB_DIR_PICTURE_SUB_IMAGE)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivatePictureCameraDir(){
		return WBFileStore.getExternalFileDir(WBDirType.PICTURE,Constant.SUB_DIR_PICTURE_SUB_CAMERA)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivatePictureCropDir(){
		return WBFileStore.getExternalFileDir(WBDirType.PICTURE,Constant.SUB_DIR_PICTURE_SUB_CROP)
				.getAbsolutePath()+File.separator;
	}

	public static String getPrivatePictureDir(){
		return WBFileStore.getExternalFileDir(WBDirType.PICTURE)
				.getAbsolutePath()+File.separator;
	}

	public static String getPrivateDocumentsPrism(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_PRISM)
				.getAbsolutePath()+File.separator;
	}




	public static String getPrivateDocumentsKOOM(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_KOOM)
				.getAbsolutePath()+File.separator;
	}




	public static String getPrivateDocumentsFeedDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOCUMENTS_SUB_FEED)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDocumentsSWLogDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, Constant.SUB_DIR_DOCUMENTS_SUB_SW)
				.getAbsolutePath()+File.separator;
	}

	public static String getPrivateDocumentsLocalpushDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, Constant.SUB_DIR_DOCUMENTS_SUB_LOCALPUSH)
				.getAbsolutePath()+File.separator;
	}

	/**
	 * Returns the File itself; getAppLogTombStoneDir points inside it, because its sub-name
	 * contains a separator.
	 */
	public static File getAppLogDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, Constant.SUB_DIR_DOCUMENTS_SUB_APP);
	}

	public static File getDcsLogDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, Constant.SUB_DIR_DOCUMENTS_SUB_DCS);
	}

	/**
	 * The internal-storage counterpart of getAppLogDir, using the same "applog" sub-name.
	 */
	public static File getAppLogCacheDir(){
		return WBFileStore.getInternalFileDir(WBDirType.DOCUMENTS, Constant.SUB_DIR_DOCUMENTS_SUB_APP);
	}
	public static String getDocumentsLocalpushFile(String type,String fileName){
		// Parts are joined with no separator between type and fileName, so type "a/" and fileName
		// "b" give ".../localpush/a/b".
		return getPrivateDocumentsLocalpushDir() + type + fileName;
	}
	public static String getAppLogTombStoneDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOCUMENTS, Constant.SUB_DIR_DOCUMENTS_SUB_TOMBSTONE)
				.getAbsolutePath()+File.separator;
	}

	public static String getPrivateDownloadDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD)
				.getAbsolutePath()+File.separator;
	}


	public static String getPrivateDownloadAudio(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_AUDIO)
				.getAbsolutePath()+File.separator;
	}

	/**
	 * @return 音频文件完整路径，文件名取url最后一段
	 */
	public static String getPrivateDownloadAudioFilePathMP3(String urlPath){
		// Keeps only the text after the last "/": "a/b/s.mp3?x=1" gives "s.mp3?x=1". With a
		// trailing "/", split drops the empty last piece, so "a/b/" gives "b".
		String[] temps = urlPath.split("/");
		return getPrivateDownloadAudio() + temps[temps.length - 1];
	}


	public static String getPrivateDownloadPaint(){
		// Adds a fixed "local" folder below paint, and the result ends with a separator.
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_PAINT)
				.getAbsolutePath()+File.separator +"local"+File.separator;
	}
	public static String getPrivateCachePaint(){
		// Reuses the download paint name, but places it in the DOCUMENTS cache directory.
		return WBFileStore.getExternalCacheDir(WBDirType.DOCUMENTS,Constant.SUB_DIR_DOWNLOAD_SUB_PAINT)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadEffect(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_EFFECT)
				.getAbsolutePath()+File.separator;
	}
	/**
	 * 表情
	 */
	public static String getPrivateDownloadExpreesionDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, Constant.SUB_DIR_DOWNLOAD_SUB_EXPRESSION)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadExpreesionFilePath(String fileName){
		return getPrivateDownloadExpreesionDir()+fileName;//目录的末级已经有个分隔符了
	}
	/**
	 * 效果文件的绝对路径
	 */
	public static String getPrivateDownloadEffectFilePath(String fileName){
		return getPrivateDownloadEffect()+fileName;//目录的末级已经有个分隔符了
	}

	
	public static String getPrivateDownloadCocosTmpDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_COCOSTMP)
				.getAbsolutePath()+File.separator;
	}
	
	public static String getPrivateDownloadCocosDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_COCOS)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadRxcache(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_RXCACHE)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadSvgaDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_SVGA)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadRxcacheFilePath(String fileName){
		// The directory already ends with a separator, so the result has two in a row before
		// fileName; Linux path lookup treats them as one.
		return getPrivateDownloadRxcache() +File.separator+ fileName;
	}

	public static String getPrivateDownloadTabFilePath(String fileNameUrl){
	    // fileNameUrl must contain a dot; otherwise lastIndexOf returns -1 and substring(-1)
	    // throws StringIndexOutOfBoundsException.
	    int i = fileNameUrl.lastIndexOf(".");
	    String s = fileNameUrl.substring(i);
		// The file is named by the md5 of the whole input plus its extension, so "x/tab.svga"
		// gives md5("x/tab.svga") + ".svga" in the svga folder.
		String s1 = getPrivateDownloadSvgaDir() + FileNameResolver.md5String(fileNameUrl) + s;
		return s1;

	}

	/**
	 *换肤解压包
	 */
	public static String getPrivateDownloadCyrabexSkinDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_WANBASKIN)
				.getAbsolutePath()+File.separator;
	}
	/**
	 * Unity游戏目录
	 */
	public static String getPrivateDownloadUnityDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, Constant.SUB_DIR_DOWNLOAD_SUB_UNITY)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadUnityTmpDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_UNITYTMP)
				.getAbsolutePath()+File.separator;
	}

	/**
	 * 外部游戏
	 */
	public static String getPrivateDownloadOutGameDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, Constant.SUB_DIR_DOWNLOAD_SUB_OUTGAME)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadOutGameTmpDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_OUTGAMETMP)
				.getAbsolutePath()+File.separator;
	}
	public static String getPrivateDownloadUpdateDir(){
		return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD,Constant.SUB_DIR_DOWNLOAD_SUB_UPDATE)
				.getAbsolutePath()+File.separator;
	}
	/**
	 * The root VIDEO folder, with no sub-folder and with a trailing separator.
	 */
	public static String getPrivateVideoPath() {
		return WBFileStore.getExternalFileDir(WBDirType.VIDEO).getAbsolutePath()+File.separator;
	}
}
