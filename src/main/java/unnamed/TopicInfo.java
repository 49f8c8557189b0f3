/*
 * Holds one process-wide topic, created by the nested Holder when first requested, and attaches it
 * to a publish event. set stores the topic. reportPublish sends a feed_publisher event carrying
 * the topic and the given feed id.
 */
package unnamed;

public class TopicInfo {
   public static final class Holder {
      public static final TopicInfo INSTANCE = new TopicInfo();

      public static TopicInfo getInstance() {
         return INSTANCE;
      }
   }

   public String topicId;
   public String topicType;
   public String content;

   public TopicInfo() {
   }

   public static TopicInfo getInstance() {
      return Holder.getInstance();
   }

   public void clear() {
      this.topicId = null;
      this.topicType = null;
      this.content = null;
   }

   public void set(String topicId, String topicType, String content) {
      this.topicId = topicId;
      this.topicType = topicType;
      this.content = content;
   }

   public void reportPublish(String feedId) {
      // Nothing is sent unless both topicId and topicType are set. After sending, all fields are
      // cleared, so the next publish carries no topic unless set runs again.
      if (this.topicId != null && this.topicType != null) {
         (new TrackEventReporter.EventBuilder())
                 .pageName("feed_publisher")
                 .buttonName("publish")
                 .putStringParam("button_detail", "ai")
                 .putStringParam("topic_id", this.topicId)
                 .putStringParam("topic_type", this.topicType)
                 .putStringParam("content", this.content)
                 .putStringParam("feed_id", feedId)
                 .send();
         this.clear();
      }
   }
}
