/*
 * Binds a section title row in a multitype list. It inflates the row, applies skin colors and the
 * arrow drawable, shows the title and an optional "more" button, and wires a throttled click. The
 * click sends a tracking event and then routes to the button's opt target. Skinning runs before
 * the null check, so rows without data are still themed. The click handler reads the extra
 * captured when the row was bound.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveTitleBinder extends ItemViewBinder<NewVersionHomeGameBean.GameListBean.ExtraBean, MainViewHolder>
{
    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
    {
        // Passing false leaves attaching the view to the parent to the list.
        View root = inflater.inflate(R.layout.item_second_live_title, parent, false);
        return new MainViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, final NewVersionHomeGameBean.GameListBean.ExtraBean extra)
    {
        final TextView live_title = (TextView) holder.getView(R.id.live_title);
        final LinearLayout live_more_layout = (LinearLayout) holder.getView(R.id.live_more_layout);
        final TextView live_more_button = (TextView) holder.getView(R.id.live_more_button);
        ImageView live_arrow = (ImageView) holder.getView(R.id.live_arrow);
        // Both text views get the same color resource name as their skin tag, and the tag is set
        // on each view before applySkin is called on it.
        live_title.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, holder.getContext().getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(live_title);
        live_more_button.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, holder.getContext().getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(live_more_button);
        // Without a resource provider the arrow keeps whatever drawable the layout gives it.
        if (SkinManager.getInstance().getResourceProvider() != null) {
            live_arrow.setImageDrawable(SkinManager.getInstance().getResourceProvider().getDrawable("list_arrow"));
        }

        if (extra == null)
        {
            return;
        }

        // throttleFirst passes the first click and drops the others within 500 ms, so a double tap
        // navigates once. Each bind subscribes again on the same layout.
        RxView.clicks(live_more_layout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>()
        {
            @Override
            public void call(Void aVoid)
            {
                if (extra.getButton() != null)
                {
                    String opt = extra.getButton().getOpt();
                    // An opt containing "weex" gets a raw event. The JSON parameter taken from the
                    // opt URI adds title and target_url when they are non-empty. JSON that fails
                    // to parse only leaves those two keys out.
                    if (opt.contains("weex")){
                        HashMap<String,Object> data = new HashMap<>();
                        data.put("button_name", extra.getButton().getButtonName());
                        data.put("page_name", "game_center");//模块写死
                        data.put("module_name", "game_list");//代码写死
                        data.put("event_type", "click");
                        String url = UrlBuilder.getJsonParam(Uri.parse(opt));
                        try {
                            JSONObject jsonObject = new JSONObject(url);
                            String title = jsonObject.optString("title");
                            String jsBundle = jsonObject.optString("jsBundle");
                            if (!TextUtils.isEmpty(title)){
                                data.put("title", title);
                            }
                            if (!TextUtils.isEmpty(jsBundle)){
                                data.put("target_url", jsBundle);
                            }
                        } catch (JSONException e) {
                        }
                        TrackEventReporter.reportRawClick(data);
                    }else {
                        // Any other opt reports a plain page click that carries the button name.
                        TrackEventReporter.reportPageClick("game_center", extra.getButton().getButtonName());
                    }
                    // Navigation runs after either report, using the title view's context and the
                    // full opt string.
                    RouteNavigator.navigateBasic(live_title.getContext(), opt, DefaultJumpNavigator.getDefault());
                }
            }
        });


        live_title.setText(extra.getTitle());
        if (extra.getButton() == null)
        {
            live_more_layout.setVisibility(View.GONE);
        } else
        {
            live_more_layout.setVisibility(View.VISIBLE);
            // When there is a button without a title, the layout stays visible and clickable, and
            // only its text view is hidden.
            if (TextUtils.isEmpty(extra.getButton().getTitle()))
            {
                live_more_button.setVisibility(View.GONE);
            } else
            {
                live_more_button.setVisibility(View.VISIBLE);
                live_more_button.setText(extra.getButton().getTitle());
            }
        }
    }
}
