// Stand-in for im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback (ZEGO Express SDK, a
// native RTC engine, not served here): told when the engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
