/*
 * Describes a POST to /api/uploadHead that sends a ticket, a uid and one JPEG file as multipart
 * form data. The constructor stores the three annotated fields. getRequestEntity later reads them
 * back from the base class's params Bundle, takes the file path out and checks that the file
 * exists. It then builds the multipart entity once and returns the cached entity on later calls.
 */
package com.zalvotec.protocol.network.api;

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

/**
 * 上传user头像
 */
@HttpMethod("POST")
@RestMethodUrl("/api/uploadHead")
@UrlEncodedParam(true)
public class UploadHeadRequest extends RequestBase<String> {
    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("uid")
    private String uid;

    @RequiredParam("file")
    private File uploadFile;

    /**
     * Built lazily by getRequestEntity and reused afterwards, so changing the fields after the
     * first call does not change the body that is sent.
     */
    private RequestEntity uploadEntity;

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
                ", mUploadEntity=" + uploadEntity +
                "} " + super.toString();
    }

    @Override
    public RequestEntity getRequestEntity() throws NetWorkException {
        if (this.uploadEntity != null) {
            return this.uploadEntity;
        }

        uploadEntity = new RequestEntity();
        Bundle params = this.getParams();
        // The file param comes back from the Bundle as a path string, not as a File, and an empty
        // or missing path aborts with a RuntimeException.
        String uploadFileName = params.getString("file");

        if (TextUtils.isEmpty(uploadFileName)) {
            throw new RuntimeException("Param uploadFile MUST NOT be null");
        }

        // Taken out of the basic params so that the path is not also sent as a plain form field
        // next to the file part.
        params.remove("file");

        File uploadFile = new File(uploadFileName);

        if (!uploadFile.exists()) {
            throw new RuntimeException("upload file : " + uploadFileName + " does not exist !!!");
        }

        uploadEntity.setBasicParams(params);
        uploadEntity.setHeaderParams(this.getHeaderParams());
        // The part is always named "file" and always labelled image/jpeg, whatever the file
        // actually contains.
        uploadEntity.addFileItem(new RequestEntity.MultipartFileItem("file", uploadFileName,
                uploadFile, null, "image/jpeg"));

        uploadEntity.setContentType("multipart/form-data");

        return uploadEntity;
    }
}
