/*
 * Holds a list of album photos. Each photo has thumbnail and large image URLs, an id, a forward
 * flag, an upload time string and pixel dimensions.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class AlbumRootBean {

    private List<AlbumBean> album;

    public List<AlbumBean> getAlbum() {
        return album;
    }

    public void setAlbum(List<AlbumBean> album) {
        this.album = album;
    }

    public static class AlbumBean {

        private String iconImg;
        private String iconImgLarge;
        private int id;
        private int is_forward;
        /**
         * Kept as the raw string; nothing here parses it.
         */
        private String upload_time;
        /**
         * Unlike the private fields, width and height are public and have no accessors, so callers
         * read and write them directly.
         */
        public int imageWidth;
        public int imageHeight;

        public String getIconImg() {
            return iconImg;
        }

        public String getIconImgLarge() {
            return iconImgLarge;
        }

        public int getId() {
            return id;
        }

        public int getIs_forward() {
            return is_forward;
        }

        public String getUpload_time() {
            return upload_time;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void setIconImgLarge(String iconImgLarge) {
            this.iconImgLarge = iconImgLarge;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_forward(int is_forward) {
            this.is_forward = is_forward;
        }

        public void setUpload_time(String upload_time) {
            this.upload_time = upload_time;
        }
    }
}
