/*
 * Mutable pair that stores an EventRequest as first and an ApiResponse as second, with plain
 * getters and setters and no validation.
 */
package unnamed;

public class RequestResponsePair {
    public EventRequest first;
    public ApiResponse second;

    public EventRequest getFirst() {
        return first;
    }

    public void setFirst(EventRequest first) {
        this.first = first;
    }

    public void setSecond(ApiResponse second) {
        this.second = second;
    }

    public ApiResponse getSecond() {
        return second;
    }
}
