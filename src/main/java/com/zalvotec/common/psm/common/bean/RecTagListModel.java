/*
 * Serializable pair of an id and a name, with no behaviour.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

public class RecTagListModel implements  Serializable{
    public String id;
    public String name;
}
