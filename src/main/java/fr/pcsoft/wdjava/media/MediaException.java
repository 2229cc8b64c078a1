/*
 * Signals media failures and can carry a numeric error code or a detail string for BaseException.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exceptions.BaseException;

public class MediaException
		extends BaseException
{
	/**
	 * Stays 0 unless the (String, int) constructor is used.
	 */
	private int errorCode = 0;

	public MediaException(String msg) {
		super(msg);
	}

	public MediaException(String msg, int code) {
		super(msg);
		errorCode = code;
	}

	public MediaException(String msg, String detail) {
		super(msg, detail);
	}

	public int getErrorCode() {
		return errorCode;
	}
}
