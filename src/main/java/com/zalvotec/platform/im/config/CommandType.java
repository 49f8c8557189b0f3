/*
 * Lists command codes 0 to 7, each with a getter for its code; unlike the sibling enums it has no
 * static lookup from an int and no transform method.
 */
package com.zalvotec.platform.im.config;

/**
 * 消息命令类型
 */
public enum CommandType {
    COMMAND_INPUT_WORD(0),                    //输入状态
    COMMAND_CANCEL_INPUT_WORD(1),             //取消输入状态

    COMMAND_CALL_INVITE(2),                    //语音邀请
    COMMAND_CALL_ACCEPT(3),                    //语音对话接受
    COMMAND_CALL_REJECT(4),                    //语音拒绝
    COMMAND_CALL_HANGUP(5),                    //语音挂断
    COMMAND_CANCEL(6),                      //取消通话
    COMMAND_SHOULD(7);

    int type;

    CommandType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
