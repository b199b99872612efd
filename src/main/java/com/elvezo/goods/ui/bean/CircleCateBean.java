/*
 * Serializable category with an id, a title and a list of SpecBean entries; the spec field is
 * declared after its accessors.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class CircleCateBean implements Serializable {
	private static final long serialVersionUID = -6369740044991895982L;
	private String title;
	private int id;

	public int getId() {
		return id;
	}

	public List<SpecBean> getSpec() {
		return spec;
	}

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSpec(List<SpecBean> spec) {
		this.spec = spec;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	private List<SpecBean> spec;
}
