/*
 * Decides whether a payload satisfies a channel's TopicFilter: each filter field must equal the
 * payload's value unless that field holds its wildcard.
 */
package unnamed;

public class MessageSubscriptionMatcher implements ItemMatcher {
    @Override
    public boolean matches(Payload payload, Channel channel) {
        if (payload == null || channel == null || channel.filter == null) {
            return false;
        }
        // For example, a filter with qos 1, empty topic and sender, and -1 for type, msgId and
        // version matches any payload whose QoS is 1.
        TopicFilter filter = channel.filter;
        // -1 and empty strings act as wildcards
        return (filter.qos == -1 || filter.qos == payload.getQos()) && (AppStringUtils.isEmpty(filter.topic) || filter.topic.equals(payload.getTopic())) && (AppStringUtils.isEmpty(filter.sender) || filter.sender.equals(payload.getSender())) && ((filter.type == -1 || filter.type == payload.getType()) && ((filter.msgId == -1 || filter.msgId == payload.getMsgId()) && (filter.version == -1 || filter.version == payload.getVersion())));
    }
}
