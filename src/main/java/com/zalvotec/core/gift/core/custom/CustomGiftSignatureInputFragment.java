/*
 * Runs a dialog in which the user types a signature of at most 6 characters and confirms it.
 * Companion.newInstance stores the starting text in the arguments and the ResultListener in a
 * field, and onCreate reads the text back. onCreateView then wires the length limit, the confirm
 * button state, the back key and the confirm action. The listener gets the untrimmed text only
 * when it holds a non-blank character. The dialog's own dismiss hides the keyboard before closing.
 */
package com.zalvotec.core.gift.core.custom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.fragment.GiftPanelBaseDialogFragment;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;
import unnamed.AppToastUtil;

public final class CustomGiftSignatureInputFragment extends GiftPanelBaseDialogFragment {
   public EditText signatureInput;
   @Nullable
   public String initialText;
   @Nullable
   public CustomGiftSignatureInputFragment.ResultListener resultListener;
   @NonNull
   public static final String ARG_TEXT = "text";
   @NonNull
   public static final CustomGiftSignatureInputFragment.Companion Companion = new CustomGiftSignatureInputFragment.Companion(null);

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
      View view = inflater.inflate(R.layout.layout_signature_input, group);
      TextView confirmButton = (TextView)view.findViewById(R.id.bt_confirm);
      View inputView = view.findViewById(R.id.et_signature);
      this.signatureInput = (EditText)inputView;

      this.signatureInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
         }

         @Override
         public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(@NonNull Editable s) {
            int length = s.length();
            boolean isEmpty = true;
            // Limit the signature to 6 characters
            if (length > 6) {
               // Replacing the text calls this watcher again with exactly 6 characters, which then
               // passes the check. The cursor is moved to the end because setText does not keep it
               // there.
               CustomGiftSignatureInputFragment.this.signatureInput.setText(s.subSequence(0, 6));
               CustomGiftSignatureInputFragment.this.signatureInput.setSelection(6);
               AppToastUtil.show("最长不超过6个字哦~");
            }

            if (s.length() != 0) {
               isEmpty = false;
            }

            // The button is enabled for any non-empty text, even text made only of spaces; the
            // confirm handler rejects blank text separately.
            confirmButton.setEnabled(!isEmpty);
            if (!isEmpty) {
               confirmButton.setTextColor(Color.parseColor("#000000"));
            } else {
               // The disabled state uses translucent black and the enabled state opaque black.
               confirmButton.setTextColor(Color.parseColor("#4d000000"));
            }

         }
      });
      // Setting the text here runs the watcher, so the button state reflects the starting text.
      // With no starting text, or with the one fixed string excluded here, the field stays empty
      // and the button keeps the state from the layout.
      if (!TextUtils.isEmpty(this.initialText) & !TextUtils.equals(this.initialText, "点击输入签名")) {
         this.signatureInput.setText(this.initialText);
      }

      this.signatureInput.setFocusable(true);
      this.signatureInput.setFocusableInTouchMode(true);
      this.signatureInput.requestFocus();
      // Focus is requested first so that the soft keyboard has a target to open for.
      KeyboardUtils.showSoftInput(this.signatureInput, this.getActivity());
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
               // 4 is KeyEvent.KEYCODE_BACK. Returning false still lets the dialog handle the key
               // itself.
               if (event.getKeyCode() == 4) {
                  CustomGiftSignatureInputFragment.this.dismiss();
               }

               return false;
            }
         });
      }

      confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Editable signature = CustomGiftSignatureInputFragment.this.signatureInput.getText();
            if (signature != null) {
               // Trimming is used only for this check. Text made only of spaces is refused with a
               // toast and the dialog stays open, while accepted text goes to the listener
               // untrimmed, so " ab" is delivered with its leading space.
               if (TextUtils.isEmpty(StringsKt.trim((CharSequence) signature.toString()).toString())) {
                  AppToastUtil.show("请输入有效字符哦~");
               } else {
                  CustomGiftSignatureInputFragment.ResultListener listener = CustomGiftSignatureInputFragment.this.resultListener;
                  if (listener != null) {
                     listener.onResult(signature.toString());
                  }

                  // Closing happens after the listener returns, so the listener runs while the
                  // dialog is still shown.
                  CustomGiftSignatureInputFragment.this.dismiss();
               }

            }
         }
      });
      return view;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      this.initialText = arguments != null ? arguments.getString("text") : null;
   }

   @Override
   @NonNull
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      return new Dialog(this.requireActivity(), this.getTheme()) {
         @Override
         public void dismiss() {
            // Hiding the keyboard inside the dialog's own dismiss covers every closing that is
            // routed through this dialog, including the back key and confirm paths.
            KeyboardUtils.hideSoftInput(CustomGiftSignatureInputFragment.this.signatureInput, CustomGiftSignatureInputFragment.this.getActivity());
            super.dismiss();
         }
      };
   }

   public static final class Companion {
      public Companion() {
      }

      @NonNull
      public final CustomGiftSignatureInputFragment newInstance(@Nullable String text, @NonNull CustomGiftSignatureInputFragment.ResultListener observer) {
         CustomGiftSignatureInputFragment fragment = new CustomGiftSignatureInputFragment();
         Bundle args = new Bundle();
         args.putString("text", text);
         fragment.setArguments(args);
         fragment.resultListener = observer;
         return fragment;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public interface ResultListener {
      void onResult(@NonNull String result);
   }
}
