/*
 * Host side of NewDeliveryAddressChooser. It supplies visibility, the combined address and each
 * separate field for prefilling the dialog, and receives the edited Address and construction-site
 * changes. The chooser takes its construction-site state from the prefix, not from
 * isConstructionSite.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import ch.veldenor.debrunner.model.basket.Address;

public interface OnNewDeliveryAddressCallback {
    boolean shouldBeVisible();

    Address newDeliveryAddress();
    void onNewDeliveryAddressChange(Address newAddress);

    String newDeliveryAddressName();
    String newDeliveryAddressPrefix();
    String newDeliveryAddressRow1();
    String newDeliveryAddressRow2();
    String newDeliveryAddressRow3();
    String newDeliveryAddressRow3Number();
    String newDeliveryAddressRow4();
    String newDeliveryAddressCity();
    String newDeliveryAddressZip();

    boolean isConstructionSite();
    void onConstructionSiteChange(boolean isConstructionSite);
}
