/*
 * Binds the views of PlayPaintAcitivity's layout to its fields and routes their clicks to its
 * single onClick handler, using ButterKnife's Finder to look each id up in source. inject must run
 * after the layout is set, because every lookup is required. reset clears the same thirteen fields
 * so the activity no longer holds the views.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.PlayPaintView;

public class PlayPaintAcitivity$$ViewInjector
{
	/**
	 * Each findRequiredView call passes a description of the binding, which ButterKnife puts into
	 * the error it raises when the id is absent from source. Eight views get a click listener, and
	 * all eight forward to target.onClick, which tells them apart by view id.
	 */
	public static void inject(ButterKnife.Finder finder, final PlayPaintAcitivity target, Object source)
	{
		target.playPaintView = (PlayPaintView) finder.findRequiredView(source, R.id.play_paint_view, "field 'playPaintView'");
		View view;
		// The same local view is reused for each binding that needs both a field and a listener.
		// It is cast for the field and given the listener uncast.
		view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
		target. userIcon = (ImageView) view;
		// DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
		// hands the click to doClick.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.userName = (TextView) finder.findRequiredView(source, R.id.user_name, "field 'userName'");
		view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onClick'");
		target. playBtn = (ImageView) view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.fast_forward, "field 'fastForward' and method 'onClick'");
		target. fastForward = (TextView) view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.alPlayTime = (TextView) finder.findRequiredView(source, R.id.al_playe_time, "field 'alPlayTime'");
		target.leaveTime = (TextView) finder.findRequiredView(source, R.id.leave_time, "field 'leaveTime'");
		target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
		view = finder.findRequiredView(source, R.id.opration_image, "field 'oprationImage' and method 'onClick'");
		target. oprationImage = (TextView) view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.tipText = (TextView) finder.findRequiredView(source, R.id.tip_text, "field 'tipText'");
		view = finder.findRequiredView(source, R.id.cover_view1, "field 'coverView1' and method 'onClick'");
		target. coverView1 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.cover_view2, "field 'coverView2' and method 'onClick'");
		target. coverView2 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.resultImage = (ImageView) finder.findRequiredView(source, R.id.result_iamge, "field 'resultImage'");
		// The back and share buttons have no field, so they only get a listener and reset has
		// nothing to clear for them.
		view = finder.findRequiredView(source, R.id.back_btn, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.share_btn, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	/**
	 * Nulls every field that inject assigned; the listeners already set on the views are left in
	 * place.
	 */
	public static void reset(PlayPaintAcitivity target)
	{
		target. playPaintView = null;
		target.userIcon = null;
		target.userName = null;
		target.playBtn = null;
		target.fastForward = null;
		target.alPlayTime = null;
		target.leaveTime = null;
		target.progressBar = null;
		target.oprationImage = null;
		target.tipText = null;
		target.coverView1 = null;
		target.coverView2 = null;
		target.resultImage = null;
	}
}
