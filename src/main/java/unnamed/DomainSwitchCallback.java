package unnamed;

/**
 * 域名配置获取结果回调 (DomainSwitcher.fetchDomainConfig / refreshDomainWithCallback)
 */
public interface DomainSwitchCallback {
    void onSuccess();

    void onError(Exception e);
}
