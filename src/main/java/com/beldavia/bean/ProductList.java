/*
 * Lists purchasable products with a low-balance text. Each Produce keeps its purchase options in
 * three forms: the raw buyWayList JSON, the parsed buyWayMaps, and a chosen useBuyWay with its
 * key. BuyWay describes one payment channel and its cost.
 */
package com.beldavia.bean;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

public class ProductList {

    public List<Produce> product;
    public String lowDesc;

    public static class Produce {
        public String productCount;//充值数量
        public String productCountDesc;

        public String diamondCount;//兑换钻石数
        public String diamondCountDesc;
        /**
         * Kept as a raw JsonElement so its shape can be read and parsed after Gson finishes.
         */
        public JsonElement buyWayList;
        /**
         * Each map is keyed by product type, and each value lists the buy ways of the channels for
         * that type.
         */
        public List<Map<String, List<BuyWay>>> buyWayMaps;//新增手机充值字段
        /**
         * The buy way picked for this product, found under useBuyWayKey.
         */
        public BuyWay useBuyWay;
        public String useBuyWayKey;

        public int productType;//充值type
        public int id;//商品Id
        public String desc;//描述
        public int price;//消费多少元
        public String priceDesc;
        public String productDesc;//商品描述 天使
        public String productId;//商品Id
        public String productName;//商品名称
        public String productImage;//商品图标
        public String originDiamondCount;
        public String score;//自定义数值

        public String appleProductId;

        public String cornerMarkImage;//角标

        //計費廣播
        public String broadcast;
        public String broadcastDesc;
    }

    /**
     * buy_way是一个Map，key为产品类型，value为购买方式列表
     * <p/>
     * 获取购买方式列表的办法：遍历Map，每个entry的key为产品类型，则对应的buyWayList为各个渠道的购买方式
     */
    public static class BuyWayList {
    }

    public static class BuyWay {
        public int buyType;
        public String buyWayDesc;//购买渠道名称, 微信或支付宝
        /**
         * The cost as a number, with consumeCountDesc holding its display text.
         */
        public int consumeCount;
        public String consumeCountDesc;//消耗多少RMB或多少E币
        public String imageUrl;//渠道图标
    }
}
