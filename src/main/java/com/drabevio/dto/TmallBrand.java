/*
 * Holds one TmallBrand record as three groups of string fields, prefixed s_, tb_ and tcbcr_. Most
 * tb_ fields and all four tcbcr_ fields have two accessor pairs, one camelCase and one with
 * underscores, bound to the same field, so a value set through either form reads back through
 * both. The s_ fields and tb_s_id have only the underscore form. The tcbcr_ fields are declared
 * after the accessors, which Java allows.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class TmallBrand implements Serializable{
    /**
     * Fixed so serialized TmallBrand objects stay readable; changing it makes earlier serialized
     * data fail to load.
     */
    private static final long serialVersionUID = 3405084531095285649L;
    /**
     * The s_ fields hold values like those in Shop (city, click URLs, seller credit and nick,
     * title, type, state) in flat form; nothing links the two classes, so copying between them is
     * manual.
     */
    private String s_city;
    private String s_click_url;
    private String s_click_url_wap;
    private String s_id;
    private String s_seller_credit;
    private String s_seller_nick;
    private String s_shop_title;
    private String s_shop_type;
    private String s_state;
    private String tb_description;
    private String tb_id;
    private String tb_logo;
    private String tb_logo_remote;
    private String tb_name;
    /**
     * Unlike the other tb_ fields, this one has no camelCase accessor; only getTb_s_id and
     * setTb_s_id touch it.
     */
    private String tb_s_id;
    private String tb_seller_nicks;
    private String tb_status;
    private String tb_url;
    /**
     * Getters for the s_ fields keep the underscores in their names, so bean tools see properties
     * such as s_city rather than sCity.
     */
    public String getS_city() {
        return s_city;
    }
    public String getS_click_url() {
        return s_click_url;
    }
    public String getS_click_url_wap() {
        return s_click_url_wap;
    }
    public String getS_id() {
        return s_id;
    }
    public String getS_seller_credit() {
        return s_seller_credit;
    }
    public String getS_seller_nick() {
        return s_seller_nick;
    }
    public String getS_shop_title() {
        return s_shop_title;
    }
    public String getS_shop_type() {
        return s_shop_type;
    }
    public String getS_state() {
        return s_state;
    }
    /**
     * The camelCase tb getters read the same fields as the underscore getters below, so a bean
     * mapper can see two property names for one value.
     */
    public String getTbDescription() {
        return tb_description;
    }
    public String getTbId() {
        return tb_id;
    }
    public String getTbLogo() {
        return tb_logo;
    }
    public String getTbLogoRemote() {
        return tb_logo_remote;
    }
    public String getTbName() {
        return tb_name;
    }
    public String getTbSellerNicks() {
        return tb_seller_nicks;
    }
    public String getTbStatus() {
        return tb_status;
    }
    public String getTbUrl() {
        return tb_url;
    }
    /**
     * Underscore twins of the camelCase getters above; getTb_description and getTbDescription both
     * return tb_description.
     */
    public String getTb_description() {
        return tb_description;
    }
    public String getTb_id() {
        return tb_id;
    }
    public String getTb_logo() {
        return tb_logo;
    }
    public String getTb_logo_remote() {
        return tb_logo_remote;
    }
    public String getTb_name() {
        return tb_name;
    }
    public String getTb_s_id() {
        return tb_s_id;
    }
    public String getTb_seller_nicks() {
        return tb_seller_nicks;
    }
    public String getTb_status() {
        return tb_status;
    }
    public String getTb_url() {
        return tb_url;
    }
    /**
     * The tcbcr getters return fields declared at the end of the class; each has a camelCase and
     * an underscore form.
     */
    public String getTcbcrId() {
        return tcbcr_id;
    }
    public String getTcbcrSeq() {
        return tcbcr_seq;
    }
    public String getTcbcrTbId() {
        return tcbcr_tb_id;
    }
    public String getTcbcrTcbcId() {
        return tcbcr_tcbc_id;
    }
    public String getTcbcr_id() {
        return tcbcr_id;
    }
    public String getTcbcr_seq() {
        return tcbcr_seq;
    }
    public String getTcbcr_tb_id() {
        return tcbcr_tb_id;
    }
    public String getTcbcr_tcbc_id() {
        return tcbcr_tcbc_id;
    }
    public void setS_city(String s_city) {
        this.s_city = s_city;
    }
    public void setS_click_url(String s_click_url) {
        this.s_click_url = s_click_url;
    }
    public void setS_click_url_wap(String s_click_url_wap) {
        this.s_click_url_wap = s_click_url_wap;
    }
    public void setS_id(String s_id) {
        this.s_id = s_id;
    }
    public void setS_seller_credit(String s_seller_credit) {
        this.s_seller_credit = s_seller_credit;
    }
    public void setS_seller_nick(String s_seller_nick) {
        this.s_seller_nick = s_seller_nick;
    }
    public void setS_shop_title(String s_shop_title) {
        this.s_shop_title = s_shop_title;
    }
    public void setS_shop_type(String s_shop_type) {
        this.s_shop_type = s_shop_type;
    }
    public void setS_state(String s_state) {
        this.s_state = s_state;
    }
    /**
     * Two setter forms write each tb_ field, so the last write wins whichever name is used:
     * setTbId("5") then setTb_id("7") leaves getTbId() returning "7".
     */
    public void setTbDescription(String tb_description) {
        this.tb_description = tb_description;
    }
    public void setTbId(String tb_id) {
        this.tb_id = tb_id;
    }
    public void setTbLogo(String tb_logo) {
        this.tb_logo = tb_logo;
    }
    public void setTbLogoRemote(String tb_logo_remote) {
        this.tb_logo_remote = tb_logo_remote;
    }
    public void setTbName(String tb_name) {
        this.tb_name = tb_name;
    }
    public void setTbSellerNicks(String tb_seller_nicks) {
        this.tb_seller_nicks = tb_seller_nicks;
    }
    public void setTbStatus(String tb_status) {
        this.tb_status = tb_status;
    }
    public void setTbUrl(String tb_url) {
        this.tb_url = tb_url;
    }
    /**
     * Underscore setter twins; they overwrite the same fields as the camelCase setters above.
     */
    public void setTb_description(String tb_description) {
        this.tb_description = tb_description;
    }
    public void setTb_id(String tb_id) {
        this.tb_id = tb_id;
    }
    public void setTb_logo(String tb_logo) {
        this.tb_logo = tb_logo;
    }
    public void setTb_logo_remote(String tb_logo_remote) {
        this.tb_logo_remote = tb_logo_remote;
    }
    public void setTb_name(String tb_name) {
        this.tb_name = tb_name;
    }
    public void setTb_s_id(String tb_s_id) {
        this.tb_s_id = tb_s_id;
    }
    public void setTb_seller_nicks(String tb_seller_nicks) {
        this.tb_seller_nicks = tb_seller_nicks;
    }
    public void setTb_status(String tb_status) {
        this.tb_status = tb_status;
    }
    public void setTb_url(String tb_url) {
        this.tb_url = tb_url;
    }
    /**
     * The tcbcr setters come in two forms as well; both update the one field, so setTcbcrSeq and
     * setTcbcr_seq are interchangeable.
     */
    public void setTcbcrId(String tcbcr_id) {
        this.tcbcr_id = tcbcr_id;
    }
    public void setTcbcrSeq(String tcbcr_seq) {
        this.tcbcr_seq = tcbcr_seq;
    }
    public void setTcbcrTbId(String tcbcr_tb_id) {
        this.tcbcr_tb_id = tcbcr_tb_id;
    }
    public void setTcbcrTcbcId(String tcbcr_tcbc_id) {
        this.tcbcr_tcbc_id = tcbcr_tcbc_id;
    }
    public void setTcbcr_id(String tcbcr_id) {
        this.tcbcr_id = tcbcr_id;
    }
    public void setTcbcr_seq(String tcbcr_seq) {
        this.tcbcr_seq = tcbcr_seq;
    }
    public void setTcbcr_tb_id(String tcbcr_tb_id) {
        this.tcbcr_tb_id = tcbcr_tb_id;
    }
    public void setTcbcr_tcbc_id(String tcbcr_tcbc_id) {
        this.tcbcr_tcbc_id = tcbcr_tcbc_id;
    }
    /**
     * Declared after the accessors; field position does not matter to Java, and each stays null
     * until a setter runs.
     */
    private String tcbcr_id;
    private String tcbcr_seq;
    private String tcbcr_tb_id;
    private String tcbcr_tcbc_id;
    
    

}
