/*
 * Serializable holder for one category record: an id, a name, a logo string, the id of its parent
 * and two time stamps, all kept as unparsed strings with plain getters and setters and no checks.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class TmallOnSallChild implements Serializable {

	private static final long serialVersionUID = -7952060543470353760L;

	private String ttc_cid;
	private String ttc_cname;
	private String ttc_logo;
	/**
	 * Holds the parent's ttc_cid; TmallOnSallGroup pairs a section with its subcats list, but
	 * nothing here checks that this field matches.
	 */
	private String ttc_parent_ttc_cid;
	private String ttc_add_time;
	private String ttc_update_time;

	public String getTtcAddTime() {
		return ttc_add_time;
	}

	public String getTtcCid() {
		return ttc_cid;
	}

	public String getTtcCname() {
		return ttc_cname;
	}

	public String getTtcLogo() {
		return ttc_logo;
	}

	public String getTtcParentTtcCid() {
		return ttc_parent_ttc_cid;
	}

	public String getTtcUpdateTime() {
		return ttc_update_time;
	}

	public void setTtcAddTime(String ttcAddTime) {
		ttc_add_time = ttcAddTime;
	}

	public void setTtcCid(String ttcCid) {
		ttc_cid = ttcCid;
	}

	public void setTtcCname(String ttcCname) {
		ttc_cname = ttcCname;
	}

	public void setTtcLogo(String ttcLogo) {
		ttc_logo = ttcLogo;
	}

	public void setTtcParentTtcCid(String ttcParentTtcCid) {
		ttc_parent_ttc_cid = ttcParentTtcCid;
	}

	public void setTtcUpdateTime(String ttcUpdateTime) {
		ttc_update_time = ttcUpdateTime;
	}

}
