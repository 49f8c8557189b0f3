// Stand-in for net.lingala.zip4j.core.ZipFile (zip4j 1.x; zip4j 2 is served): the 1.x calls the
// code makes, done by the served zip4j 2 ZipFile.
package net.lingala.zip4j.core;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.List;

public class ZipFile {
    private final net.lingala.zip4j.ZipFile mZipFile;

    public ZipFile(File zipFile) throws ZipException {
        if (zipFile == null) {
            throw new ZipException("Input zip file parameter is not null");
        }
        mZipFile = new net.lingala.zip4j.ZipFile(zipFile);
    }

    public boolean isEncrypted() throws ZipException {
        return mZipFile.isEncrypted();
    }

    public void setPassword(String password) throws ZipException {
        mZipFile.setPassword(password == null ? null : password.toCharArray());
    }

    public void extractAll(String destPath) throws ZipException {
        mZipFile.extractAll(destPath);
    }

    /** The entries, as net.lingala.zip4j.model.FileHeader. */
    @SuppressWarnings("rawtypes")
    public List getFileHeaders() throws ZipException {
        return mZipFile.getFileHeaders();
    }
}
