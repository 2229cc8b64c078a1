/*
 * WDException that can also carry an integer code, readable through getCode; the code stays 0
 * unless the code-and-message constructor is used.
 */
package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.exception.WDException;

public class ErrorWithCode extends WDException
{
	private int code=0;

	public final int getCode() {
		return code;
	}

	public ErrorWithCode(final int code,final String message) {
		super(message);
		this.code=code;
	
	}

	public ErrorWithCode(final String message) {
		super(message);
	
	}

	public ErrorWithCode(final String message,final String stackTrace) {
		super(message,stackTrace);
	
	}
}
