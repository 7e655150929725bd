package com.syretro.net.model;

import java.io.Serializable;

/** Common reply fields of a server response. */
public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	public String code;
	public String flag;
	public String message;
	public String msgType;
	public String result;
	public String resultForm;
}
