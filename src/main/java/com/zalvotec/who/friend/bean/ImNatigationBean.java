/*
 * Describes one manually operated navigation entry: region, sort order, image, text, jump url,
 * tracking remarks and a processed tracking map, plus a red-point flag and strategy. Each field
 * has a plain getter. The two red-point fields and PointStrategy.time have no setter in this
 * class.
 */
package com.zalvotec.who.friend.bean;

import java.util.Map;

public class ImNatigationBean {
    private String navigationId;//人工运营Id
    private String range;//地域
    private int order;//排序
    private String image;//头像
    private String text;//文本
    private String buriedPoint;//备注信息，神策埋点的一些信息
    private String url;//位置跳转的地址
    private Map<String,String> sensorExt;//处理过的神策埋点信息
    private int redPointStrategy;//0不显示，1显示
    private PointStrategy redPointStrategyModel;//红点逻辑

    public String getBuriedPoint() {
        return buriedPoint;
    }

    /**
     * Exposed as getId while the setter is setNavigationId, so the pair does not share a name.
     */
    public String getId() {
        return navigationId;
    }

    public String getImage() {
        return image;
    }

    public int getOrder() {
        return order;
    }

    public String getRange() {
        return range;
    }

    public int getRedPointStrategy() {
        return redPointStrategy;
    }

    public PointStrategy getRedPointStrategyModel() {
        return redPointStrategyModel;
    }

    public Map<String, String> getSensorExt() {
        return sensorExt;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The parameter is named id, but the value is stored in buriedPoint.
     */
    public void setBuriedPoint(String id) {
        this.buriedPoint = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNavigationId(String id) {
        this.navigationId = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setSensorExt(Map<String, String> sensorExt) {
        this.sensorExt = sensorExt;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Wraps the red-point timing value. It has only a getter, so time stays 0 unless something
     * writes the field directly.
     */
    public static class PointStrategy{
        private int time;

        public int getTime() {
            return time;
        }
    }
}
