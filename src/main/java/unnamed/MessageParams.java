/*
 * Declares two string key constants, PARAM_IDENTIFY and PARAM_BYTE, for message parameters.
 */
package unnamed;

public class MessageParams {

    public static final String PARAM_IDENTIFY = "msg_param_identify";
    public static final String PARAM_BYTE = "msg_param_byte";
}
