/*
 * Builds the dialog in onCreate from state that callers must set first: the layout id, the adapter
 * and the gravity. It then inflates the layout into a transparent window, and bindViews gives the
 * adapter to the first RecyclerView found and connects btn_ok and btn_cancel to the listeners. A
 * button press only calls its listener with this dialog, so the listener decides whether to
 * dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.permission.R;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.List;

/**
 * Base of the permission dialogs: shows a content layout, lists the permission groups through the
 * adapter a subclass gives, and reports the ok / cancel buttons to the listeners.
 */
public class BasePermissionDialog extends Dialog {

    public interface ConfirmListener {
        void onResult(BasePermissionDialog dialog);
    }

    public interface CancelListener {
        void onResult(BasePermissionDialog dialog);
    }

    public Context context;
    public View contentView;
    public List<PermissionGroup> permissionGroups;
    public List<PermissionGroup> permissionGroupList;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    // Window gravity, applied when the dialog is created.
    public int gravity = Gravity.CENTER;
    public int maxRetry;
    public int contentLayoutId;
    public RecyclerView.Adapter<?> adapter;

    public BasePermissionDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be set before the first show, because onCreate inflates this id only once.
     */
    public void setContentLayout(int layoutId) {
        this.contentLayoutId = layoutId;
    }

    /**
     * Read only in bindViews during onCreate, so an adapter set after the first show never reaches
     * the list.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Listeners are read when a button is clicked, so they can be set or replaced even after the
     * dialog is shown.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView places it in the window.
        contentView = LayoutInflater.from(context).inflate(contentLayoutId, null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show instead of a default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(gravity);
        }
        // Runs after setContentView, so contentView is already attached to the window when the
        // buttons are wired.
        bindViews();
    }

    /**
     * Puts the adapter on the first RecyclerView of the layout and wires the ok / cancel buttons.
     */
    public void bindViews() {
        // The list is filled only when both a RecyclerView and an adapter exist; otherwise the
        // layout shows without a list.
        RecyclerView list = findList(contentView);
        if (list != null && adapter != null) {
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(adapter);
        }
        // Either button may be absent from a layout, and the null checks make that allowed.
        View ok = contentView.findViewById(R.id.btn_ok);
        if (ok != null) {
            ok.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onResult(this);
                }
            });
        }
        View cancel = contentView.findViewById(R.id.btn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onResult(this);
                }
            });
        }
    }

    /**
     * Depth-first search in child index order: a root holding TextView, FrameLayout containing
     * RecyclerView A, then RecyclerView B returns A.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
