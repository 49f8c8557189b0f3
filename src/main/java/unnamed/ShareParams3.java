/*
 * Parameter holder built only through ShareParamsBuilder: the builder gathers values with chained
 * setters, and build copies them into a new instance that exposes getters only.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ShareParams3 {
    private String title;
    private boolean showLoading;
    private String imageUrl;
    private String linkUrl;
    private String description;
    private RequestConfig extra;
    private String channel;
    private Map<String,String> headers;

    /**
     * Private, so instances come only from ShareParamsBuilder.build.
     */
    private ShareParams3(){

    }

    public String getDescription() {
        return description;
    }


    public static class ShareParamsBuilder {
        private String title;
        private boolean showLoading;
        private String imageUrl;
        private String linkUrl;
        private String description;
        private RequestConfig extra;
        private String channel;
        private Map<String,String> headers;
        public ShareParamsBuilder description(String description){
            this.description = description;
            return this;
        }
        public ShareParamsBuilder channel(String channel){
            this.channel = channel;
            return this;
        }
        public ShareParamsBuilder showLoading(boolean showLoading){
            this.showLoading = showLoading;
            return this;
        }
        public ShareParamsBuilder imageUrl(String imageUrl){
            this.imageUrl = imageUrl;
            return this;
        }
        public ShareParamsBuilder linkUrl(String linkUrl){
            this.linkUrl = linkUrl;
            return this;
        }
        public ShareParamsBuilder title(String title){
            this.title = title;
            return this;
        }
        public ShareParamsBuilder extra(RequestConfig extra){
            this.extra = extra;
            return this;
        }

        /**
         * Creates the map on the first header; a repeated key overwrites the earlier value.
         * Without any putHeader call, headers stays null.
         */
        public ShareParamsBuilder putHeader(String key,String value){
            if(headers == null){
                headers = new HashMap<>();
            }
            headers.put(key,value);
            return this;
        }

        /**
         * Each call makes a new instance, but the headers map is passed by reference, so headers
         * added to this builder after build also appear in instances already built.
         */
        public ShareParams3 build(){
            ShareParams3 shareParams = new ShareParams3();
            shareParams.title = title;
            shareParams.showLoading = showLoading;
            shareParams.imageUrl = imageUrl;
            shareParams.linkUrl = linkUrl;
            shareParams.description = description;
            shareParams.extra = extra;
            shareParams.channel = channel;
            shareParams.headers = headers;
            return shareParams;
        }

    }


    public String getChannel() {
        return channel;
    }

    /**
     * Returns what was passed to the builder's title method; no other getter exposes the title.
     */
    public String getPackageName() {
        return title;
    }

    /**
     * Reads the showLoading value, the same field isTestEnv returns, so the two always agree.
     */
    public boolean isDebug() {
        return showLoading;
    }

    /**
     * A debug build talks to the test push servers.
     */
    public boolean isTestEnv() {
        return showLoading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public RequestConfig getExtra() {
        return extra;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
