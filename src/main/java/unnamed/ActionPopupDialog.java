/*
 * Shows the given adapter's items in a list inside a full-screen translucent dialog. onCreate
 * inflates the layout, installs a touch handler on the root view that dismisses the dialog for
 * touches outside the content area, then attaches the adapter, applies the skin and divider, and
 * binds item clicks. Picking a row hands the row's adapter item to the item listener and dismisses
 * the dialog. The close listener is called only for outside touches, not after a row is picked.
 * setAdapter and bindItemClickListener depend on listView, which exists only once onCreate has
 * run.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalvotec.who.login.R;

public class ActionPopupDialog extends Dialog {
    public Context context;
    public View contentView;
    public View rootView;
    public ListAdapter adapter;
    public ListView listView;
    public CloseListener closeListener;
    public ItemListener itemListener;

    /**
     * The adapter is only stored here; it reaches the list in onCreate, once the list view has
     * been found.
     */
    public ActionPopupDialog(Context context, ListAdapter adapter) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * listView is assigned in onCreate, so calling this earlier fails on a null list view.
     */
    public final void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Also needs listView from onCreate. The dialog is dismissed after every click, whether or not
     * an item listener is set.
     */
    public final void bindItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object entity;
                entity = parent.getItemAtPosition(position);
                if (itemListener != null) {
                    itemListener.onItemSelected(entity);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dialog_action_popup);
        contentView = this.findViewById(R.id.dialog_content);
        rootView = this.findViewById(R.id.dialog_root_view);
        // Example: if the content area spans x 100 to 900 and y 400 to 1200, a touch at (50, 600)
        // or (500, 1300) dismisses the dialog and then calls the close listener, while a touch at
        // (500, 600) does nothing here.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // a touch outside the content area closes the dialog
                if (event.getX() < contentView.getLeft() || event.getX() > contentView.getRight() ||
                        event.getY() > contentView.getBottom() || event.getY() < contentView.getTop()) {
                    ActionPopupDialog.this.dismiss();
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                }
                // The event is never consumed, so views underneath still get it.
                return false;
            }
        });
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setAdapter(adapter);
        // Skin is applied to the content view, and the divider drawable is then looked up by name
        // in the skin resources and drawn one pixel high.
        SkinManager.getInstance().applySkin(contentView);
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("common_dialog_divider");
        listView.setDivider(drawable);
        listView.setDividerHeight(1);
        bindItemClickListener();
    }

    public interface CloseListener {
        void onClose();
    }

    public interface ItemListener<T> {
        void onItemSelected(T i);
    }
}
