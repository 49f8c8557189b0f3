/*
 * A route-path constant plus a single execute action, layered over AppPageUrls.
 */
package unnamed;

public interface SettingsProvider extends AppPageUrls {
    String PROVIDER_PATH = "/systemsettings/provider";

    void execute();
}
