package unnamed;

import rx.functions.Action1;
import android.widget.TextSwitcher;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class TextSwitcherActions {
  /**
   * Throws so that no instances exist; only the static factories are meant for use.
   */
  public TextSwitcherActions() {
    throw new AssertionError("No instances.");
  }

  /**
   * An action which displays a {@link CharSequence} value in the current view.
   * <p>
   * <em>Warning:</em> The created action uses {@link TextSwitcher#setCurrentText(CharSequence)} to set the text and will
   * therefore not use text switching animations.
   *
   * @param view View to set text as the current text.
   */
  @CheckResult @NonNull
  public static Action1<? super CharSequence> currentText(@NonNull final TextSwitcher view) {
    // Fails at once on a null view, rather than later when the action runs.
    RxBindingPreconditions.checkNotNull(view, "view == null");
    // The action keeps the view captured, so it holds that view for as long as the action lives.
    return new Action1<CharSequence>() {
      @Override public void call(CharSequence text) {
        view.setCurrentText(text);
      }
    };
  }

  /**
   * An action which displays a {@link CharSequence} value in the next text view.
   * <p>
   * <em>Warning:</em> This will animate between the current and next text view using in/out animations. This is a direct
   * call to {@link TextSwitcher#setText(CharSequence)}.
   *
   * @param view View to set the text of.
   */
  @CheckResult @NonNull
  public static Action1<? super CharSequence> text(@NonNull final TextSwitcher view) {
    RxBindingPreconditions.checkNotNull(view, "view == null");
    // Same capture as currentText; only the switcher call differs.
    return new Action1<CharSequence>() {
      @Override public void call(CharSequence text) {
        view.setText(text);
      }
    };
  }
}
