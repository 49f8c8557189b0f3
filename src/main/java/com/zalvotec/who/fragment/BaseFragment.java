/*
 * Base Android support fragment that ties dependency injection, event-bus registration and cleanup
 * to the lifecycle, and offers shared helpers for a loading view, a tagged progress dialog, option
 * sheets and image picking. onCreate builds the fragment component, injects fields and then calls
 * the initData hook; RxBus delivery is limited to the span between onStart and onStop. Image
 * picking spans several calls. showImagePickerDialog stores the crop flag and listener in fields,
 * and takePhoto stores the capture target Uri. onActivityResult later reads these to either start
 * cropping or hand a file path to the listener.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.umeng.analytics.MobclickAgent;
import com.zalvotec.common.util.ImageUtils;
import com.zalvotec.common.widget.crop.UCrop;
import com.zalvotec.model.OptionItem;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.di.component.DaggerFragmentComponent;
import com.zalvotec.protocol.di.component.FragmentComponent;
import com.zalvotec.protocol.di.module.FragmentModule;
import com.zalvotec.protocol.manager.FileDownload;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.who.fragment.dialog.ProgressDialogFragment;
import com.zalvotec.who.listener.OnSelectImageListener;
import com.zalvotec.who.widget.BottomSheetLayout;
import com.zalvotec.who.widget.LoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;
import unnamed.UriToPathConverter;

public class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    public static final int REQUEST_CODE_IMAGE = 5000;
    public static final int REQUEST_CODE_CROP_RESULT = 10000;
    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";
    public static final int RESULT_NONE = 0;
    /**
     * Start of the cache file name for crop output; the current milliseconds and .jpg follow it.
     */
    private static final String CROP_PREFIX = "crop";
    /**
     * Subdirectory name given to SubDirPathManager to locate where camera captures are written.
     */
    private static final String CAMERA_DIR = "camera";

    @Inject
    protected ApiService apiService;
    @Inject
    Gson gson;
    @Inject
    FileDownload fileDownload;

    /**
     * Target of the last camera capture, kept across the round trip so onActivityResult can fall
     * back to it when the result Intent carries no data.
     */
    private Uri imageUri;

    /**
     * Overwritten by every showImagePickerDialog call and read in onActivityResult to decide
     * whether a picked image goes through cropping first.
     */
    private boolean cropEnabled = false;

    private boolean compressEnabled = false;

    /**
     * Receives the final file path; when null, results are dropped without notice.
     */
    private OnSelectImageListener imageListener;

    /**
     * Created lazily by showLoading and reused on later calls.
     */
    private LoadingView loadingView;

    /**
     * Unsubscribed in onDestroy; RxJava's CompositeSubscription then unsubscribes anything added
     * to it afterwards straight away.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    protected FragmentComponent fragmentComponent;

    /**
     * Order matters: fields are injected before initData, so subclasses can use apiService, gson
     * and fileDownload inside it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent();
        injectDependencies();
        initData();
    }

    /**
     * Registration is paired with the unregister in onStop, so subscriber methods only receive bus
     * events while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        RxBus.get().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.b(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.a(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        RxBus.get().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * Toggles rather than hides, so a second call reverses the first; needs an attached activity
     * because getActivity() is dereferenced.
     */
    protected void toggleKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Each call reuses the one LoadingView, so repeated calls do not stack views.
     */
    public void showLoading()
    {
        if(loadingView == null)
        {
            loadingView = new LoadingView(getActivity());
        }
        loadingView.show();
    }

    /**
     * Does nothing when no loading view was ever created or it is already hidden.
     */
    public void dismissLoading()
    {
        if(loadingView != null && loadingView.isShowing())
        {
            loadingView.dismiss();
        }
    }

    protected void showToast(String message)
    {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing while detached. The old dialog is removed in its own transaction committed with
     * commitAllowingStateLoss, so the removal goes through even after state is saved, and the new
     * dialog is then shown under the same tag.
     */
    public void showProgressDialog(int timeout)
    {
        if(getActivity() != null)
        {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Any dialog already under the tag is removed through ft before the new one is shown.
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
                ft.commitAllowingStateLoss();
            }
            ProgressDialogFragment.newInstance(timeout).show(getActivity().getSupportFragmentManager() ,PROGRESS_DIALOG_TAG);
        }
    }

    public void showProgressDialogWithMessage(int timeout ,String tips)
    {
        if(getActivity() != null)
        {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
                ft.commitAllowingStateLoss();
            }
            ProgressDialogFragment.newInstanceWithTips(timeout, tips).show(getActivity().getSupportFragmentManager() ,PROGRESS_DIALOG_TAG);
        }
    }

    /**
     * Finds the dialog by tag and casts it to DialogFragment; dismissAllowingStateLoss lets the
     * dismissal run after onSaveInstanceState without throwing.
     */
    public void dismissProgressDialog()
    {
        if(getActivity() != null)
        {
            DialogFragment loading = (DialogFragment)getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (loading != null) {
                loading.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Injection goes through the application component, not through the fragmentComponent built
     * just before it in onCreate.
     */
    private void injectDependencies()
    {
        ApplicationComponent.Instance.get().inject(this);
    }

    private void setupComponent()
    {
        fragmentComponent = DaggerFragmentComponent.builder().applicationComponent(ApplicationComponent.Instance.get()).fragmentModule(new FragmentModule(this)).build();
    }

    /**
     * Hook for subclasses, run at the end of onCreate after injection; empty here.
     */
    protected void initData() {

    }

    /**
     * Picks an image with crop and compress both off; the listener may be null.
     */
    protected void selectImage(@Nullable OnSelectImageListener listener)
    {
        showImagePickerDialog(null, null, listener, false, false);
    }

    protected void selectImageWithOptions(@Nullable OnSelectImageListener listener, boolean cropEnabled, boolean compressEnabled)
    {
        showImagePickerDialog(null, null, listener, cropEnabled, compressEnabled);
    }

    protected void selectImageWithActions(@Nullable String[] actions, @Nullable final BottomSheetLayout.OnItemClickListener listener, @Nullable OnSelectImageListener imageListener) {
        showImagePickerDialog(actions, listener, imageListener, false, false);
    }

    /**
     * The flags and listener are stored in fields because onActivityResult runs later; a second
     * call before that result arrives replaces them.
     */
    protected void showImagePickerDialog(@Nullable String[] actions, @Nullable final BottomSheetLayout.OnItemClickListener listener, @Nullable OnSelectImageListener imageListener, boolean crop, boolean compress) {
        this.cropEnabled = crop;
        this.compressEnabled = compress;
        this.imageListener = imageListener;
        // The two fixed entries always hold positions 0 and 1, and caller actions follow from
        // position 2.
        String[] defaultActions = new String[]{"拍照", "相册"};
        List<String> actionList = new ArrayList<>(Arrays.asList(defaultActions));
        if(actions != null)
        {
            actionList.addAll(Arrays.asList(actions));
        }

        List<OptionItem> items = new ArrayList<>();
        for(int i = 0 ; i < actionList.size(); i++)
        {
            items.add(new OptionItem(actionList.get(i)));
        }
        BaseOptionDialogFragment.injectMembers().setItems(items).setLabelSize(16).setLabelColor(R.color.text_dark).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {
                // Caller entries are shifted back by two before reaching the listener: with
                // actions {"Delete"}, tapping position 2 calls onItemClick(0).
                switch (position)
                {
                    case 0:
                        takePhoto();
                        break;
                    case 1:
                        UCrop.a(getActivity(), BaseFragment.this);
                        break;
                    default:
                        if(listener != null)
                        {
                            listener.onItemClick(position- 2);
                        }
                        break;
                }
            }
        }).showDialog(getChildFragmentManager());
    }

    protected void showOptionDialog(@Nullable String[] actions, @Nullable final BottomSheetLayout.OnItemClickListener listener) {

        // Unlike the picker, no fixed entries are added here; null actions give an empty item
        // list.
        List<String> actionList = new ArrayList<>();
        if(actions != null)
        {
            actionList.addAll(Arrays.asList(actions));
        }

        List<OptionItem> items = new ArrayList<>();
        for(int i = 0 ; i < actionList.size(); i++)
        {
            items.add(new OptionItem(actionList.get(i)));
        }
        BaseOptionDialogFragment.injectMembers().setItems(items).setLabelSize(16).setLabelColor(R.color.text_dark).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {
                // Every item reaches the listener with its own position.
                if(listener != null)
                {
                    listener.onItemClick(position);
                }
            }
        }).showDialog(getChildFragmentManager());
    }

    // Method to take a photo from camera
    private void takePhoto() {
        try {
            // The millisecond timestamp gives each capture its own file name; the directory path
            // and the name are joined by plain string concatenation.
            String fileName = "photo" + System.currentTimeMillis() + ".jpg";
            String cameraDirPath = SubDirPathManager.tryToFetchPath(getActivity(), CAMERA_DIR);
            // Kept in a field because the camera result may come back without a Uri.
            imageUri = Uri.fromFile(new File(cameraDirPath + fileName));
            UCrop.a(this, imageUri);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results are processed, apart from a toast for result code 96; every other
     * result code is ignored. Request codes 9162 and 2223 take the pick-or-capture branch, 69
     * takes the crop branch, and any other request code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode != 9162 && requestCode != 2223)
            {
                // result of the crop screen
                if(requestCode == 69)
                {
                    final Uri resultUr = UCrop.a(data);
                    // A null crop result is ignored, and the listener is not called.
                    if(resultUr != null)
                    {
                        // The listener gets an absolute path string built from the Uri's path
                        // through ImageUtils.getImageFile.
                        String imagePath = ImageUtils.getImageFile(resultUr.getPath()).getAbsolutePath();
                        if(imageListener != null)
                        {
                            imageListener.onImageSelected(imagePath);
                        }
                    }
                }
            }else
            {
                // picked or captured image: crop it first when crop was asked for
                final String prefix = CROP_PREFIX + System.currentTimeMillis() + ".jpg";
                // The camera result may carry no Intent or no Uri, in which case the saved imageUri is used.
                Uri uri = data == null || data.getData() == null ? imageUri : data.getData();
                // Crop output goes to a new file in the app cache directory, named by prefix, so
                // successive crops do not overwrite each other.
                if(cropEnabled)
                {
                    UCrop.a(uri, Uri.fromFile(new File(getContext().getCacheDir(), prefix))).b(getActivity(), this);
                }else if(imageListener != null)
                {
                    // Uncropped, the image's own file goes to the listener; a picked one is first copied into the cache.
                    imageListener.onImageSelected(new UriToPathConverter(getContext()).toPath(uri));
                }
            }
        }else if(resultCode == 96)
        {
            // Shown for result code 96 whatever the request code was.
            showToast("无法打开图片");
        }
    }
}
