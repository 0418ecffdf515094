/*
 * Pairs a flow id, an adjusted width and a file name with one TmallOnSallGoods object through
 * plain getters and setters. Unlike most classes in this package it is not Serializable.
 */
package com.drabevio.dto;

public class FlowTag {

    private int flowId;
    
    /**
     * Public, final and fixed at 1 for every instance, with no setter, so callers read it directly
     * and cannot change it per object.
     */
    public final int what = 1;
    
    private int adjustWidth;
    
    
    private TmallOnSallGoods tmallOnSallGoods;
    
    private String fileName;

    public int getAdjustWidth() {
        return adjustWidth;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFlowId() {
        return flowId;
    }

    public TmallOnSallGoods getTmallOnSallGoods() {
        return tmallOnSallGoods;
    }

    public void setAdjustWidth(int adjustWidth) {
        this.adjustWidth = adjustWidth;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public void setTmallOnSallGoods(TmallOnSallGoods tmallOnSallGoods) {
        this.tmallOnSallGoods = tmallOnSallGoods;
    }
    
    
}
