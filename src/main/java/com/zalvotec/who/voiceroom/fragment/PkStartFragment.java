/*
 * Runs a bottom sheet with two jobs: it shows the PK rules, rank and sign-up count from
 * signUpInfo, and it searches rooms page by page. signUpInfo must be set before the view is
 * created, because onViewCreated reads it only once. Typing a query calls submitSearch, which runs
 * search on page 1; refresh and load-more gestures call search again with the stored searchText.
 * Result callbacks switch between the rules panel, the list and the empty view. toggleSignUp sends
 * one of two requests, and the callback then changes the same signUpInfo object and the labels.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RoomPkSearchBean;
import com.zalvotec.who.voiceroom.bean.SignUpPageInfo;
import com.zalvotec.who.voiceroom.databinding.PkStartFragmentBinding;
import com.zalvotec.who.voiceroom.item.PkStartItem;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.RouteNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UserSession;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import unnamed.ItemViewFactory;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback;
import unnamed.ToastUtil;
import unnamed.LiveServiceLocator;
import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nPkStartFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PkStartFragment.kt\ncom/wodi/who/voiceroom/fragment/PkStartFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,287:1\n1878#2,2:288\n1869#2,2:290\n1880#2:292\n*S KotlinDebug\n*F\n+ 1 PkStartFragment.kt\ncom/wodi/who/voiceroom/fragment/PkStartFragment\n*L\n127#1:288,2\n130#1:290,2\n127#1:292\n*E\n"})
@StabilityInferred(parameters = 0)
public final class PkStartFragment extends BaseBottomSheetDialogFragment {

   public static final int STABILITY_FLAG = 8;
   // Set in onCreateView and never cleared; every callback below reads the views through
   // getBinding.
   public PkStartFragmentBinding binding;
   // Created in onViewCreated; search results go through it, and a null adapter is skipped.
   @Nullable
   public MVVMAdapter<RoomPkSearchBean> adapter;
   // Shared with the sign-up callbacks, which overwrite its buttonState and signUpCount in place.
   @Nullable
   public SignUpPageInfo signUpInfo;
   // Last page requested; load more adds one to it, and search stores whatever page it is given.
   public int page = 1;
   // The query that refresh and load more reuse; it changes only in submitSearch and resetSearch.
   @NonNull
   public String searchText = "";

   // Returning true marks every editor action as handled, including actions other than search.
   public static final boolean onEditorAction$lambda$3(PkStartFragment this$0, TextView v, int actionId, KeyEvent event) {
      // 3 is EditorInfo.IME_ACTION_SEARCH
      if(actionId == 3) {
         this$0.submitSearch();
      }

      return true;
   }

   // A pull to refresh always starts again at page 1 of the stored query, not the text now in the
   // box.
   public static final void onRefreshPage$lambda$4(PkStartFragment this$0, RefreshLayout it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.search(1, this$0.searchText);
   }

   // Load more advances the page before querying; search() writes the same value back, and a failed
   // request steps page back again.
   public static final void onLoadMore$lambda$5(PkStartFragment this$0, RefreshLayout it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ++this$0.page;
      this$0.search(this$0.page, this$0.searchText);
   }

   // Throws if called before onCreateView has assigned the binding.
   @NonNull
   public final PkStartFragmentBinding getBinding() {
      PkStartFragmentBinding current = this.binding;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final void setBinding(@NonNull PkStartFragmentBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Nullable
   public final SignUpPageInfo getSignUpInfo() {
      return this.signUpInfo;
   }

   public final void setSignUpInfo(@Nullable SignUpPageInfo signUpInfo) {
      this.signUpInfo = signUpInfo;
   }

   public final int getPage() {
      return this.page;
   }

   public final void setPage(int page) {
      this.page = page;
   }

   @NonNull
   public final String getSearchText() {
      return this.searchText;
   }

   public final void setSearchText(@NonNull String searchText) {
      Intrinsics.checkNotNullParameter(searchText, "<set-?>");
      this.searchText = searchText;
   }

   // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is replaced.
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(0, R.style.InputNothingDialog);
   }

   @Override
   @NonNull
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent, so the root's size is set by hand below instead of by the
      // container.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.pk_start_fragment, (ViewGroup)null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.setBinding((PkStartFragmentBinding)inflated);
      this.getBinding().setFragment(this);
      ConstraintLayout content = this.getBinding().rootLayout;
      // Full width, 70% of the screen height
      int width = -1;
      // For example, a 2000 px screen gives 2000 * 0.7 = 1400 px, and the cast drops any fraction.
      int height = (int)(DensityUtils.getScreenHeight(this.requireContext()) * 0.7F);
      content.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   // Opens the sheet fully expanded, skips the collapsed state, and disables dragging, so a swipe
   // cannot pull the sheet down. These settings are applied only when the dialog really is a
   // BottomSheetDialog.
   @Override
   public void onStart() {
      super.onStart();
      if(this.getDialog() != null && this.getDialog() instanceof BottomSheetDialog) {
         BottomSheetDialog dialog = (BottomSheetDialog) this.getDialog();
         Intrinsics.checkNotNull(dialog);
         // 3 is BottomSheetBehavior.STATE_EXPANDED
         dialog.getBehavior().setState(3);
         dialog = (BottomSheetDialog) this.getDialog();
         Intrinsics.checkNotNull(dialog);
         dialog.getBehavior().setSkipCollapsed(true);
         dialog = (BottomSheetDialog) this.getDialog();
         Intrinsics.checkNotNull(dialog);
         dialog.getBehavior().setDraggable(false);
      }

   }

   // Wires the search box and the paged list, then fills the rank, count and rules from
   // signUpInfo. When signUpInfo is null those views keep their layout text.
   @Override
   public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SkinManager.getInstance().applySkin(view);
      this.getBinding().editSearch.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            // Visibility 8 is GONE and 0 is VISIBLE. The clear icon is hidden only for an empty
            // non-null editable; a null editable leaves it visible.
            if(editable != null && editable.length() == 0) {
               PkStartFragment.this.getBinding().imageIv.setVisibility(8);
               return;
            }

            PkStartFragment.this.getBinding().imageIv.setVisibility(0);
         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
         }
      });
      this.getBinding().editSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction$lambda$3(this, v, actionId, event));
      // Item factory with a single view type, 0. Each PkStartItem receives this factory as its
      // dismiss listener, so an item can close the sheet. dismissAllowingStateLoss still works
      // after the fragment's state has been saved.
      final class PkStartItemFactory implements ItemViewFactory<RoomPkSearchBean>, PkStartItem.DismissListener {
         @Override
         public void dismiss() {
            PkStartFragment.this.dismissAllowingStateLoss();
         }

         @Override
         public int getItemViewType(int position, RoomPkSearchBean data) {
            return 0;
         }

         @Override
         public BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNull(context);
            return new PkStartItem(context, this);
         }
      }

      this.adapter = new MVVMAdapter<>(this.getContext());
      MVVMAdapter<RoomPkSearchBean> pkStartAdapter = this.adapter;
      pkStartAdapter.setItemFactory(new PkStartItemFactory());
      this.getBinding().rvList.setOnRefreshListener(it -> onRefreshPage$lambda$4(this, it));
      this.getBinding().rvList.setLoadMoreListener(it -> onLoadMore$lambda$5(this, it));
      this.getBinding().rvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.getBinding().rvList.getRecyclerView().setAdapter(this.adapter);
      SignUpPageInfo info = this.signUpInfo;
      if(info != null) {
         // A rank equal to the fixed marker string is shown as it is; any other rank gets a suffix
         // after the number.
         if(Intrinsics.areEqual(info.rank, "未上榜")) {
            this.getBinding().confirmTv.setText("我的排名：" + info.rank);
         } else {
            this.getBinding().confirmTv.setText("我的排名：" + info.rank + "名");
         }

         this.getBinding().pkInfoTv.setText("当前已有" + info.signUpCount + "人报名");
         this.getBinding().subtitleTv.setText(info.buttonState == 0 ? "发起随机PK" : "取消随机PK");
         SpannableStringBuilder builder = new SpannableStringBuilder();
         List<SignUpPageInfo.PkRuleInfoBean> pkRuleInfo = info.pkRuleInfo;
         if(pkRuleInfo != null) {
            int index = 0;
            // Each rule adds its title and its detail lines, each ending in a newline. With three
            // rules, rule 0 goes alone to pointRulesTv and the builder starts fresh; rules 1 and 2
            // build up and end in rulesTv. With one rule, or a null list, rulesTv gets empty text.
            for(SignUpPageInfo.PkRuleInfoBean rule : pkRuleInfo) {
               int nextIndex = index + 1;
               // Guards the running index against int overflow on a very long list.
               if(index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               builder.append(rule.pkTitle);
               builder.append("\n");
               List<String> pkDetail = rule.pkDetail;
               if(pkDetail != null) {
                  for(String detail : pkDetail) {
                     builder.append(detail);
                     builder.append("\n");
                  }
               }

               // The first rule gets its own text view; the remaining rules are collected together
               if(index == 0) {
                  this.getBinding().pointRulesTv.setText(builder);
                  builder = new SpannableStringBuilder();
               }

               index = nextIndex;
            }
         }

         this.getBinding().rulesTv.setText(builder);
      }

   }

   // Stores the page and hides the keyboard, then asks the service for matching rooms for this
   // user, query and page. The callbacks capture the page and searchText parameters, not the
   // fields, so later edits to the fields do not change how this reply is handled.
   public final void search(int page, @NonNull final String searchText) {
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      this.page = page;
      this.getBinding().editSearch.clearFocus();
      KeyboardUtils.hideKeyboard(this.getBinding().editSearch, this.getContext());
      // Adding the subscription to compositeSubscription ties the request to the subscriptions the
      // base class keeps.
      this.compositeSubscription.add(LiveServiceLocator.getLiveService().searchCrossRoomPk(UserSession.getUserId(), searchText, page).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<List<RoomPkSearchBean>>() {
         @Override
         public void onSuccess(List<RoomPkSearchBean> t, String msg) {
            // Any success, even an empty one, hides the rules panel.
            PkStartFragment.this.getBinding().ruleLayout.setVisibility(8);
            PkStartFragment.this.getBinding().rvList.setVisibility(0);
            if(t != null && !t.isEmpty()) {
               PkStartFragment.this.getBinding().rvList.setVisibility(0);
               PkStartFragment.this.getBinding().emptyGroup.setVisibility(8);
               Iterator<RoomPkSearchBean> iterator = t.iterator();

               while(iterator.hasNext()) {
                  RoomPkSearchBean it = iterator.next();
                  // Each result is stamped with the query that produced it before it reaches the
                  // adapter.
                  it.searchText = searchText;
               }

               // Page 1 goes through addFirstDataSet; every later page goes through
               // addMoreDataSet.
               if(page == 1) {
                  MVVMAdapter<RoomPkSearchBean> firstPageAdapter = PkStartFragment.this.getAdapter();
                  if(firstPageAdapter != null) {
                     firstPageAdapter.addFirstDataSet(t);
                  }
               } else {
                  MVVMAdapter<RoomPkSearchBean> moreAdapter = PkStartFragment.this.getAdapter();
                  if(moreAdapter != null) {
                     moreAdapter.addMoreDataSet(t);
                  }
               }
            } else if(page == 1) {
               PkStartFragment.this.getBinding().rvList.setVisibility(8);
               PkStartFragment.this.getBinding().emptyGroup.setVisibility(0);
            }

            // Both indicators are finished whichever gesture started the request.
            PkStartFragment.this.getBinding().rvList.finishRefresh();
            PkStartFragment.this.getBinding().rvList.finishLoadMore();
         }

         // Unlike onFail, an exception shows no toast; it only rolls back the page and stops the
         // indicators.
         @Override
         public void onException(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // For example, if page 3 fails, page goes back to 2, so the next load more asks for 3
            // again. Page 1 is never lowered.
            if(page > 1) {
               PkStartFragment.this.page = page - 1;
            }
            PkStartFragment.this.getBinding().rvList.finishRefresh();
            PkStartFragment.this.getBinding().rvList.finishLoadMore();
         }

         @Override
         public void onFail(int statusCode, String errorMsg, List<RoomPkSearchBean> t) {
            ToastUtil.show(errorMsg != null ? errorMsg : "");
            if(page > 1) {
               PkStartFragment.this.page = page - 1;
            }
            PkStartFragment.this.getBinding().rvList.finishRefresh();
            PkStartFragment.this.getBinding().rvList.finishLoadMore();
         }
      }));
   }

   // Button state 1 sends the cancel request; any other value, such as 0, sends the sign-up
   // request. Both callbacks write the returned state into the same signUpInfo, so the next call
   // takes the branch that state selects. Nothing happens while signUpInfo is null.
   public final void toggleSignUp() {
      SignUpPageInfo it = this.signUpInfo;
      if(it != null) {
         if(it.buttonState == 1) {
            this.compositeSubscription.add(LiveServiceLocator.getLiveService().cancelSignUpPk(UserSession.getUserId()).compose(SchedulerProvider.applySchedulers()).subscribe(new CancelSignUpCallback(it, this)));
         } else {
            this.compositeSubscription.add(LiveServiceLocator.getLiveService().signUpPk(UserSession.getUserId()).compose(SchedulerProvider.applySchedulers()).subscribe(new SignUpCallback(it, this)));
         }
      }

   }

   // Nothing happens while signUpInfo is null; otherwise it routes to rankUrl as given.
   public final void openRankPage() {
      SignUpPageInfo it = this.signUpInfo;
      if(it != null) {
         RouteNavigator.navigate(this.getActivity(), it.rankUrl);
      }

   }

   // Any non-empty text, even only spaces, is saved as the query and restarts at page 1. The back
   // icon then becomes visible so the user can call resetSearch.
   public final void submitSearch() {
      CharSequence text = this.getBinding().editSearch.getText();
      Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
      if(text.length() > 0) {
         this.searchText = this.getBinding().editSearch.getText().toString();
         this.search(1, this.searchText);
         this.getBinding().backIv.setVisibility(0);
      } else {
         ToastUtil.show("输入为空");
      }

   }

   // Clears the query and the box and goes back to the rules panel, hiding both the list and the
   // empty group. The adapter's rows and the page field are left alone; the next search starts at
   // page 1 anyway.
   public final void resetSearch() {
      this.getBinding().backIv.setVisibility(8);
      this.searchText = "";
      this.getBinding().editSearch.setText("");
      this.getBinding().editSearch.clearFocus();
      KeyboardUtils.hideKeyboard(this.getBinding().editSearch, this.getContext());
      this.getBinding().ruleLayout.setVisibility(0);
      this.getBinding().rvList.setVisibility(8);
      this.getBinding().emptyGroup.setVisibility(8);
   }

   // Clears only the input box; searchText keeps the old query, so a refresh still uses it.
   public final void clearSearchText() {
      this.getBinding().editSearch.setText("");
   }

   @Nullable
   public final MVVMAdapter<RoomPkSearchBean> getAdapter() {
      return this.adapter;
   }

   public final void setAdapter(@Nullable MVVMAdapter<RoomPkSearchBean> adapter) {
      this.adapter = adapter;
   }
}
