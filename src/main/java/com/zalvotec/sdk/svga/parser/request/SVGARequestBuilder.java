/*
 * A mutable request that SVGAParser.decode reads field by field. Setters return this for chaining,
 * and build returns the same object. If several sources are set, decode uses url first, then
 * assetName, then filePath. With no source set, the request ends in an error callback.
 */
package com.zalvotec.sdk.svga.parser.request;

import com.zalvotec.sdk.svga.parser.SVGAParser;

/**
 * 解析请求：url、assetName、filePath三选一，加结果回调。
 */
public class SVGARequestBuilder {

    public String url;
    public String assetName;
    public String filePath;
    public SVGAParser.ParseCompletion callback;
    /**
     * 发起请求的对象，仅作标记
     */
    public Object target;

    public SVGARequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public SVGARequestBuilder setAssetName(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public SVGARequestBuilder filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public SVGARequestBuilder callback(SVGAParser.ParseCompletion callback) {
        this.callback = callback;
        return this;
    }

    public SVGARequestBuilder target(Object target) {
        this.target = target;
        return this;
    }

    public SVGARequestBuilder build() {
        return this;
    }
}
