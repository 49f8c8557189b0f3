/*
 * Shows a dialog listing several user accounts and reports which one the user taps. A caller gets
 * an AccountDialogBuilder from newBuilder and sets a title and a JSON string of accounts, which
 * prepareArguments packs under the same keys that build later reads back. build turns the "users"
 * array into UserInfo rows and binds them through AccountAdapter. The listener given to
 * setListener receives either onAccountSelected followed by dismissal, or onDismiss when the view
 * is torn down without a pick.
 */
package com.zalvotec.common.psm.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvotec.business.base.R;
import com.zalvotec.who.adapter.ViewHolder;
import com.zalvotec.who.adapter.CyrabexBaseAdapter;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.DialogBuilderBase;
import unnamed.GsonHolder;

public class AccountDialogFragment extends BaseDialogFragment {
    public static final String TAG = "AccountDialogFragment";

    /**
     * Created anew on each build call and holds the accounts parsed from the arguments.
     */
    public AccountAdapter adapter;
    /**
     * Shared by the item click handler and onDestroyView; while it is null, neither of them fires
     * a callback.
     */
    public AccountSelectListener listener;

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_accounts, null);
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        String titleText = getArguments().getString(AccountDialogBuilder.KEY_TITLE);
        // An empty or missing title hides the header instead of showing a blank bar.
        if (!TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        } else {
            title.setVisibility(View.GONE);
        }
        String accounts = getArguments().getString(AccountDialogBuilder.KEY_ACCOUNTS);
        JsonParser parser = new JsonParser();
        List<UserInfo> accountData = new ArrayList<>();
        // The accounts string must be a JSON object whose "users" member is an array; each element
        // is mapped to UserInfo with the shared Gson instance, and the list keeps the array order.
        JsonObject jsonObject = parser.parse(accounts).getAsJsonObject();
        JsonArray jsonArray = jsonObject.getAsJsonArray("users");
        for (JsonElement jsonElement : jsonArray) {
            accountData.add(GsonHolder.getGson().fromJson(jsonElement, UserInfo.class));
        }
        adapter = new AccountAdapter(getContext(), accountData, R.layout.item_account);
        ListView listView = (ListView) view.findViewById(R.id.account_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored once the listener has been cleared, so a second tap before
                // dismissal does not report another account.
                if (listener != null) {
                    UserInfo info = (UserInfo) parent.getItemAtPosition(position);
                    listener.onAccountSelected(info);
                    // Clearing the listener before dismiss keeps onDestroyView from also calling
                    // onDismiss, so after a selection the caller sees onAccountSelected only.
                    listener = null;
                    dismiss();
                }
            }
        });
        builder.setView(view);
        return builder;
    }

    public static class AccountAdapter extends CyrabexBaseAdapter<UserInfo> {

        public AccountAdapter(Context context, List<UserInfo> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void bindItem(ViewHolder viewHolder, UserInfo info, int position) {
            ImageView iv = (ImageView) viewHolder.getView(R.id.avatar);
            Glide.with(context).load(info.imgUrlSmall).placeholder(BaseApplication.sAvatarPlaceholder).transform(new CropCircleTransformation()).into(iv);
            viewHolder.setText(R.id.user_name, info.name);
            viewHolder.setText(R.id.user_id, info.uid);
            viewHolder.setText(R.id.user_level, context.getResources().getString(R.string.login_str_account_level, info.level));
        }

    }

    public static class AccountDialogBuilder extends DialogBuilderBase<AccountDialogBuilder> {

        public static final String KEY_TITLE = "title";
        public static final String KEY_ACCOUNTS = "accounts";
        public static final String KEY_TYPE = "type";

        public String title;
        public String accounts;
        public int type;

        public AccountDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> cls) {
            super(context, fragmentManager, cls);
        }

        @Override
        public AccountDialogBuilder self() {
            return this;
        }

        public AccountDialogBuilder setAccounts(String accounts) {
            this.accounts = accounts;
            return this;
        }

        public AccountDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AccountDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TITLE, title);
            bundle.putInt(KEY_TYPE, type);
            bundle.putString(KEY_ACCOUNTS, accounts);
            return bundle;
        }

    }

    public interface AccountSelectListener {
        void onDismiss();

        void onAccountSelected(UserInfo info);
    }

    /**
     * Entry point for callers; the returned builder uses the same argument keys that build reads.
     */
    public static AccountDialogFragment.AccountDialogBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new AccountDialogFragment.AccountDialogBuilder(context, fragmentManager, AccountDialogFragment.class);
    }

    public void setListener(AccountSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including after a selection; because the click handler
        // nulls the listener first, onDismiss only reaches callers whose dialog closed without a
        // pick.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
