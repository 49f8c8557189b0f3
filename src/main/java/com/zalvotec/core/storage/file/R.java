package com.zalvotec.core.storage.file;

public final class R {
  private R() {
  }
}
