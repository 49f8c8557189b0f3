/*
 * Mutable holder that InternetClient.buildBody turns into an OkHttp body: files force multipart,
 * and otherwise the content type picks JSON or form encoding.
 */
package com.michael.corelib.internet.core;

import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求体：表单参数、请求头和上传的文件
 */
public class RequestEntity {

    /**
     * May stay null, in which case buildBody uses an empty Bundle.
     */
    private Bundle basicParams;
    private Bundle headerParams;
    /**
     * Defaults to form encoding; RequestBase.getRequestEntity overwrites it either way.
     */
    private String contentType = "application/x-www-form-urlencoded";
    /**
     * Final and never null, so buildBody can test isEmpty directly; the getter returns the live
     * list.
     */
    private final List<MultipartFileItem> fileItems = new ArrayList<>();

    /**
     * One upload part, where paramName is the form field; InternetClient takes the part's file
     * name from file itself.
     */
    public static class MultipartFileItem {
        public final String paramName;
        public final String fileName;
        public final File file;
        public final String charset;
        public final String contentType;

        public MultipartFileItem(String paramName, String fileName, File file, String charset, String contentType) {
            this.paramName = paramName;
            this.fileName = fileName;
            this.file = file;
            this.charset = charset;
            this.contentType = contentType;
        }
    }

    public Bundle getBasicParams() {
        return basicParams;
    }

    public void setBasicParams(Bundle basicParams) {
        this.basicParams = basicParams;
    }

    public Bundle getHeaderParams() {
        return headerParams;
    }

    public void setHeaderParams(Bundle headerParams) {
        this.headerParams = headerParams;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<MultipartFileItem> getFileItems() {
        return fileItems;
    }

    public void addFileItem(MultipartFileItem item) {
        fileItems.add(item);
    }
}
