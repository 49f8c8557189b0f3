/*
 * Data holder with no behaviour: a CommentModel list plus total, page size, next-page token and
 * text.
 */
package unnamed;

import com.zalvotec.who.feed.bean.CommentModel;

import java.util.List;

public class CommentListResult extends BaseModel {
    public int   total;
    public List<CommentModel> comments;
    public int pageSize;
    public String nextPageToken;
    public String text;


}
