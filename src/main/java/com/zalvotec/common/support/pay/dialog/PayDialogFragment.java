/*
 * Shows a dialog that lists payment options and passes the chosen one to a listener. CommonBuilder
 * collects eleven strings and packs them into the fragment's arguments Bundle. build reads them
 * back under the same constant keys, parses the PAY_LIST JSON into PayList.Pay rows for
 * PayAdapter, and fills a ListView with them. Tapping a row hands the chosen Pay and the nine
 * other non-title strings to OnPayClickListener, then dismisses the dialog. Both listeners are set
 * on the fragment instance, not through the builder, and onDestroyView clears them.
 */
package com.zalvotec.common.support.pay.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalvotec.business.base.R;
import com.zalvotec.who.adapter.ViewHolder;
import com.zalvotec.who.adapter.CyrabexBaseAdapter;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogBuilderBase;
import unnamed.GsonProvider;
import unnamed.SkinManager;

@Keep
public class PayDialogFragment extends BaseDialogFragment {

    public static final String TAG = "PayDialogFragment";

    /**
     * Same text as the array key that build reads out of the PAY_LIST JSON object.
     */
    public static final String KEY_PAY_LIST = "payList";

    /**
     * If this is null, tapping a row does nothing and the dialog stays open.
     */
    private OnPayClickListener onPayClickListener;

    /**
     * Called from onCancel after the base class has handled the cancel.
     */
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * Replaced on each build and dropped in onDestroyView.
     */
    private PayAdapter payAdapter;

    /**
     * Fluent builder: each setter returns this, and show stops silent downloads before the base
     * builder shows the dialog.
     */
    @Keep
    public static class CommonBuilder extends DialogBuilderBase<CommonBuilder> {

        public static final String TITLE = "title";

        public static final String PAY_LIST = "pay_list";

        public static final String PRODUCT_ID = "product_id";

        public static final String GEN_VIP_TITLE = "gen_vip_title";

        public static final String GEN_FEED = "gen_feed";

        public static final String ALLOW_COMMENT = "allow_comment";

        public static final String FEED_CONTENT = "feed_content";

        public static final String BUY_PRODUCT_ID = "buy_product_id";

        public static final String IS_CONVERT = "is_convert";

        public static final String ORDER_SOURCE = "order_source";

        public static final String LOVE_UID = "love_uid";

        /**
         * A field stays null until its setter is called, and prepareArguments then stores null
         * under that key.
         */
        private String mTitle;
        private String mPayList;
        private String mProductId;
        private String mGenVipTitle;
        private String mGenFeed;
        private String mAllowComment;
        private String mFeedContent;
        private String mBuyProductId;
        private String mIsConvert;
        private String mOrderSource;
        private String mLoveUid;

        public CommonBuilder(Context context, FragmentManager manager, Class<? extends BaseDialogFragment> builder) {
            super(context, manager, builder);
        }

        /**
         * Writes all eleven keys every time, so build can read any key without checking whether it
         * is present. Unset values come back as null.
         */
        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();

            args.putString(TITLE, mTitle);
            args.putString(PAY_LIST, mPayList);
            args.putString(PRODUCT_ID, mProductId);
            args.putString(GEN_VIP_TITLE, mGenVipTitle);
            args.putString(GEN_FEED, mGenFeed);
            args.putString(ALLOW_COMMENT, mAllowComment);
            args.putString(FEED_CONTENT, mFeedContent);
            args.putString(BUY_PRODUCT_ID,mBuyProductId);
            args.putString(IS_CONVERT,mIsConvert);
            args.putString(ORDER_SOURCE,mOrderSource);
            args.putString(LOVE_UID,mLoveUid);
            return args;
        }

        public CommonBuilder setAllowComment(String allowComment) {
            mAllowComment = allowComment;
            return this;
        }

        public CommonBuilder setBuyProductId(String buyProductId) {
            mBuyProductId = buyProductId;
            return this;
        }

        public CommonBuilder setFeedContent(String feedContent) {
            mFeedContent = feedContent;
            return this;
        }

        public CommonBuilder setGenFeed(String genFeed) {
            mGenFeed = genFeed;
            return this;
        }

        public CommonBuilder setGenVipTitle(String genVipTitle) {
            mGenVipTitle = genVipTitle;
            return this;
        }

        public CommonBuilder setIsConvert(String isConvert) {
            mIsConvert = isConvert;
            return this;
        }

        public CommonBuilder setLoveUid(String loveUid) {
            mLoveUid = loveUid;
            return this;
        }

        public CommonBuilder setOrderSource(String orderSource) {
            mOrderSource = orderSource;
            return this;
        }

        public CommonBuilder setPayList(String payList) {
            mPayList = payList;
            return this;
        }

        public CommonBuilder setProductId(String productId) {
            mProductId = productId;
            return this;
        }

        public CommonBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        @Override
        public CommonBuilder self() {
            return this;
        }

        @Override
        public DialogFragment show() {
            // Silent downloads are stopped before the dialog appears. Nothing shown here restarts
            // them.
            SilentDownloadManager.instance.stopSilentDownload();
            return super.show();
        }
    }


    /**
     * Inflates the dialog layout, fills it from the arguments and hands back the same builder with
     * the view attached.
     */
    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder dialogViewBuilder) {
        View view = dialogViewBuilder.getInflater().inflate(R.layout.dialog_pay, null);
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        String titleStr = getArguments().getString(CommonBuilder.TITLE);
        // A null or empty title hides the title view, so the list sits at the top.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleStr);
        } else {
            title.setVisibility(View.GONE);
        }
        // Held as final locals so the row-click listener can pass them on unchanged.
        final String productId = getArguments().getString(CommonBuilder.PRODUCT_ID);
        final String genVipTitle = getArguments().getString(CommonBuilder.GEN_VIP_TITLE);
        final String genFeed = getArguments().getString(CommonBuilder.GEN_FEED);
        final String allowComment = getArguments().getString(CommonBuilder.ALLOW_COMMENT);
        final String feedContent = getArguments().getString(CommonBuilder.FEED_CONTENT);
        final String buyProductId = getArguments().getString(CommonBuilder.BUY_PRODUCT_ID);
        final String isConvert = getArguments().getString(CommonBuilder.IS_CONVERT);
        final String orderSource = getArguments().getString(CommonBuilder.ORDER_SOURCE);
        final String loveUid = getArguments().getString(CommonBuilder.LOVE_UID);
        String payList = getArguments().getString(CommonBuilder.PAY_LIST);
        List<PayList.Pay> lists = new ArrayList<PayList.Pay>();
        // PAY_LIST must be JSON text for an object with a "payList" array. Null text, a non-object
        // root or a missing array makes Gson throw while the dialog is being built. For example
        // {"payList":[{…},{…}]} gives two rows in that order.
        JsonArray payListArray = new JsonParser().parse(payList).getAsJsonObject().getAsJsonArray("payList");
        for (JsonElement t : payListArray) {
            lists.add(GsonProvider.getGson().fromJson(t, PayList.Pay.class));
        }
        payAdapter = new PayAdapter(getContext(), lists, R.layout.item_pay);
        ListView paylistView = (ListView) view.findViewById(R.id.pay_list_view);
        paylistView.setAdapter(payAdapter);
        // The divider comes from the skin by name. setDivider resets the height to the drawable's
        // own height, so setDividerHeight(2) must come after it to keep the 2-pixel line.
        paylistView.setDivider(SkinManager.getInstance().getSkinResources().getDrawable("common_dialog_divider"));
        paylistView.setDividerHeight(2);
        paylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's Pay is read from the adapter by position, which matches the parsed
                // JSON order.
                if (PayDialogFragment.this.onPayClickListener != null) {
                    PayList.Pay pay = (PayList.Pay) parent.getItemAtPosition(position);
                    PayDialogFragment.this.onPayClickListener.onPayClick(pay, productId, genVipTitle, genFeed, allowComment, feedContent,buyProductId,isConvert, orderSource,loveUid);
                    // Dismissal happens after the listener returns, so the callback runs while the
                    // dialog is still showing.
                    PayDialogFragment.this.dismiss();
                }
            }
        });
        dialogViewBuilder.setView(view);
        // The skin is applied after the view is attached, so it covers the title and list built
        // above.
        SkinManager.getInstance().applySkin(view);
        return dialogViewBuilder;
    }

    /**
     * Entry point: the builder is tied to this class so the base builder creates a
     * PayDialogFragment.
     */
    public static CommonBuilder createBuilder(Context context,
                                              FragmentManager fragmentManager) {
        return new CommonBuilder(context, fragmentManager,
                PayDialogFragment.class);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    /**
     * Clears both listeners and the adapter when the view goes away. A view built again on the
     * same instance has no listeners until they are set again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (onPayClickListener != null) {
            onPayClickListener = null;
        }
        onCancelListener = null;
        payAdapter = null;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    /**
     * Binds one PayList.Pay to one row of item_pay: a pay_icon image and a pay_name text.
     */
    @Keep
    public static class PayAdapter extends CyrabexBaseAdapter<PayList.Pay> {

        public PayAdapter(Context mContext, List<PayList.Pay> mDatas, int mItemLayoutId) {
            super(mContext, mDatas, mItemLayoutId);
        }

        @Override
        public void bindItem(ViewHolder holder, PayList.Pay pay, int position) {
            // Only "wx" and "alipay" rows get a built-in icon and name. A row of any other type
            // shows only the server icon and name, if any.
            if (TextUtils.equals(pay.getPayType(), "wx")) {
                // A server icon URL always takes priority. The bundled drawable is used only when
                // the URL is null or empty.
                if (!TextUtils.isEmpty(pay.getIconUrl())) {
                    ImageLoader.loadUrl(context, pay.getIconUrl(), (ImageView) holder.getView(R.id.pay_icon));
                } else {
                    holder.setImageResource(R.id.pay_icon, R.drawable.pay_wx);
                }
                // An empty server name falls back to the built-in string resource for this pay
                // type.
                holder.setText(R.id.pay_name, TextUtils.isEmpty(pay.getName()) ? context.getResources().getString(R.string.str_pay_wx) : pay.getName());
            } else if (TextUtils.equals(pay.getPayType(), "alipay")) {
                if (!TextUtils.isEmpty(pay.getIconUrl())) {
                    ImageLoader.loadUrl(context, pay.getIconUrl(), (ImageView) holder.getView(R.id.pay_icon));
                } else {
                    holder.setImageResource(R.id.pay_icon, R.drawable.pay_alipay);
                }
                holder.setText(R.id.pay_name, TextUtils.isEmpty(pay.getName()) ? context.getResources().getString(R.string.str_pay_alipay) : pay.getName());
            } else {
                // Rows of other types have no built-in fallback. Without an icon URL, the icon
                // view is cleared rather than left holding any drawable it already had.
                if (!TextUtils.isEmpty(pay.getIconUrl())) {
                    ImageLoader.loadUrl(context, pay.getIconUrl(), (ImageView) holder.getView(R.id.pay_icon));
                } else {
                    ((ImageView) holder.getView(R.id.pay_icon)).setImageDrawable(null);
                }
                holder.setText(R.id.pay_name, pay.getName());
            }
            // The skin is applied to each row after binding, so loaded or set content gets the
            // current skin.
            SkinManager.getInstance().applySkin(holder.getRootView());
        }
    }

    /**
     * Static accessor for the instance field; it returns null before the listener is set or after
     * onDestroyView.
     */
    public static OnPayClickListener getOnPayClickListener(PayDialogFragment payDialogFragment) {
        return payDialogFragment.onPayClickListener;
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    /**
     * Receives the chosen row together with every builder argument except the title and the raw
     * pay list, in builder order.
     */
    public interface OnPayClickListener {
        void onPayClick(PayList.Pay pay, String productId, String genVipTitle, String genFeed, String allowComment, String feedContent, String buyProductId, String isConvert, String orderSource, String loveUid);
    }
}
