/*
 * Serializable wrapper around a single AvatarPanelInfo that carries three strings, baseUrl,
 * urlPrefix and confInfo, each behind a plain getter and setter with no checks.
 */
package com.zalvotec.who.main.bean;

import java.io.Serializable;

public class AvatarPanelConfig implements Serializable {
    private AvatarPanelInfo info;

    public AvatarPanelInfo getInfo() {
        return info;
    }

    public void setInfo(AvatarPanelInfo info) {
        this.info = info;
    }

    /**
     * Nests the inner object's own toString, giving for example
     * AvatarPanelConfig{info=AvatarPanelInfo{baseUrl='a', urlPrefix='b', confInfo='c'}}, or
     * info=null when nothing was set.
     */
    @Override
    public String toString() {
        return "AvatarPanelConfig{" +
                "info=" + info +
                '}';
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * AvatarPanelConfig, needs one to be created, and Java serialization writes that outer object
     * along with it.
     */
    public class AvatarPanelInfo implements Serializable {
        private String baseUrl;
        private String urlPrefix;
        private String confInfo;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getConfInfo() {
            return confInfo;
        }

        public String getUrlPrefix() {
            return urlPrefix;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setConfInfo(String confInfo) {
            this.confInfo = confInfo;
        }

        public void setUrlPrefix(String urlPrefix) {
            this.urlPrefix = urlPrefix;
        }

        @Override
        public String toString() {
            return "AvatarPanelInfo{" +
                    "baseUrl='" + baseUrl + '\'' +
                    ", urlPrefix='" + urlPrefix + '\'' +
                    ", confInfo='" + confInfo + '\'' +
                    '}';
        }
    }
}
