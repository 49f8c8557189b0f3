/*
 * Binds the explore screen's tabs, badge, toolbar and content frame into an ExploreFragment and
 * wires its two tab views and post button to debounced click handlers. reset nulls the five fields
 * afterward.
 */
package com.zalvotec.who.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class ExploreFragment$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ExploreFragment target, Object source)
	{
		// Both tabs pass the clicked view to the same onTabClick, which tells them apart by ID.
		View timelineTab = finder.findRequiredView(source, R.id.timeline_tab, "field 'timelineTab' and method 'onClick'");
		target.timelineTab = (TextView) timelineTab;
		timelineTab.setOnClickListener(new DebouncingOnClickListener()
		{
			public void doClick(View clickedView)
			{
				target.onTabClick(clickedView);
			}
		});
		// The badge is kept as a plain View, so no cast can fail here.
		target.timelineBadge = finder.findRequiredView(source, R.id.timeline_badge, "field 'timelineBadge'");
		View feedTab = finder.findRequiredView(source, R.id.feed_tab, "field 'feedTab' and method 'onClick'");
		target.feedTab = (TextView) feedTab;
		feedTab.setOnClickListener(new DebouncingOnClickListener()
		{
			public void doClick(View clickedView)
			{
				target.onTabClick(clickedView);
			}
		});
		target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.contentLayout = (FrameLayout) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
		// The post button is wired to initComponent but not stored in a field.
		finder.<View>findRequiredView(source, R.id.post_feed_btn, "method 'postNewFeed'").setOnClickListener(new DebouncingOnClickListener()
		{
			public void doClick(View clickedView)
			{
				target.initComponent();
			}
		});
	}

	/**
	 * Only the fields are cleared; the listeners stay on the views.
	 */
	public static void reset(ExploreFragment target)
	{
		target.timelineTab = null;
		target.timelineBadge = null;
		target.feedTab = null;
		target.toolbar = null;
		target.contentLayout = null;
	}
}
