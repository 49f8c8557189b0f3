/*
 * doInBackground turns the first execute argument into an icon list and yields null on any parse
 * error. onPostExecute then puts a non-null list into the adapter and either attaches that adapter
 * to the pager or refreshes it.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.user.adapter.HeadImageItemAdapter;

import java.util.ArrayList;

/**
 * Fills the profile header's icon pager from a cached icon list (a JSON array of IconImgInfos),
 * parsed off the main thread. UserProfileHeaderView starts it when the device is offline.
 */
public class HeadImageLoadTask extends AsyncTask<String, Void, ArrayList<UserInfo.IconImgInfos>> {
    public final Context context;
    public final HeadImageItemAdapter adapter;
    public final ViewPager viewPager;

    public HeadImageLoadTask(Context context, HeadImageItemAdapter adapter, ViewPager viewPager) {
        this.context = context;
        this.adapter = adapter;
        this.viewPager = viewPager;
    }

    @Override
    protected ArrayList<UserInfo.IconImgInfos> doInBackground(String... params) {
        try {
            // Only params[0] is read. The TypeToken keeps the generic element type, so Gson builds
            // IconImgInfos items instead of maps.
            return new Gson().fromJson(params[0], new TypeToken<ArrayList<UserInfo.IconImgInfos>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<UserInfo.IconImgInfos> list) {
        // A failed parse, a missing adapter or a cancelled task leaves the pager as it was.
        if (list == null || adapter == null || isCancelled()) {
            return;
        }
        adapter.setIconImgInfos(list);
        // The first result attaches the adapter; later results only notify it.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
