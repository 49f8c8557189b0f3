/*
 * Looks up a FeedFrameBinder by name, by integer type or by position.
 */
package unnamed;

import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;

public interface FeedBinderListener {
   FeedFrameBinder getBinderByName(String name);

   FeedFrameBinder getBinderByType(int type);

   FeedFrameBinder getBinderByPosition(int position);
}
