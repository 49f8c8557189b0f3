/*
 * Product list data: Produce entries plus a lowDesc text. Each Produce carries price, diamond and
 * product fields, buy-way data and a selection flag. Everything is Java-serializable, and Produce
 * writes its JSON buyWayList as text by hand.
 */
package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */
@Keep
public class ProductList implements Serializable {
    //产品列表
    public List<Produce> product;
    public String lowDesc;

    /*
     * 具体产品
     */
    public static class Produce implements Serializable {
        public int id;
        public int price;
        public String desc;
        public String priceDesc;
        public String diamondCount;
        public String diamondCountDesc;
        public String score;
        public String productId;//商品id
        public String productName;//商品名
        public String productDesc;//商品描述
        public String productImage;//商品图片
        public String productNickName;//商品昵称
        public int productType;//商品类型
        public String productCount;//商品个数
        public String productCountDesc;//商品数量描述
        public int propId;
        public BuyWay useBuyWay;
        public String useBuyWayKey;
        /**
         * Kept as a raw JSON tree, which writeObject and readObject convert to and from its JSON
         * text during serialization.
         */
        public JsonElement buyWayList;
        public List<Map<String, List<BuyWay>>> buyWayMaps;

        public int isOpenBatchBuy;

        public String appleProductId;

        public String broadcast;
        public String broadcastDesc;

        public String cornerMarkImage;
        public String originDiamondCount; //原钻石数

        /**
         * Set by RechargeAdapter.selectItem, which makes it true for one index and false for the
         * rest.
         */
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            JsonElement raw = buyWayList;
            // Nulled before the default write so that defaultWriteObject does not serialize the
            // JsonElement itself. The finally block restores it even when the write throws.
            buyWayList = null;
            try {
                out.defaultWriteObject();
            } finally {
                buyWayList = raw;
            }
            // Appended after the default fields as a string, or null when absent. For example, the
            // tree for [{"buyType":1}] is written as that text.
            out.writeObject(raw == null ? null : raw.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // Reads in the same order as writeObject: default fields first, then the JSON text,
            // which is parsed back into a tree; null stays null.
            String raw = (String) in.readObject();
            buyWayList = raw == null ? null : new JsonParser().parse(raw);
        }
    }

    /**
     * 购买方式
     */
    public static class BuyWay implements Serializable {
        public int buyType;// 购买方式
        public int consumeCount; //消耗数量
        public String buyWayDesc; //购买方式描述
        public String consumeCountDesc;

        public String imageUrl;
    }

    public static class BuyWayList implements Serializable {

    }


}
