/*
 * Process-wide helper that keeps one application Context, set by createInstance and read through
 * getInstance, and uses it to resolve resource strings, build server and image URLs, format dates
 * and prices, validate cart amounts and read availability tuning values with fallbacks and limits.
 * getInstance returns null until createInstance has run, and later createInstance calls change
 * nothing, so the first context passed stays in use. getDeviceId and requestBodyToString are
 * static and need no instance. Cart validation runs from checkEntriesOnMyArticleProduct through
 * createDBProductFromMyArticle to the checkEntries overloads and then the private checkAmount
 * pair.
 */
package ch.veldenor.debrunner.commons;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.product.ProductBackend;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.cart.AddToCart;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import okhttp3.RequestBody;

import okio.Buffer;

/**
 * <p>
 *  Singleton for getting important information (e.g. strings localized specific to a context)
 */
public class Utils {
    /**
     * Stays null until createInstance runs; getInstance hands out this same object to every
     * caller.
     */
    private static Utils instance;

    /**
     * Must be called once on startup for initialization.
     */
    public static void createInstance(Context context) {
        // Only the first call creates the instance, so a context passed in any later call is
        // ignored.
        if (instance == null) {
            instance = new Utils(context);
        }
    }

    /**
     * Get the Android Device Id
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Starts as "" and falls back to "" below, so callers get an empty string, never null,
        // when the context is null or the setting lookup yields null.
        String deviceId = "";
        if (context != null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId != null ? deviceId : "";
    }

    /**
     * Every instance method resolves resources or system services through this single stored
     * context.
     */
    private Context context;

    private Utils(Context context) {
        this.context = context;
    }

    public static Utils getInstance() {
        return instance;
    }

    public String getImageUrl(int maxWidth, int maxHeight, String nameWithExtention) {
        // IMAGE_SERVER_URL followed by the IMG_URL format, filled in the order max width,
        // max height, file name.
        return context.getString(R.string.IMAGE_SERVER_URL) +
                context.getString(R.string.IMG_URL, maxWidth, maxHeight, nameWithExtention);
    }

    /**
     * Unlike getImageUrl, this prefixes SERVER_URL and fills SRMIMG_URL in the order type, refresh
     * value, file name.
     */
    public String getSrmImageUrl (int refreshValue, String type, String nameWithExtension) {
        return context.getString(R.string.SERVER_URL) +
                context.getString(R.string.SRMIMG_URL, type, refreshValue, nameWithExtension);
    }

    public String getServerUrl() {
        return context.getString(R.string.SERVER_URL);
    }

    /**
     * Check for Internet connection
     */
    public boolean isDeviceOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which yields false; a
        // network that is still connecting already counts as online.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Maps a language code ("fr", "it", anything else is German) to the language string of the resources
     * @param locale language code
     * @return language string
     */
    public String mapLocaleToLanguage (String locale) {
        System.out.println("Language: " + locale);
        // Matching is exact and case-sensitive, so "FR" or "fr-CH" falls through to German; a null
        // locale throws NullPointerException in the switch.
        switch (locale) {
            case "fr":
                return context.getString(R.string.lang_french);
            case "it":
                return context.getString(R.string.lang_italian);
            default:
                return context.getString(R.string.lang_german);
        }
    }

    /**
     * Random number between 100000000 and 999999998
     */
    public int getRandomNumber() {
        Random r = new Random();
        // nextInt(899999999) gives 0 to 899999998, so adding 100000000 always yields a nine-digit
        // number.
        return r.nextInt(900000000 - 1) + 100000000;
    }

    /**
     * Writes the whole body into an in-memory okio Buffer and decodes it as UTF-8; any IOException
     * while writing gives "".
     */
    public static String requestBodyToString(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }


    public String getResourcesString(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Builds "dd.MM.year" with day and month padded to two digits and the year left as given; for
     * example day 5, month 2 with monthStartsFrom0 true becomes "05.03." followed by the year.
     */
    public String getDateStringFromParts(int year, int month, int day, Boolean monthStartsFrom0) {
        String date = "";
        // The Boolean is unboxed for this comparison, so passing null throws NullPointerException.
        if (true == monthStartsFrom0) {
            month += 1;
        }
        if (day < 10) {
            date += "0" + day;
        } else {
            date += day;
        }
        date += ".";
        if (month < 10) {
            date += "0" + month;
        } else {
            date += month;
        }
        date += "." + year;
        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public String dateStringConversion(String stringDate, String InputDateFormat, String ReturnDateFormat) {
        Calendar cal = Calendar.getInstance();

        if (null != stringDate) {

            if (InputDateFormat.equals(".net")) {
                // For example "/Date(1500000000000+0100)/" loses "0100)" (or "0200)"), then every
                // non-digit is stripped, leaving 1500000000000 millis.
                String removedTimeZone = stringDate.replace("0100)","");
                // Only offsets ending in "0100)" or "0200)" are removed; digits of any other
                // offset would stay and be joined onto the millis by the next step.
                removedTimeZone = removedTimeZone.replace("0200)","");

                String cleanDate = removedTimeZone.replaceAll("\\D+","");
                // Long.parseLong throws NumberFormatException when no digits are left after
                // stripping.
                cal.setTimeInMillis(Long.parseLong(cleanDate));
                // Android's DateFormat renders the calendar in the device's default time zone with
                // the given pattern.
                return DateFormat.format(ReturnDateFormat, cal).toString();

            } else if (ReturnDateFormat.equals(".net")) {
                SimpleDateFormat sdf1 = new SimpleDateFormat(InputDateFormat, Locale.getDefault());
                try {
                    Date sDate = sdf1.parse(stringDate);
                    cal.setTimeInMillis(sDate.getTime());

                    // The epoch millis are timezone-independent, but the offset text is always
                    // "+0100", whatever zone the input was parsed in.
                    return ("/Date(" + cal.getTimeInMillis() + "+0100)/");
                } catch (ParseException e) {
                    // Parse failures are printed and then fall through to the final return null.
                    e.printStackTrace();
                }
            }else {
                SimpleDateFormat sdf1 = new SimpleDateFormat(InputDateFormat, Locale.getDefault());
                SimpleDateFormat sdf2 = new SimpleDateFormat(ReturnDateFormat, Locale.getDefault());
                try {
                    Date sDate = sdf1.parse(stringDate);
                    return sdf2.format(sDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Decodes a bitmap resource and scales x and y separately to exactly width by height, so the
     * aspect ratio is not kept; for example a 200x100 source asked for 50x50 gets xScale 0.25 and
     * yScale 0.5. The resource must decode as a bitmap, because decodeResource returns null
     * otherwise and getWidth then throws.
     */
    public Drawable resizeImage(int Image, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(),Image);

        int sourceWidth = imageBitmap.getWidth();
        int sourceHeight = imageBitmap.getHeight();

        float xScale = ((float) width) / sourceWidth;
        float yScale = ((float) height) / sourceHeight;

        Matrix matrix = new Matrix();

        matrix.postScale(xScale, yScale);

        // The final true turns on bitmap filtering, which smooths the scaled pixels.
        Bitmap resizedBitmap = Bitmap.createBitmap(
                imageBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);

        return new BitmapDrawable(context.getResources(), resizedBitmap);
    }

    /**
     * Checks the first cart entry of the product created from the given MyArticle product.
     *
     * @param item MyArticle product to check
     * @return true if the entry is valid
     */
    public boolean checkEntriesOnMyArticleProduct(MyArticleProduct item) {
        // Builds the product through the backend, then validates only the first cart entry; an
        // empty cart list gives false.
        DbProduct dbProduct = createDBProductFromMyArticle(item);
        if (dbProduct.getAddToCartList(item).size() > 0) {
            return Utils.getInstance().checkEntries(dbProduct.getAddToCartList(item).get(0));
        } else {
            return false;
        }
    }

    /**
     * A null entry is invalid; otherwise its fields are unpacked into the value-based overload.
     */
    public boolean checkEntries(AddToCart addToCart) {
        if(addToCart != null) {
            return checkEntries(
                    addToCart.getAmount(),
                    addToCart.getOtherCartOptions().size(),
                    addToCart.isSecondaryAmountVisible(),
                    addToCart.isSecondaryAmountEditable(),
                    addToCart.getSecondaryAmount(),
                    addToCart.getSecondaryDefaultAmount());
        } else {
            return false;
        }
    }

    public boolean checkEntries(double requestedAmount,
                                int otherCartOptionsCount,
                                boolean isSecondaryAmountVisible,
                                boolean isSecondaryAmountEnabled,
                                double requestedSecondaryAmount,
                                double secondaryDefaultAmount)
    {
        // If the secondary amount is editable, it is checked on syntax (non-zero whole number)
        //   and, if set, also against the secondary default amount as maximum
        boolean valid = true;
        // check main amount
        valid = valid && checkAmount(requestedAmount, 10000);
        // The expression reduces to isSecondaryAmountEnabled alone, so neither the option count
        // nor isSecondaryAmountVisible changes the outcome.
        boolean checkSecondAmount = (otherCartOptionsCount >= 2 && isSecondaryAmountEnabled) || isSecondaryAmountEnabled;
        // check second amount if
        if (checkSecondAmount) {
            if (requestedSecondaryAmount != 0) {
                valid = valid && checkAmount(requestedSecondaryAmount, secondaryDefaultAmount);
            } else {
                // An enabled secondary amount of 0 reaches the zero check and makes the whole
                // result false.
                valid = valid && checkAmount(requestedSecondaryAmount);
            }
        }
        return valid;
    }

    /**
     * The whole-number check runs first and the maximum only afterwards; with maxAmount 4, an
     * amount of 4 passes while 5 or 3.5 fails.
     */
    private boolean checkAmount(double requestedAmount, double maxAmount) {
        boolean valid = checkAmount(requestedAmount);

        if (valid) {
            valid = requestedAmount <= maxAmount;
        }
        return valid;
    }

    // valid amounts are non-zero whole numbers
    private boolean checkAmount(double amount) {
        // Negative whole numbers such as -3 pass this check; NaN fails because NaN % 1 is NaN and
        // compares unequal to 0.
        if (amount == 0 || (amount % 1 != 0)) {
            return false;
        }
        return true;
    }

    public Collection<String> getScanncodeTypes(Context context) {
        // Uses the context argument rather than the stored one, and splits on bare commas without
        // trimming, so spaces around entries stay in the strings; the result is a modifiable
        // ArrayList.
        String[] arr = context.getString(R.string.ScannCodes).split(",");
        return new ArrayList<>(Arrays.asList(arr));
    }

    /**
     * Replaces the standard action bar content with the custom layout, sets its title from the
     * string id and adjusts padding and logo visibility.
     */
    public void changeStandardActionBar(ActionBar actionBar, Activity activity, int id) {
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.action_bar_custom_layout);

        // Both lookups go through the activity and depend on setCustomView having just placed the
        // custom layout in its window.
        ImageView bwslogo = (ImageView) activity.findViewById(R.id.bwslogo);

        TextView title = (TextView) activity.findViewById(R.id.actionBarTitleTextView);
        title.setText(id);

        if (id == R.string.menu_basket) {
            // setPadding takes pixels, so these offsets look different on screens of different
            // density; ids not listed keep the padding from the layout.
            title.setPadding(100, 0, 0, 0);
        } else if (id == R.string.menu_products || id == R.string.menu_my_articles || id == R.string.menu_location) {
            title.setPadding(15, 0, 0, 0);
        }

        if (activity.getResources().getBoolean(R.bool.portrait_allowed)) {
            // INVISIBLE keeps the logo's space in the layout, so the title does not shift when the
            // logo is hidden.
            bwslogo.setVisibility(View.INVISIBLE);
        } else {
            bwslogo.setVisibility(View.VISIBLE);
        }
    }

    public DbProduct createDBProductFromMyArticle(MyArticleProduct myArticleProduct) {
        // The backend supplies the product, and whatever master product it carried is replaced by
        // a new one holding the customer description and the dimension as text.
        DbProduct dbProduct = ProductBackend.getInstance(context).getDbProductFromMyArticleProduct(myArticleProduct);

        DbMasterProduct masterProduct = new DbMasterProduct();
        masterProduct.setProductName(myArticleProduct.getCustomerArticleDescription());
        masterProduct.setProductNumber(String.valueOf(myArticleProduct.getCustomerArticleDimension()));

        dbProduct.setMasterProduct(masterProduct);
        return dbProduct;
    }

    public String getPriceFormatted(float price, String currencySymbol, boolean addCurrencySymbol) {
        String formattedPrice;
        // "#0.00" always gives two decimals and at least one integer digit with no grouping, so
        // replacing a comma only changes a locale decimal separator; for example 3.5f becomes
        // "3.50", and with a symbol the result is that symbol, a space, then "3.50".
        DecimalFormat df = new DecimalFormat("#0.00");

        formattedPrice = df.format(price).replace(",", ".");
        if (addCurrencySymbol) {
            formattedPrice = String.format("%s %s", currencySymbol, formattedPrice);
        }

        return formattedPrice;
    }

    public long getAvailabilityLifetime() {
        // Defaults to 900 seconds, which is kept if the resource does not parse; any value of 600
        // or less becomes 600, so "300" gives 600 and "1200" stays 1200.
        long availabilityLifetime = 15*60;
        try {
            availabilityLifetime = Long.parseLong(context.getString(R.string.availability_lifetime_in_secons));
        } catch (Exception exc) {

        }
        if (availabilityLifetime <= 10 * 60) {
            availabilityLifetime = 10 * 60;
        }
        return availabilityLifetime;
    }


    public int getAvailabilityParallelRequests() {
        // Defaults to 5 when the resource does not parse and is capped at 8, so "12" gives 8; zero
        // or negative values are not raised.
        int availabilityParallelRequests = 5;
        try {
            availabilityParallelRequests = Integer.parseInt(context.getString(R.string.availability_parallel_requests));
        } catch (Exception exc) {

        }
        if (availabilityParallelRequests >= 8) {
            availabilityParallelRequests = 8;
        }
        return availabilityParallelRequests;
    }

    public int getAvailabilityRetryTimeInSeconds() {
        // Defaults to 5 when the resource does not parse and is raised to at least 2, so "1" gives
        // 2.
        int availabilityRetryTime = 5;
        try {
            availabilityRetryTime = Integer.parseInt(context.getString(R.string.availability_retry_time_in_seconds));
        } catch (Exception exc) {

        }
        if (availabilityRetryTime <= 2) {
            availabilityRetryTime = 2;
        }
        return availabilityRetryTime;
    }

    /**
     * Depending on Context perhaps add or subtract prefix from article number.
     * @param addPrefix -> if true add prefix
     */
    public int correctArtNr(int articleNumber, boolean addPrefix) {
        // Removing takes off 10,000,000 from numbers above it unless they lie strictly between
        // 20,000,000 and 30,000,000; for example 12345678 becomes 2345678, 25000000 stays,
        // 35000000 becomes 25000000, and exactly 10000000 stays.
        if(!addPrefix) {
            if(articleNumber > 10000000) {
                // numbers between 20'000'000 and 30'000'000 keep their prefix
                if(!(articleNumber > 20000000 && articleNumber < 30000000)) {
                    articleNumber -= 10000000;
                }
            }
        } else {
            // add prefix when needed
            if(articleNumber < 10000000) {
                articleNumber += 10000000;
            }
        }
        return articleNumber;
    }
}
