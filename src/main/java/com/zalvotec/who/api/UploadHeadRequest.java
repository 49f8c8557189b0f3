/*
 * Uploads a profile picture as multipart form data, sending the ticket and uid as plain fields and
 * the file as a JPEG part. getRequestEntity builds the entity from the base class parameters and
 * header parameters once, then returns the same cached instance on every later call.
 */
package com.zalvotec.who.api;

import android.os.Bundle;
import android.text.TextUtils;

import com.michael.corelib.internet.core.NetWorkException;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.RequestEntity;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.io.File;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/uploadHead")
@UrlEncodedParam(true)
public class UploadHeadRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("uid")
    private String uid;

    @RequiredParam("file")
    private File uploadFile;

    /**
     * This field caches the entity so it is built only once; it stays null until getRequestEntity
     * first runs.
     */
    private RequestEntity mUploadEntity;

    public UploadHeadRequest(String ticket, String uid, File uploadFile) {
        this.ticket = ticket;
        this.uid = uid;
        this.uploadFile = uploadFile;
    }

    @Override
    public String toString() {
        return "UploadHeadRequest{" +
                "ticket='" + ticket + '\'' +
                ", uid='" + uid + '\'' +
                ", uploadFile=" + uploadFile +
                ", mUploadEntity=" + mUploadEntity +
                "} " + super.toString();
    }

    @Override
    public RequestEntity getRequestEntity() throws NetWorkException {
        // A second call returns the cached entity without reading the parameters again.
        if (null != mUploadEntity) {
            return mUploadEntity;
        }
        mUploadEntity = new RequestEntity();

        Bundle params = getParams();

        String formField = "file";
        // The parameter Bundle is read for a string stored under file, which is then used as a
        // filesystem path.
        String uploadFile = params.getString("file");
        if (TextUtils.isEmpty(uploadFile)) {
            // A missing or empty path fails with a RuntimeException, not the declared
            // NetWorkException.
            throw new RuntimeException("Param uploadFile MUST NOT be null");
        }

        // contentType 用默认的
        String contentType = "image/jpeg";

        // 从Bundle中去除文件
        params.remove("file");

        // The File is created from the path string taken from the parameters, not from the
        // uploadFile field directly.
        File upload = new File(uploadFile);
        // 文件是否存在
        if (!upload.exists()) {
            throw new RuntimeException("upload file : " + uploadFile + " does not exist !!!");
        }

        // This runs after the file entry was removed, so only ticket and uid are sent as plain
        // form fields.
        mUploadEntity.setBasicParams(params);
        mUploadEntity.setHeaderParams(getHeaderParams());

        // 添加文件
        mUploadEntity.addFileItem(new RequestEntity.MultipartFileItem(formField, uploadFile, upload,
                null, contentType));

        // The multipart content type is set here even though the class is annotated with
        // UrlEncodedParam(true).
        mUploadEntity.setContentType("multipart/form-data");

        return mUploadEntity;
    }
}
