/*
 * Declares a fragment with no behaviour beyond what BaseFragment supplies.
 */
package com.zalvotec.who.fragment;

public class GroupListFragment extends BaseFragment{

}
