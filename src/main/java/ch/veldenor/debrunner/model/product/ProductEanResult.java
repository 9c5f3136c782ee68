/*
 * Plain holder, with no database or JSON annotations, for an article number and a replacement
 * flag; a new instance holds 0 and false.
 */
package ch.veldenor.debrunner.model.product;

public class ProductEanResult {

    public int artNr = 0;
    public boolean hasReplacement = false;

    public int getArtNr() {
        return artNr;
    }

    public boolean getHasReplacement() {
        return hasReplacement;
    }

    public void setArtNr(int artNr) {
        this.artNr = artNr;
    }

    public void setHasReplacement(boolean hasReplacement) {
        this.hasReplacement = hasReplacement;
    }
}
