/*
 * Bottom dialog that lets the user pick a quantity of the chosen gift and one of two modes. It
 * previews the reward items scaled by that quantity and reports the choice through a
 * ResizeListener. Arguments written by newInstance are read back in onCreate. onCreateView binds
 * the views, wires the listeners and calls initView, which sets the number to 1 and selects the
 * left mode. Every quantity change goes through setSelectedNumber, which rebuilds propsList in
 * loadProps and redraws propsContainer in refreshProps. The selected flags of the left and right
 * containers hold the mode, and each mode has its own pulse animator.
 */
package com.zalvotec.core.gift.core.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.prop.GiftPopDataBean;
import com.zalvotec.core.gift.core.bean.prop.GiftPropsBean;
import com.zalvotec.core.gift.core.view.GiftPropsView;
import com.zalvotec.core.gift.core.view.SelectNumPopWindow;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.NumberFormatter;
import unnamed.ResizeListener;
import unnamed.AppToastUtil;

/**
 * Extends the panel base, so it inherits the bottom-anchored window layout, the landscape
 * immersive handling and the shared subscription set.
 */
public class CoinGiftSelectFragmentDialog extends GiftPanelBaseDialogFragment {
   public static final String TAG = "CoinGiftSelectFragmentDialog";
   public LinearLayout propsContainer;
   public View rootView;
   public FrameLayout leftContainer;
   public FrameLayout rightContainer;
   public LinearLayout countSendLayout;
   public TextView numberText;
   public ImageView arrowsImage;
   public TextView sendButton;
   public ImageView closeButton;
   public ImageView trueImage;
   public ImageView falseImage;
   /**
    * Each animator is built the first time its mode is selected and then reused; onDestroy cancels
    * both.
    */
   public AnimatorSet trueAnimator;
   public AnimatorSet falseAnimator;
   /**
    * Gift whose reward bag is previewed. While it is null, refreshProps does nothing, and the
    * number popup needs it to have a non-empty name.
    */
   public GiftInfoBean.GiftListBean choiceItem;
   public GiftInfoBean giftInfo;
   public List<GiftPropsBean> propsList = new ArrayList();
   /**
    * Starts at 1 and is set to 1 again by initView. A value of 0 makes loadProps keep the bag
    * counts unscaled.
    */
   public int selectedNumber = 1;
   public ResizeListener sendCallback;
   public SelectNumPopWindow numPopWindow;
   /**
    * Cap that clampNumber applies to type-1 gifts. Integer.MAX_VALUE, also the default when the
    * argument is absent, leaves numbers uncapped in practice.
    */
   public int freeCount = Integer.MAX_VALUE;

   /**
    * Keeps the label, the field and the prop preview in step. The field must be set before
    * refreshProps because loadProps multiplies by it.
    */
   private void setSelectedNumber(int number) {
      this.numberText.setText(String.valueOf(number));
      this.selectedNumber = number;
      this.refreshProps();
   }

   private void initListener() {
      this.closeButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            CoinGiftSelectFragmentDialog.this.dismiss();
         }
      });
      this.sendButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (CoinGiftSelectFragmentDialog.this.sendCallback != null) {
               // The mode comes from the left container's selected flag: 0 when left is selected,
               // otherwise 1. The dialog closes only when a callback is set.
               CoinGiftSelectFragmentDialog.this.sendCallback.onResize(CoinGiftSelectFragmentDialog.this.leftContainer.isSelected() ? 0 : 1, CoinGiftSelectFragmentDialog.this.selectedNumber);
               CoinGiftSelectFragmentDialog.this.dismiss();
            }
         }
      });
      this.leftContainer.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            CoinGiftSelectFragmentDialog.this.showLeftMode();
         }
      });
      // Mirrors showLeftMode for the right side: it selects right, pulses the false image, and
      // stops the true image's pulse with its scale put back to 1.
      this.rightContainer.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            CoinGiftSelectFragmentDialog.this.leftContainer.setSelected(false);
            CoinGiftSelectFragmentDialog.this.rightContainer.setSelected(true);
            if (CoinGiftSelectFragmentDialog.this.falseAnimator == null) {
               CoinGiftSelectFragmentDialog.this.falseAnimator = CoinGiftSelectFragmentDialog.this.createPulseAnimator(CoinGiftSelectFragmentDialog.this.falseImage);
            }

            CoinGiftSelectFragmentDialog.this.falseAnimator.start();
            if (CoinGiftSelectFragmentDialog.this.trueAnimator != null) {
               CoinGiftSelectFragmentDialog.this.trueAnimator.cancel();
               CoinGiftSelectFragmentDialog.this.trueAnimator.end();
               CoinGiftSelectFragmentDialog.this.trueImage.setScaleX(1.0F);
               CoinGiftSelectFragmentDialog.this.trueImage.setScaleY(1.0F);
            }

         }
      });
      this.countSendLayout.setOnTouchListener(new View.OnTouchListener() {
         public boolean onTouch(View v, MotionEvent motionEvent) {
            // 0 is ACTION_DOWN. The listener returns true for every event, so the layout consumes
            // the whole gesture.
            if (motionEvent.getActionMasked() == 0) {
               if (CoinGiftSelectFragmentDialog.this.choiceItem != null && !TextUtils.isEmpty(CoinGiftSelectFragmentDialog.this.choiceItem.getName())) {
                  // The first press builds the popup, which shows itself at the end of
                  // createNumPopWindow; later presses toggle it.
                  if (CoinGiftSelectFragmentDialog.this.numPopWindow == null) {
                     CoinGiftSelectFragmentDialog.this.createNumPopWindow();
                  } else {
                     CoinGiftSelectFragmentDialog.this.showNumPopWindow();
                  }
               } else {
                  // Shows a toast instead when no named gift is selected.
                  AppToastUtil.show("\u8bf7\u9009\u62e9\u8981\u53d1\u9001\u7684\u793c\u7269");
               }
            }

            return true;
         }
      });
   }

   private void initView() {
      this.setSelectedNumber(1);
      this.showLeftMode();
   }

   // Gifts of type 1 cannot exceed the free count
   private int clampNumber(int number) {
      // Example: a type-1 gift with freeCount 3 turns 10 into 3. Other gift types, or a null
      // choiceItem, pass the number through unchanged.
      if (this.choiceItem != null && this.choiceItem.getGiftType() == 1) {
         if (number > this.freeCount) {
            return this.freeCount;
         }
      }
      return number;
   }

   /**
    * The bundle keys written here must match the ones read back in onCreate.
    */
   public static CoinGiftSelectFragmentDialog newInstance(GiftInfoBean.GiftListBean choiceItem, GiftInfoBean giftInfo, int freeCount) {
      CoinGiftSelectFragmentDialog f = new CoinGiftSelectFragmentDialog();
      Bundle bundle = new Bundle();
      bundle.putParcelable("choiceItem", choiceItem);
      bundle.putParcelable("giftInfoBean", giftInfo);
      bundle.putInt("freeCount", freeCount);
      f.setArguments(bundle);
      return f;
   }

   private void showNumPopWindow() {
      if (this.getActivity() != null) {
         // The arrow is marked selected even on the dismissing path; the popup's onDismiss
         // callback clears it again.
         this.arrowsImage.setSelected(true);
         int offset = DensityUtils.dp2px(this.getActivity(), 40.0F);
         if (this.numPopWindow.isShowing()) {
            this.numPopWindow.dismiss();
         } else {
            if (this.numPopWindow.canShow()) {
               // 85 is Gravity.BOTTOM | Gravity.RIGHT, with x and y offsets of 10dp and 40dp.
               // Nothing is shown when canShow returns false.
               this.numPopWindow.showAtLocation(this.rootView, 85, DensityUtils.dp2px(this.getActivity(), 10.0F), offset);
            }

         }
      }
   }

   /**
    * A fixed-number entry goes through clampNumber and then setSelectedNumber, while an "other"
    * entry opens the free-entry dialog. Null selections are ignored.
    */
   private void createNumPopWindow() {
      this.numPopWindow = new SelectNumPopWindow(this.getActivity());
      this.numPopWindow.init(this.rootView, this.giftInfo);
      this.numPopWindow.setOnSelectListener(new SelectNumPopWindow.OnSelectListener() {
         public void onSelect(GiftPopDataBean popDataBean) {
            if (popDataBean != null) {
               if (popDataBean.isOther()) {
                  CoinGiftSelectFragmentDialog.this.showNumDialog();
               } else {
                  int number = CoinGiftSelectFragmentDialog.this.clampNumber(popDataBean.getNumber());
                  CoinGiftSelectFragmentDialog.this.setSelectedNumber(number);
               }

            }
         }

         public void onDismiss() {
            CoinGiftSelectFragmentDialog.this.arrowsImage.setSelected(false);
         }
      });
      this.showNumPopWindow();
   }

   private void showNumDialog() {
      if (this.getActivity() != null) {
         SelectNumDialogFragment dialogFragment = SelectNumDialogFragment.Companion.newInstance().setListener(new SelectNumDialogFragment.OnNumberCommitListener() {
            public void onNumberCommitted(@NotNull String number) {
               try {
                  // The input is trimmed before parsing. Non-numeric text throws and is caught,
                  // leaving both the number and the popup unchanged, because the dismiss comes
                  // after the parse.
                  int newNumber = Integer.parseInt(number.trim());
                  if (CoinGiftSelectFragmentDialog.this.numPopWindow != null) {
                     CoinGiftSelectFragmentDialog.this.numPopWindow.dismiss();
                  }

                  // The floor of 1 runs before clamping, so an input of 0 or -5 becomes 1. A
                  // type-1 gift with freeCount 3 and an input of 10 ends at 3.
                  newNumber = Math.max(1, newNumber);
                  newNumber = CoinGiftSelectFragmentDialog.this.clampNumber(newNumber);
                  CoinGiftSelectFragmentDialog.this.setSelectedNumber(newNumber);
               } catch (Exception e) {
               }

            }
         });
         dialogFragment.show(this.getActivity().getSupportFragmentManager(), "NumDialogFragment");
      }
   }

   /**
    * Marks left as the active mode and starts its pulse. It then ends the right pulse and resets
    * that image's scale to 1, so the image does not stay shrunk mid-cycle.
    */
   public final void showLeftMode() {
      this.leftContainer.setSelected(true);
      this.rightContainer.setSelected(false);
      if (this.trueAnimator == null) {
         this.trueAnimator = this.createPulseAnimator(this.trueImage);
      }

      this.trueAnimator.start();
      if (this.falseAnimator != null) {
         this.falseAnimator.cancel();
         this.falseAnimator.end();
         this.falseImage.setScaleX(1.0F);
         this.falseImage.setScaleY(1.0F);
      }

   }

   /**
    * Pulses the view from full size down to 80% and back. The set's 2000 ms duration applies to
    * both child animators, and repeat count -1 (INFINITE) with mode 1 (RESTART) loops them until
    * they are cancelled.
    */
   public final AnimatorSet createPulseAnimator(ImageView target) {
      AnimatorSet pulseAnimator = new AnimatorSet();
      ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0F, 0.8F, 1.0F});
      ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0F, 0.8F, 1.0F});
      pulseAnimator.playTogether(scaleXAnimator, scaleYAnimator);
      pulseAnimator.setDuration(2000L);
      scaleXAnimator.setRepeatCount(-1);
      scaleXAnimator.setRepeatMode(1);
      scaleYAnimator.setRepeatCount(-1);
      scaleYAnimator.setRepeatMode(1);
      return pulseAnimator;
   }

   /**
    * Rebuilds propsList from the gift's reward bag, scaling each count by selectedNumber. Example:
    * a bag entry of 5 with selectedNumber 4 becomes 20, and with selectedNumber 0 it stays 5. A
    * null bag leaves the list empty.
    */
   public final void loadProps(GiftInfoBean.GiftListBean choiceItem) {
      this.propsList.clear();
      List<GiftInfoBean.GiftListBean.RecvAwardBagBean> recvAwardBagList = choiceItem.getRecvAwardBag();
      if (recvAwardBagList != null) {
         for (GiftInfoBean.GiftListBean.RecvAwardBagBean bagBean : recvAwardBagList) {
            GiftPropsBean propsBean = new GiftPropsBean();
            propsBean.setNum(this.selectedNumber == 0 ? bagBean.getNum() : bagBean.getNum() * this.selectedNumber);
            propsBean.setUrl(bagBean.getUrl());
            propsBean.setName(bagBean.getName());
            this.propsList.add(propsBean);
         }
      }

   }

   /**
    * When the container already holds exactly one child per prop, the children are rebound in
    * place through bindPropView. Otherwise the container is cleared and one new GiftPropsView is
    * added per prop.
    */
   public final void refreshProps() {
      if (this.choiceItem != null) {
         this.loadProps(this.choiceItem);
         int propsSize = this.propsList.size();
         if (this.propsContainer.getChildCount() == propsSize) {
            for(int i = 0; i < propsSize; ++i) {
               GiftPropsBean data = this.propsList.get(i);
               View childView = this.propsContainer.getChildAt(i);
               this.bindPropView(childView, data.getNum(), data.getUrl());
            }
         } else {
            this.propsContainer.removeAllViews();
            for (GiftPropsBean data : this.propsList) {
               GiftPropsView propsView = new GiftPropsView(this.getContext());
               propsView.setData(data);
               propsView.setTextColor(this.getResources().getColor(R.color.white));
               this.propsContainer.addView(propsView);
            }
         }
      }

   }

   /**
    * freeCount falls back to Integer.MAX_VALUE when the argument is missing.
    */
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getArguments() != null) {
         this.choiceItem = (GiftInfoBean.GiftListBean)this.getArguments().getParcelable("choiceItem");
         this.giftInfo = (GiftInfoBean)this.getArguments().getParcelable("giftInfoBean");
         this.freeCount = this.getArguments().getInt("freeCount", Integer.MAX_VALUE);
      }

   }

   /**
    * Every view field is looked up before initListener and initView, since both dereference them.
    * initView also triggers the first refreshProps and starts the left pulse.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.rootView = inflater.inflate(R.layout.coin_gift_select_fragment_layout, container);
      this.propsContainer = (LinearLayout)this.rootView.findViewById(R.id.coin_props_gift);
      this.leftContainer = (FrameLayout)this.rootView.findViewById(R.id.coin_img_left);
      this.rightContainer = (FrameLayout)this.rootView.findViewById(R.id.coin_img_right);
      this.countSendLayout = (LinearLayout)this.rootView.findViewById(R.id.coin_gift_count_send);
      this.numberText = (TextView)this.rootView.findViewById(R.id.coin_real_gift_number);
      this.arrowsImage = (ImageView)this.rootView.findViewById(R.id.coin_iv_arrows);
      this.sendButton = (TextView)this.rootView.findViewById(R.id.coin_gift_send);
      this.closeButton = (ImageView)this.rootView.findViewById(R.id.iv_close);
      this.trueImage = (ImageView)this.rootView.findViewById(R.id.img_true);
      this.falseImage = (ImageView)this.rootView.findViewById(R.id.img_false);
      this.leftContainer.setSelected(true);
      this.rightContainer.setSelected(false);
      this.initListener();
      this.initView();
      return this.rootView;
   }

   /**
    * The pulse animators repeat indefinitely, so they are cancelled and ended here.
    */
   public void onDestroy() {
      super.onDestroy();
      if (this.trueAnimator != null) {
         this.trueAnimator.cancel();
         this.trueAnimator.end();
      }

      if (this.falseAnimator != null) {
         this.falseAnimator.cancel();
         this.falseAnimator.end();
      }

   }

   public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
      super.onDismiss(dialog);
      // Notifies the callback only while the hosting activity exists and is not finishing.
      if (this.sendCallback != null && this.getActivity() != null && !this.getActivity().isFinishing()) {
         this.sendCallback.onDismiss();
      }

   }

   /**
    * Runs after the base onStart, which anchors the window bottom-right at full width. In
    * landscape it replaces that with 8388693 (Gravity.BOTTOM | Gravity.END) and the getDialogWidth
    * value, e.g. 1080 px on a 2400×1080 screen.
    */
   public void onStart() {
      super.onStart();
      if (this.getContext() != null) {
         if (this.isLandscape(this.getContext()) && this.getDialog() != null && this.getDialog().getWindow() != null) {
            Window window = this.getDialog().getWindow();
            window.setLayout(-2, -2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = 8388693;
            layoutParams.width = this.getDialogWidth(this.getContext());
            this.getDialog().getWindow().setAttributes(layoutParams);
         }

      }
   }

   /**
    * Returns this, so the call can be chained after newInstance.
    */
   public CoinGiftSelectFragmentDialog setSendCallback(ResizeListener sendCallback) {
      this.sendCallback = sendCallback;
      return this;
   }

   /**
    * Expects the view to contain props_count and props_icon children. The count is shown as "+"
    * followed by NumberFormatter.formatWShort(num). An empty or null url sets the icon to 4
    * (INVISIBLE) instead of loading an image.
    */
   public final void bindPropView(View view, int num, String url) {
      TextView propCount = (TextView)view.findViewById(R.id.props_count);
      propCount.setTextColor(this.getResources().getColor(R.color.white));
      ImageView propIcon = (ImageView)view.findViewById(R.id.props_icon);
      propCount.setText("+" + NumberFormatter.formatWShort(num));
      if (TextUtils.isEmpty(url)) {
         propIcon.setVisibility(4);
      } else {
         ImageLoader.loadUrl(this.getContext(), url, propIcon);
      }

   }
}
