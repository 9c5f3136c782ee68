/*
 * Holds the input state of one add-to-cart option for data binding: a primary amount with its
 * unit, plus an optional secondary amount with its own unit and a default value. Options that
 * should exclude each other share one list through setOtherCartOptions. When a view bound to an
 * option is touched, its listener calls resetOtherCartOptions, which zeroes the primary amount of
 * every other option in that list. Each setter calls notifyChange so bound views refresh, and the
 * String getters and setters let text fields edit the double values.
 */
package ch.veldenor.debrunner.model.product.cart;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BaseObservable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AddToCart extends BaseObservable {
   private int titleString;
   private double amount;
   private String amountUnit;
   private boolean secondaryAmountVisible = false;
   private boolean secondaryAmountEditable = false;
   private double secondaryAmount;
   private String secondaryAmountUnit;
   private double secondaryDefaultAmount = 0;

   private List<AddToCart> otherCartOptions = new ArrayList<>();
   /**
    * Returns false so the touch is not consumed and the view still handles it as usual; clearing
    * the sibling options is only a side effect.
    */
   private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
         resetOtherCartOptions();
         return false;
      }
   };

   public boolean isFilledOutByUser() {
      // wenn kein Betrag dann wurde das Zelemt nicht ausgefüllt
      return amount > 0;
   }

   public void resetOtherCartOptions() {
      // The shared list may contain this option itself; the identity check skips it so that only
      // the siblings are cleared.
      for (AddToCart cartOption : otherCartOptions) {
         if (cartOption != this) {
            cartOption.resetInputs();
         }
      }
   }

   /**
    * Only the primary amount is cleared; the secondary amount, units and flags keep their values,
    * and a cleared option no longer counts as filled out.
    */
   public void resetInputs() {
      // reset this values to 0
      this.amount = 0;

      notifyChange();
   }

   public void resetSecondaryAmount() {
      secondaryAmount = this.secondaryDefaultAmount;
      notifyChange();
   }

   /**
    * True only when there is a positive default secondary amount and the secondary field is both
    * shown and editable, so the user can either keep the default or enter another value.
    */
   public boolean hasFixedAndStorageLenghts() {
      return secondaryDefaultAmount > 0 && secondaryAmountEditable == true && secondaryAmountVisible == true;
   }

   /**
    * This is the exact complement of isStorageLength. With a default of 6, a secondary amount of 6
    * counts as storage length and 4.5 counts as fixed length. The comparison uses exact double
    * equality.
    */
   public boolean isFixedLength() {
      return secondaryDefaultAmount != secondaryAmount;
   }

   public boolean isStorageLength() {
      return secondaryDefaultAmount == secondaryAmount;
   }

   public int getTitleString() {
      return titleString;
   }

   public void setTitleString(int titleString) {
      this.titleString = titleString;
   }

   public String getAmountString() {
      // The pattern 0.## drops trailing zeros and keeps at most two decimals: 3.0 shows as 3, 2.5
      // as 2.5 and 1.237 as 1.24.
      DecimalFormat df = new DecimalFormat("0.##");
      return df.format(this.amount);
   }

   public void setAmountString(String amountString) {
      // Input that does not parse, such as "" or null, sets the amount to 0 and sends no
      // notification.
      try {
         this.amount = Double.parseDouble(amountString);
         notifyChange();
      } catch (Exception e) {
         this.amount = 0;
         e.printStackTrace();
      }
   }

   public double getAmount() {
      return amount;
   }

   public void setAmount(double amount) {
      this.amount = amount;
      notifyChange();
   }

   public String getAmountUnit() {
      return amountUnit;
   }

   public void setAmountUnit(String amountUnit) {
      this.amountUnit = amountUnit;
      notifyChange();
   }

   public boolean isSecondaryAmountVisible() {
      return secondaryAmountVisible;
   }

   public void setSecondaryAmountVisible(boolean secondaryAmountVisible) {
      this.secondaryAmountVisible = secondaryAmountVisible;
      notifyChange();
   }

   public boolean isSecondaryAmountEditable() {
      return secondaryAmountEditable;
   }

   public void setSecondaryAmountEditable(boolean secondaryAmountEditable) {
      this.secondaryAmountEditable = secondaryAmountEditable;
      notifyChange();
   }

   public String getSecondaryAmountString() {
      DecimalFormat df = new DecimalFormat("0.##");
      return df.format(this.secondaryAmount);
   }

   /**
    * Unlike setAmountString, unparsable input leaves the previous secondary amount in place
    * instead of setting it to 0.
    */
   public void setSecondaryAmountString(String secondaryAmountString) {
      try {
         this.secondaryAmount = Double.parseDouble(secondaryAmountString);
         notifyChange();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public double getSecondaryAmount() {
      return secondaryAmount;
   }

   public void setSecondaryAmount(double secondaryAmount) {
      this.secondaryAmount = secondaryAmount;
      notifyChange();
   }

   public String getSecondaryAmountUnit() {
      return secondaryAmountUnit;
   }

   public void setSecondaryAmountUnit(String secondaryAmountUnit) {
      this.secondaryAmountUnit = secondaryAmountUnit;
      notifyChange();
   }

   public String getSecondaryDefaultAmountString() {
      DecimalFormat df = new DecimalFormat("0.##");
      return df.format(this.secondaryDefaultAmount);
   }

   public void setSecondaryDefaultAmountString(String secondaryDefaultAmountString) {
      try {
         this.secondaryDefaultAmount = Double.parseDouble(secondaryDefaultAmountString);
         notifyChange();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public double getSecondaryDefaultAmount() {
      return secondaryDefaultAmount;
   }

   public void setSecondaryDefaultAmount(double secondaryDefaultAmount) {
      this.secondaryDefaultAmount = secondaryDefaultAmount;
      notifyChange();
   }

   public List<AddToCart> getOtherCartOptions() {
      return otherCartOptions;
   }

   /**
    * Stores the given list itself, so several options can be handed the same list and see one
    * another.
    */
   public void setOtherCartOptions(List<AddToCart> otherCartOptions) {
      this.otherCartOptions = otherCartOptions;
   }

   public View.OnTouchListener getOnTouchListener() {
      return onTouchListener;
   }

   public void setOnTouchListener(View.OnTouchListener onTouchListener) {
      this.onTouchListener = onTouchListener;
   }
}
