/*
 * Lists countries as one text line each, showing the name followed by the number in parentheses.
 * For example, a name "France" and number 33 are shown as "France(33)".
 */
package com.zalvotec.who.adapter;

import android.content.Context;

import com.zalvotec.model.CountryModel;
import com.zalvotec.who.R;

import java.util.List;

public class SingleCountryAdapter extends CyrabexBaseAdapter<CountryModel>{

    public SingleCountryAdapter(Context context, List<CountryModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, CountryModel countryModel, int position) {
        holder.setText(R.id.str_item, countryModel.getCountryName() + "(" + countryModel.getCountryNumber() + ")");
    }
}
