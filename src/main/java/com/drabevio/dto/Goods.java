/*
 * Describes one goods listing as a bundle of strings, numeric data included, so price, fees,
 * commission figures and sales counts must be parsed by callers before any arithmetic. Fields keep
 * snake_case names while accessors use camelCase, so getPicUrl reads pic_url and setNumIid writes
 * num_iid. Code that maps data by field name must use the underscore form, while code that maps
 * through accessors sees camelCase property names.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class Goods implements Serializable{
    /**
     * Fixed so serialized Goods stay readable across builds; changing it makes earlier serialized
     * objects fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -156014105962696202L;
    
    private String cid;//商品所在类目ID
    private String click_url;//商品的推广链接
    /**
     * Kept as text such as "3.20"; multiplying it with price or commission_rate needs parsing
     * first, and a null or malformed value fails in that parse, not here.
     */
    private String commission;//佣金
    private String commission_num;//成交笔数
    private String commission_rate;//佣金比率
    private String commission_volume;//成交金额
    private String delist_time;//下架时间
    private String item_click_url;//商品（宝贝）的推广地址
    private String item_location;//宝贝所在地
    private String nick;//掌柜昵称
    /**
     * A numeric id stored as a string, so "123" and "0123" count as different values to equals.
     */
    private String num_iid;//商品数字ID
    private String pic_url;//商品主图
    private String post_fee;//商品的快递费用
    /**
     * The price is text too; sorting Goods by it as a string puts "100" before "9", so parse it
     * for numeric order.
     */
    private String price;//商品的一口价格
    private String seller_credit_score;//卖家的信用等级数
    private String shop_click_url;//商品店铺的推广地址
    private String title;//商品标题
    private String type;//类型
    private String volume;//销量
    /**
     * Each getter returns its field directly, and its name drops the underscores, so renaming a
     * field means editing the accessor bodies by hand.
     */
    public String getCid() {
        return cid;
    }
    public String getClickUrl() {
        return click_url;
    }
    public String getCommission() {
        return commission;
    }
    public String getCommissionNum() {
        return commission_num;
    }
    public String getCommissionRate() {
        return commission_rate;
    }
    public String getCommissionVolume() {
        return commission_volume;
    }
    public String getDelistTime() {
        return delist_time;
    }
    public String getItemClickUrl() {
        return item_click_url;
    }
    public String getItemLocation() {
        return item_location;
    }
    public String getNick() {
        return nick;
    }
    public String getNumIid() {
        return num_iid;
    }
    public String getPicUrl() {
        return pic_url;
    }
    public String getPostFee() {
        return post_fee;
    }
    public String getPrice() {
        return price;
    }
    public String getSellerCreditScore() {
        return seller_credit_score;
    }
    public String getShopClickUrl() {
        return shop_click_url;
    }
    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }
    public String getVolume() {
        return volume;
    }
    /**
     * Setters store the argument as given, so null or an empty string is kept and later returned
     * unchanged by the getter.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }
    public void setClickUrl(String click_url) {
        this.click_url = click_url;
    }
    public void setCommission(String commission) {
        this.commission = commission;
    }
    public void setCommissionNum(String commission_num) {
        this.commission_num = commission_num;
    }
    public void setCommissionRate(String commission_rate) {
        this.commission_rate = commission_rate;
    }
    public void setCommissionVolume(String commission_volume) {
        this.commission_volume = commission_volume;
    }
    public void setDelistTime(String delist_time) {
        this.delist_time = delist_time;
    }
    public void setItemClickUrl(String item_click_url) {
        this.item_click_url = item_click_url;
    }
    public void setItemLocation(String item_location) {
        this.item_location = item_location;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public void setNumIid(String num_iid) {
        this.num_iid = num_iid;
    }
    public void setPicUrl(String pic_url) {
        this.pic_url = pic_url;
    }
    public void setPostFee(String post_fee) {
        this.post_fee = post_fee;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setSellerCreditScore(String seller_credit_score) {
        this.seller_credit_score = seller_credit_score;
    }
    public void setShopClickUrl(String shop_click_url) {
        this.shop_click_url = shop_click_url;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    
    
}
