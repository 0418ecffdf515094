/*
 * Serializable bag of strings for one signed-in account: a mobile token, an access token with its
 * type, a refresh token with its expiry value, a user id and nick, and add, refresh and update
 * times. Getters and setters use the field names. Every value is stored exactly as passed, with no
 * parsing, trimming or null checks, so callers that need numbers or dates must convert them
 * themselves.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class UserAccount implements Serializable {

    private static final long serialVersionUID = 3095808657950518108L;

    private String tu_mobile_token;
    private String tu_add_time;
    private String tu_refresh_time;
    private String tu_update_time;
    /**
     * Kept beside tu_re_expires_in and tu_refresh_time, but nothing here ties them together, so
     * updating one does not change the others.
     */
    private String tu_refresh_token;
    private String tu_taobao_user_id;
    private String tu_re_expires_in;
    private String tu_taobao_user_nick;
    /**
     * These token strings are included whenever an instance is serialized.
     */
    private String tu_access_token;
    private String tu_token_type;

    public String getTu_access_token() {
        return tu_access_token;
    }

    public String getTu_add_time() {
        return tu_add_time;
    }

    public String getTu_mobile_token() {
        return tu_mobile_token;
    }

    public String getTu_re_expires_in() {
        return tu_re_expires_in;
    }

    public String getTu_refresh_time() {
        return tu_refresh_time;
    }

    public String getTu_refresh_token() {
        return tu_refresh_token;
    }

    public String getTu_taobao_user_id() {
        return tu_taobao_user_id;
    }

    public String getTu_taobao_user_nick() {
        return tu_taobao_user_nick;
    }

    public String getTu_token_type() {
        return tu_token_type;
    }

    public String getTu_update_time() {
        return tu_update_time;
    }

    public void setTu_access_token(String tuAccessToken) {
        tu_access_token = tuAccessToken;
    }

    public void setTu_add_time(String tuAddTime) {
        tu_add_time = tuAddTime;
    }

    public void setTu_mobile_token(String tuMobileToken) {
        tu_mobile_token = tuMobileToken;
    }

    public void setTu_re_expires_in(String tuReExpiresIn) {
        tu_re_expires_in = tuReExpiresIn;
    }

    public void setTu_refresh_time(String tuRefreshTime) {
        tu_refresh_time = tuRefreshTime;
    }

    public void setTu_refresh_token(String tuRefreshToken) {
        tu_refresh_token = tuRefreshToken;
    }

    public void setTu_taobao_user_id(String tuTaobaoUserId) {
        tu_taobao_user_id = tuTaobaoUserId;
    }

    public void setTu_taobao_user_nick(String tuTaobaoUserNick) {
        tu_taobao_user_nick = tuTaobaoUserNick;
    }

    public void setTu_token_type(String tuTokenType) {
        tu_token_type = tuTokenType;
    }

    public void setTu_update_time(String tuUpdateTime) {
        tu_update_time = tuUpdateTime;
    }

}
