/*
 * Shows one album's media in a grid. newInstance puts the album, single mode and grid colour in
 * the arguments and keeps the row divider on the instance. onAttach requires the host to supply
 * the SelectionManager. onViewCreated builds the AlbumMediaAdapter, wires in whichever adapter
 * listeners the host implements, and starts AlbumMediaCollection loading; its callbacks swap each
 * cursor into the adapter. The access callbacks and reload run the same load again, and
 * onDestroyView stops the collection.
 */
package com.zalvotec.core.pickimage.album.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.pickimage.album.ui.adapter.AlbumMediaAdapter;
import com.zalvotec.core.pickimage.entity.Album;
import com.zalvotec.core.pickimage.model.AlbumMediaCollection;

import unnamed.AlbumPickerConfig;
import unnamed.SelectionManager;

/**
 * The media grid of one album inside the picker. The hosting activity provides the selection
 * (SelectionProvider) and handles clicks, capture and selection changes through the adapter's
 * listeners; MediaSelectionCallback asks it for more media access.
 */
public class MediaSelectionFragment extends Fragment implements AlbumMediaCollection.AlbumMediaCallbacks {
    public static final String EXTRA_ALBUM = "extra_album";
    public static final String EXTRA_SINGLE = "extra_single";
    public static final String EXTRA_COLUMN_PADDING = "extra_column_padding";

    /**
     * onCreate binds it in onViewCreated and onDestroy ends it in onDestroyView, so each view
     * lifetime has one load session.
     */
    public final AlbumMediaCollection albumMediaCollection = new AlbumMediaCollection();
    public RecyclerView recyclerView;
    public AlbumMediaAdapter adapter;
    /** Row divider handed in by newInstance; not part of the saved arguments. */
    public Drawable rowDivider;
    public SelectionProvider selectionProvider;
    /**
     * Optional; when the host does not implement it, requestMoreMedia does nothing.
     */
    public MediaSelectionCallback mediaSelectionCallback;
    /** Only part of the media may be read (Android 14 partial access). */
    public boolean partialAccess;

    /**
     * rowDivider lives only on this instance, so a fragment the system recreates from its
     * arguments shows no row dividers.
     */
    public static MediaSelectionFragment newInstance(Album album, boolean single, int columnPadding, @Nullable Drawable rowDivider) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        args.putBoolean(EXTRA_SINGLE, single);
        args.putInt(EXTRA_COLUMN_PADDING, columnPadding);
        fragment.setArguments(args);
        fragment.rowDivider = rowDivider;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time, because onViewCreated needs the host's SelectionManager to build
        // the adapter.
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;
        if (context instanceof MediaSelectionCallback) {
            mediaSelectionCallback = (MediaSelectionCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole view is a bare RecyclerView filling its parent, with no layout file.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        AlbumPickerConfig spec = AlbumPickerConfig.getInstance();
        // the grid's column count is kept in minWidth (spanCount holds the album list's arrow drawable)
        int spanCount = spec.minWidth > 0 ? spec.minWidth : 4;
        // Check views are hidden in single mode, and showCamera adds a camera cell at position 0.
        adapter = new AlbumMediaAdapter(selectionProvider.provideSelectionManager(), args.getBoolean(EXTRA_SINGLE), spec.showCamera);
        Context context = requireContext();
        // Listeners come from the host; any it does not implement stays null, and those taps do
        // nothing.
        if (context instanceof AlbumMediaAdapter.OnMediaClickListener) {
            adapter.onMediaClickListener = (AlbumMediaAdapter.OnMediaClickListener) context;
        }
        if (context instanceof AlbumMediaAdapter.OnCameraListener) {
            adapter.onCameraListener = (AlbumMediaAdapter.OnCameraListener) context;
        }
        if (context instanceof AlbumMediaAdapter.OnSelectionChangedListener) {
            adapter.onSelectionChangedListener = (AlbumMediaAdapter.OnSelectionChangedListener) context;
        }
        // Tells RecyclerView that adapter changes never change its own size, so data swaps skip a
        // relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // the picker passes its grid colour here (PhotoPickerFragment's bg_b11_color, PickerBuilder's backgroundColor)
        recyclerView.setBackgroundColor(args.getInt(EXTRA_COLUMN_PADDING));
        // Draws lines between rows only, and only when newInstance received a drawable.
        if (rowDivider != null) {
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(rowDivider);
            recyclerView.addItemDecoration(divider);
        }
        recyclerView.setAdapter(adapter);
        // Loading starts after the adapter exists, so the first cursor delivered is swapped in
        // rather than dropped by the null check in onAlbumMediaLoaded.
        albumMediaCollection.onCreate(requireActivity(), this);
        albumMediaCollection.load(currentAlbum(), spec.showCamera);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the collection stops; adapter and recyclerView keep their references until the next
        // onViewCreated.
        albumMediaCollection.onDestroy();
    }

    @Nullable
    public Album currentAlbum() {
        // The album comes from the arguments, so it survives recreation; it is null when none were
        // set.
        return getArguments() == null ? null : getArguments().getParcelable(EXTRA_ALBUM);
    }

    public void refreshMediaGrid() {
        if (adapter != null) {
            // Rebinds every cell, so check numbers are redrawn after the host changes the
            // selection.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the media the user granted can be read; the grid is reloaded with what is visible now.
     */
    public void onPartialAccess() {
        partialAccess = true;
        reload();
    }

    public void onFullAccess() {
        partialAccess = false;
        reload();
    }

    /**
     * Asks the host to request access to more media (partial access).
     */
    public void requestMoreMedia() {
        if (mediaSelectionCallback != null) {
            mediaSelectionCallback.onRequestMediaPermission();
        }
    }

    public void reload() {
        // Does nothing before onViewCreated, when adapter is still null, or once detached;
        // otherwise it loads again with the current showCamera setting.
        if (adapter != null && isAdded()) {
            albumMediaCollection.load(currentAlbum(), AlbumPickerConfig.getInstance().showCamera);
        }
    }

    @Override
    public void onAlbumMediaLoaded(Cursor cursor) {
        if (adapter != null) {
            // The album goes along with the cursor, so media clicks report the album they came
            // from.
            adapter.swapCursor(currentAlbum(), cursor);
        }
    }

    @Override
    public void onAlbumMediaReset() {
        if (adapter != null) {
            // A null cursor empties the grid, leaving only the camera cell if showCapture is set.
            adapter.swapCursor(currentAlbum(), null);
        }
    }

    public interface SelectionProvider {
        SelectionManager provideSelectionManager();
    }

    public interface MediaSelectionCallback {
        void onRequestMediaPermission();
    }
}
