package unnamed;

/**
 * 抢奴隶结果，通知 H5
 */
public class RobSlaveEvent {
    /** 是否成功 */
    public boolean success;
    /** 对方 uid */
    public String uid;
}
