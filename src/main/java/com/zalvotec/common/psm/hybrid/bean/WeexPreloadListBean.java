/*
 * Holds a list of strings under preloadList.
 */
package com.zalvotec.common.psm.hybrid.bean;

import java.util.List;

public class WeexPreloadListBean {
    public List<String> preloadList;
}
