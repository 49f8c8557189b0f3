/*
 * Checks a condition or a reference and throws Guava's VerifyException when it fails. The message
 * is built with Strings.lenientFormat only on failure. Fixed-arity overloads for char, int, long
 * and Object mean primitive arguments are boxed only when a message is formatted, and the varargs
 * form covers any other count. verifyNotNull returns its argument, so it can wrap an expression
 * inline.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.base.VerifyException;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtCompatible
@NonNullByDefault2
public final class Verify {
  /**
   * Throws a {@link VerifyException} if {@code expression} is false.
   */
  public static void verify(boolean expression) {
    if (!expression) {
      // Every overload builds its message only inside the failing branch, so a passing check does
      // no formatting work.
      throw new VerifyException();
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, char p1) {
    if (!expression) {
      // lenientFormat replaces each %s in order. For example, verify(false, "got %s", 'x') throws
      // with the message "got x".
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, char p1, char p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      char p1,
      int p2) {
    if (!expression) {
      // Mixed types fill the slots in argument order: "%s at %s" with 'a' and 3 gives "a at 3".
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      char p1,
      long p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      char p1,
      @CheckForNull Object p2) {
    if (!expression) {
      // A null p2 is printed as the text "null" rather than causing a second exception.
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, int p1) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, int p1, char p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, int p1, int p2) {
    if (!expression) {
      // Surplus arguments are not dropped: "n=%s" with 1 and 2 gives "n=1 [2]".
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, int p1, long p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, int p1, @CheckForNull Object p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, long p1) {
    if (!expression) {
      // A template with no %s still shows the value, appended in brackets, e.g. "bad" with 7L
      // gives "bad [7]".
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, long p1, char p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, long p1, int p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, long p1, long p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      long p1,
      @CheckForNull Object p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1) {
    if (!expression) {
      // Object arguments are formatted through their toString only when the check fails.
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1,
      char p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1,
      int p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1,
      long p2) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1,
      @CheckForNull Object p2) {
    if (!expression) {
      // Placeholders with no matching argument stay as literal %s in the message.
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1,
      @CheckForNull Object p2,
      @CheckForNull Object p3) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2, p3));
    }
  }

  public static void verify(
      boolean expression,
      String errorMessageTemplate,
      @CheckForNull Object p1,
      @CheckForNull Object p2,
      @CheckForNull Object p3,
      @CheckForNull Object p4) {
    if (!expression) {
      // Four Object arguments is the largest fixed overload, so more arguments go through the
      // varargs form.
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2, p3, p4));
    }
  }

  public static void verify(
      boolean expression, String errorMessageTemplate, @CheckForNull Object... errorMessageArgs) {
    if (!expression) {
      // With an empty argument array the template becomes the message with any %s left in place.
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
    }
  }

  /**
   * Returns {@code reference}, or throws a {@link VerifyException} if it is null.
   */
  @CanIgnoreReturnValue
  public static <T> T verifyNotNull(@CheckForNull T reference) {
    // Supplies a fixed message with no arguments, so the thrown message is exactly "expected a
    // non-null reference".
    return verifyNotNull(reference, "expected a non-null reference");
  }

  @CanIgnoreReturnValue
  public static <T> T verifyNotNull(
      @CheckForNull T reference,
      String errorMessageTemplate,
      @CheckForNull Object... errorMessageArgs) {
    // Only null fails. The same instance is returned unchanged, e.g. Foo f =
    // verifyNotNull(map.get(k)) either assigns the value or throws.
    if (reference == null) {
      throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
    }
    return reference;
  }
}
