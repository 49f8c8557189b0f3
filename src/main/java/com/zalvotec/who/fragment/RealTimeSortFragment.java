/*
 * Shows a ranking fetched from the server as rows of rank, avatar, name and count, and opens a
 * person's large avatar when a row is tapped. onCreate installs the adapter and starts the first
 * fetch, and refresh repeats that fetch. The network callback replaces the shared mData list and
 * then posts notifyDataSetChanged to the UI thread. The adapter and the click handler both read
 * mData directly. The hosting activity must implement OnFragmentInteractionListener, or attaching
 * throws.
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

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.util.JsonUtils;
import com.zalvotec.who.R;
import com.zalvotec.who.api.RealTimeSortRequest;
import com.zalvotec.who.api.SortResponse;
import com.zalvotec.model.UserInfo;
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
 * Today's ranking so far, one person a row (rank, avatar, name, count); the sibling of
 * YestodySortFragment. Activities that contain it must implement OnFragmentInteractionListener.
 */
public class RealTimeSortFragment extends ListFragment {

    private SortAdapter mSortAdapter;
    /**
     * Backing list shared by the adapter and onListItemClick; only fetchSortList replaces its
     * content.
     */
    private ArrayList<SortResponse.SortPeopleInfo> mData = new ArrayList<SortResponse.SortPeopleInfo>();

    private OnFragmentInteractionListener mListener;

    public static RealTimeSortFragment newInstance() {
        RealTimeSortFragment fragment = new RealTimeSortFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public RealTimeSortFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSortAdapter = new SortAdapter();
        setListAdapter(mSortAdapter);
        // onAttach has already run by this point, so getActivity() can supply the application
        // context for the request.
        fetchSortList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ListView exists only once the view is created, so removing the dividers waits until
        // here.
        getListView().setDividerHeight(0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Rethrows with a message naming the activity, so a host that lacks the interface
            // fails as soon as it attaches.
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
        // The position indexes mData directly, the same list the adapter draws its rows from.
        SortResponse.SortPeopleInfo item = mData.get(position);
        UserInfo userInfo = new UserInfo();
        userInfo.imageUrlLarge = item.iconImgLarge;
        userInfo.uid = item.uid;
        userInfo.name = item.username;
        // The large image address fills both the large and the small field of the UserInfo passed
        // to viewLargeHeader.
        userInfo.imgUrlSmall = item.iconImgLarge;
        AppRuntimeUtils.viewLargeHeader(getActivity(), userInfo);
    }

    /**
     * Loads the ranking again.
     */
    public void refresh() {
        fetchSortList();
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(String string);
    }

    private class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so they change whenever the list is reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View ret = convertView;
            if (ret == null) {
                // Inflates a new row only when no recycled view is offered; every field of a
                // recycled row is overwritten below.
                ret = getActivity().getLayoutInflater().inflate(R.layout.real_time_sort_item, null);
            }
            // The rank shown is position + 1, so the first entry reads 1. The avatar loads
            // asynchronously into a view that may have been reused.
            SortResponse.SortPeopleInfo item = mData.get(position);
            ((TextView) ret.findViewById(R.id.position)).setText(String.valueOf(position + 1));
            AppRuntime.asyncLoadImage(item.iconImgLarge, (ImageView) ret.findViewById(R.id.user_header));
            ((TextView) ret.findViewById(R.id.user_name)).setText(item.username);
            ((TextView) ret.findViewById(R.id.coin)).setText(item.count);
            return ret;
        }
    }

    private void updateUI() {
        Activity activity = getActivity();
        // Without an activity there is no UI thread to post to, so the notification is skipped
        // even though mData has already been replaced.
        if (activity == null) {
            return;
        }
        // Adapter notifications must run on the main thread, and the network callback may not run
        // there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSortAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts the request with the stored ticket; on success the parsed entries replace mData, on
     * failure the old data stays.
     */
    private void fetchSortList() {
        RealTimeSortRequest request = new RealTimeSortRequest(SettingManager.getInstance().getTicket());
        InternetClient.getInstance(getActivity().getApplicationContext()).postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                Config.LOGD("[[fetchSortList]] ret = " + ret);
                List<SortResponse.SortPeopleInfo> sortPeopleInfos = new ArrayList<SortResponse.SortPeopleInfo>();
                // A null body skips parsing, so mData is cleared below and the list ends up empty.
                if (ret != null) {
                    try {
                        // Expects a JSON array of person objects. Each object is turned back into
                        // text, parsed by JsonUtils into SortPeopleInfo, and skipped if it parses
                        // to null.
                        JSONArray array = new JSONArray(ret);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            SortResponse.SortPeopleInfo peopleInfo = JsonUtils.parse(object.toString(), SortResponse.SortPeopleInfo.class);
                            if (peopleInfo != null) {
                                sortPeopleInfos.add(peopleInfo);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed response returns before mData is touched, so the previous
                        // ranking stays on screen.
                        e.printStackTrace();
                        return;
                    }
                }
                mData.clear();
                for (SortResponse.SortPeopleInfo people : sortPeopleInfos) {
                    // People without a large avatar address are dropped, and ranks are numbered
                    // over the remaining entries. If the second of three has no address, the third
                    // shows rank 2.
                    if (!TextUtils.isEmpty(people.iconImgLarge)) {
                        mData.add(people);
                    }
                }
                updateUI();
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse response) {
                // A failure only logs, so mData and the list keep their previous content.
                Config.LOGD("[[fetchSortList]] fectch failed");
            }
        });
    }
}
