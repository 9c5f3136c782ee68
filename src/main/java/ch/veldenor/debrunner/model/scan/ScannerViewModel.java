/*
 * Backs the scanner screen. It tracks the currently selected basket, keeps that basket's items and
 * the user's saved articles in observable lists for data binding, and forwards product lookups to
 * the local database. Choosing a basket in the BasketChooser, deleting an item and deleting a
 * basket all lead to reloadBasketItems, which refills basketItems and sets each item's image URL.
 * Database and backend calls answer through callbacks, so list contents change after the calling
 * method has returned. The overridden notifyChange also informs an optional view callback.
 */
package ch.veldenor.debrunner.model.scan;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.OnChangedCallback;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;
import ch.veldenor.debrunner.model.product.Product;
import ch.veldenor.debrunner.model.product.ProductEanResult;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked;
import ch.veldenor.debrunner.views.myarticles.ISuccessMyArticleCallback;
import ch.veldenor.debrunner.views.product.parts.BasketChooser;
import ch.veldenor.debrunner.views.product.parts.OnSelectedBasketCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ScannerViewModel extends BaseObservable {
   public interface OnThereAreNoBasketsCallback {
      void onAction();
   }

   public interface ActionCallback {
      void onAction();
   }

   private Context context;
   private boolean isEditing;
   public ObservableArrayList<BasketItem> basketItems = new ObservableArrayList<>();
   private ObservableArrayList<MyArticleProduct> myArticleItems = new ObservableArrayList<>();
   private ObservableArrayList<MyArticlesResult> myArticlesResultsItems;
   private IOnBasketItemClicked iOnBasketItemClicked;
   private OnChangedCallback viewModelChangedCallback;
   private ActionCallback onClickCameraButton;
   private OnThereAreNoBasketsCallback thereAreNoBasketsCallback;

   public BasketChooser basketChooser;

   public Basket lastSelectedBasket;

   /**
    * The basket chooser is created first, with loading at startup enabled. The saved-articles list
    * is then filled in two stages: first MyArticlesBackend is queried, and once it reports a
    * non-null result, myArticleItems is replaced with every product from the local database.
    */
   public ScannerViewModel(Context context) {
      this.context = context;
      createBasketChooser(context, true);

      this.myArticlesResultsItems = new ObservableArrayList<>();
      this.myArticlesResultsItems = MyArticlesBackend.getInstance(context).getMyArticlesData(this.myArticlesResultsItems, new ISuccessMyArticleCallback() {
         @Override
         public void onSuccess(ObservableArrayList<MyArticlesResult> myArticlesResultsItems) {
            if (myArticlesResultsItems != null) {
               DatabaseAccessBackend.getInstance(context).getAllMyArticlesProducts(new QueryTask.Callback<List<MyArticleProduct>>() {
                  public void onResult(List<MyArticleProduct> myArticleProduct) {
                     myArticleItems.clear();
                     myArticleItems.addAll(myArticleProduct);
                  }
               });
            }
         }
      });
   }

   public void createBasketChooser(Context context, boolean shouldLoadBasketAtStartup) {
      // The chooser labels its selection with the last selected basket's display string, or ---
      // when none is set. A selection change goes through setLastSelectedBasket, which reloads the
      // item list.
      basketChooser = new BasketChooser(context, shouldLoadBasketAtStartup, new OnSelectedBasketCallback() {
         @Override
         public String lastSelectedBasketText() {
            if (lastSelectedBasket != null) {
               return lastSelectedBasket.getListDisplayString();
            } else {
               return "---";
            }
         }

         @Override
         public void onSelectedBasketChange(Basket selectedBasket) {
            setLastSelectedBasket(selectedBasket);
         }

         @Override
         public void onThereAreNoBaskets() {
            if (thereAreNoBasketsCallback != null) {
               thereAreNoBasketsCallback.onAction();
            }
         }
      });
   }

   /**
    * Data binding is notified first, then the optional view callback, so every setter and reload
    * in this class reaches both.
    */
   @Override
   public void notifyChange() {
      super.notifyChange();
      if (viewModelChangedCallback != null) {
         viewModelChangedCallback.onChange();
      }
   }

   public void setLastSelectedBasket(Basket selectedBasket) {
      lastSelectedBasket = selectedBasket;
      reloadBasketItems();
   }

   public boolean shouldApplyQuantitiesFromMyArticles() {
      return UserBackend.getInstance(context).getShouldApplyQuantitiesFromMyArticles();
   }

   public void setShouldApplyQuantitiesFromMyArticles(boolean apply) {
      UserBackend.getInstance(context).setShouldApplyQuantitiesFromMyArticles(apply);
   }

   public boolean isEditing() {
      return isEditing;
   }

   public void setEditing(boolean editing) {
      isEditing = editing;
      notifyChange();
   }

   public IOnBasketItemClicked getiOnBasketItemClicked() {
      return iOnBasketItemClicked;
   }

   public void setiOnBasketItemClicked(IOnBasketItemClicked iOnBasketItemClicked) {
      this.iOnBasketItemClicked = iOnBasketItemClicked;
   }

   public void setViewModelChangedCallback(OnChangedCallback viewModelChangedCallback) {
      this.viewModelChangedCallback = viewModelChangedCallback;
   }

   public void setOnClickCameraButton(ActionCallback onClickCameraButton) {
      this.onClickCameraButton = onClickCameraButton;
   }

   public void setThereAreNoBasketsCallback(OnThereAreNoBasketsCallback thereAreNoBasketsCallback) {
      this.thereAreNoBasketsCallback = thereAreNoBasketsCallback;
   }

   public boolean hasOnlyOneBasketItem() {
      return basketItems.size() == 1;
   }

   public void onCamerabuttonClicked() {
      if(onClickCameraButton != null) {
         onClickCameraButton.onAction();
      }
   }

   public void deleteBasketItem(final BasketItem basketItem) {
      // The item is marked deleted and saved locally first; the backend deletion starts only from
      // inside the save callback.
      basketItem.setSyncState(SyncItem.SYNC_STATE_DELETED);
      // Read before saving because basketItems may have changed by the time the callback runs. If
      // this was the last item, edit mode ends and the whole basket is deleted; otherwise the list
      // is reloaded.
      final boolean hasOnlyOneBasketItem = hasOnlyOneBasketItem();
      DatabaseAccessBackend.getInstance(context)
          .saveBasketItem(basketItem, new QueryTask.Callback<BasketItem>() {
             @Override
             public void onResult(BasketItem result) {
                if (hasOnlyOneBasketItem) {
                   setEditing(false);
                   deleteBasket(lastSelectedBasket);
                } else {
                   reloadBasketItems();
                }

                BasketBackend.getInstance(context).deleteBasketItem(basketItem, new ISuccessCallback() {
                   @Override
                   public void onSuccess(boolean isSyncedSuccessfully) {
                   }
                });
             }
          });
   }

   /**
    * A null basket is ignored. After the backend deletion, the user's selected basket is fetched
    * again, so the screen switches to whichever basket is now selected.
    */
   public void deleteBasket(Basket basket) {
      if (basket != null) {
         BasketBackend.getInstance(context)
             .deleteBasket(basket, new ISuccessCallback() {
                @Override
                public void onSuccess(boolean isSyncedSuccessfully) {
                   updateLastSelectedBasket();
                }
             });
      }
   }

   public void reloadBasketItems() {
      if (lastSelectedBasket != null) {
         DatabaseAccessBackend.getInstance(context)
             .getBasketItemsByBasketID(lastSelectedBasket.getId(), new QueryTask.Callback<List<BasketItem>>() {
                @Override
                public void onResult(List<BasketItem> result) {
                   // The list is replaced as a whole, then each item gets an image URL. An item
                   // whose small image path encodes to an empty string gets a server URL built
                   // from its article number; the others get a URL from Utils.getImageUrl at 200
                   // by 200.
                   basketItems.clear();
                   basketItems.addAll(result);

                   // Image
                   for (int i = 0; i < basketItems.size(); i++) {
                      String urlImageEncoded = "";
                      try {
                         urlImageEncoded = URLEncoder.encode(basketItems.get(i).getSmallPath(), "UTF-8");
                      } catch (UnsupportedEncodingException e) {
                         // If encoding fails, urlImageEncoded stays empty and the item falls back
                         // to the article-number URL.
                         e.printStackTrace();
                      }
                      // Es gibt kein Bild
                      if (urlImageEncoded.equals("")) {
                         // Bildnummer korrigieren
                         int artNr = basketItems.get(i).getArticleNumber();
                         // Article numbers below 10000000 go through correctArtNr first, so
                         // 1234567 is corrected while 12345678 is used unchanged.
                         if (basketItems.get(i).getArticleNumber() < 10000000) {
                            artNr = Utils.getInstance().correctArtNr(basketItems.get(i).getArticleNumber(), true);
                         }
                         // Bild holen
                         urlImageEncoded = context.getResources().getString(R.string.SERVER_URL) + "img/getImage.ashx?maxwidth=" + 200 + "&maxheight=" + 200 + "&grow=" + 1 + "&schema=" + "rgb" + "&dim=" + artNr;
                         basketItems.get(i).setImageURL(urlImageEncoded);
                      } else {
                         // Es gibt ein Bild
                         basketItems.get(i).setImageURL(Utils.getInstance().getImageUrl(200, 200, urlImageEncoded));
                      }
                      // Bound views are notified after each item as well as once at the end.
                      notifyChange();
                   }

                   notifyChange();
                }
             });
      } else {
         // With no selected basket the list is emptied, so the view shows no items.
         basketItems.clear();
         notifyChange();
      }

   }

   /**
    * The selected basket arrives as an untyped result and is cast to Basket; a null result empties
    * the item list through reloadBasketItems.
    */
   public void updateLastSelectedBasket() {
      UserBackend.getInstance(context).getSelectedBasket(new OnResultCallback() {
         @Override
         public void onResult(Object result) {
            setLastSelectedBasket((Basket) result);
         }
      });
   }

   /**
    * Passes the local database result through unchanged. resultCallback must not be null, because
    * it is called without a check.
    */
   public void getProductByEAN(String ean, final OnResultCallback<ProductEanResult> resultCallback) {
      DatabaseAccessBackend.getInstance(context)
          .getProductByEAN(ean, new QueryTask.Callback<ProductEanResult>() {
             @Override
             public void onResult(ProductEanResult result) {
                resultCallback.onResult(result);
             }
          });
   }

   /**
    * Reports true exactly when the local database finds a product with the given article number,
    * and false when the lookup returns null.
    */
   public void isArtNrValid(String artNr, final ISuccessCallback isSuccessCallback) {
      DatabaseAccessBackend.getInstance(context)
          .getProductByZARTNR(artNr, new QueryTask.Callback<Product>() {
             @Override
             public void onResult(Product result) {
                isSuccessCallback.onSuccess(result != null);
             }
          });
   }
}
