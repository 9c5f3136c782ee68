/*
 * Host contract for an address choice: visibility, checkbox visibility, mandatory flag, selected
 * id and checked state, each with change notification.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

public interface OnSelectedAddressCallback {
    boolean shouldBeVisible();

    boolean shouldBeCheckboxVisible();

    boolean isMandatory();

    int selectedAddressId();
    void onSelectedAddressChange(int id);

    boolean isChecked();
    void onCheckedChange(boolean checked);
}
