/*
 * Dagger module with an unscoped binding, so each injection gets a new RoomContainer.
 */
package com.zalvotec.who.module;

import com.zalvotec.who.container.RoomContainer;

import dagger.Provides;

/**
 * 包名: com.zalvotec.who.module
 */
@dagger.Module
public class RoomModule {
    @Provides
    public RoomContainer provideRoomContainer(){
        return new RoomContainer();
    }
}
