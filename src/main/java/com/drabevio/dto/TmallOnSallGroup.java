/*
 * Pairs one section TmallOnSallChild with the list of its sub-category records; the setter keeps
 * the given list reference as is.
 */
package com.drabevio.dto;

import java.util.List;

public class TmallOnSallGroup {
	
	private TmallOnSallChild section;
	private List<TmallOnSallChild> subcats;

	public TmallOnSallChild getSection() {
		return section;
	}

	public List<TmallOnSallChild> getSubcats() {
		return subcats;
	}

	public void setSection(TmallOnSallChild section) {
		this.section = section;
	}

	public void setSubcats(List<TmallOnSallChild> subcats) {
		this.subcats = subcats;
	}

}
