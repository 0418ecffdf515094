/*
 * Holds one shop category entry as strings: id, name, short name, description, icon, sequence,
 * enabled flag and shop count. Each getter and setter reads or writes its same-named field
 * directly, with no checks.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class ShopClassify implements Serializable{

    /**
     * A fixed version id keeps serialized instances readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 5899607438269206129L;
    private String ccdescription;
    private String ccenabled;
    private String ccicon;
    private String ccid;
    private String ccname;
    /**
     * Sequence as text, so sorting on it directly puts "10" before "9"; parse it for numeric
     * order.
     */
    private String ccseq;
    
    /**
     * Count as text; parse it before arithmetic, and a null stays null.
     */
    private String ccshopcount;
    private String ccshortname;
    public String getCcdescription() {
        return ccdescription;
    }
    public String getCcenabled() {
        return ccenabled;
    }
    public String getCcicon() {
        return ccicon;
    }
    public String getCcid() {
        return ccid;
    }
    public String getCcname() {
        return ccname;
    }
    public String getCcseq() {
        return ccseq;
    }
    public String getCcshopcount() {
        return ccshopcount;
    }
    public String getCcshortname() {
        return ccshortname;
    }
    public void setCcdescription(String ccdescription) {
        this.ccdescription = ccdescription;
    }
    public void setCcenabled(String ccenabled) {
        this.ccenabled = ccenabled;
    }
    public void setCcicon(String ccicon) {
        this.ccicon = ccicon;
    }
    public void setCcid(String ccid) {
        this.ccid = ccid;
    }
    public void setCcname(String ccname) {
        this.ccname = ccname;
    }
    public void setCcseq(String ccseq) {
        this.ccseq = ccseq;
    }
    public void setCcshopcount(String ccshopcount) {
        this.ccshopcount = ccshopcount;
    }
    public void setCcshortname(String ccshortname) {
        this.ccshortname = ccshortname;
    }
    
    
}
