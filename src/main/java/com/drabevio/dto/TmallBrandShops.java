/*
 * Flattens two groups of string fields, prefixed s_ and tbs_, into one object. Unlike TmallBrand,
 * each field has exactly one accessor pair, and those names drop the underscores: getSCity reads
 * s_city and getTbsSId reads tbs_s_id. Setters store values as given, nulls included.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class TmallBrandShops implements Serializable{
    /**
     * Fixed version id; changing it breaks reading of earlier serialized instances.
     */
    private static final long serialVersionUID = -1792501050872554122L;
    private String s_city;
    private String s_click_url;
    private String s_id;
    private String s_seller_credit;
    private String s_seller_nick;
    private String s_shop_pic;
    private String s_shop_title;
    private String s_shop_type;
    private String s_state;
    /**
     * s_user_id and s_shop_pic exist here but not in TmallBrand, while s_click_url_wap exists
     * there but not here, so copying between the two classes drops those fields.
     */
    private String s_user_id;
    private String tbs_id;
    private String tbs_s_id;
    /**
     * Sequence as text; parse it before sorting, since "10" sorts before "9" as a string.
     */
    private String tbs_seq;
    private String tbs_tb_id;
    private String tbs_type;
    
    /**
     * Accessor names fold each prefix into a capital, so getSId returns s_id while getTbsSId
     * returns tbs_s_id; the two are easy to confuse.
     */
    public String getSCity() {
        return s_city;
    }
    public String getSClickUrl() {
        return s_click_url;
    }
    public String getSId() {
        return s_id;
    }
    public String getSSellerCredit() {
        return s_seller_credit;
    }
    public String getSSellerNick() {
        return s_seller_nick;
    }
    public String getSShopPic() {
        return s_shop_pic;
    }
    public String getSShopTitle() {
        return s_shop_title;
    }
    public String getSShopType() {
        return s_shop_type;
    }
    public String getSState() {
        return s_state;
    }
    public String getSUserId() {
        return s_user_id;
    }
    public String getTbsId() {
        return tbs_id;
    }
    public String getTbsSId() {
        return tbs_s_id;
    }
    public String getTbsSeq() {
        return tbs_seq;
    }
    public String getTbsTbId() {
        return tbs_tb_id;
    }
    public String getTbsType() {
        return tbs_type;
    }
    public void setSCity(String s_city) {
        this.s_city = s_city;
    }
    public void setSClickUrl(String s_click_url) {
        this.s_click_url = s_click_url;
    }
    public void setSId(String s_id) {
        this.s_id = s_id;
    }
    public void setSSellerCredit(String s_seller_credit) {
        this.s_seller_credit = s_seller_credit;
    }
    public void setSSellerNick(String s_seller_nick) {
        this.s_seller_nick = s_seller_nick;
    }
    public void setSShopPic(String s_shop_pic) {
        this.s_shop_pic = s_shop_pic;
    }
    public void setSShopTitle(String s_shop_title) {
        this.s_shop_title = s_shop_title;
    }
    public void setSShopType(String s_shop_type) {
        this.s_shop_type = s_shop_type;
    }
    public void setSState(String s_state) {
        this.s_state = s_state;
    }
    public void setSUserId(String s_user_id) {
        this.s_user_id = s_user_id;
    }
    public void setTbsId(String tbs_id) {
        this.tbs_id = tbs_id;
    }
    public void setTbsSId(String tbs_s_id) {
        this.tbs_s_id = tbs_s_id;
    }
    public void setTbsSeq(String tbs_seq) {
        this.tbs_seq = tbs_seq;
    }
    public void setTbsTbId(String tbs_tb_id) {
        this.tbs_tb_id = tbs_tb_id;
    }
    public void setTbsType(String tbs_type) {
        this.tbs_type = tbs_type;
    }
    
    
    
    
    
    
}
