/*
 * Runs a media picker screen: it checks or requests media read permission according to the API
 * level, loads albums through AlbumCollection into a spinner, and shows the chosen album in a
 * MediaSelectionFragment tagged with its simple class name. The fragment reads selection state
 * from the shared SelectionManager through provideSelectionManager and reports changes through
 * onSelectionUpdate, which redraws the bottom toolbar. Tapping an item first validates it
 * asynchronously, then sends it to crop, full preview, video preview or album preview. Results
 * from those screens return through onActivityResult, which either updates the selection or
 * finishes with URIs. onSaveInstanceState saves the selection, the current album and the original
 * flag, and onCreate restores them.
 */
package com.zalvotec.core.pickimage.album.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.PickImage;
import com.zalvotec.core.pickimage.album.ui.adapter.AlbumMediaAdapter;
import com.zalvotec.core.pickimage.album.ui.widget.CheckRadioView;
import com.zalvotec.core.pickimage.album.ui.widget.IncapableDialog;
import com.zalvotec.core.pickimage.entity.Album;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.model.AlbumCollection;
import com.zalvotec.core.pickimage.preview.ui.CyrabexAlbumPreviewActivity;
import com.zalvotec.core.pickimage.preview.ui.CyrabexFullPreviewActivity;
import com.zalvotec.core.pickimage.preview.ui.CyrabexPreviewActivity;
import com.zalvotec.core.pickimage.utils.GifHeaderValidator;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.ClosePageEvent;
import unnamed.SchedulerProvider;
import unnamed.FileSizeUtils;
import unnamed.AlbumCursorAdapter;
import unnamed.PublishHelper;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.SelectionManager;
import unnamed.StringUtil;
import unnamed.AppToastUtil;
import unnamed.AlbumPickerConfig;

/**
 * Main Activity to display albums and media content (images/videos) in each album
 * and also support media selecting operations.
 */
public class MatisseActivity extends AppCompatActivity implements AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener,
        MediaSelectionFragment.SelectionProvider,
        View.OnClickListener,
        AlbumMediaAdapter.OnMediaClickListener,
        AlbumMediaAdapter.OnCameraListener,
        AlbumMediaAdapter.OnSelectionChangedListener,
        MediaSelectionFragment.MediaSelectionCallback {

    /**
     * Key under which the apply paths put the chosen URIs as a parcelable ArrayList of Uri in the
     * result intent.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /**
     * Key for the original flag; it is sent to the preview screens and returned to the caller with
     * the selection.
     */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    /**
     * Request code shared by the album preview, the selection preview and the full preview, so all
     * three results are handled by the same branch of onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 23;
    /**
     * Request code for the capture screen; a successful result is cropped from photoUri.
     */
    public static final int REQUEST_CODE_CAPTURE = 24;
    /**
     * Request code for the crop screen; its result intent is passed to the caller unchanged.
     */
    public static final int REQUEST_CODE_CROP = 25;
    /**
     * Request code for the video preview route; its result intent is also passed through
     * unchanged.
     */
    public static final int REQUEST_CODE_VIDEO_PREVIEW = 26;
    /**
     * Bundle key that onSaveInstanceState uses to save originalEnabled and onCreate uses to
     * restore it.
     */
    public static final String KEY_CHECK_STATE = "checkState";

    /**
     * Loads the album list and keeps the current album index across recreation; onCreate must call
     * its onCreate before anything loads.
     */
    public final AlbumCollection mAlbumCollection = new AlbumCollection();
    /**
     * Holds the selected items for this screen; the fragment, the preview intents and the result
     * paths all read from this one instance.
     */
    public final SelectionManager mSelectedCollection = new SelectionManager(this);

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Shared picker configuration from the AlbumPickerConfig singleton; onCreate finishes at once
     * if its resources are null.
     */
    public AlbumPickerConfig spec;

    /**
     * Set in onCapture to the file the camera writes to, and read when the capture result arrives
     * so that file can be cropped.
     */
    public Uri photoUri;

    public View container;
    public View emptyView;
    public PublishHelper albumsSpinner;
    public AlbumCursorAdapter albumsAdapter;
    public boolean originalEnabled;
    public TextView previewText;
    public Button applyButton;
    public LinearLayout originalLayout;
    public CheckRadioView originalCheck;
    public TextView backText;
    public FrameLayout bottomToolbar;
    public View blackBackground;
    public TextView partialText;

    /**
     * Video duration limit in milliseconds, checked with a strict less-than, so a clip of 59999 ms
     * passes and one of 60000 ms is rejected.
     */
    public int maxVideoDurationMs = 60000;

    /**
     * Video size limit in bytes: 60 * 1024 * 1024 = 62914560, checked with <=, so a file of
     * exactly that size is still accepted.
     */
    public int maxVideoSize = 60 * 1024 * 1024; // 最大60M

    /**
     * True while a tapped item is being validated; onMediaClick ignores further taps until a
     * callback clears it.
     */
    public boolean loading;

    /**
     * Requested below Android 10; checkPermissionLegacy needs both of these permissions for full
     * access.
     */
    public final static String[] PERMISSIONS_LEGACY = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Requested on Android 10 to 12.
     */
    public final static  String[]  PERMISSIONS_API_29 = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Requested only when SDK_INT is exactly 33; either media permission counts as full access.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public final static String[] PERMISSIONS_API_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Requested on Android 14 and later; the user-selected permission alone gives partial access.
     */
    @RequiresApi(api =  Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public final static String[] PERMISSIONS_API_34 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    };

    public final int STATE_DENIED = 0;
    public final int STATE_PARTIAL = 1;
    public final int STATE_GRANTED = 2;

    /**
     * Set only by the checkPermission methods. hasMediaAccess treats both partial and granted as
     * enough to load albums.
     */
    public int permissionState = STATE_DENIED; // 0:denied 1:partial 2:granted
    /**
     * Registered in onCreate before it is first launched, because AndroidX only accepts result
     * launchers registered before the activity is started.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the slide-in animation before super.onCreate; finish() runs the matching slide-out.
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);
        super.onCreate(savedInstanceState);
        // Registers for RxBus events such as ClosePageEvent; onDestroy unregisters, and that also
        // covers the early finish below.
        RxBus.get().register(this);
        spec = AlbumPickerConfig.getInstance();
        if (spec.resources == null) {
            /* resources 获取不到时直接退出 */
            finish();
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The config field gridColumns is passed as the status bar color.
            window.setStatusBarColor(spec.gridColumns);
            if (spec.enableCapture) {
                // The light status bar flag is added only when spec.enableCapture is true, and the
                // bits already set are kept.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 将状态栏文字变更为黑色
            }
        }
        setContentView(R.layout.activity_matisse);

        findViewById(R.id.root).setBackgroundColor(spec.cropAspectX);
        previewText = (TextView) findViewById(R.id.button_preview);
        applyButton = (Button) findViewById(R.id.button_apply);
        previewText.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        container = findViewById(R.id.container);
        emptyView = findViewById(R.id.empty_view);
        originalLayout = (LinearLayout) findViewById(R.id.originalLayout);
        originalCheck = (CheckRadioView) findViewById(R.id.original);

        backText = findViewById(R.id.wb_toolbar_back);
        backText.setCompoundDrawablesWithIntrinsicBounds(spec.resources.getDrawable(spec.cropAspectY), null, null, null);
        bottomToolbar = findViewById(R.id.bottom_toolbar);
        blackBackground = findViewById(R.id.black_bg);

        originalLayout.setOnClickListener(this);
        backText.setOnClickListener(this);

        partialText = findViewById(R.id.partial_text);
        if (SkinManager.getInstance().isDarkMode()) {
            partialText.setTextColor(Color.parseColor("#E3ffffff"));
        }
        // This text is shown only for an empty "all" album under partial access. Tapping it asks
        // for permission again on Android 14 and later.
        partialText.setOnClickListener(v -> onPartialTextClick(v));

        // The selection must be restored, and all the toolbar views found, before
        // updateBottomToolbar runs. Otherwise it would count an empty selection or use null views.
        mSelectedCollection.restoreState(savedInstanceState);
        if(savedInstanceState != null){
            originalEnabled = savedInstanceState.getBoolean(KEY_CHECK_STATE);
        }
        updateBottomToolbar();
        // The spinner's drawables are resource ids read from the config fields pageSize, pageIndex
        // and spanCount, resolved through spec.resources.
        albumsAdapter = new AlbumCursorAdapter(this, null, false, spec.thumbnailWidth, spec.thumbnailHeight);
        albumsSpinner = new PublishHelper(this, ResourcesCompat.getDrawable(spec.resources, spec.pageSize, null),
                ResourcesCompat.getDrawable(spec.resources, spec.pageIndex, null),
                ResourcesCompat.getDrawable(spec.resources, spec.spanCount, null));
        albumsSpinner.setOnItemSelectedListener(this);

        TextView title = findViewById(R.id.wb_toolbar_title);
        title.setTextColor(spec.previewLimit);
        albumsSpinner.setSelectedTextView(title, blackBackground);
        albumsSpinner.setPopupAnchorView(findViewById(R.id.matisse_toolbar));
        albumsSpinner.setAdapter(albumsAdapter);
        mAlbumCollection.onCreate(this, this);
        // Restores the previously selected album index, so showAlbumFromCursor reopens the same
        // album after recreation.
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Applies the config's preselected items on top of any restored state.
        restoreSelection();
        // When selectMode is 1, the bottom toolbar is hidden completely.
        if (spec.selectMode == 1){
            bottomToolbar.setVisibility(View.GONE);
        }

        // 权限状态
        registerPermissionLauncher();
        // Reads the current grants first. Albums load at once if access is at least partial, and
        // the permission dialog is shown only otherwise.
        updatePermissionState();
        logPermissionMode("permissionMode: " + permissionState);
        if (hasMediaAccess()) {
            loadAlbums();
        } else {
            requestMediaPermissions();
        }
    }

    private boolean hasMediaAccess() {
        // With 0 for denied, 1 for partial and 2 for granted, both partial and full access pass
        // this check.
        return permissionState >= STATE_PARTIAL;
    }

    private void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Reads the real grant state again instead of trusting the result map,
                        // because on Android 14 partial access can be granted while the full media
                        // permissions are refused. If access is still missing, the screen shows a
                        // toast and closes.
                        updatePermissionState();
                        if (hasMediaAccess()) {
                            loadAlbums();
                        } else {
                            AppToastUtil.showToast(getResources().getString(R.string.str_permission_storage_selectphoto_desc));
                            finish();
                        }
                    }
                }
        );
    }

    /**
     * 判断是否为部分读取模式
     */
    private boolean isPartialAccess() {
        return permissionState == STATE_PARTIAL;
    }

    /**
     * 处理 Partial Access 状态下的图片 UI 显示状态
     */
    private void showAlbum(Album album) {
        // Only the "all" album can show the empty view. Any other album always gets a fresh
        // fragment, even if it is empty.
        if (album.isAll()) {
            if (album.isEmpty()) {
                container.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                // The partial-access prompt appears only with the empty view, so the user can
                // grant access to more photos.
                if (isPartialAccess()) {
                    partialText.setVisibility(View.VISIBLE);
                } else {
                    partialText.setVisibility(View.GONE);
                }
            } else {
                container.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                MediaSelectionFragment media = MediaSelectionFragment.newInstance(album, spec.selectMode == 1,
                        spec.columnPadding,
                        ResourcesCompat.getDrawable(spec.resources, spec.rowPadding, null));

                // Replacing by tag lets findMediaFragment find the current grid later.
                // commitAllowingStateLoss lets this run from a posted callback even after state
                // has been saved.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, media, MediaSelectionFragment.class.getSimpleName())
                        .commitAllowingStateLoss();

                // The commit runs asynchronously, so the access-mode refresh is posted to run on a
                // later main-loop turn, after the fragment has been added.
                new Handler(Looper.getMainLooper()).post(()-> refreshFragment(media));
            }
        } else {
            container.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Same fragment setup as for a non-empty "all" album, with the same tag so later
            // lookups find this one.
            MediaSelectionFragment media = MediaSelectionFragment.newInstance(album, spec.selectMode == 1,
                    spec.columnPadding,
                    ResourcesCompat.getDrawable(spec.resources, spec.rowPadding, null));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, media, MediaSelectionFragment.class.getSimpleName())
                    .commitAllowingStateLoss();

            new Handler(Looper.getMainLooper()).post(()-> refreshFragment(media));
        }
    }

    @Nullable
    public final MediaSelectionFragment findMediaFragment() {
        // Returns the fragment only while it is attached; callers skip the grid refresh when this
        // is null.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MediaSelectionFragment.class.getSimpleName());
        if (fragment instanceof MediaSelectionFragment && fragment.isAdded()) {
            return (MediaSelectionFragment) fragment;
        }
        return null;
    }

    /**
     * 请求读写媒体的权限
     */
    private void requestMediaPermissions() {
        // The exact check for 33 comes before the >= Q check, so Android 13 gets the media
        // permissions and Android 10 to 12 get only read storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionLauncher.launch(PERMISSIONS_API_34);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(PERMISSIONS_API_33);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionLauncher.launch(PERMISSIONS_API_29);
        } else {
            permissionLauncher.launch(PERMISSIONS_LEGACY);
        }
    }

    /**
     * 读取权限
     */
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private void checkPermissionApi34() {
        // Either full media permission counts as full access. Partial access is reported only when
        // neither is granted but the user-selected permission is.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED)) {
            permissionState = STATE_GRANTED;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
            permissionState = STATE_PARTIAL;
        } else {
            permissionState = STATE_DENIED;
        }
    }

    private void checkPermissionLegacy() {
        // Below Android 10 both read and write must be granted, and there is no partial state.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionState = STATE_GRANTED;
        } else {
            permissionState = STATE_DENIED;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void checkPermissionApi33() {
        // Android 13 has no partial mode, so either media permission gives full access and
        // anything else is denied.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) ) {
            permissionState = STATE_GRANTED;
        } else {
            permissionState = STATE_DENIED;
        }
    }

    private void checkPermissionApi29() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionState = STATE_GRANTED;
        } else {
            permissionState = STATE_DENIED;
        }
    }

    public final void updatePermissionState() {
        // Uses the same API split as requestMediaPermissions, so the state always matches the set
        // of permissions that was requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            checkPermissionApi34();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            checkPermissionApi33();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissionApi29();
        } else {
            checkPermissionLegacy();
        }
    }

    private void logPermissionMode(String msg) {
        // Empty messages are not logged.
        if (!StringUtil.isEmpty(msg)) {
            Log.d("SDK_upgrade", msg);
        }
    }

    public final void loadAlbums() {
        mAlbumCollection.loadAlbums();
    }

    private void onPartialTextClick(View view) {
        // The partial text only requests permissions again on Android 14 and later; on older
        // versions the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            onRequestMediaPermission();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public void onRequestMediaPermission() {
        requestMediaPermissions();
    }

    @Override
    public void onAlbumLoad(final Cursor cursor){
        // Gives the spinner the new cursor, then posts the album display so the spinner has taken
        // the cursor first.
        albumsAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showAlbumFromCursor(cursor);
            }
        });
    }

    public final void showAlbumFromCursor(Cursor cursor) {
        // The posted runnable runs later, so the cursor is checked again before it is moved or
        // read.
        if(!cursor.isClosed()){
            // Moves to the saved album index; the Album is then built from that cursor row.
            cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
            albumsSpinner.setSelection(this, mAlbumCollection.getCurrentSelection());
            Album album = new Album(cursor);
            // addCount is applied only to the "all" album, and only when autoHideToolbar is set.
            if (album.isAll() && AlbumPickerConfig.getInstance().autoHideToolbar) {
                album.addCount();
            }
            showAlbum(album);
        }
    }

    public final void refreshFragment(MediaSelectionFragment media) {
        // Tells the grid whether it is showing a partial or a full media set, based on the current
        // permission state.
        if (isPartialAccess()) {
            media.onPartialAccess();
        } else {
            media.onFullAccess();
        }
    }

    @Override
    public void onAlbumReset() {
        albumsAdapter.swapCursor(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Saves the index first, so a later save and restore reopens this album.
        mAlbumCollection.setStateCurrentSelection(position);
        albumsAdapter.getCursor().moveToPosition(position);
        Album album = new Album(albumsAdapter.getCursor());
        if(album.isAll()&& AlbumPickerConfig.getInstance().autoHideToolbar){
            album.addCount();
        }
        showAlbum(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        // Ignores taps while an earlier item is still being validated.
        if (loading) {
            return;
        }
        // Items with neither a content URI nor a file path are rejected before loading starts, so
        // the loading flag is never left set for them.
        Uri uri = getUriForItem(item);
        if (uri == null) {
            Toast.makeText(this, getString(R.string.error_file_type), Toast.LENGTH_SHORT).show();
            return;
        }
        loading = true;

        // The header check runs asynchronously. The subscription is kept in the composite so
        // onDestroy can cancel it before a callback reaches a destroyed activity.
        subscriptions.add(GifHeaderValidator.validateAsync(getContentResolver(), Collections.singletonList(uri))
                .observeOn(SchedulerProvider.getScheduler())
                .subscribe(new Action1<GifHeaderValidator.Result>() {
                    @Override
                    public void call(GifHeaderValidator.Result result) {
                        // Both callbacks clear the loading flag; only a VALID result opens the
                        // preview, and a GIF, any other result and any error all show the
                        // file-type toast.
                        loading = false;
                        if (result == GifHeaderValidator.Result.GIF) {
                            Toast.makeText(MatisseActivity.this, getString(R.string.error_file_type), Toast.LENGTH_SHORT).show();
                        } else if (result == GifHeaderValidator.Result.VALID) {
                            openPreview(album, item, uri);
                        } else {
                            Toast.makeText(MatisseActivity.this, getString(R.string.error_file_type), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                        throwable.printStackTrace();
                        Toast.makeText(MatisseActivity.this, getString(R.string.error_file_type), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    public final void openPreview(Album album, Item item, Uri uri) {
        // Crop is used only when maxHeight is 1 and selectMode is 1; otherwise forceGray chooses
        // the full preview, and all other cases go to the video or image preview.
        if (spec.maxHeight == 1 && spec.selectMode == 1) {
            startCrop(uri);
        } else if (spec.forceGray) {
            startFullPreview(uri);
        } else {
            if(item.isVideo()){
                // For example, a 30000 ms clip of 10 MB passes both limits, while a 70 MB clip is
                // rejected with a toast whatever its length.
                if(item.getDuration() < maxVideoDurationMs && item.getSize() <= maxVideoSize){
                    Bundle args = new Bundle();
                    try {
                        // Prefers the file path and falls back to the content URI string; an
                        // exception here is only printed, and the bundle is sent without videoUrl.
                        args.putString("videoUrl", item.getFilePath() != null ? item.getFilePath() : item.getContentUri().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    args.putParcelable("item", item);
                    args.putBoolean("showEdit", true);
                    args.putInt("source", 1);
                    // The video preview is opened by route with a request code, and its result is
                    // passed through in onActivityResult.
                    ARouter.getInstance().build("/video/preview").with(args).navigation(this, REQUEST_CODE_VIDEO_PREVIEW);
                } else {
                    AppToastUtil.showToast(getString(R.string.error_over_max_video_size_for_h5));
                }
            } else {
                WBLogger.Remote.logInfo("AlbumPreview", "start " + item.getContentUri() + " " + item.getFilePath());
                Intent intent = new Intent(this, CyrabexAlbumPreviewActivity.class);
                intent.putExtra("extra_album", album);
                intent.putExtra("extra_item", item);
                intent.putExtra("is_single", spec.selectMode == 1);
                intent.putExtra("auto_type", spec.maxHeight);
                // The preview gets the current selection as a bundle and returns the edited
                // selection under extra_result_bundle.
                intent.putExtra("extra_default_bundle", mSelectedCollection.toBundle());
                intent.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnabled);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            }
        }
    }

    public final void restoreSelection() {
        // The preselected items from the config replace the current selection, using collection
        // type 1.
        ArrayList<Item> selected = spec.selectedItems;
        if (selected != null) {
            mSelectedCollection.setItems(selected, 1);
            MediaSelectionFragment media = findMediaFragment();
            if (media != null) {
                // The grid is refreshed only if the fragment is already attached, for example
                // after recreation.
                media.refreshMediaGrid();
            }
            updateBottomToolbar();
        }
    }

    public final void startCrop(Uri originUri) {
        // Each crop writes to a new file named with the current milliseconds inside
        // spec.captureDirectory, which is created if missing; the result of mkdirs is ignored.
        String child = "crop" + System.currentTimeMillis() + ".jpg";
        String dirStr = spec.captureDirectory;
        File dir = new File(dirStr);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Uri targetUri = Uri.fromFile(new File(dirStr, child));
        // Free-style crop with a grid; the aspect ratio, quality and rotation setting come from
        // the config, and the result comes back under REQUEST_CODE_CROP.
        new PickImage.CropBuilder()
                .setSourceUri(originUri)
                .setDestinationUri(targetUri)
                .setQuality(spec.imageQuality)
                .setFreeStyleCrop(true)
                .setShowCropGrid(true)
                .setAspectRatio(spec.scaleX, spec.scaleY)
                .setAllowRotation(spec.enableAnimation)
                .start(this, REQUEST_CODE_CROP);
    }

    public final void startFullPreview(Uri originUri) {
        String child = "crop" + System.currentTimeMillis() + ".jpg";
        String dirStr = spec.captureDirectory;
        File dir = new File(dirStr);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Uri targetUri = Uri.fromFile(new File(dirStr, child));

        // The output and input URIs are passed under fixed extra names, and the result arrives on
        // the preview request code.
        Intent intent = new Intent(this, CyrabexFullPreviewActivity.class);
        intent.putExtra("com.zalvotec.core.pickimage.OutputUri", targetUri);
        intent.putExtra("com.zalvotec.core.pickimage.InputUri", originUri);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_preview) {
            Intent intent = new Intent(this, CyrabexPreviewActivity.class);
            // Opens a preview of only the selected items; its result goes to the same preview
            // branch as the album preview.
            intent.putExtra("extra_default_bundle", mSelectedCollection.toBundle());
            intent.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnabled);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else if (v.getId() == R.id.button_apply) {
            Intent intent = new Intent();
            // Returns the selection's URIs and the original flag to the caller as RESULT_OK, then
            // closes.
            intent.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, (ArrayList<? extends Parcelable>) mSelectedCollection.getUris());
            intent.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnabled);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.originalLayout) {
            // Turning the original option on or off is blocked while any selected image is
            // oversized; a dialog shows that count and the configured limit, and the flag stays
            // unchanged.
            int count = countOversizedImages();
            if (count > 0) {
                IncapableDialog incapableDialog = IncapableDialog.newInstance("",
                        getString(R.string.error_over_original_count, count, spec.maxWidth));
                incapableDialog.show(
                        getSupportFragmentManager(),
                        IncapableDialog.class.getName());
                return;
            }

            originalEnabled = !originalEnabled;
            originalCheck.setChecked(originalEnabled);
        }else if(v.getId() == R.id.wb_toolbar_back){
            // Calls the superclass method directly, so the overriding onBackPressed and its
            // explicit setResult are not run for the toolbar back button.
            super.onBackPressed();
        }
    }

    @Nullable
    private Uri getUriForItem(@Nullable Item item) {
        if (item == null) return null;
        // Prefers the content URI, then a file URI built from the path, and returns null when both
        // are missing or the path is empty.
        Uri uri = item.getContentUri();
        if (uri != null) return uri;
        if (StringUtil.isEmpty(item.getFilePath())) {
            return null;
        }
        return Uri.fromFile(new File(item.getFilePath()));
    }

    @Override
    public SelectionManager provideSelectionManager() {
        return mSelectedCollection;
    }

    @Override
    public void onSelectionUpdate() {
        updateBottomToolbar();
    }

    private void updateBottomToolbar() {

        // For example, 3 items in multi mode give an enabled button with the count text, 1 item in
        // single mode gives the default text, and 0 items disable both preview and apply.
        int selectedCount = mSelectedCollection.purgeAndCount();
        if (selectedCount == 0) {
            previewText.setEnabled(false);
            applyButton.setEnabled(false);
            applyButton.setText(getString(R.string.button_sure_default));
        } else if (selectedCount == 1 && spec.isSingleMode()) {
            previewText.setEnabled(true);
            applyButton.setText(R.string.button_sure_default);
            applyButton.setEnabled(true);
        } else {
            previewText.setEnabled(true);
            applyButton.setEnabled(true);
            applyButton.setText(getString(R.string.button_sure, selectedCount));
        }

        // The original layout is shown only when spec.allowCrop is true; otherwise it is
        // INVISIBLE, so it still takes up its space in the toolbar.
        if (spec.allowCrop) {  // 原图按钮
            originalLayout.setVisibility(View.VISIBLE);
            updateOriginalCheck();
        } else {
            originalLayout.setVisibility(View.INVISIBLE);
        }

        // The apply button is styled to match the enabled state chosen above.
        if (selectedCount > 0) {
            updateApplyButton(true);
        } else {
            updateApplyButton(false);
        }
    }

    private void updateApplyButton(boolean enable) {
        // When enabled, the button uses a bold face and the picker_image_bt_bg background, and the
        // preview text takes the color in spec.maxSelectable; when disabled, the background comes
        // from the resource id in spec.videoQuality and the color from spec.minSelectable.
        if (enable) {
            applyButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            applyButton.setBackgroundResource(R.drawable.picker_image_bt_bg);
            previewText.setTextColor(spec.maxSelectable);
        } else {
            applyButton.setBackground(ResourcesCompat.getDrawable(spec.resources, spec.videoQuality, null));
            applyButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            previewText.setTextColor(spec.minSelectable);
        }
    }

    private void updateOriginalCheck() {
        // Copies the flag to the view, then turns it off with a dialog if it is on while the
        // selection holds an oversized image.
        originalCheck.setChecked(originalEnabled);
        int count = countOversizedImages();
        if (count > 0 && originalEnabled) {
            IncapableDialog incapableDialog = IncapableDialog.newInstance("",
                    getString(R.string.error_over_original_size, spec.maxWidth));
            incapableDialog.show(
                    getSupportFragmentManager(),
                    IncapableDialog.class.getName());
            originalCheck.setChecked(false);
            originalEnabled = false;
        }
    }

    private int countOversizedImages() {
        int count = mSelectedCollection.purgeAndCount();
        int oversizedCount = 0;
        // Reads only the first count active items; videos are never counted. For example, with two
        // images and one video selected, where one image's converted size is above spec.maxWidth,
        // the result is 1.
        for (int i = 0; i < count; i++) {
            Item item = mSelectedCollection.getActiveItems().get(i);
            if (item.isImage() && FileSizeUtils.convertSize(item.getSize()) > spec.maxWidth) {
                oversizedCount++;
            }
        }
        return oversizedCount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending validation, stops RxBus delivery and releases the album loader.
        subscriptions.unsubscribe();
        RxBus.get().unregister(this);
        mAlbumCollection.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Gives the caller an explicit cancel when the system back action is used.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PREVIEW) {
                Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
                if (resultBundle != null) {
                    // The edited selection, its collection type (default 0) and the original flag
                    // are read from the preview result.
                    ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");
                    originalEnabled = data.getBooleanExtra("extra_result_original_enable", false);
                    int collectionType = resultBundle.getInt("state_collection_type", 0);
                    // If the preview applied the selection, the URIs are built here, preferring
                    // the content URI and otherwise using a file URI from the path, and the screen
                    // finishes. If not, the selection is only replaced and the grid and toolbar
                    // are redrawn.
                    if (data.getBooleanExtra("extra_result_apply", false)) {
                        Intent result = new Intent();
                        ArrayList<Uri> selectedUris = new ArrayList<>();
                        if (selected != null) {
                            for (Item item : selected) {
                                Uri uri = item.getContentUri();
                                if (uri != null) {
                                    selectedUris.add(uri);
                                } else {
                                    selectedUris.add(Uri.fromFile(new File(item.getFilePath())));
                                }
                            }
                        }
                        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris);
                        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnabled);
                        setResult(RESULT_OK, result);
                        finish();
                    } else {
                        if (selected != null) {
                            mSelectedCollection.setItems(selected, collectionType);
                        }
                        MediaSelectionFragment media = findMediaFragment();
                        if (media != null) {
                            media.refreshMediaGrid();
                        }
                        updateBottomToolbar();
                    }
                }
            } else if (requestCode == REQUEST_CODE_CAPTURE) {
                // A successful capture is cropped from photoUri into a new timestamped file in
                // spec.captureDirectory.
                String child = "crop" + System.currentTimeMillis() + ".jpg";
                String dirStr = spec.captureDirectory;
                File dir = new File(dirStr);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                Uri targetUri = Uri.fromFile(new File(dirStr, child));

                // 裁剪并压缩大小
                if(photoUri != null && targetUri != null){
                    new PickImage.CropBuilder()
                            .setSourceUri(photoUri)
                            .setDestinationUri(targetUri)
                            .setQuality(spec.imageQuality)
                            .setFreeStyleCrop(true)
                            .setShowCropGrid(true)
                            .setAspectRatio(spec.scaleX, spec.scaleY)
                            .setAllowRotation(spec.enableAnimation)
                            .start(this, REQUEST_CODE_CROP);
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                // The crop and video preview results are forwarded to the caller as they are, and
                // the picker closes.
                setResult(RESULT_OK, data);
                finish();
            }else if (requestCode == REQUEST_CODE_VIDEO_PREVIEW) {
                setResult(RESULT_OK, data);
                finish();
            }

        }
    }

    @Override
    public void onCapture() {
        // The photo file goes under the directory path held in spec.authority, created if missing;
        // its URI is kept in photoUri for the capture result.
        File picDir = new File(spec.authority);
        if (!picDir.exists()) {
            picDir.mkdirs();
        }
        String child = "photo" + System.currentTimeMillis() + ".jpg";
        File picFile = new File(picDir, child);
        photoUri = Uri.fromFile(picFile);

        ((PickImage.CropLauncher) null).startCrop(this,
                picFile,
                REQUEST_CODE_CAPTURE);
        // Uses the same slide-in animation as onCreate for the screen opened here.
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection, the album index and the original flag; onCreate reads them back in
        // the same order.
        mSelectedCollection.saveState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
        outState.putBoolean(KEY_CHECK_STATE, originalEnabled);
    }

    @Subscribe
    public void closePage(ClosePageEvent event){
        // Any ClosePageEvent posted on RxBus closes this screen while it is registered.
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the early one in onCreate, plays the slide-out that matches the
        // slide-in.
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }
}
