/*
 * Lets callers release native-backed objects in bulk: Companion.destroy takes any mix of
 * arguments, keeps only the Disposable ones and destroys each in argument order.
 */
package com.zalvotec.sdk.uniffi.secretk;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

public interface Disposable {
  @NonNull
  Companion COMPANION = Companion.INSTANCE;

  /**
   * Releases the implementation's resource; use in SecretkFfiKt calls this once its block has
   * finished.
   */
  public void destroy();

  @SourceDebugExtension("SMAP\nSecretkFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SecretkFfi.kt\ncom/wodi/sdk/uniffi/secretk/Disposable$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,936:1\n4135#2,11:937\n1869#3,2:948\n*S KotlinDebug\n*F\n+ 1 SecretkFfi.kt\ncom/wodi/sdk/uniffi/secretk/Disposable$Companion\n*L\n857#1:937,11\n858#1:948,2\n*E\n")
  public static final class Companion {
    static final Companion INSTANCE=new Companion();

    private Companion() {
    }

    /**
     * Nulls and non-Disposable arguments fail the instanceof test and are skipped. All matches are
     * collected before the first destroy runs, so an exception from one destroy leaves the later
     * ones undestroyed.
     */
    public final void destroy(@NonNull Object... args) {
      Intrinsics.checkNotNullParameter(args, "args");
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
