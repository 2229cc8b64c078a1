/*
 * Turns a DOM node into XML text through a JAXP Transformer writing into a StringWriter. Output
 * properties come from a static string table. The document's doctype public and system ids are
 * copied when present. A boolean picks one of two values for one property, and a non-empty
 * encoding is applied last. Transformer failures are rethrown as XmlException.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlSerializer {

	/**
	 * Built once at class load. Each entry passes through stringToChars, then decodeChars, and the
	 * code below uses entries by index as property keys and values.
	 */
	private static final String[] strings = new String[] {
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")),
		decodeChars(stringToChars("")) };

	public XmlSerializer() {
	}

	/**
	 * Only node is written; doc is read solely for its doctype ids.
	 */
	public static String serializeNode(Document doc, Node node, boolean p_bStandalone, String encoding)
			throws XmlException {

		StringWriter stringWriter = new StringWriter();

		String str;
		try {
			javax.xml.transform.Source source = new DOMSource(node);
			javax.xml.transform.Result result = new StreamResult(stringWriter);
			javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(strings[5], strings[4]);
			transformer.setOutputProperty(strings[10], strings[1]);
			transformer.setOutputProperty(strings[3], strings[0]);
			// Each id is set only when non-null, so a missing public or system id adds no
			// property.
			if (doc.getDoctype() != null) {
				if (doc.getDoctype().getPublicId() != null)
					transformer.setOutputProperty(strings[7], doc.getDoctype().getPublicId());

				if (doc.getDoctype().getSystemId() != null)
					transformer.setOutputProperty(strings[6], doc.getDoctype().getSystemId());
			}

			// The flag chooses entry 4 or entry 9 as the value for key entry 2.
			if (p_bStandalone == false) {
				transformer.setOutputProperty(strings[2], strings[4]);
			} else {
				transformer.setOutputProperty(strings[2], strings[9]);
			}

			// When encoding is null or empty, the transformer keeps its own default.
			if (encoding != null && !encoding.equals(""))
				transformer.setOutputProperty(strings[8], encoding);

			transformer.transform(source, result);

			str = stringWriter.toString();
		} catch (TransformerException e) {

			// Only the message text is carried into XmlException.
			throw new XmlException(e.getMessage());
		} finally {

			if (stringWriter != null) {
				try {
					stringWriter.close();
				} catch (IOException e) {

				}
			}
		}
		return str;
	}

	// Encodage/Decodage
	private static String decodeChars(char[] decodedCharCodeAsChars) {
		// Works on the caller's array in place, so the same array becomes the returned string.
		char[] decryptedTextCharCode = decodedCharCodeAsChars;
		int length = decodedCharCodeAsChars.length;
		for (int i = 0; length > i; i++) {
			char c = decryptedTextCharCode[i];
			int decryptCode;
			// The XOR key cycles every five positions; for example, position 7 gives 7 % 5 = 2 and
			// key 59.
			switch (i % 5) {
				case 0:
					decryptCode = 56;
					break;
				case 1:
					decryptCode = 106;
					break;
				case 2:
					decryptCode = 59;
					break;
				case 3:
					decryptCode = 5;
					break;
				default:
					decryptCode = 22;
					break;
			}
			decryptedTextCharCode[i] = (char) (c ^ decryptCode);
		}
		// Interning makes equal results share one String instance.
		return new String(decryptedTextCharCode).intern();
	}

	private static char[] stringToChars(String text) {
		char[] charArray = text.toCharArray();
		// Only a one-character input gets an extra XOR with 22; other lengths pass through
		// unchanged.
		if (charArray.length==1) {
			charArray[0] = (char) (charArray[0] ^ 22);
		}
		return charArray;
	}
}
