/*
 * Holds the names used by the bridge mediator: the annotation and interface type names, the
 * package and method used to load generated bridges, and the prefixes and separators that make up
 * generated class names.
 */
package unnamed;

/**
 * bridge 配置常量
 */

public class BridgeConstants {

    public static final String BRIDGE_ANNOTATION = "com.zalvotec.annotation.Bridge";

    public static final String BRIDGE_MODULE_NAME_KEY = "BRIDGE_MODULE_NAME";

    public static final String BRIDGE_PACKAGE = "com.zalvotec.mediator.bridges";
    public static final String BRIDGE_TEMPLATE_INTERFACE = "com.zalvotec.annotation.template.IBridge";
    public static final String LOAD_BRIDGES_METHOD = "loadBridges";
    public static final String MEDIATOR_BRIDGE_PREFIX = "MediatorBridge";
    public static final String SEPARATOR_UNDERSCORE = "_";
    public static final String SEPARATOR_DOUBLE_DOLLAR = "$$";
    /**
     * Evaluates to "MediatorBridge_".
     */
    public static final String MEDIATOR_BRIDGE_UNDERSCORE_PREFIX = MEDIATOR_BRIDGE_PREFIX + SEPARATOR_UNDERSCORE;

    public static final String SAFE_PATH_CHECK_PACKAGE = "com.zalvotec.mediator.bridge.path.safe.check";
    /**
     * Evaluates to "MediatorBridge$$SafePath$$"; the double-dollar separator is written out
     * literally here.
     */
    public static final String SAFE_PATH_CLASS_PREFIX = MEDIATOR_BRIDGE_PREFIX + "$$SafePath$$";
    public static final String PATH_CHECK_METHOD = "pathCheck";
}
