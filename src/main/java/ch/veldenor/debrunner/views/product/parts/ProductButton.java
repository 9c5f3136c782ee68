/*
 * Pairs a string resource id for a button label with a click action; handleClick runs that action
 * and does nothing when none is set.
 */
package ch.veldenor.debrunner.views.product.parts;

public class ProductButton {

    private int textResId;
    private ClickCallback clickCallback;

    public ProductButton(int textResId, ClickCallback clickCallback) {
        this.textResId = textResId;
        this.clickCallback = clickCallback;
    }

    public void handleClick()
    {
        if(clickCallback!=null)
            clickCallback.onClick();
    }

    public int getTextResId() {
        return textResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public ClickCallback getClickCallback() {
        return clickCallback;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Action run by handleClick; it takes no arguments, so it must capture whatever it needs.
     */
    public interface ClickCallback {
        void onClick();
    }
}
