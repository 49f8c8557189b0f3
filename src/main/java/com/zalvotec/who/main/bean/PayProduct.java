/*
 * Data holder for a list of purchasable products, each a ProductBean of string fields: broadcast
 * text and its description, coin and diamond counts with their original counterparts, a price, a
 * score, a product id and a separate Apple product id. Every value, numbers included, is stored as
 * a String, so parsing and formatting are left to callers; the accessors only read and write
 * fields.
 */
package com.zalvotec.who.main.bean;

import java.util.List;

public class PayProduct {

    /**
     * Null until set; the getter returns this list itself, so changes made through it change the
     * products held here.
     */
    private List<ProductBean> product;

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * Static nested, so a product can be created on its own without an enclosing PayProduct.
     */
    public static class ProductBean {
        private String broadcast;//播报
        private String broadcastDesc;//描述
        /**
         * Counts and prices are text, e.g. "100" rather than 100, so comparing them as strings
         * puts "9" after "10".
         */
        private String coinCount;
        private String desc;
        private String diamondCount;//钻数量
        private String originCoinCount;
        private String originDiamondCount;//原价
        private String price;
        private String productId;
        private String score;
        /**
         * Kept apart from productId so one product carries two identifiers; neither is checked
         * against the other.
         */
        private String appleProductId;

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

        public String getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(String coinCount) {
            this.coinCount = coinCount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDiamondCount() {
            return diamondCount;
        }

        public void setDiamondCount(String diamondCount) {
            this.diamondCount = diamondCount;
        }

        public String getOriginCoinCount() {
            return originCoinCount;
        }

        public void setOriginCoinCount(String originCoinCount) {
            this.originCoinCount = originCoinCount;
        }

        public String getOriginDiamondCount() {
            return originDiamondCount;
        }

        public void setOriginDiamondCount(String originDiamondCount) {
            this.originDiamondCount = originDiamondCount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAppleProductId() {
            return appleProductId;
        }

        public void setAppleProductId(String appleProductId) {
            this.appleProductId = appleProductId;
        }
    }
}
