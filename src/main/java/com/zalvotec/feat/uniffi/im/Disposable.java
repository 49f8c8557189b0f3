/*
 * Lets holders of native resources release them through destroy. Companion.destroy takes mixed
 * arguments and destroys only those that implement Disposable.
 */
package com.zalvotec.feat.uniffi.im;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public interface Disposable {
  @NonNull
  Companion COMPANION = Companion.INSTANCE;

  public void destroy();
  public static final class Companion {
    static final Companion INSTANCE=new Companion();

    private Companion() {
    }

    public final void destroy(@NonNull Object... args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // Disposables are collected first and then destroyed in argument order; other arguments,
      // including nulls, are skipped.
      ArrayList<Disposable> list=new ArrayList<>();
      for (Object arg : args) {
        if (arg instanceof Disposable) {
          list.add((Disposable) arg);
        }
      }
      for (Disposable disposable : list) {
        disposable.destroy();
      }
    }
  }

}
