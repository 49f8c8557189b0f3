/*
 * Declares what an object must supply to back a dialog fragment: a typed visitor slot, conversion
 * of argument bundles into BaseArgs, skin resources for the dialog, a place to attach an rx
 * Subscription, and permission requests. It also declares methods named after Fragment lifecycle
 * events and the DialogInterface cancel and dismiss events, which a host receives and handles.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.zalvotec.who.voiceroom.base.dialog.BaseArgs;
import com.zalvotec.who.voiceroom.base.dialog.BaseVisitor;
import rx.Subscription;

public interface DialogHost{

    <T extends BaseVisitor<? extends AppCompatDialogFragment>> void setVisitor(@Nullable T visitor);

    @Nullable
    <T extends BaseVisitor<? extends AppCompatDialogFragment>> T getVisitor();

    @NonNull
    <T extends BaseVisitor<? extends AppCompatDialogFragment>> T requireVisitor();

    /**
     * Both bundles may be null, yet the annotation requires a non-null BaseArgs subtype to come
     * back.
     */
    @NonNull
    <T extends BaseArgs> T createArgs(@Nullable Bundle got, @Nullable Bundle def);

    <T extends BaseArgs> void initArgs(@NonNull Bundle self, @NonNull T args);

    @NonNull
    SkinResources getDialogSkinResources();

    void onCreateDialogView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState, @Nullable View view);

    void attachPresenter(@NonNull Subscription presenter);

    void requestPermissions(@NonNull String... permissions);

    void onDialogCreated(@Nullable Bundle self, @NonNull Dialog dialog);

    //////////////////Fragment//////////////////

    void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState);

    void onDestroy();

    void onViewStateRestored(@Nullable Bundle savedInstanceState);

    void onStart();

    void onPause();

    void onResume();

    void onActivityCreated(@Nullable Bundle savedInstanceState);

    void onDestroyView();

    void onDetach();

    boolean isDialogShowing();


    //////////////////////////////////////////////

    //////////////////DialogInterface//////////////////

    void onCancel(@NonNull DialogInterface dialog);

    void onDismiss(@NonNull DialogInterface dialog);

    //////////////////////////////////////////////
}
