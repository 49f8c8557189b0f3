/*
 * Keeps one process-wide list of dismiss listeners and passes each dismissal on to every
 * registered listener. The static entry points forward to a single shared Dispatcher, which reads
 * and changes the same static list, so every caller works with one registry. Registration and
 * removal take effect for the next dispatch.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DismissListenerRegistry {

  /**
   * Shared ArrayList holding listeners in registration order; add keeps nulls and duplicates out
   * of it.
   */
  @NonNull
  public static final List<DismissListener> listeners = new ArrayList();

  @NonNull
  public static final Dispatcher dispatcher = new Dispatcher((DefaultConstructorMarker) null);

  public interface DismissListener {

    public void onWebDialogDismiss(@Nullable Context context, @Nullable String fromError);
  }

  public static final List getListeners() {
    return listeners;
  }

  @JvmStatic
  public static final void notifyDismissed(@Nullable Context context, @Nullable String fromError) {
    dispatcher.dispatch(context, fromError);
  }

  @JvmStatic
  public static final void addListener(@Nullable DismissListener listener) {
    dispatcher.add(listener);
  }

  @JvmStatic
  public static final void removeListener(@Nullable DismissListener listener) {
    dispatcher.remove(listener);
  }

  public static final class Dispatcher {

    @JvmStatic
    public final void dispatch(@Nullable Context context, @Nullable String fromError) {
      // Each listener receives the same context and error string, in the order it was added; an
      // empty list makes no calls.
      if (!((Collection) DismissListenerRegistry.getListeners()).isEmpty()) {
        Iterable iterable = (Iterable) DismissListenerRegistry.getListeners();
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();
          DismissListener listener = (DismissListener) element;
          listener.onWebDialogDismiss(context, fromError);
        }
      }

    }

    @JvmStatic
    public final void add(@Nullable DismissListener listener) {
      // contains uses equals, so registering the same listener twice still yields one callback per
      // dismissal.
      if (listener != null && !DismissListenerRegistry.getListeners().contains(listener)) {
        DismissListenerRegistry.getListeners().add(listener);
      }

    }

    @JvmStatic
    public final void remove(@Nullable DismissListener listener) {
      // Removing a null or unregistered listener does nothing; List.remove(Object) drops only the
      // first equal entry.
      if (listener != null) {
        if (!((Collection) DismissListenerRegistry.getListeners())
            .isEmpty()) {
          DismissListenerRegistry.getListeners().remove(listener);
        }
      }

    }

    /**
     * Kotlin-style overload whose marker argument is ignored; it just runs the no-argument
     * constructor.
     */
    public Dispatcher(DefaultConstructorMarker marker) {
      this();
    }

    public Dispatcher() {
    }
  }
}
