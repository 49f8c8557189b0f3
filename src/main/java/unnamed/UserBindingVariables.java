package unnamed;

/**
 * Binding variable ids of the user pages: _all is 0, the others follow in alphabetical order.
 */
public class UserBindingVariables {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int badgeViewModel = 2;

  public static final int giftItem = 3;

  public static final int honorItem = 4;

  public static final int item = 5;

  public static final int model = 6;

  public static final int profileViewModel = 7;

  public static final int viewModel = 8;

  /** Added after the others (LayoutUserProfileClubBindingImpl), so the order above is kept. */
  public static final int clubItem = 9;
}
