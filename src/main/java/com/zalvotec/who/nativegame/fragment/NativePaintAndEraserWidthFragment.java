/*
 * Shows a horizontal row of stroke width choices for a paint tool and reports the one picked.
 * onCreateView reads the type and current width from the arguments. setupRecycler then builds
 * either a colour-width row of five items or a paint-width row of five plus a clear-canvas item,
 * checking the item whose width equals the current one. A tap updates the checked flags, hides the
 * parent panel when the parent is TelesPaintFragment, and forwards width, type and index to the
 * OnPaintToolListener.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeWidthAdapter;
import com.zalvotec.who.nativegame.bean.NativePaintWidthItem;
import com.zalvotec.who.nativegame.nativegame.GameNativeActivity;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.OnPaintToolListener;
import unnamed.AppToastUtil;

public class NativePaintAndEraserWidthFragment extends BaseFragment {

    public View rootView;
    public RecyclerView widthRecycler;
    public NativeWidthAdapter widthAdapter;
    public static final int WIDTH_COUNT = 5;
    public ArrayList<NativePaintWidthItem> widthItems;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_CLEAR = 3;
    public static final String ARG_WIDTH_TYPE = "width_type";
    public static final String ARG_CURRENT_WIDTH = "curren_width";
    public int widthType;
    public float currentWidth;
    public OnPaintToolListener paintListener;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in a field and reused when the view is created again, but
        // binding, arguments and the item list are rebuilt each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.native_paint_width_fragment_layout, null, false);
        }
        bindView(rootView);
        getArgs();
        setupRecycler();
        return rootView;
    }

    private void bindView(View view) {
        widthRecycler = view.findViewById(R.id.width_recycler);
    }

    public void getArgs() {
        Bundle bundle = getArguments();
        // Arguments must be set before the view is created; a missing key reads as 0.
        widthType = bundle.getInt(ARG_WIDTH_TYPE);
        currentWidth = bundle.getFloat(ARG_CURRENT_WIDTH);
    }

    public void setPaintListener(OnPaintToolListener paintListener) {
        this.paintListener = paintListener;
    }

    public void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        widthRecycler.setLayoutManager(layoutManager);
        // Items are sized 16 dp, or 30 dp when hosted in GameNativeActivity.
        int w = DensityUtils.dpToPx(getContext(), 16);
        if (getActivity() instanceof GameNativeActivity) {
            w = DensityUtils.dpToPx(getContext(), 30);
        }
        widthAdapter = new NativeWidthAdapter(getActivity(), w);
        widthRecycler.setAdapter(widthAdapter);
        // TYPE_1 gets the colour list with no clear entry; every other type, TYPE_CLEAR included,
        // gets the paint list.
        if (widthType == TYPE_1) {
            widthItems = buildColorWidthItems();
        } else {
            widthItems = buildPaintWidthItems();
        }
        widthAdapter.addFirstDataSet(widthItems);
        widthAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {
                boolean isTeswPaint = false;
                // Width choices are refused for TYPE_1 when the parent TelesPaintFragment has
                // paint type 2, 3 or 4; the toast says thickness can't be picked for special
                // colours yet.
                if (getParentFragment() instanceof TelesPaintFragment && (((TelesPaintFragment) getParentFragment()).paintType == 3|| ((TelesPaintFragment) getParentFragment()).paintType == 2 || ((TelesPaintFragment) getParentFragment()).paintType == 4  )) {
                    isTeswPaint = true;
                }
                if (getWidthType(NativePaintAndEraserWidthFragment.this) == 1 && isTeswPaint) {
                    AppToastUtil.show("特殊颜色暂不可选择粗细");
                } else {
                    // Without a listener the tap changes nothing, not even the checked state.
                    if (paintListener != null) {
                        clearCheckedState();
                        widthItems.get(position).isChecked = true;
                        if (getParentFragment() instanceof TelesPaintFragment) {
                            ((TelesPaintFragment) getParentFragment()).hideWidthPanel();
                        }
                        // The clear item reports width 0 and type TYPE_CLEAR; its widthName is
                        // never set, so it keeps the item's default.
                        paintListener.onToolWidthChanged(widthItems.get(position).width, widthItems.get(position).type, widthItems.get(position).widthName);
                    }
                }
            }
        });
    }

    public void clearCheckedState() {
        if (widthItems != null) {
            for (NativePaintWidthItem paintWidthItem : widthItems) {
                paintWidthItem.isChecked = false;
            }
        }
    }

    public ArrayList<NativePaintWidthItem> buildPaintWidthItems() {
        ArrayList<NativePaintWidthItem> widthItems = new ArrayList<>();
        // NativePaintWidthItem.WIDTH must hold at least WIDTH_COUNT entries; widthName is the
        // 1-based position.
        for(int i=0; i<WIDTH_COUNT; i++) {
            NativePaintWidthItem widthItem = new NativePaintWidthItem();
            widthItem.width = NativePaintWidthItem.WIDTH[i];
            widthItem.type = widthType;
            widthItem.widthName = i + 1;
            // The background depends on which paint fragment hosts this picker.
            if (getParentFragment() instanceof NativeGamePaintFragment) {
                widthItem.bgDrawable = R.drawable.native_paint_color_rb2;
            } else {
                widthItem.bgDrawable =  R.drawable.native_teles_paint_earser_bg;
            }
            // The comparison is exact on floats: currentWidth must equal a table entry for that
            // item to start checked, otherwise none is.
            if (currentWidth == widthItem.width) {
                widthItem.isChecked = true;
            } else {
                widthItem.isChecked = false;
            }
            widthItems.add(widthItem);
        }
        // The clear-canvas entry is appended last, at index WIDTH_COUNT.
        NativePaintWidthItem widthItem = new NativePaintWidthItem();
        widthItem.width = 0f;
        widthItem.type = TYPE_CLEAR;
        if (getParentFragment() instanceof NativeGamePaintFragment) {
            widthItem.bgDrawable = R.drawable.clear_canvas;
        } else {
            widthItem.bgDrawable = R.drawable.teles_clear_canvas;
        }
        widthItems.add(widthItem);
        return widthItems;
    }

    public ArrayList<NativePaintWidthItem> buildColorWidthItems() {
        ArrayList<NativePaintWidthItem> widthItems = new ArrayList<>();
        for(int i=0; i<WIDTH_COUNT; i++) {
            NativePaintWidthItem widthItem = new NativePaintWidthItem();
            widthItem.width = NativePaintWidthItem.WIDTH[i];
            widthItem.type = widthType;
            widthItem.widthName = i + 1;
            widthItem.bgDrawable = R.drawable.native_teles_paint_color;
            if (currentWidth == widthItem.width) {
                widthItem.isChecked = true;
            } else {
                widthItem.isChecked = false;
            }
            widthItems.add(widthItem);
        }
        return widthItems;
    }

    public static int getWidthType(NativePaintAndEraserWidthFragment nativePaintAndEraserWidthFragment) {
        return nativePaintAndEraserWidthFragment.widthType;
    }
}
