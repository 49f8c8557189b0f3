package com.zalvotec.who.friend.bean;

/**
 * A preset rose of the send-flower page, parsed from /v3/gift/getRoseList's roseList entries (id, type, icon,
 * quantity, desc, count). The item shows icon, quantity and desc; a tap sends count roses under id.
 */
public class Rose {

    private String id;
    private String type;
    private String icon;
    private String quantity;
    private String desc;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
