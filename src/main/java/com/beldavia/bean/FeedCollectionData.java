/*
 * Groups a list of FeedModel items with a list of BannerModel entries.
 */
package com.beldavia.bean;

import java.util.List;

public class FeedCollectionData {
    public List<FeedModel>   feeds;
    public List<BannerModel> banner;
}
