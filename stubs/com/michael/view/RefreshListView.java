// Stand-in for com.michael.view.RefreshListView (list view library, not served here).
package com.michael.view;

public class RefreshListView {
}
