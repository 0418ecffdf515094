/*
 * Carries one feedback entry and its reply as plain strings; each getter returns what its setter
 * last stored, or null if never set.
 */
package com.drabevio.dto;

public class FeedbackResult {
    private String feedbackcontent;//反馈内容
    private String fid;//反馈id
    private String reply;//回复内容
    /**
     * Held as text, so compare it with equals; nothing here ties its value to whether reply is
     * set.
     */
    private String replystatus;//0=>未回复，1=>已回复

    public String getFeedbackcontent() {
        return feedbackcontent;
    }

    public String getFid() {
        return fid;
    }

    public String getReply() {
        return reply;
    }

    public String getReplystatus() {
        return replystatus;
    }

    public void setFeedbackcontent(String feedbackcontent) {
        this.feedbackcontent = feedbackcontent;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplystatus(String replystatus) {
        this.replystatus = replystatus;
    }
    
    
    
}
