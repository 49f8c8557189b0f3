/*
 * Data holder for a product list: PayProduct wraps a list of ProductBean entries, each exposing
 * plain getters and setters over string fields. Every count, price and score is kept as a string,
 * so callers parse them before any arithmetic or comparison. Nothing here validates, converts or
 * defaults a value.
 */
package com.zalvotec.model;

import java.util.List;

public class PayProduct {
    /**
     * Stays null until set; there is no empty-list default, so callers check for null before
     * iterating.
     */
    private List<ProductBean> product;

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * One purchasable entry; each field is stored and returned exactly as set.
     */
    public static class ProductBean {
        /**
         * An amount such as "100" is a string; parse it before comparing it with originCoinCount.
         */
        private String coinCount;
        private String originCoinCount;
        /**
         * Diamond amounts follow the same pattern as coins, with originDiamondCount held beside
         * the current value.
         */
        private String diamondCount;
        private String originDiamondCount;
        private String score;
        /**
         * Price is a string as well, with no currency or format enforced here.
         */
        private String price;
        private String desc;
        /**
         * Held apart from productId; the two are independent fields and neither is derived from
         * the other.
         */
        private String appleProductId;
        /**
         * broadcast and broadcastDesc are two separate strings, both stored as given.
         */
        private String broadcast;
        private String broadcastDesc;
        private String productId;

        public String getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(String coinCount) {
            this.coinCount = coinCount;
        }

        public String getOriginCoinCount() {
            return originCoinCount;
        }

        public void setOriginCoinCount(String originCoinCount) {
            this.originCoinCount = originCoinCount;
        }

        public String getDiamondCount() {
            return diamondCount;
        }

        public void setDiamondCount(String diamondCount) {
            this.diamondCount = diamondCount;
        }

        public String getOriginDiamondCount() {
            return originDiamondCount;
        }

        public void setOriginDiamondCount(String originDiamondCount) {
            this.originDiamondCount = originDiamondCount;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAppleProductId() {
            return appleProductId;
        }

        public void setAppleProductId(String appleProductId) {
            this.appleProductId = appleProductId;
        }

        public String getBroadcast() {
            return broadcast;
        }

        public void setBroadcast(String broadcast) {
            this.broadcast = broadcast;
        }

        public String getBroadcastDesc() {
            return broadcastDesc;
        }

        public void setBroadcastDesc(String broadcastDesc) {
            this.broadcastDesc = broadcastDesc;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
