/*
 * Holds an AMR sound file path, a sender id and a group-chat flag.
 */
package com.zalvotec.who.Event;

public class SoundAMREvent {
    public boolean groupChat;
    public String sound_amr_path;
    public String fromId;
}
