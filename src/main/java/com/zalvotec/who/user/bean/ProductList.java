/*
 * Describes a list of purchasable products: a top-level description plus Produce entries carrying
 * display text, prices, images and the purchase methods each product supports, all usable with
 * Java serialization. Produce keeps its buy-way list as a Gson JsonElement, which does not
 * implement Serializable, so its own writeObject and readObject carry that field as JSON text
 * after the default fields. The two hooks must write and read in the same order, or
 * deserialization picks up the wrong object.
 */
package com.zalvotec.who.user.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductList implements Serializable {
    public String lowDesc;
    public List<Produce> product;

    public static class BuyWay implements Serializable {
        public int buyType ;
        public String buyWayDesc ;
        public String consumeCountDesc ;
        public int consumeCount ;
        public String imageUrl ;
    }
    public static class BuyWayList implements Serializable {
    }
    public static class Produce implements Serializable {
        public int id ;
        public int productType ;
        public String descriptionText;
        public String desc;
        public String productDesc ;
        public String diamondCount ;
        public String diamondCountDesc ;//钻石描述
        public String productId ;
        public String productName ;
        public String productCount ;
        public String productCountDesc ;//活动描述
        public String productNickName ;//昵称
        public int price ;
        public String score;
        public String priceDesc ;//价格描述
        public String appleProductId ;//苹果ID
        public String originPrice ;
        public String originDiamondCount;//钻石原价
        public String leftCornerMarkImage;
        public String cornerMarkImage;
        public String productImage ;//道具图片
        public int propId;
        /**
         * Raw JSON tree of supported purchase methods; during Java serialization it travels as a
         * separate JSON string instead of through the default field mechanism.
         */
        public JsonElement buyWayList ;//支持的购买方式列表
        public String hasPurchaseLimit ;//是否有购买次数限制
        public String useBuyWayKey;//使用的高阶支付方式描述。比如微信充值
        public BuyWay useBuyWay;//使用的高阶支付方式描述。
        public List<Map<String, List<BuyWay>>> buyWayMaps;
        public int isOpenBatchBuy;//是否批量交易
        public boolean isSelect ;
        public int position;
        public String broadcast;
        public String broadcastDesc;

        /**
         * Nulls buyWayList so defaultWriteObject skips the JsonElement, and restores it in finally
         * so the live object is unchanged even if writing throws. It then appends the JSON text,
         * or null when there is no list, as one extra object.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JsonElement element = buyWayList;
            buyWayList = null;
            try {
                out.defaultWriteObject();
            } finally {
                buyWayList = element;
            }
            out.writeObject(element == null ? null : element.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // Must come right after defaultReadObject to match the write order; a null string
            // leaves buyWayList null, and any other string is parsed back into a tree.
            String json = (String) in.readObject();
            buyWayList = json == null ? null : new JsonParser().parse(json);
        }
    }


}
