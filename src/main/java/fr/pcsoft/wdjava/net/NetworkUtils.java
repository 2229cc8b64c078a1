/*
 * Static helpers for host names and addresses, for building an encoded host:port string and for
 * reading one system property. Lookup failures become fallback values instead of exceptions. The
 * local address falls back to a strings entry, while names and addresses fall back to an empty
 * string. CHARSET, PREFIX and the four strings entries are decoded once in the static block.
 */
package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.EncodingUtils;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtils
{
	/**
	 * strings[0] is the fallback local address, strings[1] the charset for host:port encoding,
	 * strings[2] the prefix of buildHostPort's result and strings[3] the system property key.
	 */
	private static final String[] strings;

	public static final String CHARSET;

	public static final String PREFIX;

	public static final String getLocalHostAddress()
	{
		String localIP;
		try
		{
			localIP=InetAddress.getLocalHost().getHostAddress();
		} catch(final UnknownHostException e)
		{
			// The local host could not be resolved, so the fallback in strings[0] is returned.
			localIP=strings[0];
		}
		return localIP;
	}

	public static final String getHostName(final String ip)
	{
		String ipAddr;
		try
		{
			InetAddress addr;
			// A null or empty ip means the local host.
			if(ip==null||ip.equals(""))
			{
				addr=InetAddress.getLocalHost();
			} else
			{
				addr=InetAddress.getByName(ip);

			}
			ipAddr=(addr==null?"":addr.getHostName());
		} catch(final UnknownHostException e)
		{
			// Both resolution failure and SecurityException yield an empty string.
			ipAddr="";
		} catch(final SecurityException e)
		{
			ipAddr="";
		}
		return ipAddr;
	}

	/**
	 * Resolution de nom de domaine.<br>
	 * Attention, cette methode effectue une resolution lourde. Ne pas appeler dans le thread UI.
	 * 
	 * @param host
	 *            host a résoudre
	 * @param pos
	 *            position dans la liste des adresses IP a retourner (peut être 0)
	 */
	public static final String getHostAddressAt(final String host,final int pos)
	{
		String ip=null;

		try
		{
			InetAddress[] allByName;
			// Address demandee au localhost
			if(host==null||host.equals(""))
			{
				// For a null or empty host, the local host's name is resolved so that all of its
				// addresses are listed.
				allByName=InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
			} else
			{
				allByName=InetAddress.getAllByName(host);

			}
			// pos picks one address from the list; a negative pos, or one at or past the list
			// length, gives an empty string, so pos 2 with two addresses returns empty.
			if(pos>=0)
			{
				if(pos<allByName.length)
				{
					final InetAddress address=allByName[pos];
					ip=address.getHostAddress();
				} else
				{
					ip="";
				}
			} else
			{
				ip="";
			}
		} catch(final UnknownHostException e)
		{
			// Only UnknownHostException is caught here, giving an empty string.
			ip="";
		}
		return ip;
	}

	public static final String buildHostPort(final String host,final String port)
	{
		// Capacity is the host and port lengths plus one for the colon, with null counting as
		// length 0.
		final StringBuffer buffer=new StringBuffer((host==null?0:host.length())+1+(port==null?0:port.length()));
		final String sHost=(host==null?"":host);
		final String sPort=(port==null?"":port);

		// Nulls become empty, so (null, "80") builds ":80".
		buffer.append(sHost).append(':').append(sPort);

		// The host:port text is turned into bytes in charset strings[1], passed through
		// MessageFormatter.encode, converted back to a string with the same charset and prefixed
		// by strings[2].
		return strings[2]+EncodingUtils.fromBytes(MessageFormatter.encode(EncodingUtils.toBytes(buffer.toString(),strings[1])),strings[1]);
	}

	public static final String getSystemProperty()
	{
		String syst="";
		try
		{
			// An unset property gives null, as System.getProperty returns; any exception leaves
			// the empty string.
			syst=System.getProperty(strings[3]);
		} catch(final Exception e)
		{
		}
		return syst;
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 18, 62, 49, 82, 109 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=18;
			} else if(j==1)
			{
				k=62;
			} else if(j==2)
			{
				k=49;
			} else if(j==3)
			{
				k=82;
			} else
			{
				k=109;
			}
			chars[_i++]=(char)(c^k);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(final String s)
	{
		final char[] r=s.toCharArray();
		if (r.length==1)
		{
			r[0]^=109;
		}
		return r;
	}

	static
	{
		String[] values=new String[4];
		CHARSET=decode(toKeyChars(""));
		PREFIX=decode(toKeyChars(""));
		strings=values;
		String s=decode(toKeyChars(""));
		values[0]=s.intern();
		s=decode(toKeyChars(""));
		values[1]=s.intern();
		s=decode(toKeyChars(""));
		values[2]=s.intern();
		s=decode(toKeyChars(""));
		values[3]=s.intern();


	}
}
