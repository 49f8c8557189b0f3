package unnamed;

/**
 * RxBus event carrying a WeChat authorization result to the page that asked for it: resultCode 0 with the auth code,
 * or a cancel code (-20 refused, -21 cancelled) and no code.
 */
public class WeChatAuthEvent {
    public int resultCode;
    public String code;
}
