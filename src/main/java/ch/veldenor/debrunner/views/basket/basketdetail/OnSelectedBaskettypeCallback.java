/*
 * Supplies visibility and the selected basket-type id to BaskettypeChooser, and receives changes.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

public interface OnSelectedBaskettypeCallback {

    boolean isVisible();

    int selectedBaskettypeId();
    void onSelectedBaskettypeChange(int id);
}
