/*
 * RecyclerView holder that looks up child views of its item view by id and keeps each one it finds
 * in the views SparseArray, so each found id is searched with findViewById only once per holder.
 * getView builds on findCachedView for ids that must exist and turns a missing view into an
 * exception.
 */
package com.zalvotec.who.feed.viewbinder;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nLazyViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyViewHolder.kt\ncom/wodi/who/feed/viewbinder/LazyViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,32:1\n1#2:33\n*E\n"})
@StabilityInferred(parameters = 0)
public class LazyViewHolder extends RecyclerView.ViewHolder {

   public static final int STABILITY_FLAGS = 8;
   // Views already looked up, keyed by their id
   @NonNull
   public final SparseArray<View> views;

   public LazyViewHolder(@NonNull View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      this.views = new SparseArray<>();
   }

   // Checks the cache first and, on a miss, searches itemView and stores any hit. A search that
   // finds nothing is not cached, so every later call for that id searches again and returns null.
   // The cast to T is unchecked, so a wrong T fails at the caller.
   @Nullable
   public <T extends View> T findCachedView(@IdRes int id) {
      View cachedView = this.views.get(id);
      if (cachedView == null) {
         View foundView = this.itemView.findViewById(id);
         if (foundView != null) {
            this.views.put(id, foundView);
            return (T) foundView;
         }
      }

      if (cachedView == null) {
         return null;
      } else {
         return (T) cachedView;
      }
   }

   // A null from findCachedView becomes an IllegalStateException whose message ends with the
   // numeric id.
   @NonNull
   public <T extends View> T getView(@IdRes int id) {
      View view = this.findCachedView(id);
      if (view == null) {
         StringBuilder message = new StringBuilder();
         message.append("No view found with id ");
         message.append(id);
         throw new IllegalStateException(message.toString());
      }

      return (T) view;
   }
}
