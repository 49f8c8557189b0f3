/*
 * Serializable holder for a selected entry's name, id and avatar.
 */
package com.zalvotec.common.psm.hybrid.bean;

import java.io.Serializable;

public class H5SelectProtectBean implements Serializable {

    public String name;
    public String id;
    public String avatar;

}
