/*
 * Binds MessageFragment's title, its two header buttons and its list view by id through a Butter
 * Knife finder. It wires the left button to addFriend and the right one to enterFriendList. reset
 * nulls the four fields but leaves the click listeners attached to the views.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class MessageFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final MessageFragment target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.title, "field 'mTitleTv'");
		target.mTitleTv = (TextView) view;
		view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftBtn' and method 'addFriend'");
		target.mLeftBtn = (ImageView) view;
		// DebouncingOnClickListener calls doClick only after it has filtered rapid repeated taps,
		// so addFriend is not run twice by a double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addFriend();
			}
		});
		view = finder.findRequiredView(source, R.id.right_button, "field 'mRightBtn' and method 'enterFriendList'");
		target.mRightBtn = (ImageView) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.enterFriendList();
			}
		});
		view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
		target.mListView = (ListView) view;
	}
	public static void reset(MessageFragment target) {
		target.mTitleTv = null;
		target.mLeftBtn = null;
		target.mRightBtn = null;
		target.mListView = null;
	}
}
