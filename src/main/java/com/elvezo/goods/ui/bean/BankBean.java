/*
 * Serializable bank entry holding a bank name and an id, read and written only through plain
 * getters and setters.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class BankBean implements Serializable {

	private static final long serialVersionUID = 3936041273896774483L;
	private String bankname;
	private String id;
	public String getBankname() {
		return bankname;
	}
	public String getId() {
		return id;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public void setId(String id) {
		this.id = id;
	}
	

}
