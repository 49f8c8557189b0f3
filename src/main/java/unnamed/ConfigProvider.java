/*
 * Declares a single method that supplies a ConfigInfo on request.
 */
package unnamed;

public interface ConfigProvider
{
    /**
     * 获取配置信息
     */
    ConfigInfo getConfig();
}
