/*
 * Shows a country list loaded from the country.json asset with letter headers and a quick alphabet
 * bar. It also offers a search that matches names, pinyin or pinyin initials, and returns the
 * tapped country through setResult. initData parses the asset into the shared countries list. Both
 * CountryAdapter and CountrySearchAdapter read that same list, and the search adapter copies
 * filtered matches into its own list. Typing goes to filterCountries, which runs CountryFilter;
 * publishResults refreshes the result list, and onFilterComplete switches between the result list
 * and the empty view. The showAsDialog extra chooses between plain bar styling and skin theming,
 * both in onCreate and in each adapter's bind.
 */
package com.zalvotec.who.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.psm.common.bean.CountryModel;
import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.core.widget.R;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.user.bean.CountryBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.ContactSorter;
import unnamed.GsonHolder;
import unnamed.PinyinConverter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Callers open this page through this route and receive RESULT_OK with "country" and "code" extras
 * when a row is tapped.
 */
@Route(path = "/personal/countryCode")
public class CountryActivity extends BaseActivity implements MaterialSearchView2.OnQueryTextListener, Filter.FilterListener{
    public MaterialSearchView2 searchView;
    public LinearLayout fakeLayout;
    public RecyclerView recyclerView;
    public QuickAlphabeticBar quickAlphabeticBar;
    public TextView pinyinIndexView;
    public TextView emptyView;
    public CountryAdapter adapter;
    /**
     * This single list instance is handed to both adapters, so filling it in initData feeds both
     * the full list and the search source.
     */
    public List<CountryModel> countries = new ArrayList<>();
    public CountrySearchAdapter resultAdapter;
    public RecyclerView resultView;
    /**
     * Set by ARouter.inject in onCreate; it is read in onCreate and by both adapters' bind
     * methods.
     */
    @Autowired
    public boolean showAsDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalvotec.who.user.R.layout.activity_country);
        // The order matters: views must be bound before initView uses them, inject must run before
        // showAsDialog is read, and initView must create the adapter before initData calls
        // notifyDataSetChanged and setLetters on it.
        bindViews(this);
        ARouter.getInstance().inject(this);
        initializeToolbar();
        setActionBar();
        initView();
        initData();
        // In dialog mode only the system bar style is set and the activity is not registered with
        // SkinManager; onDestroy still calls unregister in both cases.
        if (showAsDialog) {
            SystemBarUtil.setBarStyle(this, 0, true);
        } else {
            SkinManager.getInstance().register(this);
            StatusBarHelper.applyTheme(this, true);
        }
    }

    private void bindViews(Activity activity) {
        searchView = (MaterialSearchView2) activity.findViewById(com.zalvotec.who.user.R.id.search_view);
        fakeLayout = (LinearLayout) activity.findViewById(com.zalvotec.who.user.R.id.fake_layout);
        recyclerView = (RecyclerView) activity.findViewById(com.zalvotec.who.user.R.id.recycler_view);
        resultView = (RecyclerView) activity.findViewById(com.zalvotec.who.user.R.id.result_view);
        quickAlphabeticBar = (QuickAlphabeticBar) activity.findViewById(com.zalvotec.who.user.R.id.quick_alphabetic_bar);
        pinyinIndexView = (TextView) activity.findViewById(com.zalvotec.who.user.R.id.pinyin_index);
        emptyView = (TextView) activity.findViewById(com.zalvotec.who.user.R.id.cl_tv_search_empty);
    }

    /**
     * The asset is read line by line into one string with its line breaks dropped. If an
     * IOException occurs, its stack trace is printed and the text read so far is kept; an empty
     * result skips parsing and setLetters, and the adapter is refreshed on whatever countries
     * holds.
     */
    private void initData() {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = getResources().getAssets().open("country.json");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String countryJsonStr = sb.toString();
        List<Character> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(countryJsonStr)) {
            // getCountry() is a list of groups, each a list of string lists. Only entries with
            // exactly two strings become a CountryModel, and null groups or entries of any other
            // size are skipped.
            CountryBean countryBean = GsonHolder.getGson().fromJson(countryJsonStr, CountryBean.class);
            if (countryBean != null && countryBean.getCountry() != null) {
                for (int i = 0; i < countryBean.getCountry().size(); i++) {
                    if (countryBean.getCountry().get(i) != null) {
                        for (int j = 0; j < countryBean.getCountry().get(i).size(); j++) {
                            List<String> strings = countryBean.getCountry().get(i).get(j);
                            if (strings != null && strings.size() == 2) {
                                CountryModel countryModel = new CountryModel(strings.get(0), strings.get(1));
                                // Only the first model whose first letter is new gets a key, which
                                // is what makes the adapter draw a header once per letter. For
                                // example, if two entries both give 'A', the first gets key 'A'
                                // and the second none.
                                char key = ContactSorter.firstLetter(strings.get(0));
                                if (!keys.contains(key)) {
                                    keys.add(key);
                                    countryModel.setKey(key);
                                }
                                String pinyin;
                                // Pinyin syllables are joined by commas and lowercased, and the
                                // acronym takes the first character of each syllable. For example,
                                // "Zhong,Guo" becomes pinyin "zhong,guo" and acronym "zg".
                                pinyin = PinyinConverter.toPinyin(strings.get(0), ",");
                                pinyin = pinyin.toLowerCase();
                                countryModel.setPinyin(pinyin);
                                String[] strs = pinyin.split(",");
                                StringBuilder acronym = new StringBuilder();
                                for (int k = 0; k < strs.length; k++) {
                                    acronym.append(strs[k].substring(0, 1));
                                }
                                countryModel.setAcronym(acronym.toString());
                                countries.add(countryModel);
                            }
                        }
                    }
                }
            }
            // The letters are passed in the order they first appeared in the asset.
            quickAlphabeticBar.setLetters(keys);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        adapter = new CountryAdapter(this,countries);
        recyclerView.setAdapter(adapter);
        // Turning off change animations on the default SimpleItemAnimator makes rows that are
        // rebound after a data refresh update in place instead of cross-fading.
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The bar uses the adapter as its SectionIndexer to jump the RecyclerView to a letter, and
        // shows the selected letter in pinyinIndexView.
        quickAlphabeticBar.setSectionIndexer(adapter);
        quickAlphabeticBar.setQuickAlphabeticLv(recyclerView);
        quickAlphabeticBar.setSelectCharTv(pinyinIndexView);
        searchView.setOnQueryTextListener(this);
        // Hides the search view's own cancel text.
        searchView.findViewById(R.id.sv2_cancel_tv).setVisibility(View.GONE);
        // throttleFirst passes only the first click in each 500 ms window. That click swaps the
        // placeholder layout for the real search view and opens it.
        RxView.clicks(fakeLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        fakeLayout.setVisibility(View.GONE);
                        CountryActivity.this.searchView.setVisibility(View.VISIBLE);
                        CountryActivity.this.searchView.showSearch(false);
                    }
                });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filterCountries(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filterCountries(newText);
        return true;
    }

    /**
     * An empty query hides both the result list and the empty view, leaving the full list visible.
     * The search adapter is built once, on the first non-empty query. Filter.filter runs
     * performFiltering off the main thread, then delivers publishResults and onFilterComplete on
     * it.
     */
    public final void filterCountries(String query) {
        if (TextUtils.isEmpty(query)) {
            emptyView.setVisibility(View.GONE);
            resultView.setVisibility(View.GONE);
            return;
        }
        if (resultAdapter == null) {
            resultAdapter = new CountrySearchAdapter(this,countries);
            resultView.setLayoutManager(new LinearLayoutManager(this));
            resultView.setAdapter(resultAdapter);
        }
        resultAdapter.getFilter().filter(query, this);
    }

    /**
     * A count of 0 replaces the result list with the empty view; any match hides the empty view
     * and shows the result list.
     */
    @Override
    public void onFilterComplete(int count) {
        if (count == 0) {
            resultView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            if (resultView.getVisibility() == View.GONE) {
                resultView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the search view's query callbacks.
        searchView.setOnQueryTextListener(null);
        SkinManager.getInstance().unregister(this);
    }

    public void setActionBar() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setTitle(getString(com.zalvotec.who.user.R.string.str_country_title));
    }

    /**
     * Shows only the search matches held in filteredCountries, which CountryFilter overwrites. Its
     * rows never show the letter header.
     */
    public static class CountrySearchAdapter extends RecyclerView.Adapter<CountryViewHolder> implements Filterable {
        public List<CountryModel> countries;
        public List<CountryModel> filteredCountries;
        public Filter filter;
        public CountryActivity activity;

        public CountrySearchAdapter(CountryActivity activity,List<CountryModel> countries) {
            this.countries = countries;
            filteredCountries = new ArrayList<>();
            this.activity = activity;
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.who.user.R.layout.layout_country_item, parent, false);
            return new CountryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            holder.keyView.setVisibility(View.GONE);
            holder.countryView.setText(filteredCountries.get(position).getCountryName());
            holder.codeView.setText(filteredCountries.get(position).getCountryNumber());
            // A tap returns that row's name and number as the "country" and "code" extras, then
            // closes the activity.
            RxView.clicks(holder.layout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void o) {
                            Intent intent = new Intent();
                            intent.putExtra("country", filteredCountries.get(position).getCountryName());
                            intent.putExtra("code", filteredCountries.get(position).getCountryNumber());
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                        }
                    });
            // Skin is applied only outside dialog mode, matching whether onCreate registered with
            // SkinManager.
            if (!activity.showAsDialog) {
                SkinManager.getInstance().applySkin(holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            if (filteredCountries != null) {
                return filteredCountries.size();
            }
            return 0;
        }

        /**
         * The filter is built once, with countries as its source and filteredCountries as its
         * target. Because the target is the same list this adapter displays, publishResults
         * updates it in place.
         */
        @Override
        public Filter getFilter() {
            if (filter == null) {
                filter = new CountryFilter(this, countries, filteredCountries);
            }
            return filter;
        }
    }

    public static class CountryFilter extends Filter {
        public CountrySearchAdapter adapter;
        public List<CountryModel> source;
        public List<CountryModel> target;

        public CountryFilter(CountrySearchAdapter adapter, List<CountryModel> source, List<CountryModel> target) {
            this.adapter = adapter;
            this.source = source;
            this.target = target;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<CountryModel> filtered = new ArrayList<>();
            if (source == null) {
                return results;
            }
            for (int i = 0; i < source.size(); i++) {
                String name = source.get(i).getCountryName().toLowerCase();
                String pinyin = source.get(i).getPinyin();
                String acronym = source.get(i).getAcronym();
                String loweredConstraint = constraint.toString().toLowerCase();
                if (name.contains(loweredConstraint)
                        || (pinyin != null && pinyin.contains(loweredConstraint))
                        || (acronym != null && acronym.contains(loweredConstraint))) {
                    filtered.add(source.get(i));
                    results.count++;
                }
            }
            results.values = filtered;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Null values arise only from a null source; in that case the previous matches stay on
            // screen, although onFilterComplete still receives 0.
            if (results.values != null) {
                target.clear();
                target.addAll((List<CountryModel>) results.values);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Adapter for the full list. It draws a letter header on rows that carry a key, and acts as
     * the SectionIndexer for the quick alphabet bar.
     */
    public static class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> implements SectionIndexer {

        public List<CountryModel> countries;
        public CountryActivity activity;

        public CountryAdapter(CountryActivity activity,List<CountryModel> countries) {
            this.countries = countries;
            this.activity = activity;
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.who.user.R.layout.layout_country_item, parent, false);
            return new CountryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            // A non-null key marks the first row of a letter group, so only that row shows the
            // header.
            if (countries.get(position).getKey() != null && !TextUtils.isEmpty(String.valueOf(countries.get(position).getKey()))) {
                holder.keyView.setVisibility(View.VISIBLE);
                holder.keyView.setText(String.valueOf(countries.get(position).getKey()));
            } else {
                holder.keyView.setVisibility(View.GONE);
            }
            holder.countryView.setText(countries.get(position).getCountryName());
            holder.codeView.setText(countries.get(position).getCountryNumber());
            // A tap sets RESULT_OK with the row's name as "country" and its number as "code", then
            // finishes the activity.
            RxView.clicks(holder.layout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void o) {
                            Intent intent = new Intent();
                            intent.putExtra("country", countries.get(position).getCountryName());
                            intent.putExtra("code", countries.get(position).getCountryNumber());
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                        }
                    });
            if (!activity.showAsDialog) {
                SkinManager.getInstance().applySkin(holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            if (countries != null) {
                return countries.size();
            }
            return 0;
        }

        /**
         * The section index is compared with the key's character code, and the first row carrying
         * that key is returned, or -1 if none does. For example, 66 matches the first row keyed
         * 'B'.
         */
        @Override
        public int getPositionForSection(int sectionIndex) {
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).getKey() != null && countries.get(i).getKey() == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            return 0;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }
    }

    /**
     * Holds the tap target, letter header, name and code views of one layout_country_item row,
     * which both adapters use.
     */
    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout layout;
        public TextView keyView;
        public TextView countryView;
        public TextView codeView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View View) {
            layout = (FrameLayout) View.findViewById(com.zalvotec.who.user.R.id.country_layout);
            keyView = (TextView) View.findViewById(com.zalvotec.who.user.R.id.key_view);
            countryView = (TextView) View.findViewById(com.zalvotec.who.user.R.id.country_tv);
            codeView = (TextView) View.findViewById(com.zalvotec.who.user.R.id.code_tv);
        }
    }
}
