package unnamed;

public  class PushConstants {
    /**
     * Push type label; mutable and static, so it is shared process-wide.
     */
    public  static  String  pushType = "push";
}
