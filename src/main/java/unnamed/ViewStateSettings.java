/*
 * Setters that write mode, style, maximum and minimum counts, and the enabled and visible flags
 * into the params held by the BaseParamSettings parent, each through a single SettingParamsUtil
 * call. It keeps no state of its own, so each value goes straight into params.
 */
package unnamed;

@Deprecated
public class ViewStateSettings extends BaseParamSettings {
    public ViewStateSettings(SettingParams settingParams) {
        super(settingParams);
    }

    public void setMode(int mode) {
        SettingParamsUtil.setMode(params, mode);
    }

    public void setStyle(int style) {
        SettingParamsUtil.setStyle(params, style);
    }

    public void setMaxCount(int maxCount) {
        SettingParamsUtil.setMaxCount(params, maxCount);
    }

    public void setMinCount(int minCount) {
        SettingParamsUtil.setMinCount(params, minCount);
    }

    public void setEnabled(boolean enable) {
        SettingParamsUtil.setEnabled(params, enable);
    }

    public void setVisible(boolean visible) {
        SettingParamsUtil.setVisible(params, visible);
    }

}
