/*
 * Shows a list of ProductListPart rows in a RecyclerView, with one layout and data-binding class
 * per part type. getItemViewType returns each part's type. createNewViewHolder turns that type
 * into an anonymous BaseViewHolder that inflates the matching layout. onBindViewHolder hands the
 * part to the holder, which puts the part's data into the binding's vm variable. A tap on any row
 * reports the bound part to the ItemSelectedCallback given to setData.
 */
package ch.veldenor.debrunner.views.product.parts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewPpAddToCartBinding;
import ch.veldenor.debrunner.databinding.ViewPpAvailabilityBinding;
import ch.veldenor.debrunner.databinding.ViewPpButtonBinding;
import ch.veldenor.debrunner.databinding.ViewPpCartChooserBinding;
import ch.veldenor.debrunner.databinding.ViewPpCommissionBinding;
import ch.veldenor.debrunner.databinding.ViewPpDimArtnrPriceBinding;
import ch.veldenor.debrunner.databinding.ViewPpImageTitleBinding;
import ch.veldenor.debrunner.databinding.ViewPpProductDimBinding;
import ch.veldenor.debrunner.databinding.ViewPpSectionTitleBinding;
import ch.veldenor.debrunner.databinding.ViewPpTechDataBinding;
import ch.veldenor.debrunner.databinding.ViewPpTitleImageBinding;
import ch.veldenor.debrunner.databinding.ViewPpTitleSpecsBinding;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.product.cart.AddToCart;
import ch.veldenor.debrunner.model.product.online.Technical;
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

public class ProductListPartAdapter extends RecyclerView.Adapter<ProductListPartAdapter.BaseViewHolder> {

    /**
     * Rows to show; null until setData is called, and while null the adapter reports no items.
     */
    private ObservableArrayList<ProductListPart> data;
    private ItemSelectedCallback selectedCallback;

    public ProductListPartAdapter()
    {
    }

    /**
     * Replaces the rows and the click callback, then redraws everything. The adapter adds no
     * listener to the observable list, so later edits reach the screen only through a notify call
     * or another setData. Holders created earlier keep the callback they were built with.
     */
    public void setData(ObservableArrayList<ProductListPart> data,ItemSelectedCallback selectedCallback)
    {
        this.data = data;
        this.selectedCallback = selectedCallback;
        this.notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNewViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // setModel also runs pending bindings, so the row shows the new part as soon as this call
        // returns rather than on a later frame.
        holder.setModel(this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The part's type doubles as the view type, so RecyclerView reuses a holder only for rows
        // of the same type, and a row never gets a holder built for another layout.
        if(data!=null)
            return data.get(position).getType();
        else
            return super.getItemViewType(position);

    }

    /**
     * Each TYPE_ constant maps to one layout and binding class, and the part's data is cast to the
     * type named in its case, so data of the wrong class throws a ClassCastException when bound. A
     * value with no case returns null.
     */
    private BaseViewHolder createNewViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder holder = null;
        switch(viewType) {
            // Every case passes the adapter's current selectedCallback, which the holder stores
            // when it is created.
            case ProductListPart.TYPE_TITLE_IMAGE : holder = new BaseViewHolder<ViewPpTitleImageBinding, ProductListPart<String>>(parent, R.layout.view_pp_title_image,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpTitleImageBinding binding, ProductListPart<String> model) {
                    binding.setVm(model.getData());
                }
            };break;

            case ProductListPart.TYPE_TITLE_AND_SPECS : holder = new BaseViewHolder<ViewPpTitleSpecsBinding, ProductListPart<ProductMainInfo>>(parent, R.layout.view_pp_title_specs,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpTitleSpecsBinding binding ,ProductListPart<ProductMainInfo> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_SECTION_TITLE : holder = new BaseViewHolder<ViewPpSectionTitleBinding, ProductListPart<Integer>>(parent, R.layout.view_pp_section_title,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpSectionTitleBinding binding ,ProductListPart<Integer> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_TECH_DATA : holder = new BaseViewHolder<ViewPpTechDataBinding, ProductListPart<Technical>>(parent, R.layout.view_pp_tech_data,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpTechDataBinding binding ,ProductListPart<Technical> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_DIM_PRODUCT : holder = new BaseViewHolder<ViewPpProductDimBinding, ProductListPart<DbProduct>>(parent, R.layout.view_pp_product_dim,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpProductDimBinding binding ,ProductListPart<DbProduct> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_BUTTON : holder = new BaseViewHolder<ViewPpButtonBinding, ProductListPart<ProductButton>>(parent, R.layout.view_pp_button,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpButtonBinding binding ,ProductListPart<ProductButton> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_ART_NR_AND_PRICE : holder = new BaseViewHolder<ViewPpDimArtnrPriceBinding, ProductListPart<DbProduct>>(parent, R.layout.view_pp_dim_artnr_price,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpDimArtnrPriceBinding binding ,ProductListPart<DbProduct> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_ADD_TO_CART : holder = new BaseViewHolder<ViewPpAddToCartBinding, ProductListPart<AddToCart>>(parent, R.layout.view_pp_add_to_cart,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpAddToCartBinding binding ,ProductListPart<AddToCart> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_COMMISSION : holder = new BaseViewHolder<ViewPpCommissionBinding, ProductListPart<ProductCommission>>(parent, R.layout.view_pp_commission,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpCommissionBinding binding ,ProductListPart<ProductCommission> model) {
                    binding.setVm(model.getData());
                    // Threshold 1 starts suggestions after the first typed character. The adapter
                    // comes from the commission data and is set again on each bind, because a
                    // recycled holder may now show another commission part.
                    AutoCompleteTextView acView = binding.getRoot().findViewById(R.id.autoComplete);
                    acView.setThreshold(1);
                    acView.setAdapter(model.getData().getComissionautocomplete());
                }
            }; break;

            case ProductListPart.TYPE_CART_CHOOSER : holder = new BaseViewHolder<ViewPpCartChooserBinding, ProductListPart<BasketChooser>>(parent, R.layout.view_pp_cart_chooser,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpCartChooserBinding binding ,ProductListPart<BasketChooser> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_IMAGE_TITLE : holder = new BaseViewHolder<ViewPpImageTitleBinding, ProductListPart<ScanProductInfo>>(parent, R.layout.view_pp_image_title,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpImageTitleBinding binding ,ProductListPart<ScanProductInfo> model) {
                    binding.setVm(model.getData());
                }
            }; break;

            case ProductListPart.TYPE_AVAILABILITY_DATA : holder = new BaseViewHolder<ViewPpAvailabilityBinding, ProductListPart<ProductAvailabilityItemList>>(parent, R.layout.view_pp_availability,selectedCallback) {
                @Override
                public void assignModelToBinding(ViewPpAvailabilityBinding binding ,ProductListPart<ProductAvailabilityItemList> model) {
                    binding.setVm(model.getData());
                }
            }; break;
        }

        return holder;
    }


    public interface ItemSelectedCallback {
        void onItemSelected(ProductListPart item);
    }


    /**
     * Each instance holds its row's binding, the last part bound to it and the click callback;
     * subclasses only decide which binding variables the part fills.
     */
    public abstract class BaseViewHolder<B extends ViewDataBinding, M extends ProductListPart> extends RecyclerView.ViewHolder {
        private B binding;
        private M model;
        private ItemSelectedCallback callback;


        public BaseViewHolder(ViewGroup parent  , int layoutId, ItemSelectedCallback callback)
        {
            // Inflates without attaching to the parent, since RecyclerView adds item views itself.
            // The callback is stored after the other constructor has set the click listener; the
            // listener reads the field on each click, so it still sees this callback.
            this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));

            this.callback = callback;
        }

        public BaseViewHolder(View itemView) {

            super(itemView);

            // The layout must be a data-binding layout; bind returns the generated binding for it.
            binding = DataBindingUtil.bind(itemView);

            // Reports the part bound last; before the first setModel the model is null, and the
            // callback receives that null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback!=null)
                        callback.onItemSelected(model);
                }
            });
        }


        public void setModel(M model1) {
            this.model = model1;
            // executePendingBindings applies the new variables at once, so a recycled row does not
            // keep showing its previous part after binding.
            assignModelToBinding(binding,this.model);
            binding.executePendingBindings();
        }

        public abstract void assignModelToBinding(B binding,M model);

        /**
         * Changes the callback of this holder only; other holders keep theirs.
         */
        public void setClickedCallback(ItemSelectedCallback cb) {
            callback = cb;
        }


    }


}
