/*
 * Backs a data-bound form that records a service-history entry for a tool, vehicle or container,
 * either editing the backend's current history entry or creating a new one. The constructor pulls
 * the current tool, vehicle, container and history from GeraeteverwaltungBackend and prefills the
 * fields. The picker methods hand callbacks to the listener, which write the user's choice back
 * through the setters. save then copies the fields into a fresh History and passes it to the
 * listener.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnServiceInformationClicked;
import ch.veldenor.debrunner.views.geraeteverwaltung.OnSelectedDocumentCallback;
import ch.veldenor.debrunner.views.geraeteverwaltung.OnSelectedHistoryTypeCallback;

import java.util.Date;

public class GVServiceInformationViewModel extends BaseObservable {

    private IOnServiceInformationClicked iOnServiceInformationClicked;

    private Tool currentTool;
    private Vehicle currentVehicle;
    private Container currentContainer;
    private History currentHistory;

    private Context context;

    /**
     * One of "tool", "vehicle", "container" or "" and used only to find the matching entry in
     * itemTypes; if several current objects are set, the one checked last wins.
     */
    private String itemTypeKey;
    private int itemID;

    private String name;
    // stored in ".net" format, shown as dd.MM.yyyy
    private String date;
    private int itemType;
    private int historyType;
    private String comment;
    private String documentName;
    private String document;
    private Float price;

    /**
     * When no history is current, historyTypes must hold at least one entry, since its first
     * element becomes the default history type.
     */
    public GVServiceInformationViewModel(Context context, IOnServiceInformationClicked iOnServiceInformationClicked, ObservableArrayList<Type> itemTypes, ObservableArrayList<Type> historyTypes){
        this.context = context;
        this.iOnServiceInformationClicked = iOnServiceInformationClicked;

        currentTool = GeraeteverwaltungBackend.getInstance(context).getCurrentTool();
        if(currentTool != null){
            itemTypeKey = "tool";
            setName(currentTool.getFullname());
            itemID = currentTool.getId();

            currentTool.setContext(context);
        }

        currentVehicle = GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle();
        if(currentVehicle != null){
            itemTypeKey = "vehicle";
            setName(currentVehicle.getFullname());
            itemID = currentVehicle.getId();

            currentVehicle.setContext(context);
        }

        currentContainer = GeraeteverwaltungBackend.getInstance(context).getCurrentContainer();
        if(currentContainer != null){
            itemTypeKey = "container";
            setName(currentContainer.getFullname());
            itemID = currentContainer.getId();

            currentContainer.setContext(context);
        }

        currentHistory = GeraeteverwaltungBackend.getInstance(context).getCurrentHistory();
        if(currentHistory != null){
            // The history's numeric item type maps to a key (1 to "tool", 2 to "vehicle", 3 to
            // "container"); any other value gives "", which matches no type unless itemTypes has
            // an empty key.
            switch (currentHistory.itemTypeID){
                case 1: itemTypeKey = "tool";
                    break;
                case 2: itemTypeKey = "vehicle";
                    break;
                case 3: itemTypeKey = "container";
                    break;
                default: itemTypeKey = "";
                    break;
            }

            setName(currentHistory.itemName);
            itemID = currentHistory.itemID;

            currentHistory.setContext(context);
            setHistoryType(currentHistory.historyTypeID);
            setDocumentName(currentHistory.attachment);
            setPrice(currentHistory.price.toString());
            // The stored timestamp is already in ".net" format, so it is assigned directly; going
            // through setDate would convert it a second time as if it were dd.MM.yyyy.
            this.date = currentHistory.timeStamp;
            this.comment = currentHistory.comment;
        }

        // If no type key matches, itemType keeps its default of 0.
        for (Type type : itemTypes) {
            if(type.key.equals(itemTypeKey)){
                this.itemType = type.getId();
                break;
            }
        }

        // New entries get defaults: the first history type, "-" as document name, price 0 and
        // today's date.
        if(currentHistory == null){
            setHistoryType(historyTypes.get(0).getId());
            setDocumentName("-");
            setPrice("");
            setDate(DateFormat.format("dd.MM.yyyy", new Date().getTime()).toString());
        }
    }

    @Bindable
    public String getName(){
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The bound value is always dd.MM.yyyy, or "" before any date is set.
     */
    @Bindable
    public String getDate(){
        if(date != null)
            return Utils.getInstance().dateStringConversion(date, ".net", "dd.MM.yyyy");
        else return "";
    }

    /**
     * Expects dd.MM.yyyy input, so values from the date picker round-trip through getDate and
     * setDate.
     */
    public void setDate(String date) {
        this.date = Utils.getInstance().dateStringConversion(date,"dd.MM.yyyy", ".net");
    }

    @Bindable
    public String getItemType(){
        return GeraeteverwaltungBackend.getInstance(context).getItemTypeFromID(itemType);
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Bindable
    public String getHistoryType(){
        return GeraeteverwaltungBackend.getInstance(context).getHistoryTypeFromID(historyType);
    }

    public void setHistoryType(int historyType) {
        this.historyType = historyType;
    }

    @Bindable
    public String getComment(){
        return comment;
    }

    @Bindable
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * A price of 0 is shown as an empty field rather than "0.0".
     */
    @Bindable
    public String getPrice(){
        if(price == 0)
            return "";
        return String.valueOf(price);
    }

    /**
     * Empty or unparseable input stores 0, so "12.5" becomes 12.5 and "abc" becomes 0, which
     * getPrice then shows as "".
     */
    @Bindable
    public void setPrice(String price){
        if(price.isEmpty()) this.price = 0f;
        else {
            try{
                this.price = Float.parseFloat(price);
            } catch (Exception e){
                this.price = 0f;
            }
        }
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String docuemnt) {
        this.document = docuemnt;
    }

    @Bindable
    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Builds a new History rather than changing currentHistory, so the backend's object stays
     * untouched until the listener handles the save.
     */
    public void save(){

        History history = new History();
        // document is set only through setDocument, which the selectDocument callback calls, so it
        // holds no content until a document is picked.
        history.attachmentBase64Content = document;
        history.attachment = documentName;
        // Id 0 marks a new entry; when editing, the existing id is reused and the second argument
        // to onSaveClicked is true.
        history.id = 0;
        if(currentHistory != null)
            history.id = currentHistory.getId();
        history.itemTypeID = itemType;
        history.historyTypeID = historyType;
        history.itemID = itemID;
        history.timeStamp = date;
        history.comment = comment;

        history.price = price;

        iOnServiceInformationClicked.onSaveClicked(history, (currentHistory != null));

    }

    public void cancel(){
        iOnServiceInformationClicked.onCancelClicked();
    }

    /**
     * The callback lets the picker read the currently shown date and write the chosen one back in
     * dd.MM.yyyy form.
     */
    public void openDatePicker(){
        OnSelectedDateCallback onSelectedDate = new OnSelectedDateCallback() {
            @Override
            public String selectedDate() {
                return getDate();
            }

            @Override
            public void onSelectedDateChange(String date) {
                setDate(date);
            }
        };

        iOnServiceInformationClicked.onPickDateClicked(onSelectedDate);
    }

    /**
     * Only the numeric id is stored; getHistoryType resolves the display text through the backend
     * on each read.
     */
    public void openHistoryTypePicker(){
        OnSelectedHistoryTypeCallback onSelectedHistoryType = new OnSelectedHistoryTypeCallback() {
            @Override
            public void onSelectedHistoryTypeChange(int id) {
                setHistoryType(id);
            }
        };

        iOnServiceInformationClicked.onPickHistoryTypeClicked(onSelectedHistoryType);
    }

    /**
     * A picked document updates both the content sent as the Base64 attachment and the name shown
     * on the form.
     */
    public void selectDocument(){

        OnSelectedDocumentCallback onSelectedDocument = new OnSelectedDocumentCallback() {
            @Override
            public void onSelectedDocumentChange(String document, String name) {
                setDocument(document);
                setDocumentName(name);
            }
        };

        iOnServiceInformationClicked.onPickDocumentClicked(onSelectedDocument);
    }
}
