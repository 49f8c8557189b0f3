/*
 * Serializable tag with an integer id and a name, kept in a group's tag list and in its JSON form.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class GroupTag implements Serializable {

    private static final long serialVersionUID = 3772238041030307677L;


    public int id;
    public String name;


    public GroupTag(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
