/*
 * Holds one page of broadcast results: the total count, whether more pages follow, and the
 * entries.
 */
package unnamed;

import com.zalvotec.who.feed.bean.BroadcastListBean;

import java.util.List;

public class BroadcastPage {
    public int total;
    public boolean hasMore;
    public List<BroadcastListBean.BroadcastBean> broadcasts;
}
