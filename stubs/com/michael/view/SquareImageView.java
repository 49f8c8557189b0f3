// Stand-in for com.michael.view.SquareImageView (list view library, not served here).
package com.michael.view;

public class SquareImageView {
}
