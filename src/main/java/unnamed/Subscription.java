package unnamed;

/**
 * 订阅接口
 */
public interface Subscription {

    /**
     * 取消subscribe的订阅
     */
    void unsubscribe();

    /**
     * 是否已取消订阅
     * @return true为取消订阅状态，false为非取消订阅状态
     */
    boolean isUnsubscribed();

}
