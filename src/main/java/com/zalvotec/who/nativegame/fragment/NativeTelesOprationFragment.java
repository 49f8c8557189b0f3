/*
 * Shows the paint colour picker as two seven-column grids, a normal one and a VIP one, and reports
 * each pick to an OnPaintToolListener. onCreateView inflates and binds the views, reads the colour
 * type, current colour and title prop flag from the arguments, and then calls initView. initView
 * wires both adapters, shows only the grid for the colour type and fills them through
 * prepareColorLists. Colour lists come from the presenter of the hosting GameNativeActivity when
 * one is available, and otherwise from the built-in resource arrays. Both grids share the checked
 * flags on their items, so every successful pick clears the flags in both lists and refreshes both
 * adapters.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativePaintColorsAdapter;
import com.zalvotec.who.nativegame.bean.ColorListBean;
import com.zalvotec.who.nativegame.bean.PaintColorItem;
import com.zalvotec.who.nativegame.nativegame.GameNativeActivity;

import java.util.ArrayList;

import unnamed.GameStatReporter;
import unnamed.OnPaintToolListener;
import unnamed.RouteNavigator;
import unnamed.TelesPresenterProvider;
import unnamed.AppToastUtil;

/**
 * 画笔颜色操作控件
 */
public class NativeTelesOprationFragment extends BaseFragment {

    /**
     * Argument keys read by getArgs; the arguments bundle must be set before the view is created,
     * since getArgs dereferences it directly.
     */
    public static final String COLOR_TYPE_KEY = "color_type";
    public static final String HAVE_TITLE_PROP_KEY = "haveTitleProp";
    public static final String CURRENT_COLOR_KEY = "current_color";
    /**
     * Values of colorType: TYPE_NORMAL shows only the normal grid; any other value shows the VIP
     * layout and grid instead.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_VIP = 2;
    /**
     * Column count shared by both grid layout managers.
     */
    public static final int COLUMN_COUNT = 7;
    public RecyclerView normalRecycler;
    public RecyclerView vipRecycler;
    public NativePaintColorsAdapter normalAdapter;
    public NativePaintColorsAdapter vipAdapter;
    public int colorType;
    public View rootView;
    public RelativeLayout vipLayout;

    /**
     * Built-in fallback palette: buildColorLists uses only the length of this array and takes the
     * colour from NORMAL_COLOR_RES at the same index, so both arrays must stay the same length
     * (14).
     */
    public int[] NORMAL_COLOR_DRAWABLES = {R.drawable.native_paint_color_rb1,
            R.drawable.native_paint_color_rb2,
            R.drawable.native_paint_color_rb3,
            R.drawable.native_paint_color_rb4,
            R.drawable.native_paint_color_rb5,
            R.drawable.native_paint_color_rb6,
            R.drawable.native_paint_color_rb7,
            R.drawable.native_paint_color_rb8,
            R.drawable.native_paint_color_rb9,
            R.drawable.native_paint_color_rb10,
            R.drawable.native_paint_color_rb11,
            R.drawable.native_paint_color_rb12,
            R.drawable.native_paint_color_rb13,
            R.drawable.native_paint_color_rb14};


    /**
     * VIP fallback palette, paired by index with VIP_COLOR_RES in the same way (7 entries each).
     */
    public int[] VIP_COLOR_DRAWABLES = {
            R.drawable.native_paint_color_rb15,
            R.drawable.native_paint_color_rb16,
            R.drawable.native_paint_color_rb17,
            R.drawable.native_paint_color_rb18,
            R.drawable.native_paint_color_rb19,
            R.drawable.native_paint_color_rb20,
            R.drawable.native_paint_color_rb21};

    public int[] NORMAL_COLOR_RES = {
            R.color.native_paint_color1,
            R.color.native_paint_color2,
            R.color.native_paint_color3,
            R.color.native_paint_color4,
            R.color.native_paint_color5,
            R.color.native_paint_color6,
            R.color.native_paint_color7,
            R.color.native_paint_color8,
            R.color.native_paint_color9,
            R.color.native_paint_color10,
            R.color.native_paint_color11,
            R.color.native_paint_color12,
            R.color.native_paint_color13,
            R.color.native_paint_color14,};

    public int[] VIP_COLOR_RES = {
            R.color.native_paint_color15,
            R.color.native_paint_color16,
            R.color.native_paint_color17,
            R.color.native_paint_color18,
            R.color.native_paint_color19,
            R.color.native_paint_color20,
            R.color.native_paint_color21};

    //是否有标题道具
    public int haveTitleProp;


    public OnPaintToolListener paintListener;
    public int currentColor;
    /**
     * Lists shown by the two adapters; their items carry the checked flag, and prepareColorLists
     * leaves both non-null and non-empty.
     */
    public ArrayList<ColorListBean.ColorList> normalColors;
    public ArrayList<ColorListBean.ColorList> vipColors;
    public int selectedIndex;

    public int[] VIP_TAG_DRAWABLES = {R.drawable.color_relationship, R.drawable.color_vip};

    /**
     * Builds one item per tag drawable, with paintType 2 for the first and 3 for the second, the
     * two paint types the normal grid's click handler treats specially.
     */
    public ArrayList<PaintColorItem> buildPaintColorItems() {
        ArrayList<PaintColorItem> items = new ArrayList<>();
        for (int i = 0; i < VIP_TAG_DRAWABLES.length; i++) {
            PaintColorItem paintColorItem = new PaintColorItem();
            paintColorItem.bgDrawable = VIP_TAG_DRAWABLES[i];
            if (i == 0) {
                paintColorItem.paintType = 2;
            } else {
                paintColorItem.paintType = 3;
            }
            items.add(paintColorItem);
        }
        return items;
    }

    public ArrayList<ColorListBean.ColorList> buildColorLists(int[] colors, int[] resIds) {
        ArrayList<ColorListBean.ColorList> lists = new ArrayList<>();
        ColorListBean.ColorList colorList = null;
        for (int i = 0; i < colors.length; i++) {
            colorList = new ColorListBean.ColorList();
            // Stores the resolved ARGB value as a decimal string, which the click handlers turn
            // back into an int with Integer.parseInt; for example, opaque black is stored as
            // "-16777216".
            colorList.setColor("" + getResources().getColor(resIds[i]));
            lists.add(colorList);
        }
        return lists;
    }

    private void bindView(View root) {
        normalRecycler = root.findViewById(R.id.paint_normal_recycler);
        vipRecycler = root.findViewById(R.id.paint_vip_recycler);
        vipLayout = root.findViewById(R.id.paint_vip_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the inflater does not apply the root's layout attributes
        // from the XML.
        rootView = inflater.inflate(R.layout.native_paint_opration_fragment_layout, null, false);
        bindView(rootView);
        // Arguments must be read before initView, which chooses the visible grid from colorType.
        getArgs();
        initView();
        return rootView;
    }

    public void getArgs() {
        BaseBundle bundle = getArguments();
        colorType = bundle.getInt(COLOR_TYPE_KEY);
        currentColor = bundle.getInt(CURRENT_COLOR_KEY);
        haveTitleProp = bundle.getInt(HAVE_TITLE_PROP_KEY);
    }


    public void setPaintListener(OnPaintToolListener listener) {
        this.paintListener = listener;
    }

    public void initView() {
        normalAdapter = new NativePaintColorsAdapter(getActivity());
        vipAdapter = new NativePaintColorsAdapter(getActivity());
        GridLayoutManager normalLayoutManager = new GridLayoutManager(getActivity(), COLUMN_COUNT);
        GridLayoutManager vipLayoutManager = new GridLayoutManager(getActivity(), COLUMN_COUNT);
        normalRecycler.setLayoutManager(normalLayoutManager);
        vipRecycler.setLayoutManager(vipLayoutManager);
        normalRecycler.setAdapter(normalAdapter);
        vipRecycler.setAdapter(vipAdapter);
        if (colorType == TYPE_NORMAL) {
            vipLayout.setVisibility(View.GONE);
            vipRecycler.setVisibility(View.GONE);
            normalRecycler.setVisibility(View.VISIBLE);
        } else {
            vipLayout.setVisibility(View.VISIBLE);
            vipRecycler.setVisibility(View.VISIBLE);
            normalRecycler.setVisibility(View.GONE);
        }

        // Lists must be prepared before they are handed to the adapters and before any click,
        // because clearCheckedStates walks both.
        prepareColorLists();
        normalAdapter.addFirstDataSet(normalColors);
        vipAdapter.addFirstDataSet(vipColors);
        normalAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, Object o, int position) {
                if (o != null) {
                    ColorListBean.ColorList colorItem = (ColorListBean.ColorList) o;
                    // A VIP item with a purchase URL opens that route and stops here, before any
                    // lock check.
                    if (isVipIntercepted(NativeTelesOprationFragment.this, colorItem)) return;

                    // Falls back to 0 when the item has no colour string.
                    int selectedColor = 0;
                    if (!TextUtils.isEmpty(colorItem.getColor())) {
                        selectedColor = Integer.parseInt(colorItem.getColor());
                    }
                    // paintType 0 is a plain colour: if it is locked, its toast is shown and
                    // nothing is selected.
                    if (colorItem.getPaintType() == 0) {
                        if (colorItem.isLock()) {
                            AppToastUtil.show(colorItem.getToast());
                            return;
                        }
                    } else {
                        // Other paint types report a button click tagged cp_color for type 2 or
                        // vip_color for type 3. The tag is "before" when the item is locked, after
                        // which the toast is shown and selection stops, and "after" when it is
                        // unlocked. Reporting needs a parent fragment attached to an activity.
                        if (colorItem.isLock()) {
                            if (colorItem.getPaintType() == 2) {
                                GameStatReporter.reportGameButtonClick(getParentFragment().getActivity(),
                                        GameUtils.GameType.NATIVE_GAME_PAINT.getValue() + "",
                                        "cp_color",
                                        "before");
                            } else if (colorItem.getPaintType() == 3) {
                                GameStatReporter.reportGameButtonClick(getParentFragment().getActivity(),
                                        GameUtils.GameType.NATIVE_GAME_PAINT.getValue() + "",
                                        "vip_color",
                                        "before");
                            }
                            AppToastUtil.show(colorItem.getToast());
                            return;
                        } else {
                            if (colorItem.getPaintType() == 2) {
                                GameStatReporter.reportGameButtonClick(getParentFragment().getActivity(),
                                        GameUtils.GameType.NATIVE_GAME_PAINT.getValue() + "",
                                        "cp_color",
                                        "after");
                            } else if (colorItem.getPaintType() == 3) {
                                GameStatReporter.reportGameButtonClick(getParentFragment().getActivity(),
                                        GameUtils.GameType.NATIVE_GAME_PAINT.getValue() + "",
                                        "vip_color",
                                        "after");
                            }

                            // For unlocked types 2 and 3 the value sent to the listener is a
                            // drawable resource id, not a colour, so the listener must read it
                            // together with the paint type.
                            if (colorItem.getPaintType() == 2) {
                                selectedColor = R.drawable.relation_color_choice;
                            }
                            if (colorItem.getPaintType() == 3) {
                                selectedColor = R.drawable.vip_color_choice;
                            }
                        }

                    }
                    // Single selection across both grids: all flags are cleared before the picked
                    // item is marked, then both adapters redraw.
                    clearCheckedStates();
                    colorItem.setChecked(true);
                    vipAdapter.notifyDataSetChanged();
                    normalAdapter.notifyDataSetChanged();
                    if (paintListener != null) {
                        // The third argument is always 0 from this grid, and getOriginColor is
                        // passed alongside selectedColor.
                        paintListener.onPaintColorSelected(selectedColor, colorType, 0, colorItem.getPaintType(), colorItem.getOriginColor());
                    }
                }
            }
        });

        vipAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, Object o, int position) {
                if (o != null) {
                    ColorListBean.ColorList colorItem = (ColorListBean.ColorList) o;
                    if (isVipIntercepted(NativeTelesOprationFragment.this, colorItem)) return;

                    // A locked VIP item shows its toast when it has one; a locked item with an
                    // empty toast is silently ignored and never selected.
                    if (colorItem.isLock()) {
                        if (!TextUtils.isEmpty(colorItem.getToast())) {
                            AppToastUtil.show(colorItem.getToast());
                            return;
                        }
                    } else {
                        clearCheckedStates();
                        colorItem.setChecked(true);
                        vipAdapter.notifyDataSetChanged();
                        normalAdapter.notifyDataSetChanged();
                        if (paintListener != null) {
                            // Unlike the normal grid there is no empty-colour fallback here, so an
                            // unlocked VIP item must carry a parseable integer colour string.
                            paintListener.onPaintColorSelected(Integer.parseInt(colorItem.getColor()), colorType, 0, colorItem.getPaintType(), colorItem.getOriginColor());
                        }
                    }
                }
            }
        });
    }

    /**
     * Static entry used by both click handlers; it delegates to redirectIfVip on the given
     * fragment.
     */
    public static boolean isVipIntercepted(NativeTelesOprationFragment fragment, ColorListBean.ColorList colorItem) {
        return fragment.redirectIfVip(colorItem);
    }


    /**
     * Requires both lists to be non-null, which prepareColorLists ensures.
     */
    public void clearCheckedStates() {
        for (ColorListBean.ColorList item : vipColors) {
            item.setChecked(false);
        }
        for (ColorListBean.ColorList item : normalColors) {
            item.setChecked(false);
        }
    }

    /**
     * Pulls lists from the presenter's ColorListBean when hosted in GameNativeActivity. In normal
     * mode only the normal list is replaced and a default check is applied; in VIP mode both lists
     * are replaced. Any list still null or empty is then rebuilt from the resource arrays.
     */
    public final void prepareColorLists() {
        if (getColorListBean2() != null) {

            if (colorType == TYPE_NORMAL) {
                if (getColorListBean2() != null) {
                    // The casts assume the bean returns ArrayList instances; another List type
                    // would throw ClassCastException.
                    normalColors = (ArrayList<ColorListBean.ColorList>) getColorListBean2().getColorList();
                }

                // 没有选中项时默认选中第一个
                boolean hasChecked = normalColors == null || normalColors.isEmpty();
                if (!hasChecked) {
                    for (ColorListBean.ColorList chatListBean : normalColors) {
                        if (chatListBean.isChecked()) {
                            hasChecked = true;
                            break;
                        }
                    }
                }
                if (!hasChecked) {
                    // Example: a list of three unchecked items gets its first item checked, while
                    // a list whose second item is already checked is left as is.
                    normalColors.get(0).setChecked(true);
                }
            } else if (colorType == TYPE_VIP) {
                if (getColorListBean2() != null) {
                    normalColors = (ArrayList<ColorListBean.ColorList>) getColorListBean2().getColorList();
                    vipColors = (ArrayList<ColorListBean.ColorList>) getColorListBean2().getCanvasList();
                }
            }
        }
        // Lists rebuilt here from resources carry no checked item.
        if (normalColors == null || normalColors.size() == 0) {
            normalColors = buildColorLists(NORMAL_COLOR_DRAWABLES, NORMAL_COLOR_RES);
        }
        if (vipColors == null || vipColors.size() == 0) {
            vipColors = buildColorLists(VIP_COLOR_DRAWABLES, VIP_COLOR_RES);
        }
    }

    /**
     * 刷新颜色列表数据
     */
    public void refreshColorList() {
        prepareColorLists();
        // Pushes the re-read lists to the adapters only while the fragment is added and its
        // activity is not finishing; isAdded also means getActivity is non-null here.
        if (isAdded() && !getActivity().isFinishing()) {
            if (normalAdapter != null && !normalColors.isEmpty()) {
                normalAdapter.addFirstDataSet(normalColors);
            }
        }

        if (isAdded() && !getActivity().isFinishing()) {
            if (vipAdapter != null && !vipColors.isEmpty()) {
                vipAdapter.addFirstDataSet(vipColors);
            }
        }
    }

    /**
     * 高级颜色VIP重定向
     */
    public final boolean redirectIfVip(ColorListBean.ColorList colorItem) {
        // Only VIP items are redirected, and only when the bean exposes a non-empty jump URL;
        // otherwise the click falls through to the normal lock handling.
        if (colorItem.isVip() && getColorListBean2() != null && !TextUtils.isEmpty(getColorListBean2().getJumpBugVipUrl())) {
            RouteNavigator.navigate(getContext(), getColorListBean2().getJumpBugVipUrl());
            return true;
        }
        return false;
    }

    /**
     * 获取ColorListBean
     */
    public final ColorListBean getColorListBean2() {
        // Returns null outside GameNativeActivity, so colour lists then come only from the
        // built-in arrays.
        if (getActivity() != null && getActivity() instanceof GameNativeActivity) {
            return TelesPresenterProvider.getInstance().getPresenter(getActivity()).getColorListBean();
        }
        return null;
    }
}
