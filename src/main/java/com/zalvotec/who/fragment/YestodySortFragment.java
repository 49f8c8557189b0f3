/*
 * Shows the previous day's ranking as a list of rows holding up to three people each.
 * fetchSortList posts a YestodayRequest when the fragment is created and when refresh is called;
 * its success callback parses a JSON array, keeps the entries that have a large icon in mData and
 * asks updateUI to redraw on the UI thread. SortAdapter maps list rows to positions in mData, and
 * each slot gets an ItemOnClickListener that opens the person's large header.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.support.v4.app.ListFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.util.JsonUtils;
import com.zalvotec.who.R;
import com.zalvotec.who.api.SortResponse;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.api.YestodayRequest;
import com.zalvotec.who.config.AppRuntime;
import com.zalvotec.who.config.Config;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link YestodySortFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link YestodySortFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YestodySortFragment extends ListFragment {
    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private SortAdapter mSortAdapter ;
    /**
     * Shared by the adapter, the fetch callback and the click listeners; it is cleared and
     * refilled in place on each successful fetch.
     */
    private ArrayList<SortResponse.SortPeopleInfo> mData = new ArrayList<SortResponse.SortPeopleInfo>();

    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment YestodySortFragment.
     */
    public static YestodySortFragment newInstance(String param1, String param2) {
        YestodySortFragment fragment = new YestodySortFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public YestodySortFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The adapter is set before the fetch starts, so the callback's notifyDataSetChanged has a
        // bound adapter to refresh.
        mSortAdapter = new SortAdapter();
        setListAdapter(mSortAdapter);
        fetchSortList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getListView needs the fragment's view, which exists by onActivityCreated; the divider
        // height of 0 removes lines between rows.
        ListView listView = getListView();
        listView.setDividerHeight(0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
    }

    /**
     * Loads the ranking again.
     */
    public void refresh() {
        // Each call posts a new request; a successful result replaces mData as a whole.
        fetchSortList();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(String string);
    }

    /**
     * Row 0 holds rank 1 alone, row 1 holds ranks 2 and 3, and each later row holds three ranks.
     */
    private class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With n entries there are n/3+1 rows, or none when n is 0. For 6 entries: 3 rows
            // covering indexes 0, 1–2 and 3–5. For 7 entries: still 3 rows, so index 6 has no row.
            return mData.size() == 0 ? 0 : mData.size() / 3 + 1;
        }

        @Override
        public Object getItem(int position) {
            // Rows are not looked up through getItem or getItemId; getView reads mData by index
            // directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View ret = convertView;
            ViewHolder viewHolder = null;
            // New rows are inflated once and tagged with their ViewHolder; recycled rows reuse the
            // tag instead of finding views again.
            if (ret == null) {
                ret = getActivity().getLayoutInflater().inflate(R.layout.yestody_sort_item, null);
                viewHolder = new ViewHolder();
                ButterKnife.inject(viewHolder, ret);
                ret.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) ret.getTag();
            }
            if (position == 0) {
                // Recycled rows may have all three slots visible, so row 0 hides the second and
                // third slots explicitly.
                viewHolder.twoRegion.setVisibility(View.GONE);
                viewHolder.threeRegion.setVisibility(View.GONE);
                SortResponse.SortPeopleInfo item = mData.get(0);
                AppRuntime.asyncLoadImage(item.iconImgLarge,viewHolder.user_header_one);
                // sort_tips is formatted with the rank number and the username.
                viewHolder.content_one.setText(String.format(getString(R.string.sort_tips),1,item.username));
                viewHolder.oneRegion.setOnClickListener(new ItemOnClickListener(0));
            } else if (position == 1) {
                viewHolder.twoRegion.setVisibility(View.VISIBLE);
                viewHolder.threeRegion.setVisibility(View.VISIBLE);
                // Row 1 ends with the third slot hidden and shows indexes 1 and 2 as ranks 2 and
                // 3.
                viewHolder.threeRegion.setVisibility(View.GONE);
                SortResponse.SortPeopleInfo item = mData.get(1);
                AppRuntime.asyncLoadImage(item.iconImgLarge,viewHolder.user_header_one);
                viewHolder.content_one.setText(String.format(getString(R.string.sort_tips),2,item.username));
                viewHolder.oneRegion.setOnClickListener(new ItemOnClickListener(1));
                SortResponse.SortPeopleInfo item1 = mData.get(2);
                AppRuntime.asyncLoadImage(item1.iconImgLarge,viewHolder.user_header_two);
                viewHolder.content_two.setText(String.format(getString(R.string.sort_tips),3,item1.username));
                viewHolder.twoRegion.setOnClickListener(new ItemOnClickListener(2));
            } else {
                viewHolder.twoRegion.setVisibility(View.VISIBLE);
                viewHolder.threeRegion.setVisibility(View.VISIBLE);
                // Row 2 starts at index 3 and row 3 at index 6; each slot's rank is its index plus
                // 1.
                int startPostion = (position - 2) * 3 + 3;
                SortResponse.SortPeopleInfo item = mData.get(startPostion);
                AppRuntime.asyncLoadImage(item.iconImgLarge,viewHolder.user_header_one);
                viewHolder.content_one.setText(String.format(getString(R.string.sort_tips),startPostion+1,item.username));
                viewHolder.oneRegion.setOnClickListener(new ItemOnClickListener(startPostion));
                SortResponse.SortPeopleInfo item1 = mData.get(startPostion+1);
                AppRuntime.asyncLoadImage(item1.iconImgLarge,viewHolder.user_header_two);
                viewHolder.content_two.setText(String.format(getString(R.string.sort_tips),startPostion+2,item1.username));
                viewHolder.twoRegion.setOnClickListener(new ItemOnClickListener(startPostion+1));
                SortResponse.SortPeopleInfo item2 = mData.get(startPostion+2);
                AppRuntime.asyncLoadImage(item2.iconImgLarge,viewHolder.user_header_three);
                viewHolder.content_three.setText(String.format(getString(R.string.sort_tips),startPostion+3,item2.username));
                viewHolder.threeRegion.setOnClickListener(new ItemOnClickListener(startPostion+2));
            }
            return ret;
        }
    }

    /**
     * Returns without redrawing if the fragment is detached; otherwise the notify is posted to the
     * UI thread, since the callback thread is not fixed here.
     */
    private void updateUI(){
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSortAdapter.notifyDataSetChanged();
            }
        });
    }

    private void fetchSortList() {
        // The request carries the ticket taken from SettingManager.
        YestodayRequest request = new YestodayRequest(SettingManager.getInstance().getTicket());
        InternetClient.getInstance(getActivity().getApplicationContext()).postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                Config.LOGD("[[fetchSortList]] ret = " + ret);
                List<SortResponse.SortPeopleInfo> sortPeopleInfos = new ArrayList<SortResponse.SortPeopleInfo>();
                if(ret != null){
                    // A JSONException ends parsing, but entries parsed before it are kept; entries
                    // that JsonUtils returns as null are skipped.
                    try {
                        JSONArray array = new JSONArray(ret);
                        for(int i = 0 ; i<array.length(); i++){
                            JSONObject object = array.getJSONObject(i);
                            SortResponse.SortPeopleInfo peopleInfo = JsonUtils.parse(object.toString(),SortResponse.SortPeopleInfo.class);
                            if(peopleInfo != null){
                                sortPeopleInfos.add(peopleInfo);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // mData is cleared even when ret is null or parsing failed, so such a response
                // empties the list.
                mData.clear();
                for(SortResponse.SortPeopleInfo people : sortPeopleInfos){
                    // Only people with a non-empty large icon are kept, so ranks shown are
                    // positions in this filtered list.
                    if(!TextUtils.isEmpty(people.iconImgLarge)){
                        mData.add(people);
                    }
                }
                updateUI();
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse response) {
                // On failure only a log line is written and mData keeps its previous contents.
                Config.LOGD("[[fetchSortList]] fectch failed");
            }
        });
    }

    /**
     * Holds the three slot containers and their avatar and caption views for one row.
     */
    static class ViewHolder {
        @InjectView(R.id.one_region)
        View oneRegion;
        @InjectView(R.id.two_region)
        View twoRegion;
        @InjectView(R.id.three_region)
        View threeRegion;

        @InjectView(R.id.user_header_one)
        ImageView user_header_one;
        @InjectView(R.id.content_one)
        TextView content_one;

        @InjectView(R.id.user_header_two)
        ImageView user_header_two;
        @InjectView(R.id.content_two)
        TextView content_two;

        @InjectView(R.id.user_header_three)
        ImageView user_header_three;
        @InjectView(R.id.content_three)
        TextView content_three;
    }

    /**
     * Keeps an index into mData and reads the entry at click time, so it refers to whatever mData
     * holds then.
     */
    private class ItemOnClickListener implements View.OnClickListener{

        private int postion;

        public ItemOnClickListener(int pos){
            postion = pos;
        }

        @Override
        public void onClick(View v) {
            SortResponse.SortPeopleInfo item = mData.get(postion);
            UserInfo userInfo = new UserInfo();
            // Both the large and the small image URL are set from iconImgLarge.
            userInfo.imageUrlLarge = item.iconImgLarge;
            userInfo.uid = item.uid ;
            userInfo.name = item.username;
            userInfo.imgUrlSmall = item.iconImgLarge;
            AppRuntimeUtils.viewLargeHeader(getActivity(),userInfo);
        }
    }
}
