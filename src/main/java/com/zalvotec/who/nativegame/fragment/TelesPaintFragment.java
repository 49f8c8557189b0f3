/*
 * Runs a square drawing board with a four-tool bar (pen color, pen width, eraser width, canvas
 * color), a stroke recorder and a queue that replays received strokes. Tool taps go through
 * onClick, which toggles selection flags and swaps one child fragment into the operation
 * container; that fragment reports back through onPaintColorSelected and onToolWidthChanged, which
 * configure the NativePaintView. Touch callbacks from the view record points in dp into
 * currentPath, and each finished, chunked, undone, redone or cleared path is serialized to JSON
 * and handed to the upload listener. Paths passed in as arguments or through addPathList sit in a
 * synchronized list that a self-reposting task on a worker HandlerThread plays one at a time.
 * onCreate must run before onCreateView (toolSizes and mainHandler), and onDestroyView stops the
 * worker loop.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorListBean;
import com.zalvotec.who.nativegame.bean.NativePaintColors;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.bean.PaintColorItem;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.event.EventRefreshChatListHeight;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnUploadPaintDescribe;
import com.zalvotec.who.nativegame.nativegame.presenter.TelestrationsPresenter;
import com.zalvotec.who.nativegame.widget.NativePaintView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.OnPaintToolListener;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.TelesPresenterProvider;
import unnamed.AppInfoSpManager;
import unnamed.GsonHolder;
import unnamed.ScreenModeUtils;
import rx.functions.Action1;
import unnamed.ViewSizeUtils;
import com.jakewharton.rxbinding.view.RxView;

public class TelesPaintFragment extends BaseFragment implements OnPaintToolListener, NativePaintView.PaintActionListener {

	/**
	 * Argument keys shared by newInstance and handleArgs; a key changed in one place must change
	 * in the other, or handleArgs reads defaults.
	 */
	public static final String userInfoKey = "user_info";
	public static String canDrawKey = "can_draw";
	public static final String colorListKey = "color_list";
	/**
	 * Paint type values that applyColor, applyPaintType and applyColorFromList branch on; 0, 2, 3
	 * and 4 are the only ones given special handling here.
	 */
	public final static int PAINT_TYPE_NEON = 4; // 荧光笔

	/**
	 * Toggle flags for the four tools; color and canvas exclude each other because they share the
	 * color panel, and pen and eraser exclude each other because they share the width panel.
	 */
	public boolean colorToolSelected;
	public boolean paintToolSelected;
	public boolean eraserToolSelected;
	public boolean canvasToolSelected;
	/**
	 * Raw slider value last picked for the eraser; shown in eraserWidthText and replayed when the
	 * eraser tool is opened again.
	 */
	public int eraserWidthValue = 1;
	/**
	 * Index into toolIcons (0 color, 1 pen, 2 eraser, 3 canvas) that refreshToolSelection marks as
	 * selected; starts on the pen.
	 */
	public int selectedTool = 1;

	/**
	 * Last recorded touch point in px, used by onMove to drop repeated points; onUp sets both back
	 * to 0.
	 */
	public float lastX;
	public float lastY;

	/**
	 * Pen color handed to the color panel; for light and multi-color types applyColor stores a
	 * drawable resource id here instead of a color int, and applyColorFromList compares against
	 * whatever is stored.
	 */
	public int currentColor;
	/**
	 * Zero means no canvas color has been chosen yet, so opening the canvas tool skips
	 * drawCheckedCanvasColors.
	 */
	public int canvasColor;

	public static String showEggKey = "show_egg";
	public static String showSaveKey = "show_save";

	public boolean canDraw;
	public UserInfo userInfo;
	public NativePaintColors paintColors;
	public View rootView;

	/**
	 * Five pixel sizes set in onCreate (larger on pads); onDown sizes the brush animation from
	 * index 2.
	 */
	public int[] toolSizes;
	public NativePaintView paintView;
	public ImageView sendEggButton;
	public ImageView sendRoseButton;
	public ImageView shareButton;
	public ImageView saveButton;
	public ImageView restoreButton;
	public ImageView backButton;
	public ImageView drawerSaveButton;
	public ImageView colorSelectedIcon;
	public ImageView canvasColorSelectedIcon;
	public TextView paintWidthText;
	public TextView eraserWidthText;
	public RelativeLayout paintViewLayout;
	public SVGAPlayerImageView guideSvga;
	public SVGAPlayerImageView brushSvga;
	/**
	 * Side of the square drawing area in px, computed in setViewSize and reused in onCanvasColor.
	 */
	public int canvasSize;
	public ArrayList<PaintColorItem> paintColorItems;
	/**
	 * Both arrays use the same order as selectedTool and must hold four entries each, which
	 * getToolRects relies on.
	 */
	public ImageView[] toolIcons;
	public RelativeLayout[] toolLayouts;
	public FrameLayout operationContent;
	public int screenWidth;
	public NativeTelesOprationFragment operationFragment;
	public NativePaintAndEraserWidthFragment widthFragment;
	public boolean showEgg = false;
	public boolean showSave = false;
	public boolean showGuide;
	public ImageView canvasLockIcon;
	public View lockBg;
	public GameEventListener presenter;
	/**
	 * Kept so applyPaintType can put the neon brush back after the eraser or a canvas clear
	 * changed the view's mode.
	 */
	public String neonOriginColor;


	/**
	 * Last paint type applied to the pen; applyPaintType reapplies it to the view.
	 */
	public int paintType;
	public final static int PAINT_TYPE_NORMAL = 0;
	public final static int PAINT_TYPE_LIGHT = 2;
	public final static int PAINT_TYPE_MULTI_COLOR = 3;
	/**
	 * Animation URL for the brush that follows the finger; filled from the presenter's color list
	 * in onCreateView or lazily in updateBrushVisibility.
	 */
	public String brushEffect;
	/**
	 * Worker thread, its handler and the repeating task that drains synchronizedPathList; all
	 * three are created in onCreateView and stopped in onDestroyView.
	 */
	public Handler workerHandler;
	public HandlerThread workerThread;
	public PathDrainTask drainTask;
	/**
	 * pathList is only the backing list; every read and write goes through the synchronized
	 * wrapper, and compound steps also lock on the wrapper.
	 */
	public List<NativePathInfo> pathList;
	public List<NativePathInfo> synchronizedPathList = Collections.synchronizedList(pathList = new ArrayList<>());
	/**
	 * Default widths that resetPaintSettings restores; they are sent to the width panel and to the
	 * view.
	 */
	public float paintWidth = 3f, eraserWidth= 1f;
	public OnUploadPaintDescribe uploadListener;

	/**
	 * Vertical distance subtracted from the touch point so the brush animation sits above the
	 * finger; setBrushSize sets it to the brush size.
	 */
	public int brushOffset = 0;
	public int brushTopPadding;
	/**
	 * Allocated on first capture with the view's size at that moment and reused afterwards.
	 */
	public Bitmap canvasBitmap;
	public Canvas drawCanvas;
	public Handler mainHandler;
	public TextView lockToast;
	public NativePathInfo currentPath;
	/**
	 * Read by PathDrainTask on the worker thread to decide whether to keep reposting itself.
	 */
	public boolean destroyed = false;
	public boolean hasPendingFlag = false;

	/**
	 * Parallel to paintColorValues: entry i of each describes one default swatch, and
	 * createDefaultColors indexes both with the same i, so the arrays must stay the same length.
	 */
	public int[] paintColorResIds = {
			R.drawable.native_paint_color_rb1,
			R.drawable.native_paint_color_rb2,
			R.drawable.native_paint_color_rb9,
			R.drawable.native_paint_color_rb7,
			R.drawable.native_paint_color_rb12,
			R.drawable.native_paint_color_rb11,
			R.drawable.native_paint_color_rb5,
			R.drawable.native_paint_color_rb4,
			R.drawable.native_paint_color_rb10,
			R.drawable.native_paint_color_rb8
	};
	public int[] paintColorValues = {
			R.color.native_paint_color1,
			R.color.native_paint_color2,
			R.color.native_paint_color9,
			R.color.native_paint_color7,
			R.color.native_paint_color12,
			R.color.native_paint_color11,
			R.color.native_paint_color5,
			R.color.native_paint_color4,
			R.color.native_paint_color10,
			R.color.native_paint_color8
	};

    /**
     * Converts touch pixels to dp by dividing by the view density, e.g. 300 px at density 3 gives
     * 100, so recorded paths do not depend on screen density.
     */
    private float toDp(float px) {
        return px / paintView.getDensity();
    }

    /**
     * Drawing is enabled and the egg, rose and save buttons start hidden; the color list is stored
     * only when given, so handleArgs falls back to default colors, while pathList is stored even
     * when null.
     */
    public static TelesPaintFragment newInstance(NativePaintColors paintColors, ArrayList<NativePathInfo> pathList, boolean showGuide) {
		TelesPaintFragment fragment = new TelesPaintFragment();
		Bundle args = new Bundle();
		args.putBoolean("isShowGuide", showGuide);
		args.putBoolean(canDrawKey, true);
		args.putBoolean(showEggKey, false);
		args.putBoolean(showSaveKey, false);
		if (paintColors != null) {

			args.putSerializable(colorListKey, paintColors);
		}

		args.putSerializable("pathList", pathList);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Serializes one path with the shared Gson instance and passes the JSON to the upload
	 * listener, if one is set.
	 */
	private void uploadPathInfo(NativePathInfo pathInfo) {
		String pathListJson = GsonHolder.getGson().toJson(pathInfo);
		if (uploadListener != null) {
			uploadListener.onUpload(pathListJson);
		}
	}

	/**
	 * Looks up every view once; the seven views wired here all funnel into onClick, while the
	 * save, egg and rose buttons get throttled handlers in onCreateView.
	 */
	private void bindView(View rootView) {
		paintView = rootView.findViewById(R.id.native_paint_view);
		restoreButton = rootView.findViewById(R.id.paint_restore);
		backButton = rootView.findViewById(R.id.paint_back);
		drawerSaveButton = rootView.findViewById(R.id.paint_drawer_save);
		operationContent = rootView.findViewById(R.id.paint_opration_content);
		sendEggButton = rootView.findViewById(R.id.paint_send_egg);
		sendRoseButton = rootView.findViewById(R.id.paint_send_rose);
		shareButton = rootView.findViewById(R.id.paint_share);
		saveButton = rootView.findViewById(R.id.paint_save);
		colorSelectedIcon = rootView.findViewById(R.id.paint_color_selected);
		canvasColorSelectedIcon = rootView.findViewById(R.id.canvas_color_selected);
		paintWidthText = rootView.findViewById(R.id.paint_paint_width_selected);
		eraserWidthText = rootView.findViewById(R.id.paint_eraser_width_selected);
		paintViewLayout = rootView.findViewById(R.id.native_paint_view_layout);
		guideSvga = rootView.findViewById(R.id.svga);
		canvasLockIcon = rootView.findViewById(R.id.teles_canvas_lock);
		lockBg= rootView.findViewById(R.id.lock_bg);
		brushSvga = rootView.findViewById(R.id.paint_brush);
		lockToast = rootView.findViewById(R.id.lock_toast);
		// Order here defines the tool indices used by selectTool, selectedTool and the onClick
		// branches.
		toolIcons = new ImageView[]{
				rootView.findViewById(R.id.paint_color_image),
				rootView.findViewById(R.id.paint_paint_image),
				rootView.findViewById(R.id.paint_eraser_image),
				rootView.findViewById(R.id.paint_canvas_image)
		};
		toolLayouts = new RelativeLayout[]{
				rootView.findViewById(R.id.paint_color_layout),
				rootView.findViewById(R.id.paint_paint_layout),
				rootView.findViewById(R.id.paint_eraser_layout),
				rootView.findViewById(R.id.paint_canvas_layout)
		};

		rootView.findViewById(R.id.paint_color_image).setOnClickListener(v -> onColorImageClick(v));
		rootView.findViewById(R.id.paint_paint_image).setOnClickListener(v -> onPaintImageClick(v));
		rootView.findViewById(R.id.paint_eraser_image).setOnClickListener(v -> onEraserImageClick(v));
		rootView.findViewById(R.id.paint_canvas_image).setOnClickListener(v -> onCanvasImageClick(v));
		rootView.findViewById(R.id.paint_back).setOnClickListener(v -> onBackClick(v));
		rootView.findViewById(R.id.paint_restore).setOnClickListener(v -> onRestoreClick(v));
		rootView.findViewById(R.id.paint_share).setOnClickListener(v -> onShareClick(v));
	}


	/**
	 * Returns the presenter's color list, or null when there is no presenter for this activity or
	 * it has no list yet; callers call it repeatedly rather than caching it.
	 */
	private ColorListBean getColorListBean() {
		if (TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null && TelesPresenterProvider.getInstance().getPresenter(getActivity()).getColorListBean() != null) {
			return TelesPresenterProvider.getInstance().getPresenter(getActivity()).getColorListBean();
		}
		return null;
	}

	/**
	 * Renders the paint view into canvasBitmap; Bitmap.createBitmap throws when width or height is
	 * 0, so this needs a laid-out view, and the bitmap keeps its first size.
	 */
	public void captureCanvas() {
		if (paintView != null) {
			if (canvasBitmap == null) {
				canvasBitmap = Bitmap.createBitmap(paintView.getWidth(), paintView.getHeight(), Bitmap.Config.ARGB_8888);
			}
			drawCanvas = new Canvas(canvasBitmap);
			paintView.draw(drawCanvas);
		}
	}


	/**
	 * Each tool branch sets selectedTool, closes the other kind of panel, then either opens its
	 * own panel and highlights the icon or, on a second tap, clears the icon and closes the panel.
	 */
	private void onClick(View v) {
		int id = v.getId();
		if (id == R.id.paint_color_image) {

			selectedTool = 0;
			hideWidthPanel();
			if (!colorToolSelected) {
				colorToolSelected = true;
				canvasToolSelected = false;
				showColorPanel(true);
				selectTool(0);

				// Reopening the color tool re-applies the stored pen color from the color list so
				// the selected swatch and special paint type are restored.
				if (currentColor != 0) {
					applyColorFromList();
				}
			} else {
				toolIcons[0].setBackground(new BitmapDrawable());
				colorToolSelected = false;
				hideColorPanel();
			}
			// The eraser branch leaves the view in eraser mode, so choosing color or pen reapplies
			// the stored pen type.
			applyPaintType();
		} else if (id == R.id.paint_paint_image) {

			selectedTool = 1;
			hideColorPanel();
			if (!paintToolSelected) {
				paintToolSelected = true;
				eraserToolSelected = false;
				showWidthPanel(true);
				selectTool(1);
			} else {
				toolIcons[1].setBackground(new BitmapDrawable());
				paintToolSelected = false;
				hideWidthPanel();
			}
			applyPaintType();
		} else if (id == R.id.paint_eraser_image) {

			// Opening the eraser calls onToolWidthChanged with type 2, which switches the view to
			// eraser mode with the last width; no applyPaintType follows, so the view stays an
			// eraser until the pen or color tool is used.
			selectedTool = 2;
			hideColorPanel();
			if (!eraserToolSelected) {
				eraserToolSelected = true;
				paintToolSelected = false;
				showWidthPanel(false);
				selectTool(2);
				//恢复上次选择的粗细
				onToolWidthChanged(eraserWidth, 2,eraserWidthValue);
			} else {
				toolIcons[2].setBackground(new BitmapDrawable());
				eraserToolSelected = false;
				hideWidthPanel();
			}
		} else if (id == R.id.paint_canvas_image) {

			// While the lock icon shows, the canvas tool only shows the lock toast and leaves all
			// selection state as it was.
			if (canvasLockIcon.getVisibility() == View.VISIBLE) {
				showLockToast();
				return;
			}
			selectedTool = 3;
			hideWidthPanel();
			if (canvasToolSelected) {
				toolIcons[3].setBackground(new BitmapDrawable());
				canvasToolSelected = false;
				hideColorPanel();
			} else {
				canvasToolSelected = true;
				colorToolSelected = false;
				showColorPanel(false);
				selectTool(3);
				if (canvasColor != 0) {
					drawCheckedCanvasColors();
				}
			}
		} else if (id == R.id.paint_back) {
			// Undo and redo results come back through onUndo and onRedo, which upload the affected
			// path.
			paintView.undo();
		} else if (id == R.id.paint_restore) {
			paintView.redo();
		}
	}

	private void onColorImageClick(View v) {
		onClick(v);
	}

	private void onPaintImageClick(View v) {
		onClick(v);
	}

	private void onEraserImageClick(View v) {
		onClick(v);
	}

	private void onCanvasImageClick(View v) {
		onClick(v);
	}

	private void onBackClick(View v) {
		onClick(v);
	}

	private void onRestoreClick(View v) {
		onClick(v);
	}

	private void onShareClick(View v) {
		onClick(v);
	}

	/**
	 * Clears all four icon backgrounds before setting one, so exactly one icon shows the selected
	 * background; select must be 0 to 3.
	 */
	public final void selectTool(int select) {
		//先将全部设置为不选择的背景，然后选择该项的背景
		for (ImageView icon : toolIcons) {
			icon.setBackground(new BitmapDrawable());
		}
		toolIcons[select].setBackgroundResource(R.drawable.teles_paint_select_tool_bg);
	}

	/**
	 * Applies every checked canvas entry as the canvas color (paintColorType 0 takes the canvas
	 * branch of applyColor); if several are checked the last one wins.
	 */
	public final void drawCheckedCanvasColors() {
		if (getColorListBean() != null && getColorListBean().getCanvasList() != null) {
			for (ColorListBean.ColorList canvasColor : getColorListBean().getCanvasList()) {
				if (!TextUtils.isEmpty(canvasColor.getColor())) {
					try {
						if (canvasColor.isChecked()) {
							// Color strings are parsed as decimal ints; a non-numeric string
							// throws NumberFormatException, which is caught and printed so the
							// loop moves on.
							int colorInt = !TextUtils.isEmpty(canvasColor.getColor()) ? Integer.parseInt(canvasColor.getColor()) : 0;
							applyColor(colorInt, 0, 0, canvasColor.getOriginColor());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Neon, light and multi-color types set the base color to the first palette color and width 1,
	 * then return early; any other type builds a 13 dp oval with a 1 dp white ring and sets the
	 * pen color when paintColorType is 1, otherwise the canvas color, without changing paintType.
	 */
	public void applyColor(int colorId, int paintColorType, int paintType, String originColor) {
		if (paintType == PAINT_TYPE_NEON) {
			this.paintType = paintType;
			int colorInt = getResources().getColor(R.color.native_paint_color1);
			this.setPaintColor(colorInt);
			this.paintView.setPaintWidth(1);
			currentColor = colorId;
			neonOriginColor = originColor; //保存原始颜色值
			this.paintView.setNeonPaintType(originColor);

			//设置颜色选中样式
			colorSelectedIcon.setVisibility(View.VISIBLE);
			GradientDrawable bgColorDrawable = new GradientDrawable();
			bgColorDrawable.setShape(GradientDrawable.OVAL);
			bgColorDrawable.setSize(DensityUtils.dp2px(getContext(), 13), DensityUtils.dp2px(getContext(), 13));
			bgColorDrawable.setUseLevel(false);
			bgColorDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
			bgColorDrawable.setGradientRadius(DensityUtils.dp2px(getContext(), 5));
			// The first two stops share colorId so the swatch is solid in the middle and fades to
			// white only near its 5 dp radius.
			bgColorDrawable.setColors(new int[]{colorId, colorId, getContext().getResources().getColor(com.zalvotec.business.base.R.color.white)});
			colorSelectedIcon.setImageDrawable(bgColorDrawable);
			return;
		} else if (paintType == PAINT_TYPE_LIGHT) {  //情侣荧光笔
			this.paintType = paintType;
			int colorInt = getResources().getColor(R.color.native_paint_color1);
			this.setPaintColor(colorInt);
			this.paintView.setPaintWidth(1);
			currentColor = colorId;
			this.paintView.setLightPaintType(originColor);
			colorSelectedIcon.setVisibility(View.VISIBLE);
			colorSelectedIcon.setImageResource(currentColor);
			return;
		} else if (paintType == PAINT_TYPE_MULTI_COLOR) {  //多彩笔
			this.paintType = paintType;
			int colorInt = getResources().getColor(R.color.native_paint_color1);
			this.setPaintColor(colorInt);
			this.paintView.setPaintWidth(1);
			currentColor = colorId;
			this.paintView.setMultiColorPaintType();
			colorSelectedIcon.setVisibility(View.VISIBLE);
			colorSelectedIcon.setImageResource(currentColor);
			return;
		}

		//设置颜色选中样式
		GradientDrawable bgColorDrawable = new GradientDrawable();
		bgColorDrawable.setShape(GradientDrawable.OVAL);
		bgColorDrawable.setSize(DensityUtils.dp2px(getActivity(), 13), DensityUtils.dp2px(getActivity(), 13));
		bgColorDrawable.setStroke(DensityUtils.dp2px(getActivity(), 1),
				getActivity().getResources().getColor(com.zalvotec.business.base.R.color.white));
		bgColorDrawable.setColor(colorId);


		// Pen color: the view is put back into normal mode and the stored pen width is reapplied
		// because the special types set width 1.
		if (1 == paintColorType) {
			this.paintType = paintType;
			this.paintView.setNormalPaintType();
			currentColor = colorId;
			this.paintView.setPaintColor(colorId);
			this.paintView.setPaintWidth(paintWidth);
			colorSelectedIcon.setVisibility(View.VISIBLE);
			colorSelectedIcon.setImageDrawable(bgColorDrawable);
		} else {
			canvasColor = colorId;
			paintView.setCanvasColor(colorId);
			canvasColorSelectedIcon.setImageDrawable(bgColorDrawable);
			canvasColorSelectedIcon.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Callback from the color panel; the panel is closed before the color is applied, and position
	 * is not used.
	 */
	@Override
	public void onPaintColorSelected(int colorId, int paintColorType, int position, int paintType, String originColor) {
		hideColorPanel();
		applyColor(colorId, paintColorType, paintType, originColor);
	}

	/**
	 * widthType 1 sets the pen width and resets paintType to normal, so picking a width drops any
	 * neon, light or multi-color mode; 2 sets the eraser; 3 requests a canvas clear; other values
	 * and a missing paint view do nothing.
	 */
	@Override
	public void onToolWidthChanged(float width, int widthType, int value) {
		if (paintView != null) {
			if (widthType == 1) {
				paintWidth = width;
				paintView.setNormalPaintType();
				paintView.setPaintWidth(width);
				paintWidthText.setText(String.valueOf(value));
				paintWidthText.setVisibility(View.VISIBLE);
				paintType = PAINT_TYPE_NORMAL;
			} else if (widthType == 2) {
				eraserWidth = width;
				eraserWidthValue = value;   //保存原始值
				paintView.setEraserPaintType();
				paintView.setEraserWidth(width);
				eraserWidthText.setText(String.valueOf(value));
				eraserWidthText.setVisibility(View.VISIBLE);
			} else if (widthType == 3) {
				// The clear is not done here; it is broadcast as a click event with R.id.clear to
				// registered listeners, and the eraser icon background is cleared.
				AppEventObserveManager.getInstance()
									  .notifyIEventClickTelestrationListener(new EventClickTelestration(R.id.clear));
				toolIcons[2].setBackground(new BitmapDrawable());
			}
		}
	}

	/**
	 * The brush animation shows only when the stored user preference allows it; the URL is
	 * resolved from the presenter if still empty, and playback starts only when visible and a URL
	 * is known, otherwise it stops.
	 */
	public final void updateBrushVisibility(boolean visible) {
		boolean can_use_brush = UserInfoSPManager.getInstance()
												 .isShowPaintBrush();
		if (can_use_brush) {
			brushSvga.setVisibility(visible ? View.VISIBLE : View.GONE);
		} else {
			brushSvga.setVisibility(View.GONE);
		}

		if (TextUtils.isEmpty(brushEffect) &&  TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null && TelesPresenterProvider.getInstance().getPresenter(getActivity())
														   .getColorListBean() != null && TelesPresenterProvider
														   .getInstance().getPresenter(getActivity()).getColorListBean().getBrush() != null) {
			brushEffect = TelesPresenterProvider.getInstance().getPresenter(getActivity()).getColorListBean().getBrush().getBrushEffect();
		}

		if (visible && !TextUtils.isEmpty(brushEffect)) {
			brushSvga.loadUrl(brushEffect)
					 .startPlay();
		} else {
			brushSvga.stopPlay();
		}
	}

	/**
	 * The field is updated even without a view, but onCreateView later sets currentColor to the
	 * first palette color.
	 */
	public void setPaintColor(int colorValue) {
		currentColor = colorValue;
		if (paintView != null) {
			paintView.setPaintColor(colorValue);
		}
	}

	public void setNormalPaintMode() {
		if (paintView != null) {
			paintView.setNormalPaintType();
		}
	}

	public void setPresenter(GameEventListener presenter) {
		this.presenter = presenter;
	}

	/**
	 * Appends in order to the replay queue; the worker loop plays them one by one. Null or empty
	 * lists are ignored.
	 */
	public void addPathList(ArrayList<NativePathInfo> pathList) {
		if (pathList != null && !pathList.isEmpty()) {
			synchronizedPathList.addAll(pathList);
		}
	}

	/**
	 * Reuses a single color panel fragment; when it is already attached it is removed and added
	 * again so it is rebuilt with the new color type and current color.
	 */
	public void showColorPanel(boolean paintColorType) {
		refreshToolSelection();
		operationContent.setVisibility(View.VISIBLE);
		boolean shouldRemoveFragment = false;
		if (operationFragment == null){
			operationFragment = new NativeTelesOprationFragment();
			operationFragment.setPaintListener(this);
		}else if(operationFragment.isAdded()){
			shouldRemoveFragment = true;

		}
		if (shouldRemoveFragment &&operationFragment!=null&& operationFragment.isAdded()&&getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()){
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.remove(operationFragment);
			transaction.commitNowAllowingStateLoss();
		}

		if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			Bundle bundle = new Bundle();
			// color_type 1 means pen colors with currentColor preselected; 2 means canvas colors
			// with canvasColor preselected.
			if (paintColorType) {
				bundle.putInt("color_type", 1);
				bundle.putInt("current_color", currentColor);
			} else {
				bundle.putInt("color_type", 2);
				bundle.putInt("current_color", canvasColor);
			}
			operationFragment.setArguments(bundle);
			transaction.add(R.id.paint_opration_content, operationFragment);
			transaction.commitNowAllowingStateLoss();
		}
	}

	public void setDefaultCanvasColor(int colorId) {
		if (paintView != null) {
			paintView.setDefaultCanvasColor(getResources().getColor(colorId));
		}
	}

	public void setSaveButtonsVisible(boolean visible) {
		drawerSaveButton.setVisibility(visible?View.VISIBLE:View.GONE);
		restoreButton.setVisibility(visible?View.VISIBLE:View.GONE);
	}

    /**
     * The flag is always stored, but the view and tool bar are updated only after the view exists;
     * onCreateView applies canDraw again.
     */
    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
        if (paintView != null) {
            paintView.setIsCanDraw(canDraw,true);
			updateToolVisibility(canDraw);
        }
    }



	/**
	 * Always builds a new width panel, removing the old one synchronously first; the add uses
	 * commitAllowingStateLoss, so it runs later rather than immediately.
	 */
	public void showWidthPanel(boolean showPaintPanel) {
		if (widthFragment != null && widthFragment.isAdded() && getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()){
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.remove(widthFragment);
			transaction.commitNowAllowingStateLoss();
		}
		refreshToolSelection();
		operationContent.setVisibility(View.VISIBLE);
		widthFragment = new NativePaintAndEraserWidthFragment();
		widthFragment.setPaintListener(this);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		Bundle bundle = new Bundle();
		// width_type 1 opens the pen panel with paintWidth, 2 the eraser panel with eraserWidth.
		if (showPaintPanel) {
			bundle.putInt("width_type", 1);
			bundle.putFloat("curren_width",paintWidth);
		} else {
			bundle.putInt("width_type", 2);
			bundle.putFloat("curren_width",eraserWidth);
		}
		widthFragment.setArguments(bundle);
		transaction.add(R.id.paint_opration_content, widthFragment);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 隐藏操作面板，包括选择笔宽和颜色的面板
	 */
	public void hideOperationPanels() {
		hideWidthPanel();
		hideColorPanel();
	}

	/**
	 * Clears the pen and eraser flags but not selectedTool, so refreshToolSelection still marks
	 * the last chosen icon as selected.
	 */
	public void hideWidthPanel() {
		paintToolSelected = false;
		eraserToolSelected = false;
		refreshToolSelection();
		operationContent.setVisibility(View.GONE);
		if (widthFragment != null && widthFragment.isAdded() && getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.remove(widthFragment);
			transaction.commitNowAllowingStateLoss();
		}
	}

	/**
	 * Same pattern as hideWidthPanel for the color and canvas tools.
	 */
	public void hideColorPanel() {
		colorToolSelected = false;
		canvasToolSelected = false;
		refreshToolSelection();
		operationContent.setVisibility(View.GONE);
		if (operationFragment != null && operationFragment.isAdded() && getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.remove(operationFragment);
			transaction.commitNowAllowingStateLoss();
		}
	}

	public void setSaveVisibility(int visibility) {
		if (drawerSaveButton != null) {
			// A stored value of 1 hides the drawer save button regardless of the requested
			// visibility.
			if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide()) {
				drawerSaveButton.setVisibility(View.GONE);
			} else {
				drawerSaveButton.setVisibility(visibility);
			}
		}
	}

	/**
	 * The replay queue is emptied before the view is reset so the drain loop cannot replay old
	 * paths onto the fresh canvas; the canvas goes back to white.
	 */
	public void resetCanvas() {
		this.clearPathList();
		if (paintView != null) {
			paintView.reset();
			paintView.setDefaultCanvasColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
		}
	}

	public void showSendButtons() {
		sendEggButton.setVisibility(View.VISIBLE);
		sendRoseButton.setVisibility(View.VISIBLE);
	}

	public void hideSendButtons() {
		sendEggButton.setVisibility(View.GONE);
		sendRoseButton.setVisibility(View.GONE);
	}

	public void showShareButton() {
		shareButton.setVisibility(View.VISIBLE);
		saveButton.setVisibility(View.GONE);
	}

	public void hideShareButtons() {
		shareButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
	}

	public void clearPathList() {
		// Locks the wrapper, the same lock drainPendingPath uses when it removes a path.
		synchronized (synchronizedPathList) {
			synchronizedPathList.clear();
		}
	}

	public void clearCanvas() {
		if (paintView != null) {
			paintView.clearCanvas();
		}

		// Reapplies the stored pen type to the view after clearing it.
		applyPaintType();
	}

    /**
	 * update canvas lock icon visibility
	 */
	public void updateCanvasLock() {
		TelestrationsPresenter telesPresenter = TelesPresenterProvider.getInstance().getPresenter(getActivity());
		// The canvas tool is locked only when the user's game level is below the release level;
		// with no presenter or list it is unlocked and the canvas swatch icon is shown.
		if (telesPresenter != null && telesPresenter.getColorListBean() != null && telesPresenter.getColorListBean().getUserGameLevel() < telesPresenter.getColorListBean().getReleaseGameLevel()) {
			canvasLockIcon.setVisibility(View.VISIBLE);
			lockBg.setVisibility(View.VISIBLE);

		} else {
			lockBg.setVisibility(View.GONE);
			canvasLockIcon.setVisibility(View.GONE);
			canvasColorSelectedIcon.setVisibility(View.VISIBLE);
		}
	}

	public Rect[] getToolRects() {
		// Rects use getX/getY, so they are in the parent's coordinates including any translation;
		// the array always has four slots to match toolLayouts.
		Rect[] rects = new Rect[4];
		for (int i = 0; i < toolLayouts.length; i++) {
			int x = (int) toolLayouts[i].getX();
			int y = (int) toolLayouts[i].getY();
			rects[i] = new Rect(x, y, x + toolLayouts[i].getWidth(), y + toolLayouts[i].getHeight());
		}
		return rects;
	}

	/**
	 * Returns an empty rect when the operation container is missing.
	 */
	public Rect getOperationRect() {
		Rect rect = new Rect();
		if (operationContent != null) {
			int x = (int) operationContent.getX();
			int y = (int) operationContent.getY();
			rect.set(x, y, x + operationContent.getWidth(), y + operationContent.getHeight());
		}
		return rect;
	}

	/**
	 * Builds one item per entry in paintColorResIds, ten items, taking each color from
	 * paintColorValues.
	 */
	public ArrayList<PaintColorItem> createDefaultColors() {
		ArrayList<PaintColorItem> colors = new ArrayList<>();
		for (int i = 0; i < paintColorResIds.length; i++) {
			PaintColorItem item = new PaintColorItem();
			item.bgDrawable = paintColorResIds[0];
			item.bgDrawableColor = getResources().getColor(paintColorValues[i]);
			colors.add(item);
		}
		return colors;
	}

	/**
	 * Returns the shared bitmap; the next capture overwrites it.
	 */
	public Bitmap getPaintBitmap() {
		captureCanvas();
		return canvasBitmap;
	}

	public float getBitmapScale(Bitmap bitmap) {
		return 1.0f;
	}

	/**
	 * Requires arguments, as set by newInstance; newInstance never puts userInfoKey, so userInfo
	 * is null for fragments built through it.
	 */
	public void handleArgs() {
		Bundle args = getArguments();
		canDraw = args.getBoolean(canDrawKey);
		userInfo = (UserInfo) args.getSerializable(userInfoKey);
		showEgg = args.getBoolean(showEggKey);
		showSave = args.getBoolean(showSaveKey);
		showGuide = args.getBoolean("isShowGuide");
		paintColors = (NativePaintColors) args.getSerializable(colorListKey);

		// Without a color list argument the pen colors fall back to the ten default swatches.
		if (paintColors == null) {
			paintColors = new NativePaintColors();
			paintColors.normalBrushColors = createDefaultColors();
		}
		if (showEgg) {
			showSendButtons();
		}
		if (showSave && 1 != AppInfoSpManager.getInstance().getYouDrawMeGuessHide()) {
			showShareButton();
		}
		// When isShowGuide is true the guide animation is hidden and stopped; when false it is
		// shown and played until the first touch in onDown.
		if (showGuide) {
			guideSvga.setVisibility(View.GONE);
			guideSvga.stopAnimation(true);
		} else {
			guideSvga.setVisibility(View.VISIBLE);
			guideSvga.startPlay();
		}
		// The path list is queued last, after the buttons and guide are set up; the worker loop
		// plays it once the view is laid out.
		ArrayList<NativePathInfo> pathInfoList = (ArrayList<NativePathInfo>) getArguments().getSerializable("pathList");
		addPathList(pathInfoList);
	}

	/**
	 * Width fields are set only when the paint view exists. The view and the fields both get
	 * pen 3 and eraser 1.
	 */
	public void resetPaintSettings() {
		if (paintView != null) {
			this.paintView.setDensityScale(1f);
			this.paintView.setEraserWidth(1);
			this.paintView.setPaintWidth(3);
			paintWidth = 3f;
			eraserWidth = 1f;
		}
	}

    /**
     * Runs on the worker thread; the size check outside the lock is only a quick exit, so the lock
     * rechecks emptiness because clearPathList may empty the list in between.
     */
    public void drainPendingPath() {
		if (this.synchronizedPathList != null && this.synchronizedPathList.size() > 0) {
			// Plays at most one path per call and only while the view is laid out and not already
			// playing; otherwise the queue stays intact for the next loop.
			if (this.paintView != null && !this.paintView.isPlaying() && this.paintView.isLaidOut()) {
				NativePathInfo pathInfo = null;
				synchronized (this.synchronizedPathList) {
					if (!this.synchronizedPathList.isEmpty()) {
						pathInfo = this.synchronizedPathList.remove(0);
					}
				}
				if (pathInfo != null) {
					this.paintView.playPathInfo(pathInfo);
				}
			}
		}
	}

	/**
	 * Example for a 1080 px wide phone at density 3 under 720 dp: toolSize = 1080 / 8 = 135,
	 * toolBarHeight = 2430 / 28.67 = 84, canvasSize = 1080 - 2 * 42 = 996, the canvas layout gets
	 * 996 + 12 = 1008, and listHeight = 996 + 12 + 84 + 30 = 1122.
	 */
	public void setViewSize() {
		screenWidth = DensityUtils.getScreenWidth(getActivity());
		int toolSize = (int) (screenWidth/Float.valueOf(8));
		int toolBarHeight = (int) (toolSize * 18 /28.67f);
		int leftRightRate = 2;
		// Screens at least 720 dp wide fit 16 tool widths instead of 8 and indent the tool bar,
		// restore button and panel by 4 × 14 dp, so the canvas shrinks by 8 × 14 dp.
		if (DensityUtils.getScreenWidthDp(getActivity()) >= 720) {
			leftRightRate = 8;
			toolSize = (int) (screenWidth/Float.valueOf(16));
			toolBarHeight = (int) (toolSize * 18 /28.67f);
			((RelativeLayout.LayoutParams) toolLayouts[0].getLayoutParams()).leftMargin = DensityUtils.dp2px(getActivity(), 14) * 4;
			((RelativeLayout.LayoutParams) restoreButton.getLayoutParams()).rightMargin = DensityUtils.dp2px(getActivity(), 14) * 4;
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) operationContent.getLayoutParams();
			params.rightMargin = DensityUtils.dp2px(getActivity(), 14) * 4 + DensityUtils.dp2px(getContext(), 14);
			params.leftMargin = DensityUtils.dp2px(getActivity(), 14) * 4 + DensityUtils.dp2px(getContext(), 14);
		}
		int screenHeight = DensityUtils.getScreenHeight(getActivity());
		canvasSize = screenWidth - leftRightRate * DensityUtils.dp2px(getActivity(), 14);

		// In split-screen mode the canvas is halved, e.g. 996 becomes 498.
		if (ScreenModeUtils.Companion.isSplitMode(getContext())){
			canvasSize = (int) (canvasSize * 0.5);
		}

		paintView.setWidthAndHeight(canvasSize, canvasSize);
		if (FontScaleUtils.isPad()){
			paintViewLayout.setBackgroundResource(R.drawable.teles_paint_view_bg_in_pad);
			ViewSizeUtils.setSize(paintViewLayout, getActivity(), canvasSize + DensityUtils.dp2px(getActivity(), 6), canvasSize + DensityUtils.dp2px(getActivity(), 6));
		}else {
			ViewSizeUtils.setSize(paintViewLayout, getActivity(), canvasSize + DensityUtils.dp2px(getActivity(), 4), canvasSize + DensityUtils.dp2px(getActivity(), 4));
		}
		for (int i = 0; i < toolIcons.length; i++) {
			// Tool icons keep their layout size only on pads with the high version config and a
			// height-to-width ratio below 1.7777778; everywhere else they get toolSize by
			// toolBarHeight.
			if (BaseThemeUtil.getVersionConfig() == BaseThemeUtil.VersionConfig.HIGH && (float)screenHeight / screenWidth < 1.7777778f && FontScaleUtils.isPad()) {
				//此情况下不修改工具图标宽高
			} else {
				ViewSizeUtils.setSize(toolIcons[i], getActivity(), toolSize, toolBarHeight);
			}
		}
		if (FontScaleUtils.isPad() && BaseThemeUtil.getVersionConfig() == BaseThemeUtil.VersionConfig.HIGH) {
			((LinearLayout.LayoutParams)saveButton.getLayoutParams()).rightMargin = DensityUtils.dp2px(getActivity(), 25);
			((LinearLayout.LayoutParams)sendEggButton.getLayoutParams()).rightMargin = DensityUtils.dp2px(getActivity(), 25);
			((LinearLayout.LayoutParams)shareButton.getLayoutParams()).rightMargin = DensityUtils.dp2px(getActivity(), 25);
		}

		// Posts the canvas plus tool bar height, tagged with this class name, to chat list height
		// listeners.
		int listHeight = canvasSize + DensityUtils.dp2px(getActivity(), 4) + toolBarHeight + DensityUtils.dp2px(getActivity(),10);
		AppEventObserveManager.getInstance().notifyIEventRefreshChatListHeightListener(new EventRefreshChatListHeight("TelesPaintFragment", listHeight));
	}

	/**
	 * Sets toolSizes and mainHandler, both used later from onCreateView and touch callbacks;
	 * Handler() binds to the looper of the calling thread.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//ToolSize 在这里设置
		if(FontScaleUtils.isPad()) {
			toolSizes = new int[]{
					DensityUtils.dp2px(getContext(), 45),
					DensityUtils.dp2px(getContext(), 65),
					DensityUtils.dp2px(getContext(), 85),
					DensityUtils.dp2px(getContext(), 105),
					DensityUtils.dp2px(getContext(), 125)
			};
		} else {
			toolSizes = new int[]{
					DensityUtils.dp2px(getContext(), 35),
					DensityUtils.dp2px(getContext(), 45),
					DensityUtils.dp2px(getContext(), 55),
					DensityUtils.dp2px(getContext(), 65),
					DensityUtils.dp2px(getContext(), 75)
			};
		}
		mainHandler = new Handler();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflating with a null parent ignores the root's layout params against any container.
		rootView = inflater.inflate(R.layout.native_teles_paint_fragment_layout, null, false);
		bindView(rootView);
		// setViewSize reads views found by bindView, so the order matters.
		setViewSize();
		this.destroyed = false;
		this.currentColor = this.getResources().getColor(R.color.native_paint_color1);
		// Starts the worker loop: PathDrainTask reposts itself until destroyed is set or the
		// thread dies.
		this.workerThread = new HandlerThread("native_teles");
		this.workerThread.start();
		this.workerHandler = new Handler(this.workerThread.getLooper());
		this.drainTask = new PathDrainTask(this);
		this.workerHandler.post(drainTask);
		// handleArgs follows the worker start; queued paths wait until the view is laid out.
		handleArgs();
		updateCanvasLock();
		if (paintView != null) {
			paintView.setOnPaintActionListener(this);
			paintView.setNormalPaintType();
			paintView.setIsCanDraw(canDraw, true);
			updateToolVisibility(canDraw);
			paintView.setPaintColor(currentColor);
			paintView.setDefaultCanvasColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
		}

		// throttleFirst passes the first tap in each window and drops the rest: 2 s for rose,
		// share and save, 500 ms for egg; taps with no presenter are ignored.
		RxView.clicks(sendRoseButton)
						   .throttleFirst(2000, TimeUnit.MILLISECONDS)
						   .subscribe(new Action1<Void>() {
							   @Override
							   public void call(Void Void) {
								   if (TelesPaintFragment.this.presenter != null) {
									   TelesPaintFragment.this.presenter.sendRose();
								   }
							   }
						   });
		RxView.clicks(sendEggButton)
						   .throttleFirst(500, TimeUnit.MILLISECONDS)
						   .subscribe(new Action1<Void>() {
							   @Override
							   public void call(Void Void) {
								   if (TelesPaintFragment.this.presenter != null) {
									   TelesPaintFragment.this.presenter.sendEgg();
								   }
							   }
						   });

		RxView.clicks(shareButton)
						   .throttleFirst(2000, TimeUnit.MILLISECONDS)
						   .subscribe(new Action1<Void>() {
							   @Override
							   public void call(Void Void) {
								   if (TelesPaintFragment.this.presenter != null) {
									   TelesPaintFragment.this.presenter.onShare(null);
								   }
							   }
						   });

		RxView.clicks(saveButton)
						   .throttleFirst(2000, TimeUnit.MILLISECONDS)
						   .subscribe(new Action1<Void>() {
							   @Override
							   public void call(Void Void) {
								   if (TelesPaintFragment.this.presenter != null) {
									   TelesPaintFragment.this.presenter.onSaveTimeLine(false);
								   }
							   }
						   });

		RxView.clicks(drawerSaveButton)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
					@Override
					public void call(Void Void) {
						if (TelesPaintFragment.this.presenter != null) {
							TelesPaintFragment.this.presenter.onSaveTimeLine(false);
						}
					}
				});
		// Hides the share, save and drawer save buttons when the stored preference says to.
		refreshSaveButtons();
		TelestrationsPresenter telesPresenter = TelesPresenterProvider.getInstance().getPresenter(getActivity());
		if (telesPresenter != null && telesPresenter.getColorListBean() != null && telesPresenter.getColorListBean().getBrush() != null){
			brushEffect = telesPresenter.getColorListBean().getBrush().getBrushEffect();
		}

		// With no color list yet, asks the model from getGameNativeMqttModel to fetch it,
		// presumably filling getColorListBean later for the tool panels.
		if (telesPresenter != null && telesPresenter.getColorListBean() == null && telesPresenter.getGameNativeMqttModel() != null ){
			telesPresenter.getGameNativeMqttModel().getColorList();
		}
		return rootView;
	}

	public final void refreshSaveButtons() {
		if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide() && drawerSaveButton != null &&  shareButton!= null && saveButton != null){
			hideShareButtons();
			drawerSaveButton.setVisibility(View.GONE);
		}
	}


	/**
	 * destroyed is set before the worker queue is cleared and the thread quit, so a task already
	 * running will not repost; mainHandler is cleared so the pending lock toast hide does not run.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (paintView != null) {
			paintView.setOnPaintActionListener(null);
		}
		this.destroyed = true;
		this.workerHandler.removeCallbacksAndMessages(null);
		this.workerThread.quit();
		this.uploadListener = null;
		mainHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Drives the selected state of the icons, separate from the background set by selectTool; only
	 * the icon at selectedTool is selected.
	 */
	public final void refreshToolSelection() {
		if (toolIcons != null) {
			for (int i = 0; i < toolIcons.length; i++) {
				if (selectedTool != i) {
					//未选择，画笔未选择  画笔粗细未选择
					toolIcons[i].setSelected(false);
				} else {
					//选择，画笔已选择  画笔粗细已选择
					toolIcons[i].setSelected(true);
				}
			}
		}
	}

	/**
	 * Only the local player's strokes are recorded; the brush follows the finger for every type
	 * except light.
	 */
	@Override
	public void onMove(float x, float y, boolean isSelfGame) {
		if (isSelfGame) {
			// A point is recorded when x or y changed from the last one, so only repeats of the
			// same point are skipped.
			if (lastX != x || lastY != y) {
				recordPoint(x, y);
			}
			lastX = x;
			lastY = y;
		}

        if (paintView.getPaintType() == PAINT_TYPE_LIGHT){
        } else {
            if (brushSvga != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brushSvga.getLayoutParams();
                params.leftMargin = (int) x;
                // Places the brush top above the finger, e.g. a 55 dp brush with 6 dp padding sits
                // 49 dp above the touch point.
                params.topMargin = (int) y - brushOffset + brushTopPadding;
                brushSvga.setLayoutParams(params);
            }
        }
	}

	/**
	 * The first touch stops and hides the guide animation; for the local player the given path
	 * becomes currentPath and receives the first point, so it must be non-null.
	 */
	@Override
	public void onDown(float x, float y, NativePathInfo pathInfo, boolean isSelfGame) {
		if (guideSvga.isPlaying()) {
			guideSvga.stopPlay();
			guideSvga.setVisibility(View.GONE);
		}
		if (isSelfGame) {
			currentPath = pathInfo;
			recordPoint(x, y);
			lastX = x;
			lastY = y;
		}

		if (paintView.getPaintType() != PAINT_TYPE_LIGHT){
            // setBrushSize also sets brushOffset, so the zero check below matters only when
            // brushSvga is missing and setBrushSize returned early.
            setBrushSize(toolSizes[2]);
            brushTopPadding = (DensityUtils.dp2px(getContext(), 6));
            if (brushOffset == 0) {
                brushOffset = (DensityUtils.dp2px(getContext(), 35));
            }

            if (brushSvga != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brushSvga.getLayoutParams();
                params.leftMargin = (int) x;
                params.topMargin = (int) y - brushOffset + brushTopPadding;
                brushSvga.setLayoutParams(params);
                updateBrushVisibility(true);
            }

        }
	}

	/**
	 * Records the last point, resets lastX and lastY so the next stroke is not compared with this
	 * one, and uploads the whole currentPath.
	 */
	@Override
	public void onUp(float x, float y, boolean isSelfGame) {
		if (isSelfGame) {
			recordPoint(x, y);
			lastX=0;
			lastY=0;
			//upload
			uploadPathInfo(currentPath);
		}

		// The brush moves to the lift point without the offset and is hidden.
		if (paintView.getPaintType() != PAINT_TYPE_LIGHT) {
            if (brushSvga != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brushSvga.getLayoutParams();
                params.leftMargin = (int) x;
                params.topMargin = (int) y;
                brushSvga.setLayoutParams(params);
                updateBrushVisibility(false);
            }

        }
	}

	public void setUploadListener(OnUploadPaintDescribe uploadListener) {
		this.uploadListener = uploadListener;
	}


	/**
	 * Square size in px; also used as the vertical offset that keeps the brush above the finger.
	 */
	public final void setBrushSize(int size) {
        if(brushSvga == null){
            return;
        }
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brushSvga.getLayoutParams();
		params.width = size;
		params.height = size;
		brushSvga.setLayoutParams(params);
		brushOffset = size;
	}


	@Override
	public void onUndo(NativePathInfo pathInfo) {
		uploadPathInfo(pathInfo);
	}

	@Override
	public void onRedo(NativePathInfo pathInfo) {
		uploadPathInfo(pathInfo);
	}

	@Override
	public void onClearCanvas(NativePathInfo pathInfo) {
		uploadPathInfo(pathInfo);
	}

	/**
	 * Canvas color changes are uploaded as a path of type 3 whose width is the canvas side in dp.
	 */
	@Override
	public void onCanvasColor(int colorValue) {
		NativePathInfo pathInfo = new NativePathInfo();
		pathInfo.type = 3;
		pathInfo.width = (int) (canvasSize / UserInfoSPManager.density);
		// Drops the alpha byte and formats RGB as six hex digits, e.g. 0xFF336699 becomes
		// "#336699".
		pathInfo.color = String.format("#%06X", (0xFFFFFF & colorValue));
		uploadPathInfo(pathInfo);
	}

	@Override
	public void onPathInvalid() {
	}

	/**
	 * Uploads the current chunk, then restarts the path with one entry: the last four points
	 * flattened as x, y pairs plus the new point, e.g. a 10-point path leaves a single list of 10
	 * floats.
	 */
	@Override
	public void onMoveMaxPoint(float x, float y) {
		uploadPathInfo(currentPath);
		ArrayList<Float> list = new ArrayList<>();
		if (!currentPath.path.isEmpty() && currentPath.path.size() > 3) {
			int nowCurrentPoint = currentPath.path.size();
			for (int i = nowCurrentPoint - 4; i < nowCurrentPoint; i++) {
				list.add(currentPath.path.get(i)
										 .get(0));
				list.add(currentPath.path.get(i)
										 .get(1));
			}
		}
		list.add(toDp(x));
		list.add(toDp(y));
		currentPath.path.clear();
		currentPath.path.add(list);
	}


	/**
	 * Appends one [x, y] pair in dp to currentPath.
	 */
	private void recordPoint(float x, float y) {
		ArrayList<Float> point = new ArrayList<>();
		point.add(toDp(x));
		point.add(toDp(y));
        currentPath.path.add(point);
	}

	/**
	 * 展示画布锁定提示
	 *
	 */
	public final void showLockToast() {

		// Shows the lock description from the presenter's color list when it is not empty,
		// otherwise keeps the current toast text.
		if (!TextUtils.isEmpty(TelesPresenterProvider.getInstance().getPresenter(getActivity()).getColorListBean().getLockDesc())) {
			lockToast.setText(TelesPresenterProvider.getInstance().getPresenter(getActivity()).getColorListBean().getLockDesc());
		}
		// Centers the toast under the canvas tool, e.g. left 600, tool width 120 and toast width
		// 200 give 600 - 100 + 60 = 560.
		int leftMargin = toolLayouts[3].getLeft() - lockToast.getWidth() / 2 + toolLayouts[3].getWidth() / 2;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lockToast.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		lockToast.setLayoutParams(layoutParams);
		lockToast.setVisibility(View.VISIBLE);
		// Clearing earlier callbacks restarts the 2 s hide timer on each tap.
		mainHandler.removeCallbacksAndMessages(null);
		mainHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				lockToast.setVisibility(View.GONE);
			}
		}, 2000);
	}

	/**
	 * Holds the fragment weakly so a queued task does not keep it alive; after the fragment is
	 * collected or destroyed the task simply stops reposting.
	 */
	public static class PathDrainTask implements Runnable {


		public WeakReference<TelesPaintFragment> fragmentRef;

		public PathDrainTask(TelesPaintFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void run() {

			TelesPaintFragment fragment = fragmentRef.get();
			if (fragment != null && !fragment.destroyed) {

				fragment.drainPendingPath();
				// Reposts itself right away, so the worker keeps polling the queue with no delay
				// between runs.
				if (fragment.workerThread.isAlive() && !fragment.destroyed) {
					fragment.workerHandler.post(this);
				}
			}
		}
	}

	/**
	 * Forwards a color list refresh only when both this fragment and the color panel are attached.
	 */
	public void refreshColorList() {

		if (isAdded() && operationFragment != null && operationFragment.isAdded()) {
			operationFragment.refreshColorList();
		}
	}

	/**
	 * Shows or hides the tool bar, undo and redo; the drawer save button is always hidden here.
	 */
	public void updateToolVisibility(boolean visible){
		for (RelativeLayout toolLayout : toolLayouts) {
			toolLayout.setVisibility(visible? View.VISIBLE: View.GONE);
		}
		backButton.setVisibility(visible? View.VISIBLE: View.GONE);
		drawerSaveButton.setVisibility(View.GONE);
		restoreButton.setVisibility(visible? View.VISIBLE: View.GONE);
	}




	public final void applyColorFromList() {
		if (getColorListBean() != null && getColorListBean().getColorList() != null) {
			for (ColorListBean.ColorList colors : getColorListBean().getColorList()) {
				if (!TextUtils.isEmpty(colors.getColor())) {
					try {
						// Matches the stored pen color against each entry parsed as a decimal int
						// and stops at the first match.
						if (Integer.parseInt(colors.getColor()) == currentColor) {
							int colorInt = !TextUtils.isEmpty(colors.getColor()) ? Integer.parseInt(colors.getColor()) : 0;
							// Light and multi-color entries are shown with their own drawable, so
							// a drawable id replaces the color before applyColor.
							if (colors.getPaintType() == PAINT_TYPE_LIGHT){
								colorInt = R.drawable.relation_color_choice;
							}

							if (colors.getPaintType() == PAINT_TYPE_MULTI_COLOR){
								colorInt = R.drawable.vip_color_choice;
							}
							// Always applied as a pen color, paintColorType 1.
							applyColor(colorInt, 1, colors.getPaintType(), colors.getOriginColor());
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * 按当前画笔类型重新设置画板的画笔
	 */
	public final void applyPaintType(){
		if (paintView ==null){
			return;
		}
		// Light mode is restored with a fixed color string rather than the entry's original color.
		if (paintType == PAINT_TYPE_LIGHT){
			paintView.setLightPaintType("#FF0099");
		}
		if (paintType == PAINT_TYPE_MULTI_COLOR){
			paintView.setMultiColorPaintType();
		}
		if (paintType == PAINT_TYPE_NORMAL){
			paintView.setNormalPaintType();
		}

		// Neon is restored only when an original color was saved in applyColor.
		if (paintType == PAINT_TYPE_NEON && !TextUtils.isEmpty(neonOriginColor)){
			paintView.setNeonPaintType(neonOriginColor);
		}
	}
}
