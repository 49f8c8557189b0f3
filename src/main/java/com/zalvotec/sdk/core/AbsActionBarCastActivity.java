/*
 * Base AppCompat activity that holds optional toolbar views (left action text, title, right action
 * text and image, collapsing header) and offers setters that style or wire them. Most setters do
 * nothing when their view field is null. Apart from toolbarLeftAction through
 * setToolbarLeftAction, this class never assigns those view fields, so subclasses must fill them
 * before the setters have any effect. onCreate builds the empty-view manager and applies the
 * status bar colour unless isResetTheme is set. Back key presses pass from dispatchKeyEvent
 * through dispatchBackToFragments to fragments implementing BackPressHandler before reaching the
 * activity's own handling.
 */
package com.zalvotec.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.utils.view.BaseThemeUtil;

import java.util.List;

import unnamed.BoldCharacterStyle;
import unnamed.DensityUtils;
import unnamed.TextFormatter;
import unnamed.BackPressHandler;
import unnamed.EmptyViewBuilder;

public class AbsActionBarCastActivity extends AppCompatActivity {

    private static final String TAG = "ActionBarCastActivity";

    protected TextView toolbarLeftAction;
    protected Toolbar mToolbar;
    protected TextView toolbarRightAction;
    protected TextView toolbarTitle;
    protected ImageView toolBarRightImage;
    protected LinearLayout toolBarCollapsingHeader;
    /**
     * Created in onCreate and set to null in onDestroy, so getEmptyManager returns null before
     * onCreate and after onDestroy.
     */
    protected EmptyViewBuilder mEmptyViewManager; //空页面管理
    /**
     * When true, onCreate leaves the status bar colour alone.
     */
    public boolean isResetTheme=false;
    /**
     * Records whether fragments consumed the first key-down of the current back press, so that the
     * matching key-up is swallowed too; it is reset on that key-up.
     */
    private boolean mBackDownConsumed;

    private void initEmptyViewManager() {
        mEmptyViewManager = EmptyViewBuilder.create(this);
    }

    //设置点击事件
    public void setNavigationClickListener(final Activity activity) {
        // The left action text view is preferred, and the toolbar's navigation button gets the
        // listener only when that view is null. A click calls onBackPressed on the given activity,
        // which may differ from this one.
        if (toolbarLeftAction != null) {
            toolbarLeftAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
        } else if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
        }
    }
    /**
     * Same preference as the Activity overload; with both views null, nothing is set.
     */
    public void setNavigationClickListener(View.OnClickListener listener) {
        if (toolbarLeftAction != null) {
            toolbarLeftAction.setOnClickListener(listener);
        } else if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(listener);
        }
    }


    /**
     * Turns the left action into plain text: text is a string resource id and color a colour
     * resource id, and both compound-drawable calls clear any icon.
     */
    public void setNavigationOnlyTextInColor(int text, int color) {
        if (toolbarLeftAction != null) {
            toolbarLeftAction.setText(text);
            toolbarLeftAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            toolbarLeftAction.setCompoundDrawables(null, null, null, null);
            toolbarLeftAction.setTextColor(getResources().getColor(color));
        }
    }
    /**
     * String variant of the method above; color is still a colour resource id, not an ARGB value.
     */
    public void setNavigationOnlyTextInColor(String text, int color) {
        if (toolbarLeftAction != null) {
            toolbarLeftAction.setText(text);
            toolbarLeftAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            toolbarLeftAction.setCompoundDrawables(null, null, null, null);
            toolbarLeftAction.setTextColor(getResources().getColor(color));
        }
    }




    /**
     * redId is a colour resource id resolved through ContextCompat, whereas setRightActionRGBColor
     * takes a ready ARGB value.
     */
    public void setRightActionColor(int redId) {
        if (null != toolbarRightAction) {
            toolbarRightAction.setTextColor(ContextCompat.getColor(this, redId));
        }
    }


    /**
     * 显示或隐藏标题及Back Action
     */
    public void setToolbarVisible(boolean visible) {
        setToolbarVisible(visible, false);
    }

    /**
     * 显示或隐藏标题及Back Action
     */
    public void setToolbarVisible(boolean visible, boolean byLayout) {
        // With byLayout, the toolbar's parent view is hidden instead, so every view sharing that
        // parent disappears with it.
        if (byLayout) {
            if (null != mToolbar) {
                View layout = (View) mToolbar.getParent();
                layout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } else {
            if (null != mToolbar) {
                // GONE rather than INVISIBLE, so the toolbar gives up its space in the layout.
                mToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 设置Right Action 字体颜色
     */
    public void setRightActionColor(String color) {
        if (null != toolbarRightAction) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on text it cannot parse. The catch prints that and leaves
            // the colour unchanged.
            try {
                toolbarRightAction.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }







    /**
     * The drawable goes left of the left action text at its intrinsic size; without that view it
     * becomes the toolbar navigation icon.
     */
    public void setNavigationIconDrawble(Drawable id) {
        if (toolbarLeftAction != null) {
            toolbarLeftAction.setCompoundDrawablesWithIntrinsicBounds(id, null, null, null);
        } else if (mToolbar != null) {
            mToolbar.setNavigationIcon(id);
        }
    }


    /**
     * Only View.GONE has an effect, and it clears the text. VISIBLE or INVISIBLE leave the old
     * text in place, and the view's own visibility is never changed here.
     */
    public void setNavigationBackTextVisible(int value) {
        if (toolbarLeftAction != null) {
            if (value == View.GONE) {
                toolbarLeftAction.setText("");
            }
        }
    }

    /**
     * 设置Navigation Icon 的可见性
     */
    public void setNavigationIconVisible(int value) {
        // value passes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        if(toolbarLeftAction != null) {
            toolbarLeftAction.setVisibility(value);
        }
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        if (toolbarTitle != null) {
            toolbarTitle.setOnClickListener(listener);
        }
    }






    /**
     * color is a colour resource id, while setLeftBackTextColoRGB takes an ARGB int instead.
     */
    public void setLeftBackTextColor(int color) {
        if (null != toolbarLeftAction) {
            toolbarLeftAction.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Takes a resolved ARGB colour such as 0xFF000000, not a resource id.
     */
    public void setLeftBackTextColoRGB(int color){
        if (null != toolbarLeftAction){
            toolbarLeftAction.setTextColor(color);
        }
    }
    /**
     * redId is used as an ARGB colour here, not as a resource id.
     */
    public void setRightActionRGBColor(int redId) {
        if (null != toolbarRightAction) {
            toolbarRightAction.setTextColor(redId);
        }
    }

    /**
     * 判断Fragment中的back事件是否处理, 如果处理了, 就不再处理
     */
    public final boolean dispatchBackToFragments(FragmentManager fragmentManager) {
        // Fragments are walked from last to first, so the most recently added is asked first. Each
        // fragment gets its own handleBackPressed before its children are searched depth-first.
        // Example: with fragments [A, B], if B does not handle the press but B's child C does,
        // this returns true without ever asking A.
        List<androidx.fragment.app.Fragment> fragmentList = fragmentManager.getFragments();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            androidx.fragment.app.Fragment fragment = fragmentList.get(i);
            // instanceof is false for null, so a null entry falls through to the null check on the
            // next line.
            if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPressed()) {
                return true;
            }
            // isAdded guards getChildFragmentManager, which throws for a fragment not attached to
            // a host.
            if (fragment != null && fragment.isAdded() && dispatchBackToFragments(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back keys go to fragments first, once per press on its first key-down; if one consumes it,
        // the rest of that press is swallowed, else normal key handling, including onBackPressed, runs.
        if (null != event && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Repeats while the key is held reuse the decision from the first key-down instead
                // of asking fragments again.
                if (event.getRepeatCount() == 0) {
                    mBackDownConsumed = dispatchBackToFragments(getSupportFragmentManager());
                }
                if (mBackDownConsumed) {
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && mBackDownConsumed) {
                // Clearing the flag here means the next press starts fresh.
                mBackDownConsumed = false;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // getFragmentManager is the platform manager, not the support one, so only its back stack
        // is checked. While it has entries, the press is dropped without popping them. Any
        // exception from super.onBackPressed is swallowed.
        if (getFragmentManager().getBackStackEntryCount() <= 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEmptyViewManager();
        // isResetTheme must already be true by this point to skip the status bar colour; setting
        // it later in a subclass's onCreate is too late.
        if(!isResetTheme) {
            setStatusColor();
        }
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true lets the options menu be shown, whatever super returned.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEmptyViewManager = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public EmptyViewBuilder getEmptyManager() {
        return mEmptyViewManager;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public Menu getMenu() {
        // mToolbar is read without a null check, so it must be set before this is called.
        return mToolbar.getMenu();
    }

    public TextView getRightAction() {
        return toolbarRightAction;
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    public ImageView getToolBarRightImage() {
        return toolBarRightImage;
    }

    public TextView getToolbarLeftAction() {
        return toolbarLeftAction;
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to hide from, so nothing happens. Flag 0
        // puts no restriction on hiding.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public void setDynamicCollapsingToolbarHeader(View view) {
        if (toolBarCollapsingHeader != null) {
            // Each call appends another view, and earlier headers stay. A view that already has a
            // parent makes addView throw.
            toolBarCollapsingHeader.addView(view);
        }
    }



    /**
     * white can be any colour resource id, resolved through ContextCompat.
     */
    public void setMiddleTitleColor(int white) {
        if (null != toolbarTitle) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this,white));
        }
    }

    public void setMiddleTitleRGBColor(int white){
        // Takes an ARGB int and, unlike setMiddleTitleColor, needs toolbarTitle to be non-null.
        toolbarTitle.setTextColor(white);
    }
    public void setNavigationIcon(@Nullable Drawable drawable) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(drawable);
        }
    }

    public void setNavigationSpining(SpannableString spannableString){
        if(toolbarLeftAction != null){
            // A SpannableString keeps its spans, so styled text shows as built.
            toolbarLeftAction.setText(spannableString);
        }
    }

    public void setNavigationText(String text){
        if (toolbarLeftAction != null){
            toolbarLeftAction.setText(text);
        }
    }



    public void setRightActionTextBold() {
        if (null != toolbarRightAction) {
            // Keeps the current typeface family and applies bold; with a null typeface,
            // setTypeface falls back to the default family in bold.
            toolbarRightAction.setTypeface(toolbarRightAction.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle records the title on the activity first. When the custom title view
        // exists, it gets a bold-span copy and loses any compound drawable. An empty or null title
        // leaves that view's old text as it is. The toolbar's own title is used only when
        // toolbarTitle is null.
        super.setTitle(title);
        if (toolbarTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                TextFormatter formatter = new TextFormatter();
                toolbarTitle.setText(formatter.appendSpan(title, new BoldCharacterStyle()));
                toolbarTitle.setCompoundDrawables(null, null, null, null);
            }
        } else if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }


    public void setTitleAndRightDrawable(CharSequence title, Drawable drawable) {
        // Same routing as setTitle. A null drawable keeps any existing one, whereas a non-empty
        // setTitle clears it.
        super.setTitle(title);
        if (toolbarTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                TextFormatter formatter = new TextFormatter();
                toolbarTitle.setText(formatter.appendSpan(title, new BoldCharacterStyle()));
            }
            if (null != drawable) {
                // setCompoundDrawables uses the drawable's bounds as given, so they are set first
                // from its minimum width and height; without them the drawable would have zero
                // size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                toolbarTitle.setCompoundDrawables(null, null, drawable, null);
                toolbarTitle.setCompoundDrawablePadding(DensityUtils.dp(this, 2.0F));
            }
        } else if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    public void setToolBarRightImageListener(View.OnClickListener listener) {
        // toBarRightImage is read here before the null check below, so the view must already be
        // set; the image is made visible before the listener is attached.
        if (toolBarRightImage.getVisibility() != View.VISIBLE) {
            toolBarRightImage.setVisibility(View.VISIBLE);
        }

        if (null != toolBarRightImage) {
            toolBarRightImage.setOnClickListener(listener);
        }
    }

    public void setToolbarBackgroundColor(int color) {
        if (null != mToolbar) {
            // color is an ARGB value, not a resource id.
            mToolbar.setBackgroundColor(color);
        }
    }

    public void setToolbarLeftAction(TextView toolbarLeftAction) {
        // This is the only toolbar view field that this class lets outside code assign.
        this.toolbarLeftAction = toolbarLeftAction;
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown,
            // so two calls can cancel out. HIDE_NOT_ALWAYS leaves a keyboard shown with
            // SHOW_ALWAYS in place.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setRightAction(CharSequence charSequence){
        if (null != toolbarRightAction) {
            toolbarRightAction.setText(charSequence);
        }
    }

    public void setRightActionClickListener(View.OnClickListener listener) {
        if (toolbarRightAction != null) {
            toolbarRightAction.setOnClickListener(listener);
        }
    }

    public void setRightActionVisible(int visibility) {
        // visibility passes straight to setVisibility, so it must be one of the View visibility
        // constants.
        if (toolbarRightAction != null) {
            toolbarRightAction.setVisibility(visibility);
        }
    }



    /**
     * Called from onCreate unless isResetTheme is true, and can be called again at any time.
     */
    public void setStatusColor() {
        BaseThemeUtil.getCurrentThemeId();
        BaseThemeUtil.applyStatusBarColor(this);
    }



}
