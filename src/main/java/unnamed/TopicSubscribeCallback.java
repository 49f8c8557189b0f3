/*
 * Two callbacks with no arguments, one signalling success and one signalling failure.
 */
package unnamed;

public interface TopicSubscribeCallback
{
	void success();

	void onFailure();
}
