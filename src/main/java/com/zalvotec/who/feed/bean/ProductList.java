/*
 * Describes a list of products plus a low description, where each Produce carries ids, prices,
 * display texts and buy options. Produce customises Java serialization for its Gson JsonElement
 * field. writeObject blanks that field, writes the rest, restores it, and then appends the tree as
 * a JSON string. readObject reads the fields and that string back in the same order and reparses
 * the string.
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductList implements Serializable {
    public List<Produce> product;
    public String lowDesc;

    public static class Produce implements Serializable {
        public int id;
        public int price;
        public int propId;
        public int productType;

        public String productId;
        public String productName;
        /**
         * Kept as an untyped Gson tree. Across Java serialization it travels as its JSON text, not
         * as an object.
         */
        public JsonElement buyWayList;
        public String broadcast;
        public String broadcastDesc;
        public String productImage;
        /**
         * 商品ID
         */
        public String appleProductId;
        /**
         * 商品描述标签
         */
        public String productDesc;
        /**商品别名*/
        public String productNickName;
        /**商品价格描述*/
        public String priceDesc;
        /**商品数量描述*/
        public String productCountDesc;
        public String productCount;
        public String diamondCount;
        public String diamondCountDesc;
        public String originDiamondCount;
        /**打折标签*/
        public String cornerMarkImage;
        public String desc;
        /**
         * 根据描述中的分值进行排序
         */
        public String score;

        /**
         * 是否支持批量开启
         */
        public int isOpenBatchBuy;

        public String useBuyWayKey ;
        public BuyWay useBuyWay ;
        public List<Map<String,List<BuyWay>>> buyWayMaps;

        /**
         * Writes the default fields while buyWayList is temporarily null, then writes the tree as
         * a string (or null) after them. readObject must therefore read in this same order.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JsonElement element = buyWayList;
            buyWayList = null;
            try {
                out.defaultWriteObject();
            } finally {
                // The finally block puts the tree back even if default writing throws, so
                // serializing never leaves this live object without its buy ways.
                buyWayList = element;
            }
            // A tree that prints as {"a":1} is written as the string {"a":1}. A null field writes
            // a null object, which readObject maps back to null.
            out.writeObject(element == null ? null : element.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            String json = (String) in.readObject();
            // Reparses the string into a new JsonElement, so the restored tree has the same
            // content but is not the instance that was written.
            buyWayList = json == null ? null : new JsonParser().parse(json);
        }
    }

    public static class BuyWay implements Serializable {
        public String buyWayDesc;
        public String imageUrl;
        public int buyType;//1购买,2选了要回复问题
        public int consumeCount;
        public String consumeCountDesc;
    }

    public static class BuyWayList implements Serializable {
    }
}
