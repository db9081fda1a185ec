/*
 * Serializable holder for one card. The user constructor sets only the chat user and leaves
 * isBorder false, while the boolean constructor marks a border card and leaves the user null.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class CardModel implements Serializable {
	private static final long serialVersionUID = 8894598851616538102L;
	private NetChatUser netChatUser;
	/**
	 * Public, so it can be changed directly as well as through setBorder; both routes change the
	 * same flag.
	 */
	public boolean isBorder = false;

	public CardModel(NetChatUser user){
		this.netChatUser = user;
	}
	
	/**
	 * netChatUser stays null here, so getNetChatUser on a border card returns null.
	 */
	public CardModel(boolean isBorder){
		this.isBorder = isBorder;
	}

	public NetChatUser getNetChatUser() {
		return netChatUser;
	}

	public void setNetChatUser(NetChatUser netChatUser) {
		this.netChatUser = netChatUser;
	}

	public boolean isBorder() {
		return isBorder;
	}

	public void setBorder(boolean isBorder) {
		this.isBorder = isBorder;
	}
	
	

}
