/*
 * Builds an Android Intent that opens an email composer and starts it from the current activity.
 * send has two paths: when given arguments, the first three fill the recipient, text and
 * body-style extras directly; when given none, everything is read from the WDAPIEmail state
 * (Destinataire, Cc, Cci, Bcc, Sujet, Message, Attache). The MIME type, the multiple-attachment
 * action and the eight extra keys are decoded once in the static initializer, which runs at class
 * load before send can use them.
 */
package fr.pcsoft.wdjava.email;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.File;
import java.util.ArrayList;

public class EmailComposer
{
  private static final String mimeType;
  private static final String actionMultiple;
  private static final String strings[];

  // Reverses the XOR masking of the embedded strings
  private static final String decode(char[] chars)
  {
    for (int idx = 0; idx < chars.length; idx++)
    {
      int key;
      switch (idx % 5)
      {
        case 0:
          key = 92;
          break;
        case 1:
          key = 86;
          break;
        case 2:
          key = 62;
          break;
        case 3:
          key = 73;
          break;
        default:
          key = 86;
          break;
      }
      chars[idx] = (char) (key ^ chars[idx]);
    }
    return new String(chars).intern();
  }

  private static final char[] toChars(String string)
  {
    // Only a one-character input is altered, by flipping its character with 0x56 before decode
    // applies its own key.
    char[] chars = string.toCharArray();
    if (chars.length==1)
      chars[0] ^= 0x56;
    return chars;
  }

  /**
   * A null or empty argument array skips the direct path and falls through to the WDAPIEmail state
   * path.
   */
  public static final void send(String... strings) throws WDException
  {
    Intent i = new Intent();
    i.setType(mimeType);
    // Starts empty so a null first argument still yields a one-element recipient array holding an
    // empty string.
    String s = "";
    if (strings != null)
    {
      if (strings.length > 0)
      {
        i.setAction(EmailComposer.strings[6]);
        i.putExtra(EmailComposer.strings[3], new String[]{(strings[0] != null) ? strings[0] : s});
        if (strings.length > 1 && strings[1] != null)
          s = strings[1];
        // Empty or missing second and third arguments add no extra at all.
        if (!s.equals(""))
          i.putExtra(EmailComposer.strings[4], s);
        s = (strings.length > 2 && strings[2] != null) ? strings[2] : "";
        if (!s.equals(""))
          i.putExtra(EmailComposer.strings[2], s);
        ActivityProvider.getCurrentActivity().startActivity(i);
        return;
      }
    }
    // The multiple action is used only when there is more than one attachment and some activity
    // resolves it.
    boolean multiple = false;
    if (WDAPIEmail.NbAttache.getInt() > 1)
    {
      i.setAction(actionMultiple);
      multiple = i.resolveActivity(WDAppManager.getPackageManager()) != null;
    }
    // Otherwise the single action must resolve, or a WDException is thrown with the message looked
    // up by strings[1].
    if(!multiple)
    {
      i.setAction(EmailComposer.strings[6]);
      if (i.resolveActivity(WDAppManager.getPackageManager()) == null)
        throw new WDException(ResourceMessages.getMessage(EmailComposer.strings[1]));
    }
    int nbDestinataire = WDAPIEmail.NbDestinataire.getInt();
    if (nbDestinataire > 0)
    {
      String[] destinataireTab = new String[nbDestinataire];
      // WDAPIEmail lists are 1-based, so element i2 goes to slot i2 - 1; three recipients fill
      // slots 0 to 2.
      for (int i2 = 1; i2 <= nbDestinataire; i2++)
      {
        destinataireTab[i2 - 1] = WDAPIEmail.Destinataire.get(i2).getString();
      }
      i.putExtra(EmailComposer.strings[3], destinataireTab);
    }
    int nbCc = WDAPIEmail.NbCc.getInt();
    if (nbCc > 0)
    {
      String[] ccTab = new String[nbCc];
      for (int i2 = 1; i2 <= nbCc; i2++)
      {
        ccTab[i2 - 1] = WDAPIEmail.Cc.get(i2).getString();
      }
      i.putExtra(EmailComposer.strings[0], ccTab);
    }
    // Cci and Bcc entries share one array, Cci first and Bcc after an offset of nbCci: two Cci and
    // one Bcc fill slots 0 and 1, then 2.
    int nbBCc = WDAPIEmail.NbCci.getInt() + WDAPIEmail.NbBcc.getInt();
    if (nbBCc > 0)
    {
      String[] bccTab = new String[nbBCc];
      int nbCci = WDAPIEmail.NbCci.getInt();
      for (int i2 = 1; i2 <= nbCci; i2++)
      {
        bccTab[i2 - 1] = WDAPIEmail.Cci.get(i2).getString();
      }

      nbBCc = WDAPIEmail.NbBcc.getInt();
      for (int i2 = 1; i2 <= nbBCc; i2++)
      {
        bccTab[i2 - 1 + nbCci] = WDAPIEmail.Bcc.get(i2).getString();
      }

      i.putExtra(EmailComposer.strings[5], bccTab);
    }

    String infos = WDAPIEmail.Sujet.getString();
    // Empty Sujet or Message values are left out rather than sent as empty extras.
    if (!infos.equals(""))
      i.putExtra(EmailComposer.strings[4], infos);
    infos = WDAPIEmail.Message.getString();
    if (!infos.equals(""))
      i.putExtra(EmailComposer.strings[2], infos);
    if (multiple)
    {
      int nbAttache = WDAPIEmail.NbAttache.getInt();
      final ArrayList<Uri> fichiersAttaches = new ArrayList<>(nbAttache);
      File fichier;
      String fichierAAttacher;
      // Empty paths and files that do not exist are skipped, and the list extra is added only if
      // at least one file remains.
      for (int i2 = 1; i2 <= nbAttache; i2++)
      {
        fichierAAttacher = WDAPIEmail.Attache.get(i2).getString();
        if (!fichierAAttacher.equals(""))
        {
          fichier = FileUtils.toFile(fichierAAttacher);
          if (fichier.exists())
            fichiersAttaches.add(Uri.fromFile(fichier));
        }
      }
      if (fichiersAttaches.size() > 0)
      {
        i.putParcelableArrayListExtra(EmailComposer.strings[7], fichiersAttaches);
      }
    } else if (WDAPIEmail.NbAttache.getInt() > 0)
    {
      String fichierAAttacher = WDAPIEmail.Attache.get(1).getString();
      if (!fichierAAttacher.equals(""))
      {
        File fichier = FileUtils.toFile(fichierAAttacher);
        if (fichier.exists())
          i.putExtra(EmailComposer.strings[7], Uri.fromFile(fichier));
      }
    }
    ActivityProvider.getCurrentActivity().startActivity(i);
  }

  static
  {
    // Fills slots 0 to 7, the indices send reads as strings[0] to strings[7].
    String[] values = new String[8];
    mimeType = decode(toChars(""));
    actionMultiple = decode(toChars(""));
    values[0] = decode(toChars(""));
    values[1] = decode(toChars(""));
    values[2] = decode(toChars(""));
    values[3] = decode(toChars(""));
    values[4] = decode(toChars(""));
    values[5] = decode(toChars(""));
    values[6] = decode(toChars(""));
    values[7] = decode(toChars(""));
    strings = values;
  }
}
