/*
 * Serializable entry in a group's quota list, carrying an image URL, a title and a description.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class GroupQuota implements Serializable {

    private static final long serialVersionUID = 3772238041030307677L;

    public String imageUrl;
    public String title;
    public String desc;
}
