/*
 * Pins down how WL values behave in the cases the app relies on. This covers comparisons between
 * text and numbers, + as addition or concatenation, optional separators, durations stored as text
 * and read back, date and time masks, and one-based string functions. Each test builds plain
 * values and checks them through getters or WDAPI functions, without starting the app or a
 * database.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;

/** The conversion, comparison and text rules of the WL values that the app's code rests on. */
public class ValueRulesTest {
   @Test
   public void stringsAndNumbersCompareAsNumbersOnlyWhenBothAre() {
      // Text that reads as a number equals that number, and 12 equals 12.0. But 0 does not equal
      // the empty string, and the empty string differs from 0.
      assertTrue(new WDChaineU("12").opEgal(12));
      assertTrue(new WDEntier(12).opEgal("12.0"));
      assertFalse(new WDEntier(0).opEgal(""));
      assertTrue(new WDEntier(10).opSup(new WDChaineU("9")));
      // Two texts compare as text even when both look numeric, so 10 comes before 9 by its first
      // character. The integer 10 against the text 9 compares as numbers.
      assertTrue(new WDChaineU("10").opInf(new WDChaineU("9")));
      assertTrue(new WDChaineU("").opDiff("0"));
      assertTrue(new WDReel(0.5).opInf(1));
   }

   @Test
   public void plusAddsNumbersAndConcatenatesText() {
      assertEquals("5",new WDEntier(2).opPlus(3).getString());
      // When one side is text, + concatenates in either order, writing 12.5 as 12.5 and 7 as 7.
      assertEquals("12.5 km/h",new WDReel(12.5).opPlus(" km/h").getString());
      assertEquals("n°7",new WDChaineU("n°").opPlus(new WDEntier(7)).getString());
      // Integer division yields a real: 15/60 = 0.25.
      assertEquals("0.25",new WDEntier(15).opDiv(60).getString());
      // val reads the leading number and ignores the trailing words, and 12.345 rounded to two
      // places is 12.35.
      assertEquals("12",WDAPIChaine.val(new WDChaineU("12 coureurs")).getString());
      assertEquals(3.5,WDAPIChaine.val(new WDChaineU("3.5")).getDouble(),0);
      assertEquals("12.35",WDAPIMath.arrondi(new WDReel(12.345),2).getString());
      WDObjet n = new WDEntier(4);
      // opInc changes the object in place.
      n.opInc();
      assertEquals(5,n.getInt());
   }

   @Test
   public void optionalSeparatorIsAddedOnlyWhenMissing() {
      // WDChaineOptionnelle adds / only when the left side does not already end with it, so /sd
      // and /sd/ both give /sd/EDUSPORT. When it is on the left, the result is just the right
      // side, and after empty text it adds nothing.
      assertEquals("/sd/EDUSPORT",new WDChaineU("/sd").opPlus(new WDChaineOptionnelle("/")).opPlus("EDUSPORT").getString());
      assertEquals("/sd/EDUSPORT",new WDChaineU("/sd/").opPlus(new WDChaineOptionnelle("/")).opPlus("EDUSPORT").getString());
      assertEquals("/sd",new WDChaineOptionnelle("/").opPlus(new WDChaineU("/sd")).getString());
      assertEquals("x",new WDChaineU("").opPlus(new WDChaineOptionnelle("\r\n")).opPlus("x").getString());
   }

   @Test
   public void durationIsWrittenAndReadBackAsTheAppDoes() {
      WDObjet d = new WDDuree();
      // The duration is zeroed before the minutes and seconds are set.
      d.setValeur(0);
      d.setMinute(6);
      d.setSeconde(40);
      WDObjet stored = new WDChaineU();
      // Assigning the duration to a text gives its stored form, and chaineVersDuree must read that
      // form back into an equal duration.
      stored.setValeur(d);
      WDObjet back = WDAPIDate.chaineVersDuree(stored.getString(),new WDEntier(0));
      assertTrue(back.opEgal(d));
      assertEquals("00:06'40",WDAPIDate.dureeVersChaine(back,new WDChaineU("HH:MM'SS")).getString());
      // 6 min 40 s = 400 s = 400000 ms.
      assertEquals(400000,back.getLong());
      WDObjet sup = new WDDuree();
      // setTHeure sets the hour part: 1 h 2 min is greater than 6 min 40 s, and getTHeure reads
      // back 1.
      sup.setTHeure(1);
      sup.setMinute(2);
      assertTrue(sup.opSup(back));
      assertEquals(2,sup.getMinute().getInt());
      assertEquals("1",sup.getTHeure().getString());
      // 1:02'00 + 0:06'40 = 1:08'40, with the hours padded to two digits by the HH:MM'SS mask.
      WDObjet total = back.opPlus(sup);
      assertEquals("01:08'40",WDAPIDate.dureeVersChaine(total,new WDChaineU("HH:MM'SS")).getString());
      // A one-digit hour is accepted: 1:02'03 = 3600000 + 120000 + 3000 = 3723000 ms.
      assertEquals(new WDDuree(3723000).getLong(),WDAPIDate.chaineVersDuree("1:02'03",new WDEntier(0)).getLong());
   }

   @Test
   public void dateAndTimeFollowTheirMasks() {
      WDObjet dh = new WDDateHeure();
      // The text gives year, month, day, hour, minute and second in that order. JJ/MM/AAAA writes
      // day/month/year, and getPartieHeure keeps the time of day for HH:MM.
      dh.setValeur("20261216143005");
      assertEquals("16/12/2026",WDAPIDate.dateVersChaine(dh,"JJ/MM/AAAA").getString());
      assertEquals("14:30",WDAPIDate.heureVersChaine(dh.getPartieHeure(),"HH:MM").getString());
   }

   @Test
   public void stringFunctionsCountFromOne() {
      WDObjet t = new WDChaineU("1:23'04");
      // Positions are one-based and inclusive: in 1:23'04, positions 3 to 4 are 23 and 6 to 7 are
      // 04. A range past the end gives empty text.
      assertEquals("1",t.extraireChaine(1).getString());
      assertEquals("23",t.extraireSousChaine(3,4).getString());
      assertEquals("04",t.extraireSousChaine(6,7).getString());
      assertEquals("",t.extraireSousChaine(9,12).getString());
      // milieu takes a start and a length; gauche and droite take a length from each end.
      assertEquals("23",WDAPIChaine.milieu(t,3,2).getString());
      assertEquals("1:",WDAPIChaine.gauche(t,2).getString());
      assertEquals("04",WDAPIChaine.droite(t,2).getString());
      // position is one-based and returns 0 when the text is absent.
      assertEquals(5,WDAPIChaine.position(t,new WDChaineU("'")).getInt());
      assertEquals(0,WDAPIChaine.position(t,new WDChaineU("#")).getInt());
      WDObjet ligne = new WDChaineU("CP;1200;20261216");
      // extraitChaine counts fields from 1. RANG_DERNIER picks the last field, and a rank past the
      // last field returns empty text.
      assertEquals("1200",WDAPIChaine.extraitChaine(ligne,2,new WDChaineU(";")).getString());
      assertEquals("20261216",WDAPIChaine.extraitChaine(ligne,WDAPIChaine.RANG_DERNIER,new WDChaineU(";")).getString());
      assertEquals("",WDAPIChaine.extraitChaine(ligne,4,new WDChaineU(";")).getString());
      // caract(10) is the line feed, and a\nb\n contains two of them.
      assertEquals(2,WDAPIChaine.chaineOccurrence(new WDChaineU("a\nb\n"),WDAPIChaine.caract(10)).getInt());
      // After the quotes are removed, sansEspace strips the leading space and the trailing CR,
      // leaving INE1.
      assertEquals("INE1",WDAPIChaine.sansEspace(WDAPIChaine.remplace(new WDChaineU(" \"INE1\"\r"),new WDChaineU("\""),new WDChaineU(""))).getString());
      // completeRep adds a trailing /.
      assertEquals("/sd/",WDAPIChaine.completeRep("/sd").getString());
      // 02d pads 5 to 05, and 10,2fS writes 12.5 with two decimals and no padding in the result.
      assertEquals("05",WDAPINum.numeriqueVersChaine(new WDEntier(5),"02d").getString());
      assertEquals("12.50",WDAPINum.numeriqueVersChaine(new WDReel(12.5),"10,2fS").getString());
   }
}
