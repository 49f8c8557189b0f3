/*
 * Holds an icon image and a jump link in two public fields.
 */
package com.zalvotec.common.psm.user.bean;

import java.io.Serializable;

public class NoProtect implements Serializable {

    public String iconImg;
    public String jump;

}
