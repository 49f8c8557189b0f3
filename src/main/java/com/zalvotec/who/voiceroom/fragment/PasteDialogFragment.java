/*
 * Shows a bottom sheet with a 2-column grid of pastes fetched from the live service. Callers start
 * from with(...), configure the Builder, then call show(). show() places the Builder itself in the
 * fragment arguments, and onViewCreated reads it back. The Builder's selectedPasteId is shared by
 * the click handler, which updates it, and the adapter, which dims the matching item. The listener
 * fires only when a different paste is tapped. The list request is tracked in disposables and
 * unsubscribed in onDestroy.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.business.base.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.databinding.VrPasteDialogFragmentBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import rx.Subscription;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.Preconditions3;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.LiveServiceLocator;
import unnamed.BottomSheetHelper;

public class PasteDialogFragment extends BottomSheetDialogFragment {

	/**
	 * Key under which the Builder is stored in the fragment arguments.
	 */
	public static final String ARGS_KEY = "KEY_ARGS";

	/**
	 * Holds the paste-list request so onDestroy can unsubscribe it and a late response no longer
	 * reaches showPastes.
	 */
	public final CompositeSubscription disposables = new CompositeSubscription();

	public VrPasteDialogFragmentBinding binding;
	public PasteAdapter pasteAdapter;
	public Builder builder;

	public static Builder with(@NonNull Context context,
							   @NonNull FragmentManager fragmentManager) {
		return new Builder(context, fragmentManager);
	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		binding = VrPasteDialogFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		disposables.clear();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Done in onStart, when the sheet's content has been laid out and can be measured.
		BottomSheetHelper.setPeekHeightToMeasured(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fails fast if the fragment was not created through Builder.show().
		Preconditions3.checkNotNull(getArguments());
		builder = (Builder) getArguments().getSerializable(ARGS_KEY);
		Preconditions3.checkNotNull(builder);
		SkinManager.getInstance().applySkin(view);

		loadPastes();
	}

	/**
	 * Failures and exceptions are ignored, so the grid simply stays empty.
	 */
	private void loadPastes() {
		Subscription subscription = LiveServiceLocator
				.getLiveService()
				.getPasterList()
				.compose(SchedulerProvider2.ioToMain())
				.subscribe(new HttpResultCallback<PasteBean>() {
					@Override
					public void onSuccess(PasteBean result, String msg) {
						showPastes(result);
					}

					@Override
					public void onFail(int status, String failMsg, PasteBean result) {
					}

					@Override
					public void onException(Throwable exception) {
					}
				});
		disposables.add(subscription);
	}

	public final void showPastes(PasteBean result) {
		// The layout manager, adapter and click handler are created only on the first result;
		// later results only replace the data.
		if (pasteAdapter == null) {
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
			binding.rvList.setLayoutManager(layoutManager);
			pasteAdapter = new PasteAdapter(getContext());
			pasteAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PasteBean.Paste>() {
				@Override
				public void onClick(View view, PasteBean.Paste data, int index) {
					// Tapping the already selected paste does nothing, so there is no deselect.
					// For example, with selectedPasteId 5, tapping id 5 is ignored; tapping id 7
					// stores 7, redraws the grid to move the dimming, and notifies the listener.
					if (builder.selectedPasteId != data.getId()) {
						builder.setSelectedPasteId(data.getId());
						pasteAdapter.notifyDataSetChanged();
						if (builder.listener != null) {
							builder.listener.onPasteSelected(PasteDialogFragment.this, data);
						}
					}
				}
			});
			binding.rvList.setAdapter(pasteAdapter);
		}

		pasteAdapter.addFirstDataSet(result.list);
	}

	public static class Builder implements Serializable {

		public interface PasteListener {
			void onPasteSelected(@NonNull DialogFragment fragment, PasteBean.Paste data);
		}

		/**
		 * Transient fields are not serialized with the arguments; after the Builder is
		 * deserialized they come back null, which is why listener is null-checked before use.
		 */
		private transient FragmentManager fragmentManager;
		private transient DialogFragment fragment;
		@Nullable
		private transient PasteListener listener;

		/**
		 * -1 means no paste is selected; it is compared against paste ids.
		 */
		private int selectedPasteId = -1;

		/**
		 * The context is accepted but not stored.
		 */
		private Builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		@NonNull
		private DialogFragment build() {
			Bundle bundle = new Bundle();
			// The Builder itself is the argument, so the fragment reads the caller's selection id
			// and listener through it.
			bundle.putSerializable(ARGS_KEY, this);

			DialogFragment fragment = new PasteDialogFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		/**
		 * Dropping the reference makes the next show() build a fresh fragment.
		 */
		public void hide() {
			if (fragment != null) {
				fragment.dismissAllowingStateLoss();
				fragment = null;
			}
		}

		@NonNull
		public Builder setListener(@NonNull PasteListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setSelectedPasteId(int selectedPasteId) {
			this.selectedPasteId = selectedPasteId;
			return this;
		}

		public Builder show() {
			// Reuses the fragment from an earlier show() until hide() clears it.
			if (fragment == null) {
				fragment = build();
			}

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(fragment, null);
			// commitAllowingStateLoss lets show() run after the host's state is saved, at the risk
			// of losing the transaction if that state is later restored.
			transaction.commitAllowingStateLoss();
			return this;
		}
	}

	public class PasteAdapter extends BaseAdapter<PasteBean.Paste> {

		public PasteAdapter(Context context) {
			super(context);
		}

		@Override
		public int getItemViewLayoutId(int itemType, PasteBean.Paste data) {
			return com.zalvotec.who.voiceroom.R.layout.vr_paste_dialog_fragment_item;
		}

		@Override
		public void bindDataToItemView(BaseViewHolder holder, PasteBean.Paste data, int position) {
			holder.loadImage(com.zalvotec.who.voiceroom.R.id.iv_image, data.imageUrl);
			// The selected paste is dimmed to 40% opacity; all others are fully opaque.
			holder.getView(com.zalvotec.who.voiceroom.R.id.iv_image).setAlpha(builder.selectedPasteId == data.getId()
					? 0.4f : 1.0f);
            holder.setText(com.zalvotec.who.voiceroom.R.id.tv_content, data.getContent());
			holder.setTextColor(com.zalvotec.who.voiceroom.R.id.tv_content, data.getFontColorInt());
		}
	}

	public static class PasteBean implements Serializable {

		private List<Paste> list;

		public List<Paste> getList() {
			return list;
		}

		public void setList(List<Paste> list) {
			this.list = list;
		}

		public static class Paste implements Serializable {
			private String content;
			private String fontColor;
			private String name;
			private int id;
			private String imageUrl;

			/**
			 * Equality and hashCode both use only id, so two pastes with the same id are equal
			 * whatever their other fields hold.
			 */
			@Override
			public boolean equals(Object o) {
				if (this == o) return true;
				if (o == null || getClass() != o.getClass()) return false;
				Paste paste = (Paste) o;
				return id == paste.id;
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public String getFontColor() {
				return fontColor;
			}

			public void setFontColor(String fontColor) {
				this.fontColor = fontColor;
			}

			@ColorInt
			public int getFontColorInt() {
				// Color.parseColor throws on a malformed string, and the catch turns that into
				// black text.
				try {
					return Color.parseColor(fontColor);
				} catch (RuntimeException e) {
					return Color.BLACK;
				}
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getImageUrl() {
				return imageUrl;
			}

			public void setImageUrl(String imageUrl) {
				this.imageUrl = imageUrl;
			}

			@Override
			public int hashCode() {
				return Objects.hash(id);
			}
		}
	}
}
