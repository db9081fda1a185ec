/*
 * Serializable bean for one introducer, holding an id and two name strings. Every field starts as
 * null and is read or written only through its plain getter and setter.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * 介绍人
 *
 */
public class IntroducePerson implements Serializable {

	
	/**
	 * A fixed serial version keeps stored instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 4531746835145420402L;

	/**
	 * Boxed Long, so an unset id is null rather than 0, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long introducerId;
	
	private String introducerTrueName;
	
	private String introducerUserName;

	public Long getIntroducerId() {
		return introducerId;
	}

	public void setIntroducerId(Long introducerId) {
		this.introducerId = introducerId;
	}

	public String getIntroducerTrueName() {
		return introducerTrueName;
	}

	public void setIntroducerTrueName(String introducerTrueName) {
		this.introducerTrueName = introducerTrueName;
	}

	public String getIntroducerUserName() {
		return introducerUserName;
	}

	public void setIntroducerUserName(String introducerUserName) {
		this.introducerUserName = introducerUserName;
	}
	
	
}
