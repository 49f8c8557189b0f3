package unnamed;

/**
 * Posted on the RxBus when a web page tells the app the user's basic info was edited (UniversalInform type 15).
 */
public class EditBasicInfoEvent {
}
