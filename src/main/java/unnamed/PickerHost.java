package unnamed;

/**
 * 聊天输入面板的宿主（Fragment 或 Activity）实现，决定当前能否选图
 */
public interface PickerHost {

    boolean canPickImage();
}
