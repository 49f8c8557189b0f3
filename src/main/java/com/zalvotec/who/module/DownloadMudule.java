/*
 * Dagger module whose @Singleton binding gives each component one shared FileDownload, built with
 * no arguments.
 */
package com.zalvotec.who.module;

import com.zalvotec.protocol.manager.FileDownload;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 包名: com.zalvotec.who.module
 */
@dagger.Module
public class DownloadMudule {
    @Singleton
    @Provides
    public FileDownload provideFileDownload(){
        return new FileDownload();
    }
}
