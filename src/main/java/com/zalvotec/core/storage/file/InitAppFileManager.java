/*
 * Names and locates the per-package init file kept under the app's documents "init" folder on
 * external storage. getInitFile creates that folder when it is missing and returns the file inside
 * it. getRelativePath returns the same folder chain, but starting from the public Documents
 * directory name.
 */
package com.zalvotec.core.storage.file;

import android.os.Environment;
import android.text.TextUtils;

import com.zalvotec.sdk.filestore.WBDirType;

import java.io.File;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;

public class InitAppFileManager {
    /**
     * Only the package "com.zalvotec.who" uses the bare name; any other package gets its name
     * appended, so packages do not share one file.
     */
    private final static String INIT_APP_FILE=TextUtils.equals(AppEnvConfig.packageName,"com.zalvotec.who")?"3c1bf3329c8dd6b1":"3c1bf3329c8dd6b1_"+AppEnvConfig.packageName;
    public static String getInitAppFileName(){
        return INIT_APP_FILE;
    }
    public static File getInitFile(){
        // The path is built as <external root>/<rootDirName>/<documents dir name>/init, joined
        // with File.separator.
        File extDir = new File(Environment.getExternalStorageDirectory(),AppBuildInfo.rootDirName+File.separator+ WBDirType.DOCUMENTS.getDirName()+File.separator+ Constant.SUB_DIR_DOCUMENTS_SUB_INIT);
        if(!extDir.exists()){
            try {
                // The File is returned whether or not creation succeeded, so callers get a path,
                // not proof that the folder exists.
                extDir.mkdirs();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return new File(extDir,getInitAppFileName());
    }


    public static String getRelativePath(){
        // Unlike getInitFile, this starts at the Documents directory name instead of the external
        // storage root, and it ends with a separator.
        return Environment.DIRECTORY_DOCUMENTS+File.separator+AppBuildInfo.rootDirName+File.separator+WBDirType.DOCUMENTS.getDirName()+File.separator+ Constant.SUB_DIR_DOCUMENTS_SUB_INIT+File.separator;
    }
}
