/*
 * Serializable record for one goods item, with every value, numbers and URLs included, held as a
 * raw string; getter and setter names drop the i_ prefix of the fields. The widget classes read it
 * through FlowTag.getTmallOnSallGoods() to fetch the picture, size its view, show the price and
 * open the link.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class TmallOnSallGoods implements Serializable {
	
	private static final long serialVersionUID = 2315620227619834831L;
	
	private String i_addtime;
	private String i_clickurl;
	/**
	 * The mobile link, which FlowView.onClick passes with the title to ShopUtils.openUrl.
	 */
	private String i_clickurl_wap;
	private String i_favcount;
	private String i_id;
	/**
	 * ItemViewUpdater parses height and width with Integer.valueOf, so both must hold decimal
	 * integers, and it divides by the width, so that value must be non-zero.
	 */
	private String i_pic_height;
	private String i_pic_width;
	/**
	 * Used as the BitmapLoader key, and appended to the flow id to form the tag that ImageSetter
	 * later searches for.
	 */
	private String i_picurl;
	/**
	 * Shown after both price labels in the item view.
	 */
	private String i_price;
	private String i_publishtime;
	private String i_seller_nick;
	private String i_status;
	private String i_tags;
	private String i_title;
	private String i_viewscount;

	public String getAddtime() {
		return i_addtime;
	}

	public String getClickurl() {
		return i_clickurl;
	}
	
	public String getClickurlWap() {
		return i_clickurl_wap;
	}

	public String getFavcount() {
		return i_favcount;
	}

	public String getId() {
		return i_id;
	}

	public String getPicHeight() {
		return i_pic_height;
	}

	public String getPicWidth() {
		return i_pic_width;
	}

	public String getPicurl() {
		return i_picurl;
	}

	public String getPrice() {
		return i_price;
	}

	public String getPublishtime() {
		return i_publishtime;
	}

	public String getSellerNick() {
		return i_seller_nick;
	}

	public String getStatus() {
		return i_status;
	}

	public String getTags() {
		return i_tags;
	}

	public String getTitle() {
		return i_title;
	}

	public String getViewscount() {
		return i_viewscount;
	}

	public void setAddtime(String i_addtime) {
		this.i_addtime = i_addtime;
	}

	public void setClickurl(String i_clickurl) {
		this.i_clickurl = i_clickurl;
	}
	
	public void setClickurlWap(String i_clickurl_wap) {
		this.i_clickurl_wap = i_clickurl_wap;
	}

	public void setFavcount(String i_favcount) {
		this.i_favcount = i_favcount;
	}

	public void setId(String i_id) {
		this.i_id = i_id;
	}

	public void setPicHeight(String i_pic_height) {
		this.i_pic_height = i_pic_height;
	}

	public void setPicWidth(String i_pic_width) {
		this.i_pic_width = i_pic_width;
	}

	public void setPicurl(String i_picurl) {
		this.i_picurl = i_picurl;
	}

	public void setPrice(String i_price) {
		this.i_price = i_price;
	}

	public void setPublishtime(String i_publishtime) {
		this.i_publishtime = i_publishtime;
	}

	public void setSellerNick(String i_seller_nick) {
		this.i_seller_nick = i_seller_nick;
	}

	public void setStatus(String i_status) {
		this.i_status = i_status;
	}

	public void setTags(String i_tags) {
		this.i_tags = i_tags;
	}

	public void setTitle(String i_title) {
		this.i_title = i_title;
	}

	public void setViewscount(String i_viewscount) {
		this.i_viewscount = i_viewscount;
	}
	
}
