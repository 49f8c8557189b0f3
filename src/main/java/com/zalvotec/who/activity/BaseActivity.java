/*
 * Base for the older pages. onCreate takes apiService and gson from ApplicationComponent,
 * subclasses add their Rx requests to subscriptions, and onDestroy unsubscribes them before
 * dismissing the shared TipsDialog. showLoading and hideLoading drive that one TipsDialog
 * instance. Picking an image runs selectImage, then the camera or gallery, then CropHelper when
 * crop was asked, then onActivityResult; the listener, the crop flag and the photo file wait in
 * fields between those calls. Each title bar helper looks up title, left_button or right_tv in the
 * current layout and does nothing when that view is absent.
 */
package com.zalvotec.who.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.beldavia.SlidingBaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvotec.model.OptionItem;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.who.listener.OnSelectImageListener;
import com.zalvotec.who.utils.TipsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;
import unnamed.CropHelper;

/**
 * 旧版页面的基类：接口 apiService、随页面销毁取消的 subscriptions、等待框和提示，
 * 以及布局里 title_layout 标题栏（title、left_button、right_tv）的设置
 */
public class BaseActivity extends SlidingBaseActivity {

    private static final String TAG = "BaseActivity";

    // 选图的请求码（同 BaseFragment）：相册、拍照、裁剪
    private static final int REQUEST_CODE_PICK_IMAGE = 9162;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2223;
    private static final int REQUEST_CODE_CROP = 69;

    /**
     * After onDestroy has unsubscribed this RxJava CompositeSubscription, it unsubscribes anything
     * added later at once.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    protected ApiService apiService;

    protected Gson gson;

    /**
     * Set by selectImage and read in onActivityResult; while it is null, results for the image
     * request codes are ignored.
     */
    private OnSelectImageListener imageListener;

    private boolean cropEnabled;

    /**
     * A field because onActivityResult needs it once the camera returns.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ApplicationComponent.Instance.get().apiService();
        gson = ApplicationComponent.Instance.get().gson();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        // The dialog is one shared instance, so closing a page also closes a loading dialog that
        // the page left open.
        TipsDialog.getInstance().dismiss();
        super.onDestroy();
    }

    protected void showLoading() {
        TipsDialog.getInstance().show(this, null);
    }

    protected void hideLoading() {
        TipsDialog.getInstance().dismiss();
    }

    protected void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 进 roomId 的游戏房间：和 XMPPCmdHelper.joinRoom 一样让 XMPP 服务去加入，进房结果由服务的状态事件带回
     */
    public void enterRoom(String roomId) {
        // The action and the class are named as strings, so the service is started without a
        // compile-time reference to it; the room id goes in the "roomid" extra.
        Intent intent = new Intent("com.zalvotec.protocol.xmpp.XMPPService.join");
        intent.setClassName(this, "com.zalvotec.protocol.xmpp.XMPPService");
        intent.putExtra("roomid", roomId);
        startService(intent);
    }

    protected void loadImage(String url, ImageView imageView) {
        Glide.with(this).load(url).into(imageView);
    }

    protected void selectImage(OnSelectImageListener listener) {
        selectImage(listener, false, false);
    }

    /**
     * 拍照或从相册选一张图，crop 时先裁成正方形，图片路径交给 listener。
     * compress 和 BaseFragment 一样只是记下，不另外压缩。
     */
    protected void selectImage(OnSelectImageListener listener, boolean crop, boolean compress) {
        imageListener = listener;
        cropEnabled = crop;
        List<OptionItem> items = new ArrayList<>();
        items.add(new OptionItem("拍照"));
        items.add(new OptionItem("相册"));
        BaseOptionDialogFragment.injectMembers().setItems(items).setLabelSize(16).setLabelColor(R.color.text_dark).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {
                // Position 0 is the camera item and any other position is the gallery, in the
                // order the items were added above.
                if (position == 0) {
                    takePhoto();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startImageActivity(intent, REQUEST_CODE_PICK_IMAGE);
                }
            }
        }).showDialog(getSupportFragmentManager());
    }

    private void takePhoto() {
        // The timestamp in the name gives each capture its own file in the cache directory.
        photoFile = new File(getCacheDir(), "photo" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a FileProvider content Uri under the authority packageName
        // + ".fileprovider", and the flag below grants it write access to that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startImageActivity(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    private void startImageActivity(Intent intent, int requestCode) {
        try {
            // When no app handles the intent, startActivityForResult throws
            // ActivityNotFoundException, and that becomes a toast.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            showToast("无法打开图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results that arrive while no listener is set, stop here before the
        // request code is checked.
        if (resultCode != RESULT_OK || imageListener == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // The camera image is the photoFile that takePhoto told the camera to write; the
            // gallery's choice comes back in data.getData().
            Uri uri = requestCode == REQUEST_CODE_TAKE_PHOTO ? Uri.fromFile(photoFile) : data.getData();
            if (cropEnabled) {
                Uri output = Uri.fromFile(new File(getCacheDir(), "crop" + System.currentTimeMillis() + ".jpg"));
                // The crop goes to a new timestamped cache file, the 1:1 ratio makes it square,
                // and REQUEST_CODE_CROP brings the result back to the branch below.
                CropHelper.of(uri, output, 90).withAspectRatio(1, 1).start(this, REQUEST_CODE_CROP);
            } else {
                imageListener.onImageSelected(copyToFile(uri));
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            Uri output = CropHelper.getOutput(data);
            // A crop result without an output Uri reaches the listener as null.
            imageListener.onImageSelected(output != null ? output.getPath() : null);
        }
    }

    /** 相册给的 content Uri 拷成缓存里的文件，上传要文件路径 */
    private String copyToFile(Uri uri) {
        // A file Uri, such as the camera photo, already names a path and is returned as it is; a
        // null Uri yields null.
        if (uri == null || "file".equals(uri.getScheme())) {
            return uri == null ? null : uri.getPath();
        }
        // A content Uri from the gallery has no usable path, so its bytes are copied into a new
        // timestamped cache file.
        File file = new File(getCacheDir(), "pick" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies up to 8192 bytes at a time until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            logWarn("copy image failed: " + e);
            // On a read or write error the listener receives null.
            return null;
        }
    }

    protected void logWarn(String msg) {
        Log.w(TAG, msg);
    }

    /** 关掉 tag 对应的对话框 */
    public void dismissDialogFragment(String tag) {
        // Only a DialogFragment is closed; another kind of fragment under the tag, or no fragment
        // at all, is left alone.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    // ---- 标题栏 ----

    /** 子类返回 false 时不能右滑返回 */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Routes the swipe-back hook of SlidingBaseActivity to isSwipeBackEnabled, which
        // subclasses override.
        return isSwipeBackEnabled();
    }

    /** 子类返回 false 时不显示标题栏 */
    protected boolean needToolbar() {
        return true;
    }

    /** 子类返回 false 时返回键不关掉页面 */
    protected boolean enableBackNavigation() {
        return true;
    }

    protected void showToolbar() {
        if (!needToolbar()) {
            return;
        }
        View title = findViewById(R.id.title);
        // The bar is the title view's parent, so its visibility is set there; layouts without a
        // title view are skipped.
        if (title != null && title.getParent() instanceof View) {
            ((View) title.getParent()).setVisibility(View.VISIBLE);
        }
    }

    protected void setupToolbar() {
        showToolbar();
        if (enableBackNavigation()) {
            // When enableBackNavigation returns false the back button gets no click here, so the
            // page can set its own with setBackClickListener.
            bindNavigation(this);
        }
    }

    protected void initToolbar() {
        setupToolbar();
    }

    /** 左上返回键的图标 */
    protected void setNavigationIcon(int resId) {
        TextView back = findViewById(R.id.left_button);
        if (back != null) {
            // Puts the icon to the left of the text, sized to its intrinsic bounds.
            back.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    /** 点返回键时交给 listener */
    protected void setBackClickListener(View.OnClickListener listener) {
        View back = findViewById(R.id.left_button);
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    /** 点返回键关掉 activity */
    protected void bindNavigation(final Activity activity) {
        View back = findViewById(R.id.left_button);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Activity.setTitle ends up here, so each setTitle also copies the title into the layout's
        // own title view.
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void setToolbarBackgroundColor(int color) {
        View title = findViewById(R.id.title);
        // Like showToolbar, colors the title view's parent, which is the bar itself.
        if (title != null && title.getParent() instanceof View) {
            ((View) title.getParent()).setBackgroundColor(color);
        }
    }

    protected void setToolbarTextColor(int color) {
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    protected void setTitleTextColorRes(int colorRes) {
        // The color resource is resolved with Resources.getColor(int), which applies no theme.
        setToolbarTextColor(getResources().getColor(colorRes));
    }

    protected void setRightText(CharSequence text) {
        TextView right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setText(text);
        }
    }

    protected void setRightTextColorRes(int colorRes) {
        TextView right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setTextColor(getResources().getColor(colorRes));
        }
    }

    protected void setRightTextVisibility(int visibility) {
        View right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setVisibility(visibility);
        }
    }

    protected void setRightTextClickListener(View.OnClickListener listener) {
        View right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setOnClickListener(listener);
        }
    }
}
