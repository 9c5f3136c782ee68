/*
 * Host side of DeliveryMethodChooser: it holds the selected method id and checkbox state, and
 * receives changes from the dialog and checkbox.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

public interface OnSelectedDeliveryMethodCallback {
    boolean shouldBeCheckboxVisible();

    int selectedDeliveryMethodId();
    void onSelectedDeliveryMethodChange(int id);

    boolean isChecked();
    void onCheckedChange(boolean checked);
}
