/*
 * Builds its view tree in code: a full-size dim layer first, then a column holding a white input
 * bar and a suggestion list that starts hidden. The whole view starts GONE. showSearch and
 * closeSearch each act only when searchOpen changes, empty the field and handle focus, keyboard
 * and visibility. Typed text passes through onQueryChanged, which filters a Filterable adapter,
 * shows or hides the list and notifies the query listener. An editor action runs onSubmitQuery.
 */
package com.zalvotec.core.widget.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A search bar shown over the page: an input line with a suggestion list below and a dimmed area
 * (id transparent_view) that closes the search when tapped. Typed text goes to the OnQueryTextListener
 * and, when the adapter is Filterable, filters the suggestions.
 */
public class MaterialSearchView extends FrameLayout {
    /**
     * These are protected so subclasses can add to them; MaterialSearchView2 appends its cancel
     * text to searchTopBar.
     */
    protected final LinearLayout searchTopBar;
    protected final EditText searchTextView;
    protected final ListView suggestionsListView;
    protected final View transparentView;
    private boolean searchOpen;
    /**
     * Set only while showSearch or closeSearch empties the field. The text watcher then skips
     * onQueryChanged, so listeners never see that programmatic clear as a query change.
     */
    private boolean clearingText;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;
    private ListAdapter adapter;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        default void onSearchViewClosed() {
        }
    }

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Added before the column, so it is drawn beneath it and fills the whole view. A tap
        // anywhere outside the input bar and list lands on it and closes the search.
        transparentView = new View(context);
        transparentView.setId(idOf("transparent_view"));
        transparentView.setBackgroundColor(Color.parseColor("#50000000"));
        transparentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
        addView(transparentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        searchTopBar = new LinearLayout(context);
        searchTopBar.setBackgroundColor(Color.WHITE);
        searchTextView = new EditText(context);
        searchTextView.setSingleLine(true);
        searchTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A width of 0 with weight 1 makes the input take whatever width the bar has left. Views
        // added after it, such as MaterialSearchView2's cancel text, keep their wrapped width.
        searchTopBar.addView(searchTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        column.addView(searchTopBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestionsListView = new ListView(context);
        suggestionsListView.setBackgroundColor(Color.WHITE);
        suggestionsListView.setVisibility(GONE);
        column.addView(suggestionsListView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!clearingText) {
                    onQueryChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Every editor action submits, not only IME_ACTION_SEARCH. Returning true consumes the
        // action, so the keyboard's default handling does not run.
        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onSubmitQuery();
                return true;
            }
        });
        setVisibility(GONE);
    }

    /** The id the app's resources give to name, or NO_ID. */
    protected int idOf(String name) {
        // getIdentifier returns 0 when the app defines no id of that name. That is mapped to
        // NO_ID, so the view is left without an id.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? NO_ID : id;
    }

    private void onQueryChanged(CharSequence text) {
        // Filtering of a Filterable adapter runs through its Filter. The list's visibility depends
        // only on whether an adapter is set and the text is non-empty, not on how many results the
        // filter yields; typing "a" shows the list even if nothing matches.
        if (adapter instanceof Filterable) {
            ((Filterable) adapter).getFilter().filter(text);
        }
        suggestionsListView.setVisibility(adapter != null && text.length() > 0 ? VISIBLE : GONE);
        if (onQueryTextListener != null) {
            onQueryTextListener.onQueryTextChange(text.toString());
        }
    }

    private void onSubmitQuery() {
        CharSequence query = searchTextView.getText();
        // Text that trims to empty, such as "   ", is not submitted, and the search stays open.
        if (query != null && query.toString().trim().length() > 0) {
            // a listener that does not handle the query leaves the search to be closed here
            if (onQueryTextListener == null || !onQueryTextListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
            }
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    public void setHint(CharSequence hint) {
        searchTextView.setHint(hint);
    }

    /**
     * Passing null hides the list from the next text change on, since onQueryChanged requires a
     * non-null adapter to show it.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        suggestionsListView.setAdapter(adapter);
    }

    public ListView getmSuggestionsListView() {
        return suggestionsListView;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch() {
        showSearch(true);
    }

    public void showSearch(boolean animate) {
        if (searchOpen) {
            return;
        }
        // The field is emptied under the clearingText guard, so no query change is reported. Focus
        // is requested before the keyboard is shown, since showSoftInput targets the focused
        // input.
        clearingText = true;
        searchTextView.setText(null);
        clearingText = false;
        searchTextView.requestFocus();
        setVisibility(VISIBLE);
        showKeyboard(true);
        // The view is marked open and the listener is notified only after it is visible with the
        // keyboard shown.
        searchOpen = true;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        // A second call while closed returns here, so onSearchViewClosed is not reported twice.
        if (!searchOpen) {
            return;
        }
        clearingText = true;
        searchTextView.setText(null);
        clearingText = false;
        suggestionsListView.setVisibility(GONE);
        // The keyboard is hidden while the view is still attached and visible, so the input's
        // window token is used before the view goes GONE.
        showKeyboard(false);
        clearFocus();
        setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; in that case the keyboard is simply left as it is.
        if (imm == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(searchTextView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
        }
    }
}
