/*
 * Serializable description of a skin download: its URL, version, resourceSize, file name and two
 * display flags.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

public class SkinDownloadModel implements Serializable {

    public String url;

    public String version;

    public long resourceSize;

    public String skinFileName;

    /**
     * 1:显示大小
     * 0:不显示大小
     */
    public int showResourceUpdate;

    public int kg;  //显示单位是kb还是mb

}
