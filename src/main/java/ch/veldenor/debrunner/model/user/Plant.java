/*
 * Gson model for one plant record of four int values: SapCustNo, SalesOrganization, CompanyCode
 * and Id. Each can be read through its public field or its accessor.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plant {
    
    /**
     * These are primitive ints, so any key missing from the JSON leaves its field at 0.
     */
    @Expose
    @SerializedName("SapCustNo")
    public int sapCustNo;
    @Expose
    @SerializedName("SalesOrganization")
    public int salesOrganization;
    @Expose
    @SerializedName("CompanyCode")
    public int companyCode;
    @Expose
    @SerializedName("Id")
    public int id;
    
    public int getCompanyCode() {
        return companyCode;
    }
    
    public void setCompanyCode(int companyCode) {
        this.companyCode = companyCode;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getSalesOrganization() {
        return salesOrganization;
    }
    
    public void setSalesOrganization(int salesOrganization) {
        this.salesOrganization = salesOrganization;
    }
    
    public int getSapCustNo() {
        return sapCustNo;
    }
    
    public void setSapCustNo(int sapCustNo) {
        this.sapCustNo = sapCustNo;
    }
    
}
