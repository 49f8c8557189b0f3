/*
 * Factory around a DownloadMudule: get calls provideFileDownload each time it is invoked and
 * throws NullPointerException if that returns null, so it never hands out null. b returns the same
 * result typed as Object, and create builds a factory for a given module.
 */
package com.zalvotec.who.module;

import com.zalvotec.protocol.manager.FileDownload;

import dagger.internal.Factory;

public final class DownloadMudule_ProvideFileDownloadFactory implements Factory {
  private final DownloadMudule module;

  public DownloadMudule_ProvideFileDownloadFactory(DownloadMudule module) {
    assert module != null;
    this.module = module;
  }

  public Object b() {
    return get();
  }

  public FileDownload get() {
    FileDownload provided = module.provideFileDownload();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FileDownload> create(DownloadMudule module) {
    return new DownloadMudule_ProvideFileDownloadFactory(module);
  }
}
