/*
 * Exception type declared by BluetoothConnection's address constructor; both constructors forward
 * their arguments unchanged to BaseException.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.exception.BaseException;

public class ConnectionException
	extends BaseException 
{
	public ConnectionException(String msg) {
		super(msg);
	}

	public ConnectionException(String string, String string2) {
		super(string, string2);
	}

}
