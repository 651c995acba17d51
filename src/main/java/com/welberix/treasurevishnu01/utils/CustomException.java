/*
 * An unchecked exception that carries an error code plus its own message field, next to the
 * standard exception message.
 */
package com.welberix.treasurevishnu01.utils;

import java.io.Serializable;

/**
 * Runtime exception carrying an error code and an error message.
 */
public class CustomException extends RuntimeException implements Serializable {

	private String errorCode;
	private String errorMsg;

	/**
	 * This constructor passes no message to RuntimeException, so getMessage() stays null while
	 * getErrorMsg() returns the default text.
	 */
	public CustomException(String errorCode) {
		this.errorCode = errorCode;
		this.errorMsg = "Default error message";
	}

	public CustomException(String errorCode, String errorMsg) {
		super(errorMsg);
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
