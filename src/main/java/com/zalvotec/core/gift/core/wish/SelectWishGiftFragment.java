/*
 * Dialog for choosing a wish gift and a quantity. onCreateView binds the views, groups the five
 * amount options into amountViews, wires the click listeners and starts loadGiftList. A successful
 * response goes to setupGiftList, which fills a paged grid; the grid adapter's callback records
 * selectedGift. The amount options toggle through selectAmountOption, and getSelectedNum maps the
 * selected one to 10, 50, 100 or 999. The commit button, or the custom-number dialog, then sets
 * the count on selectedGift, passes it to the GiftSelectListener given to setListener, and
 * dismisses. Every dismissal also calls the listener's onDismiss.
 */
package com.zalvotec.core.gift.core.wish;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.adapter.WishGiftSelectAdapter;
import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;
import com.zalvotec.core.gift.core.fragment.GiftPanelBaseDialogFragment;
import com.zalvotec.core.gift.core.fragment.SelectNumDialogFragment;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridLayoutManager;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridSnapHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftSelectListener;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.GiftApiService;
import unnamed.ServiceContainer;
import unnamed.GiftGlobalManager;
import org.jetbrains.annotations.NotNull;


public class SelectWishGiftFragment extends GiftPanelBaseDialogFragment {

    public static final String TAG = "SelectWishGiftFragment";

    public RecyclerView recyclerView;

    public TextView oneOption;
    public TextView fiftyOption;
    public TextView hundredOption;
    public TextView nineOption;
    public TextView otherOption;
    public ImageView closeButton;
    public TextView commitButton;
    public List<View> amountViews;
    public GiftPanelPageChangeView pageChangeView;
    //横向分页吸附
    public PagerGridSnapHelper pagerGridSnapHelper;
    /**
     * Set only by the adapter's select callback; selectAmountOption, the other option and the
     * commit button all require it non-null.
     */
    public WIshSelectModel selectedGift;
    public GiftSelectListener listener;

    /**
     * The eight-per-page count in setupGiftList equals 2 × spanCount, the first two values passed
     * to PagerGridLayoutManager.
     */
    public int spanCount = 4;

    public List<WIshSelectModel> giftList;
    public WishGiftSelectAdapter adapter;


    /**
     * The argument bundle is empty; all data comes from loadGiftList and setListener.
     */
    public static SelectWishGiftFragment newInstance() {
        SelectWishGiftFragment fragment = new SelectWishGiftFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_wish_gift_layout, container, false);
        this.closeButton = (ImageView) view.findViewById(R.id.iv_return);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.oneOption = (TextView) view.findViewById(R.id.tv_select_one);
        this.fiftyOption = (TextView) view.findViewById(R.id.tv_select_fifty);
        this.hundredOption = (TextView) view.findViewById(R.id.tv_select_hundred);
        this.nineOption = (TextView) view.findViewById(R.id.tv_select_nine);
        this.otherOption = (TextView) view.findViewById(R.id.tv_select_other);
        this.commitButton = (TextView) view.findViewById(R.id.tv_commit);
        this.pageChangeView = (GiftPanelPageChangeView) view.findViewById(R.id.wish_change_layout);

        // The order here is the order in which getSelectedNum tests the options; the list is built
        // only while still null.
        if (amountViews == null) {
            amountViews = new ArrayList<>();
            amountViews.add(oneOption);
            amountViews.add(fiftyOption);
            amountViews.add(hundredOption);
            amountViews.add(nineOption);
            amountViews.add(otherOption);
        }

        // 初始化
        initListener();

        // 加载数据
        loadGiftList();
        return view;
    }

    private void loadGiftList() {
        // Integer.parseInt requires the current uid to be a decimal integer, or it throws
        // NumberFormatException here; failure and exception callbacks do nothing, so no adapter is
        // set.
        getSubscriptions().add(ServiceContainer.getInstance().getService(GiftApiService.class).getDiamondGifts(Integer.parseInt(GiftGlobalManager.getInstance().getCurrentUid()))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<WIshSelectModel>>() {
                    @Override
                    public void onSuccess(List<WIshSelectModel> t, String msg) {
                        setupGiftList(t);
                    }

                    @Override
                    public void onFail(int code, String msg, List<WIshSelectModel> isTimeOutError) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }));
    }

    private void initListener() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SelectWishGiftFragment.this.dismiss();
            }
        });
        this.oneOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SelectWishGiftFragment.this.selectAmountOption(SelectWishGiftFragment.this.oneOption);
            }
        });
        this.fiftyOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SelectWishGiftFragment.this.selectAmountOption(SelectWishGiftFragment.this.fiftyOption);
            }
        });
        this.hundredOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SelectWishGiftFragment.this.selectAmountOption(SelectWishGiftFragment.this.hundredOption);
            }
        });
        this.nineOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SelectWishGiftFragment.this.selectAmountOption(SelectWishGiftFragment.this.nineOption);
            }
        });
        this.otherOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The number dialog is shown through the activity's fragment manager, so a
                // detached fragment does nothing.
                if (SelectWishGiftFragment.this.getActivity() == null) {
                    return;
                }
                if (selectedGift == null) {
                    AppToastUtil.showToast(getString(R.string.wish_gift_please_select_gift));
                    return;
                }

                // Marking the other option selected makes getSelectedNum return -1, so the commit
                // button refuses until a fixed amount is chosen again.
                SelectWishGiftFragment.this.selectAmountOption(SelectWishGiftFragment.this.otherOption);

                SelectNumDialogFragment.Companion.newInstanceWithHint(getString(R.string.wish_gift_select_num_dialog_hint)).setListener(new SelectNumDialogFragment.OnNumberCommitListener() {
                    @Override
                    public void onNumberCommitted(@NotNull String amount) {
                        // The amount must parse as an int or parseInt throws; an empty amount or a
                        // missing listener skips the callback, but the fragment is dismissed in
                        // either case.
                        if (listener != null && !TextUtils.isEmpty(amount) && selectedGift != null) {
                            selectedGift.setSelectNum(Integer.parseInt(amount));
                            // 发送回调
                            listener.onSelected(selectedGift);
                        }
                        // dismiss
                        dismiss();
                    }
                }).show(getActivity().getSupportFragmentManager(), "NumDialogFragment");
            }
        });
        this.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedGift == null) {
                    AppToastUtil.showToast(getString(R.string.wish_gift_please_select_gift));
                    return;
                }

                int selectedNum = getSelectedNum();
                // -1 means no fixed option is selected, which includes the other option, so the
                // user is asked to pick a number.
                if (selectedNum <= 0) {
                    AppToastUtil.showToast(getString(R.string.wish_gift_select_gift_num));
                    return;
                }

                if (listener != null && selectedGift != null) {
                    selectedGift.setSelectNum(selectedNum);
                    // 发送回调
                    listener.onSelected(selectedGift);
                }
                // dismiss
                dismiss();
            }
        });
    }

    /**
     * Returns the fixed count of the first selected view in amountViews; selectAmountOption leaves
     * at most one selected. The other option has no fixed count, so it and no selection both give
     * -1.
     */
    public int getSelectedNum() {
        if (amountViews != null && amountViews.size() > 0) {
            for (View amountView : this.amountViews) {
                if (amountView == this.oneOption && oneOption.isSelected()) {
                    return 10;
                } else if (amountView == this.fiftyOption && fiftyOption.isSelected()) {
                    return 50;
                } else if (amountView == this.hundredOption && hundredOption.isSelected()) {
                    return 100;
                } else if (amountView == this.nineOption && nineOption.isSelected()) {
                    return 999;
                }
            }
        }
        return -1;
    }

    public final void setupGiftList(List<WIshSelectModel> giftList) {
        // A null or empty list leaves the previous grid untouched.
        if (giftList == null || giftList.size() < 1) {
            return;
        }

        // Without an item animator, item updates such as selection changes redraw without
        // animation.
        recyclerView.setItemAnimator(null);

        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(2, spanCount, 1);
        pagerGridLayoutManager.setPageChangeView(pageChangeView);
        recyclerView.setLayoutManager(pagerGridLayoutManager);
        recyclerView.setHasFixedSize(true);


        // Created and attached only once, since attaching a second snap helper to a RecyclerView
        // that already has a fling listener throws.
        if (pagerGridSnapHelper == null) {
            pagerGridSnapHelper = new PagerGridSnapHelper();
            pagerGridSnapHelper.attachToRecyclerView(recyclerView);
        }

        // 每页8个
        if (giftList.size() > 8) {
            this.pageChangeView.setVisibility(View.VISIBLE);
            // Ceiling of size / 8; e.g. 17 gifts give 2 full pages plus a remainder of 1, so 3
            // pages.
            int maxPageNum = giftList.size() / 8;
            if (giftList.size() % 8 > 0) {
                maxPageNum ++;
            }
            pageChangeView.setData(maxPageNum);
        } else {
            // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
            this.pageChangeView.setVisibility(View.INVISIBLE);
        }
        // Clears any selection flags the models carry from an earlier display.
        for (WIshSelectModel giftModel : giftList) {
            giftModel.setSelect(false);
        }

        this.giftList = giftList;

        // The adapter and its select callback are created only on the first non-empty list.
        if (this.adapter == null) {
            this.adapter = new WishGiftSelectAdapter(getActivity());
            adapter.submitList(this.giftList);
            this.adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);

            adapter.setListener(new WishGiftSelectAdapter.OnGiftSelectListener() {
                @Override
                public void onSelect(WIshSelectModel giftModel, int position) {
                    selectedGift = giftModel;
                }
            });
        }

    }

    /**
     * Returns this so it can be chained after newInstance(); without a listener, commits only
     * dismiss.
     */
    public SelectWishGiftFragment setListener(GiftSelectListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Without a chosen gift it only shows a toast and leaves every option unchanged; otherwise
     * exactly the clicked view becomes selected and the rest are cleared.
     */
    public void selectAmountOption(View amountView) {
        if (selectedGift == null) {
            AppToastUtil.showToast(getString(R.string.wish_gift_please_select_gift));
            return;
        }

        if (amountViews != null && amountViews.size() > 0) {
            for (View amountItem : this.amountViews) {
                amountItem.setSelected(amountItem == amountView);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every dismissal, including after a commit or number entry has already called
        // onSelected.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
