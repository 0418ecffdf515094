/*
 * Describes one shop: ids, seller name, type and credit, several click URLs, category ids,
 * creation time, state, location and the six rating fields also held by GoodsScore. Every field is
 * a String, and every accessor is a plain get or set with no checks, so null passes straight
 * through. Field names use underscores while accessors use camelCase, with getOpenShopWithWebView
 * mapping to the all-lowercase field openshopwithwebview. Accessors are listed alphabetically, not
 * in field order.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class Shop implements Serializable{
    /**
     * Keeps serialized Shop objects readable across builds; changing it makes previously
     * serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7832456063381422264L;
    /**
     * 编号
     */
    private String sid;
    /**
     * 淘宝店铺id
     */
    private String user_id;
    /**
     * 卖家的掌柜名
     */
    private String seller_nick;
    /**
     * 店铺名称
     */
    private String shop_title;
    /**
     * 店铺的推广地址
     */
    private String shop_click_url;
    /**
     * 店铺类型（‘B’表示商城店铺，‘C’表示普通淘宝店）
     */
    private String shop_type;
    /**
     * 卖家信用等级
     */
    private String seller_credit;
    /**
     * 淘宝id
     */
    private String csid;
    /**
     * 是否用WebView打开店铺
     */
    private String openshopwithwebview;
    /**
     * Stored as text with no set form shown here, so compare it with equals against whatever the
     * data source supplies.
     */
    private String enabled;
    
    /**
     * Location is split into two free strings; nothing combines or checks them.
     */
    private String country;
    private String city;
    
    /**
     * These six rating fields match GoodsScore name for name, accessors included, so one can be
     * filled from the other field by field.
     */
    private String delivery_score;
    private String item_score;
    private String service_score;
    private String user_goodnum;
    private String user_score;
    private String user_totalnum;
    
    
    /**
     * 店铺推广地址（无线）
     */
    private String shop_click_url_wap;
    /**
     * 店铺所在类目ID
     */
    private String cid;
    /**
     * 店铺创建时间
     */
    private String shop_createtime;
    /**
     * 该店铺所属的宝贝类目id
     */
    private String ccid;
    /**
     * 店铺的状态
     */
    private String state;
    /**
     * 店铺logo url
     */
    private String shop_pic;
    /**
     * 店铺推广地址
     */
    private String click_url;
    /**
     * Each getter returns its field directly; the ccid and cid fields are separate values, so
     * reading one for the other gives a different id.
     */
    public String getCcid() {
        return ccid;
    }
    public String getCid() {
        return cid;
    }
    public String getCity() {
        return city;
    }
    public String getClickUrl() {
        return click_url;
    }
    public String getCountry() {
        return country;
    }
    public String getCsid() {
        return csid;
    }
    public String getDeliveryScore() {
        return delivery_score;
    }
    public String getEnabled() {
        return enabled;
    }
    public String getItemScore() {
        return item_score;
    }
    /**
     * Capitalised as OpenShopWithWebView although the field is all lowercase, so bean tools derive
     * the property name from the accessor, not the field.
     */
    public String getOpenShopWithWebView() {
        return openshopwithwebview;
    }
    public String getSellerCredit() {
        return seller_credit;
    }
    public String getSellerNick() {
        return seller_nick;
    }
    public String getServiceScore() {
        return service_score;
    }
    public String getShopClickUrl() {
        return shop_click_url;
    }
    /**
     * One of three URL fields with click_url and shop_click_url; nothing here keeps them
     * consistent, so each must be set on its own.
     */
    public String getShopClickUrlWap() {
        return shop_click_url_wap;
    }
    public String getShopCreatetime() {
        return shop_createtime;
    }
    public String getShopPic() {
        return shop_pic;
    }
    public String getShopTitle() {
        return shop_title;
    }
    /**
     * Returns the type code as a String, so test it with "B".equals(...) rather than as a char.
     */
    public String getShopType() {
        return shop_type;
    }
    public String getSid() {
        return sid;
    }
    public String getState() {
        return state;
    }
    public String getUserGoodnum() {
        return user_goodnum;
    }
    public String getUserId() {
        return user_id;
    }
    public String getUserScore() {
        return user_score;
    }
    public String getUserTotalnum() {
        return user_totalnum;
    }
    /**
     * Setters store the argument as given, null or empty string included, and overwrite any
     * earlier value.
     */
    public void setCcid(String ccid) {
        this.ccid = ccid;
    }
    public void setCid(String cid) {
        this.cid = cid;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setClickUrl(String click_url) {
        this.click_url = click_url;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public void setCsid(String csid) {
        this.csid = csid;
    }
    public void setDeliveryScore(String delivery_score) {
        this.delivery_score = delivery_score;
    }
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
    public void setItemScore(String item_score) {
        this.item_score = item_score;
    }
    public void setOpenShopWithWebView(String openshopwithwebview) {
        this.openshopwithwebview = openshopwithwebview;
    }
    public void setSellerCredit(String seller_credit) {
        this.seller_credit = seller_credit;
    }
    public void setSellerNick(String seller_nick) {
        this.seller_nick = seller_nick;
    }
    public void setServiceScore(String service_score) {
        this.service_score = service_score;
    }
    public void setShopClickUrl(String shop_click_url) {
        this.shop_click_url = shop_click_url;
    }
    public void setShopClickUrlWap(String shop_click_url_wap) {
        this.shop_click_url_wap = shop_click_url_wap;
    }
    public void setShopCreatetime(String shop_createtime) {
        this.shop_createtime = shop_createtime;
    }
    public void setShopPic(String shop_pic) {
        this.shop_pic = shop_pic;
    }
    public void setShopTitle(String shop_title) {
        this.shop_title = shop_title;
    }
    public void setShopType(String shop_type) {
        this.shop_type = shop_type;
    }
    public void setSid(String sid) {
        this.sid = sid;
    }
    public void setState(String state) {
        this.state = state;
    }
    public void setUserGoodnum(String user_goodnum) {
        this.user_goodnum = user_goodnum;
    }
    public void setUserId(String user_id) {
        this.user_id = user_id;
    }
    public void setUserScore(String user_score) {
        this.user_score = user_score;
    }
    public void setUserTotalnum(String user_totalnum) {
        this.user_totalnum = user_totalnum;
    }
    
    
    
    
    
    
    
}
