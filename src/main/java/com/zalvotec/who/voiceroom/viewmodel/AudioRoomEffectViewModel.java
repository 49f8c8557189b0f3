/*
 * Holds entrance effects for an audio room. enqueueEffect appends to a synchronized linked list,
 * so adds from several threads cannot corrupt it, while the current effect is held in a
 * MutableLiveData and offered read-only through effect and getEffect.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.who.voiceroom.bean.EnterRoomEffect;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class AudioRoomEffectViewModel extends ViewModel {

    public final MutableLiveData<EnterRoomEffect> mutableEffect = new MutableLiveData<>();
    /**
     * Same instance as mutableEffect, exposed under the read-only LiveData type.
     */
    public final LiveData<EnterRoomEffect> effect = mutableEffect;
    // 等待列表
    public List<EnterRoomEffect> pendingEffects =
        Collections.synchronizedList(new LinkedList<>());

    public final void enqueueEffect(EnterRoomEffect effect) {
        pendingEffects.add(effect);
    }

    public final LiveData<EnterRoomEffect> getEffect() {
        return effect;
    }
}
