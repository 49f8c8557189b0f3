/*
 * Shows the signed-in user's profile from SettingManager and lets the user change the avatar,
 * nickname and gender, sending each change to the server. The avatar path runs through activity
 * results: userIconClick opens an image chooser, and onActivityResult sends the picked image to a
 * crop screen that writes a local file. That file is then uploaded, and on success a UIUpdateEvent
 * is posted, which onEventMainThread turns into the new avatar. Nickname and gender edits go
 * through two inner dialogs that post a ChangeUserInfoRequest; on success each stores the new
 * value and updates its label through mHandler. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.zalvotec.who.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.camera.CropImageIntentBuilder;
import com.beldavia.SlidingBaseActivity;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalvotec.who.R;
import com.zalvotec.who.api.ChangeUserInfoRequest;
import com.zalvotec.who.api.UploadHeadRequest;
import com.zalvotec.who.config.Config;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.utils.TipsDialog;

import de.greenrobot.event.EventBus;

import java.io.File;

public class ProfileActivity extends SlidingBaseActivity {


    @InjectView(R.id.left_button)
    View left_button;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.right_button)
    View right_button;

    @InjectView(R.id.user_icon)
    ImageView userImageView;

    @InjectView(R.id.nickname)
    TextView nickname;

    @InjectView(R.id.uid)
    TextView uid;

    @InjectView(R.id.gender)
    TextView gender;

    @InjectView(R.id.location)
    TextView location;

    @InjectView(R.id.sorce)
    TextView sorce;

    @InjectView(R.id.price)
    TextView price;

    /**
     * Created with the activity, so it is bound to the main thread's looper; the network callbacks
     * post label updates through it.
     */
    private Handler mHandler = new Handler();

    /**
     * Request codes that tell onActivityResult whether a result is the picked image or the
     * finished crop.
     */
    final private static int REQUEST_PICTURE = 1;

    final private static int REQUEST_CROP_PICTURE = 2;

    /**
     * Held so the confirm listeners and the delayed focus runnable can reach the dialog opened
     * last; each click replaces it with a new one.
     */
    private UserNameChangedDialog mUserNameChangedDialog;
    private GenderSelectDialog mGenderSelectDialog;

    /**
     * Carries the local path of the uploaded avatar from the upload callback to onEventMainThread
     * via EventBus.
     */
    private static final class UIUpdateEvent {
        public String headerImagePath;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Registered here so a posted UIUpdateEvent reaches onEventMainThread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Must follow setContentView, because every injected view is looked up in that layout.
        ButterKnife.inject(this);

        right_button.setVisibility(View.GONE);
        title.setText(R.string.profile_page_title);
        nickname.setText(SettingManager.getInstance().getUsername());
        uid.setText(SettingManager.getInstance().getUserId());
        // Only the stored value "f" shows female; any other value, null included, shows male.
        if ("f".equals(SettingManager.getInstance().getGender())) {
            gender.setText(R.string.female);
        } else {
            gender.setText(R.string.male);
        }

        location.setText(SettingManager.getInstance().getLocation());

        // An empty or null stored value shows as zero with the same suffix a stored value gets, so
        // the label never shows the suffix alone.
        if(TextUtils.isEmpty(SettingManager.getInstance().getMoney())){
            sorce.setText("0金币");
        } else {
            sorce.setText(SettingManager.getInstance().getMoney() + "金币");
        }

        if(TextUtils.isEmpty(SettingManager.getInstance().getPrice())){
            price.setText("0玫瑰");
        } else {
            price.setText(SettingManager.getInstance().getPrice() + "玫瑰");
        }

        // The remote avatar is loaded only when a small icon URL is stored; otherwise the layout's
        // image stays.
        if (!TextUtils.isEmpty(SettingManager.getInstance().getSmallIconUrl())) {
            // Clears the view before loading, caches in memory and on disk, honours EXIF
            // orientation and rounds the corners with a radius of 20 pixels.
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .cacheOnDisc(true)
                    .considerExifParams(true);

            // The listener reacts to no loading stage; the image loader alone handles display.
            ImageLoader.getInstance().displayImage(SettingManager.getInstance().getSmallIconUrl(), userImageView, builder.build(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the view can be
     * touched here. A null event or empty path is ignored. The bitmap is decoded from the cropped
     * local file, not from the uploaded URL.
     */
    public void onEventMainThread(UIUpdateEvent event) {
        if (event != null && !TextUtils.isEmpty(event.headerImagePath)) {
            userImageView.setImageBitmap(BitmapFactory.decodeFile(event.headerImagePath));
        }
    }

    @OnClick(R.id.left_button)
    protected void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the upload progress dialog so it does not remain after the activity goes away.
        TipsDialog.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.user_icon)
    protected void userIconClick() {
        startActivityForResult(getPickImageIntent(this), REQUEST_PICTURE);
    }


    /**
     * Wraps an ACTION_GET_CONTENT request for any image type in a chooser, so the user picks which
     * app supplies the image.
     */
    public Intent getPickImageIntent(Context context) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        return Intent.createChooser(intent, getString(R.string.crop_select_title));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same fixed file in app-private storage is both the crop target and the upload
        // source, so each crop overwrites the previous one.
        final File croppedImageFile = new File(getFilesDir(), "upload_header.jpg");
        // Results with any other request code, or without RESULT_OK, fall through both branches
        // and are ignored.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            Uri croppedImage = Uri.fromFile(croppedImageFile);
            // Asks the crop screen for a 640 by 640 image saved to croppedImageFile, starting from
            // the picked image's URI. Its result comes back under REQUEST_CROP_PICTURE.
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(640, 640, croppedImage);
            cropImage.setOutlineColor(0xFF03A9F4);
            cropImage.setSourceImage(data.getData());
            startActivityForResult(cropImage.getIntent(this), REQUEST_CROP_PICTURE);
        } else if (requestCode == REQUEST_CROP_PICTURE && resultCode == Activity.RESULT_OK) {
            final String val = croppedImageFile.getAbsolutePath();
            if (!TextUtils.isEmpty(val)) {
                // Shows a progress dialog that both upload callbacks dismiss.
                TipsDialog.getInstance().showProcess(this, getString(R.string.uploading_crop));
                UploadHeadRequest request = new UploadHeadRequest(SettingManager.getInstance().getTicket(), SettingManager.getInstance().getUserId(), new File(val));
                InternetClient.getInstance(getApplicationContext()).postRequest(request, new InternetClient.NetworkCallback<String>() {
                    @Override
                    public void onSuccess(RequestBase<String> request, String ret) {
                        TipsDialog.getInstance().dismiss();
                        Config.LOGD("[[onSuccess]] ret = " + ret);

                        // The returned string is stored as both the small and the large icon URL.
                        // An empty reply skips that, but the event below is still posted, so the
                        // local image is shown either way.
                        if (!TextUtils.isEmpty(ret)) {
                            SettingManager.getInstance().setSmallIconUrl(ret);
                            SettingManager.getInstance().setLargeIconUrl(ret);
                        }

                        UIUpdateEvent event = new UIUpdateEvent();
                        event.headerImagePath = croppedImageFile.getAbsolutePath();
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailed(RequestBase<String> request, NetworkResponse networkResponse) {
                        // Failure only closes the progress dialog and logs; the avatar and the
                        // stored URLs stay as they were.
                        TipsDialog.getInstance().dismiss();
                        Config.LOGD("[[onFailed]] ret = " + request.toString());
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), R.string.error_crop_image, Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.username_region)
    protected void usernameRegionClick() {
        mUserNameChangedDialog = new UserNameChangedDialog(this);
        mUserNameChangedDialog.setCanceledOnTouchOutside(false);
        mUserNameChangedDialog.show();
        // Focus and keyboard are deferred 300 ms on the main thread rather than done right after
        // show, so they act on the dialog once its window is up.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mUserNameChangedDialog.requestFocus();
                mUserNameChangedDialog.showKeyboard();
            }
        }, 300);
    }

    @OnClick(R.id.gender_region)
    protected void genderRegionClick() {
        // A new dialog is built on each click, so it always starts from the stored gender.
        mGenderSelectDialog = new GenderSelectDialog(this);
        mGenderSelectDialog.setCanceledOnTouchOutside(false);
        mGenderSelectDialog.show();
    }

    /**
     * Reuses the start dialog layout, hiding its word label and turning its tips into the
     * name-change prompt.
     */
    private class UserNameChangedDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener,
            DialogInterface.OnCancelListener {

        private TextView mWord;
        private TextView mTips;
        private EditText mInputEdit;

        UserNameChangedDialog(Context context) {
            super(context, R.style.tips_dialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setContentView(R.layout.start_dialog_view);
            mWord = (TextView) findViewById(R.id.word);
            mWord.setVisibility(View.GONE);
            mTips = (TextView) findViewById(R.id.tips);
            mTips.setText(R.string.change_name_tips);
            mInputEdit = (EditText) findViewById(R.id.input_word);
            View confirm = findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String input = mInputEdit.getText().toString();
                    // Empty input leaves the dialog open and sends nothing.
                    if (!TextUtils.isEmpty(input)) {
                        if (mUserNameChangedDialog != null && mUserNameChangedDialog.isShowing()) {
                            mUserNameChangedDialog.dismiss();
                        }

                        if (!TextUtils.isEmpty(input)) {
                            // Only the name argument is filled; the remaining three are null.
                            ChangeUserInfoRequest request = new ChangeUserInfoRequest(SettingManager.getInstance().getTicket(), SettingManager.getInstance().getUserId(), input, null, null, null);
                            InternetClient.getInstance(getApplicationContext()).postRequest(request, new InternetClient.NetworkCallback<String>() {
                                @Override
                                public void onSuccess(RequestBase<String> request, String ret) {

                                    Config.LOGD("[[success]]  ret = " + ret);

                                    // The new name is stored only after the server reports
                                    // success. The label update is posted through mHandler, which
                                    // runs it on the main thread.
                                    SettingManager.getInstance().setUsername(input);

                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            nickname.setText(input);
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(RequestBase<String> request, NetworkResponse networkResponse) {
                                    // On failure nothing is stored and the dialog is already
                                    // closed, so the old name stays on screen.
                                    Config.LOGD("[[onFailed]]  request = " + request.toString());
                                }
                            });

                        }

                    }
                }
            });
            setOnDismissListener(this);
            setOnCancelListener(this);
            setOnShowListener(this);
        }

        @Override
        public void onClick(View v) {

        }

        public void setWord(String word) {
            mWord.setText(word);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
        }

        @Override
        public void onShow(DialogInterface dialog) {
        }

        public void requestFocus() {
            mInputEdit.requestFocus();
        }

        /**
         * toggleSoftInput flips the keyboard's state, so it shows the keyboard only when the
         * keyboard is hidden at that moment.
         */
        public void showKeyboard() {
            InputMethodManager inputManager = (InputMethodManager) mInputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private class GenderSelectDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener,
            DialogInterface.OnCancelListener {
        private RadioGroup mGenderGroup;
        private String mGender;

        GenderSelectDialog(Context context) {
            super(context, R.style.tips_dialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setContentView(R.layout.gender_select_dailog_view);

            // mGender starts as the stored value and changes only when a radio button is checked,
            // so confirming without a change resends the stored gender.
            mGender = SettingManager.getInstance().getGender();
            mGenderGroup = (RadioGroup) findViewById(R.id.gender_select);
            RadioButton femalRadio = (RadioButton) findViewById(R.id.gender_female);
            RadioButton maleRadio = (RadioButton) findViewById(R.id.gender_male);
            // Uses the same rule as onCreate: "f" checks female, and any other value checks male.
            if ("f".equals(SettingManager.getInstance().getGender())) {
                femalRadio.setChecked(true);
            } else {
                maleRadio.setChecked(true);
            }

            // Set after the initial check above, so preselecting a button does not change mGender.
            mGenderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int id) {
                    if (id == R.id.gender_female) {
                        mGender = "f";
                    } else if (id == R.id.gender_male) {
                        mGender = "m";
                    }
                }
            });
            View confirm = findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGenderSelectDialog != null && mGenderSelectDialog.isShowing()) {
                        mGenderSelectDialog.dismiss();
                    }


                    // Sends only the gender, as f or m; the request goes out on every confirm,
                    // changed or not.
                    ChangeUserInfoRequest request = new ChangeUserInfoRequest(SettingManager.getInstance().getTicket(), SettingManager.getInstance().getUserId(), null, mGender, null, null);
                    InternetClient.getInstance(getApplicationContext()).postRequest(request, new InternetClient.NetworkCallback<String>() {
                        @Override
                        public void onSuccess(RequestBase<String> request, String ret) {

                            Config.LOGD("[[success]]  ret = " + ret);

                            // mGender is read when the reply arrives. The label is then derived
                            // from the stored value with the same female-only-for-"f" rule.
                            SettingManager.getInstance().setGender(mGender);

                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if ("f".equals(SettingManager.getInstance().getGender())) {
                                        gender.setText(R.string.female);
                                    } else {
                                        gender.setText(R.string.male);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(RequestBase<String> request, NetworkResponse networkResponse) {
                            Config.LOGD("[[onFailed]]  request = " + request.toString());
                        }
                    });
                }
            });
            setOnDismissListener(this);
            setOnCancelListener(this);
            setOnShowListener(this);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
        }

        @Override
        public void onShow(DialogInterface dialog) {
        }
    }
}
