/*
 * Fills the seven view fields of CoinItemGridViewAdapter.ViewHolder from an inflated row through
 * ButterKnife's Finder, and reset clears them again. ButterKnife.inject in the adapter's getView
 * reaches inject.
 */
package com.zalvotec.who.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

/**
 * Auto-generated file. Modify is futile.
 */
public class CoinItemGridViewAdapter$ViewHolder$$ViewInjector {
    /**
     * Each findRequiredView call looks up one id under source and casts the result to the field's
     * type. The quoted field description identifies the field if that id is absent from the
     * layout.
     */
    public static void inject(ButterKnife.Finder finder, final CoinItemGridViewAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.corner_iamge, "field 'corner_iamge'");
        target.corner_iamge = (ImageView) view;
        view = finder.findRequiredView(source, R.id.item_image, "field 'item_image'");
        target.item_image = (ImageView) view;
        view = finder.findRequiredView(source, R.id.buy_desc_iamge, "field 'buy_desc_iamge'");
        target.buy_desc_iamge = (ImageView) view;
        view = finder.findRequiredView(source, R.id.item_text, "field 'item_text'");
        target.item_text = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_desc, "field 'item_desc'");
        target.item_desc = (TextView) view;
        view = finder.findRequiredView(source, R.id.buy_price, "field 'buy_price'");
        target.buy_price = (TextView) view;
        view = finder.findRequiredView(source, R.id.buy_desc, "field 'buy_desc'");
        target.buy_desc = (TextView) view;
    }

    /**
     * Nulls all seven fields, so the holder no longer references the row's views.
     */
    public static void reset(CoinItemGridViewAdapter.ViewHolder target) {
        target.corner_iamge = null;
        target.item_image = null;
        target.buy_desc_iamge = null;
        target.item_text = null;
        target.item_desc = null;
        target.buy_price = null;
        target.buy_desc = null;
    }
}
