/*
 * Groups three service scores and three user rating figures, all as strings. Shop holds the same
 * six fields with the same names and accessors, so values can be copied between the two through
 * matching getter and setter pairs.
 */
package com.drabevio.dto;

import java.io.Serializable;

/**
 * Serializable with a fixed version id; changing it makes earlier serialized data unreadable.
 */
public class GoodsScore implements Serializable{
    private static final long serialVersionUID = 3005078654216834529L;
    
    private String delivery_score;//物流服务评分
    private String item_score;//商品评分
    private String service_score;//卖家服务评分
    /**
     * Held as text; a good-rating ratio needs user_goodnum and user_totalnum parsed first, and a
     * total of "0" leaves the caller to guard the division.
     */
    private String user_goodnum;//用户的好评数
    private String user_score;//用户等级
    private String user_totalnum;//用户的总评价数
    
    public String getDeliveryScore() {
        return delivery_score;
    }
    public String getItemScore() {
        return item_score;
    }
    public String getServiceScore() {
        return service_score;
    }
    public String getUserGoodnum() {
        return user_goodnum;
    }
    public String getUserScore() {
        return user_score;
    }
    public String getUserTotalnum() {
        return user_totalnum;
    }
    
    public void setDeliveryScore(String delivery_score) {
        this.delivery_score = delivery_score;
    }
    public void setItemScore(String item_score) {
        this.item_score = item_score;
    }
    public void setServiceScore(String service_score) {
        this.service_score = service_score;
    }
    public void setUserGoodnum(String user_goodnum) {
        this.user_goodnum = user_goodnum;
    }
    public void setUserScore(String user_score) {
        this.user_score = user_score;
    }
    public void setUserTotalnum(String user_totalnum) {
        this.user_totalnum = user_totalnum;
    }
    
    
    
    
    
}
