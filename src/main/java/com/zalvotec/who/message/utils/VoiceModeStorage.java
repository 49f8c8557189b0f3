/*
 * Remembers in memory, for the life of the process, which ids are in voice input mode, using one
 * lazily created shared instance.
 */
package com.zalvotec.who.message.utils;

import java.util.HashSet;
import java.util.Set;

public class VoiceModeStorage {

    public static VoiceModeStorage instance;
    public Set<String> voiceModeIds;

    private VoiceModeStorage(){
        voiceModeIds = new HashSet<>();
    }

    public static synchronized VoiceModeStorage getInstance(){
        if(instance == null){
            instance = new VoiceModeStorage();
        }
        return instance;
    }

    public boolean isVoiceMode(String id){
        return voiceModeIds.contains(id);
    }

    /**
     * Adding or removing an id twice has no further effect, so enable and disable can be repeated
     * safely.
     */
    public void enableVoiceMode(String id){
        if(!voiceModeIds.contains(id)){
            voiceModeIds.add(id);
        }
    }

    public void disableVoiceMode(String id){
        if(voiceModeIds.contains(id)){
            voiceModeIds.remove(id);
        }
    }
}
