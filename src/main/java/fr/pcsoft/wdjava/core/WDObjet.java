/*
 * Base WL value type: by default every conversion derives from getString, and all comparisons and
 * arithmetic go through getValeur, so a wrapper that overrides getValeur is handled as the value
 * it resolves to. Comparison operators reduce to compare, and arithmetic results come from nombre,
 * which picks an integer or a real result. The typed setValeur, setProp and opXxx overloads wrap
 * their primitive argument in a WL type and delegate to the WDObjet overload. Assignment,
 * properties, members, elements and field operations raise a WL error here until a subtype
 * overrides them. ErreurDetectee is static state shared by the whole program.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Valeur WL universelle : toute variable, tout membre, toute rubrique et tout champ en dérive.
 * Les types se convertissent entre eux : une chaîne et un nombre se comparent comme des nombres
 * quand la chaîne en est un, et "+" concatène dès qu'un des opérandes est une chaîne.
 */
public class WDObjet {
   /** Vrai quand la dernière fonction WL a échoué (ErreurDétectée). */
   public static WDObjet ErreurDetectee = new WDBooleen(false);

   // ---- conversions ------------------------------------------------------------------------

   public String getString() {
      // toNumber of "" is 0, so a subtype that overrides nothing reads as 0 and false.
      return "";
   }

   public double getDouble() {
      // The number is read from the text as Val does, e.g. "12,5kg" gives 12.5 and "abc" gives 0.
      return toNumber(getString());
   }

   public long getLong() {
      // Java's cast truncates toward zero (3.9 gives 3, -3.9 gives -3), turns NaN into 0 and
      // clamps values outside the long range.
      return (long)getDouble();
   }

   public int getInt() {
      // Narrowing keeps the low 32 bits, so a long outside the int range wraps around.
      return (int)getLong();
   }

   public boolean getBoolean() {
      // Any non-zero reading is true, so "0,5" is true and "abc" (read as 0) is false.
      return getDouble()!=0;
   }

   /** Vrai pour les nombres, booléens, durées et dates : ils se comparent et s'additionnent comme nombres. */
   public boolean isNumerique() {
      return false;
   }

   /** Vrai pour les nombres sans partie décimale. */
   public boolean isEntier() {
      return false;
   }

   public boolean isChaine() {
      return false;
   }

   public WDObjet getValeur() {
      // Returns the object itself; compare, the operators and checkType call this first, so
      // wrappers can substitute their underlying value.
      return this;
   }

   public Object getDonneeBinaire() {
      return getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
   }

   @Override
   public String toString() {
      return getString();
   }

   /** Valeur numérique d'un texte, comme Val : le plus long préfixe numérique, 0 sinon. */
   public static double toNumber(String s) {
      // Steps: trim, an optional sign, digits, then one '.' or ',' followed by more digits; the
      // prefix taken includes the sign. Trace for " -3,25kg": i stops after "-3,25", giving
      // "-3.25", which is -3.25.
      s = s.trim();
      int i = 0;
      int n = s.length();
      if (i<n && (s.charAt(i)=='-' || s.charAt(i)=='+')) {
         i++;
      }
      int start = i;
      while (i<n && Character.isDigit(s.charAt(i))) {
         i++;
      }
      if (i<n && (s.charAt(i)=='.' || s.charAt(i)==',')) {
         i++;
         while (i<n && Character.isDigit(s.charAt(i))) {
            i++;
         }
      }
      String num = s.substring(0,i).replace(',','.');
      // i==start means nothing followed the sign, as in "" or "-x". The other test catches a lone
      // separator such as "." or "-,". ".5" passes, with i-start equal to 2, and parses as 0.5.
      if (i==start || num.equals("-") || num.equals("+") || num.endsWith(".") && i-start==1) {
         return 0;
      }
      try {
         return Double.parseDouble(num);
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   /** Nom sans casse ni accents ("Type_CONTRAT" et "type_contrat" se valent). */
   public static String sansCasseNiAccent(String nom) {
      // NFD splits accented letters into a base letter plus combining marks, and \p{M} strips the
      // marks, so "Élève" becomes "eleve".
      return java.text.Normalizer.normalize(nom,java.text.Normalizer.Form.NFD).replaceAll("\\p{M}","").toLowerCase();
   }

   /** Vrai quand tout le texte est un nombre. */
   public static boolean isNumber(String s) {
      // Unlike toNumber, the whole trimmed text must match: "12", "-3,5", "7." and ",5" do, while
      // "12abc", "" and "1e3" do not.
      return s.trim().matches("[-+]?\\d+([.,]\\d*)?|[-+]?[.,]\\d+");
   }

   // ---- affectation ------------------------------------------------------------------------

   public void setValeur(WDObjet valeur) {
      // raiseError throws, so a type can be assigned only if it overrides this overload; all the
      // primitive overloads below end up here.
      WDErreurManager.raiseError("Affectation impossible : " + getClass().getSimpleName());
   }

   public void setValeur(String valeur) {
      setValeur(new WDChaineU(valeur));
   }

   public void setValeur(int valeur) {
      setValeur(new WDEntier(valeur));
   }

   public void setValeur(long valeur) {
      setValeur(new WDEntier8(valeur));
   }

   public void setValeur(double valeur) {
      setValeur(new WDReel(valeur));
   }

   public void setValeur(boolean valeur) {
      setValeur(new WDBooleen(valeur));
   }

   // ---- comparaisons -----------------------------------------------------------------------

   /** Compare deux valeurs WL : en nombres si les deux se lisent comme nombres, en textes sinon. */
   public static int compare(WDObjet a, WDObjet b) {
      a = a.getValeur();
      b = b.getValeur();
      // A side counts as numeric if it is numeric, or if neither side is a string. Two values that
      // are neither strings nor numeric therefore compare as numbers through getDouble.
      boolean na = a.isNumerique() || (!a.isChaine() && !b.isChaine());
      boolean nb = b.isNumerique() || (!a.isChaine() && !b.isChaine());
      if (na && nb) {
         return Double.compare(a.getDouble(),b.getDouble());
      }
      // A numeric value against text that is entirely a number compares numerically, so 10 against
      // "9" is greater. If neither flag is set, the texts decide.
      if (na && isNumber(b.getString())) {
         return Double.compare(a.getDouble(),toNumber(b.getString()));
      }
      if (nb && isNumber(a.getString())) {
         return Double.compare(toNumber(a.getString()),b.getDouble());
      }
      // String.compareTo orders by UTF-16 code unit and is case sensitive, so "10" sorts before
      // "9" and "B" before "a".
      return a.getString().compareTo(b.getString());
   }

   public boolean opEgal(WDObjet o) {
      // Equality is compare()==0 and inherits Double.compare's rules: 0.0 and -0.0 differ, and NaN
      // equals NaN.
      return compare(this,o)==0;
   }

   public boolean opEgal(String o) {
      return opEgal(new WDChaineU(o));
   }

   public boolean opEgal(int o) {
      return opEgal(new WDEntier(o));
   }

   public boolean opEgal(double o) {
      return opEgal(new WDReel(o));
   }

   public boolean opEgal(boolean o) {
      // Compares truth values rather than using compare, so text "abc" (read as 0) equals false.
      return getBoolean()==o;
   }

   public boolean opDiff(WDObjet o) {
      return !opEgal(o);
   }

   public boolean opDiff(String o) {
      return !opEgal(o);
   }

   public boolean opDiff(int o) {
      return !opEgal(o);
   }

   public boolean opDiff(boolean o) {
      return !opEgal(o);
   }

   public boolean opSup(WDObjet o) {
      return compare(this,o)>0;
   }

   public boolean opSup(int o) {
      return opSup(new WDEntier(o));
   }

   public boolean opSup(double o) {
      return opSup(new WDReel(o));
   }

   public boolean opInf(WDObjet o) {
      return compare(this,o)<0;
   }

   public boolean opInf(int o) {
      return opInf(new WDEntier(o));
   }

   public boolean opSupEgal(WDObjet o) {
      return compare(this,o)>=0;
   }

   public boolean opSupEgal(int o) {
      return opSupEgal(new WDEntier(o));
   }

   public boolean opInfEgal(WDObjet o) {
      return compare(this,o)<=0;
   }

   public boolean opInfEgal(int o) {
      return opInfEgal(new WDEntier(o));
   }

   // ---- opérations -------------------------------------------------------------------------

   /** Somme de deux nombres, concaténation dès qu'un opérande est une chaîne. */
   public WDObjet opPlus(WDObjet o) {
      WDObjet a = getValeur();
      WDObjet b = o.getValeur();
      // An optional-string operand adds its own text as a separator, and only when the left text
      // is non-empty and doesn't already end with it: "a" gives "a, " and "a, " stays "a, ".
      if (b instanceof WDChaineOptionnelle) {
         String s = a.getString();
         String sep = b.getString();
         return new WDChaineU(s.isEmpty() || s.endsWith(sep) ? s : s + sep);
      }
      // Concatenation happens when either side is a string or either side is not numeric.
      if (a.isChaine() || b.isChaine() || !a.isNumerique() || !b.isNumerique()) {
         return new WDChaineU(a.getString() + b.getString());
      }
      // The result is an integer only if both operands are integers, so 2+3 gives WDEntier 5 and
      // 2+0,5 gives a WDReel.
      return nombre(a.getDouble() + b.getDouble(),a.isEntier() && b.isEntier());
   }

   public WDObjet opPlus(String o) {
      return opPlus(new WDChaineU(o));
   }

   public WDObjet opPlus(int o) {
      return opPlus(new WDEntier(o));
   }

   public WDObjet opPlus(double o) {
      return opPlus(new WDReel(o));
   }

   public WDObjet opMoins(WDObjet o) {
      WDObjet a = getValeur();
      WDObjet b = o.getValeur();
      // There is no concatenation rule here; text is read through getDouble, so "7"-2 gives 5 and
      // "abc"-1 gives -1.
      return nombre(a.getDouble() - b.getDouble(),isEntierOuTexte(a) && isEntierOuTexte(b));
   }

   public WDObjet opMoins(int o) {
      return opMoins(new WDEntier(o));
   }

   public WDObjet opMult(WDObjet o) {
      WDObjet a = getValeur();
      WDObjet b = o.getValeur();
      return nombre(a.getDouble() * b.getDouble(),isEntierOuTexte(a) && isEntierOuTexte(b));
   }

   public WDObjet opMult(int o) {
      return opMult(new WDEntier(o));
   }

   /** Division réelle ; une division par zéro est une erreur WL. */
   public WDObjet opDiv(WDObjet o) {
      double d = o.getValeur().getDouble();
      // raiseError throws, so the division never runs with a zero divisor.
      if (d==0) {
         WDErreurManager.raiseError("Division par 0");
      }
      // The result is always a real, even when the division is exact, e.g. 6/3 gives 2.0.
      return new WDReel(getValeur().getDouble() / d);
   }

   public WDObjet opDiv(int o) {
      return opDiv(new WDEntier(o));
   }

   public void opInc() {
      // Writes through setValeur, so this works only on types that override it.
      setValeur(opPlus(1));
   }

   public void opDec() {
      setValeur(opMoins(1));
   }

   private static boolean isEntierOuTexte(WDObjet o) {
      // Whole-valued text counts as an integer, e.g. "4" is, "4,5" is not, and "abc" (read as 0)
      // is.
      return o.isEntier() || (!o.isNumerique() && o.getDouble()==Math.rint(o.getDouble()));
   }

   protected static WDObjet nombre(double v, boolean entier) {
      // An integer is produced only when one is requested, the value is whole and its magnitude
      // fits int. 3e9, -2147483648, NaN and infinities stay reals.
      if (entier && v==Math.rint(v) && Math.abs(v)<=Integer.MAX_VALUE) {
         return new WDEntier((int)v);
      }
      return new WDReel(v);
   }

   // ---- chaînes (positions à partir de 1) ----------------------------------------------------

   /** s[i] : le caractère en position i (à partir de 1), "" hors de la chaîne. */
   public WDObjet extraireChaine(int i) {
      return extraireSousChaine(i,i);
   }

   /** s[debut A fin] : les caractères des positions debut à fin incluses. */
   public WDObjet extraireSousChaine(int debut, int fin) {
      String s = getString();
      // Converts the 1-based start to 0-based and clamps it at the first character, then clamps
      // the end at the length. "Bonjour"[2 A 4] gives d=1 and f=4, so "onj". If debut is greater
      // than fin, or debut lies past the end, the result is "".
      int d = Math.max(debut,1) - 1;
      int f = Math.min(fin,s.length());
      return new WDChaineU(d<f ? s.substring(d,f) : "");
   }

   // ---- propriétés, membres, éléments --------------------------------------------------------

   public WDObjet getProp(EWDPropriete prop) {
      WDErreurManager.raiseError("Propriété " + prop.getNom() + " inconnue pour " + getClass().getSimpleName());
      return null;
   }

   public void setProp(EWDPropriete prop, WDObjet valeur) {
      WDErreurManager.raiseError("Propriété " + prop.getNom() + " inconnue pour " + getClass().getSimpleName());
   }

   public void setProp(EWDPropriete prop, int valeur) {
      setProp(prop,new WDEntier(valeur));
   }

   public void setProp(EWDPropriete prop, boolean valeur) {
      setProp(prop,new WDBooleen(valeur));
   }

   /** Membre d'une structure, d'une classe, d'un enregistrement ou d'une ligne, par son nom. */
   public WDObjet get(String nom) {
      WDErreurManager.raiseError("Membre " + nom + " inconnu pour " + getClass().getSimpleName());
      return null;
   }

   /** Élément d'un tableau ou d'une liste, par son indice (à partir de 1). */
   public WDObjet get(WDObjet indice) {
      // The index goes through getInt, so "2,7" selects element 2.
      return get(indice.getInt());
   }

   public WDObjet get(int indice) {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'a pas d'éléments");
      return null;
   }

   public WDObjet getRubriqueSansCasseNiAccent(String nom) {
      // The name is passed to get unchanged.
      return get(nom);
   }

   @SuppressWarnings("unchecked")
   public <T> T checkType(Class<T> classe) {
      // The resolved value is tried first, then the object itself. On a WDVarNonAllouee, getValeur
      // raises "Variable non allouée" before any type test.
      WDObjet v = getValeur();
      if (classe.isInstance(v)) {
         return (T)v;
      }
      if (classe.isInstance(this)) {
         return (T)this;
      }
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas du type " + classe.getSimpleName());
      return null;
   }

   // ---- durées et heures ---------------------------------------------------------------------

   public WDObjet getTHeure() {
      // Time parts go through getProp and setProp, so a type supports them by handling these PROP_
      // keys.
      return getProp(EWDPropriete.PROP_HEURE);
   }

   public WDObjet getMinute() {
      return getProp(EWDPropriete.PROP_MINUTE);
   }

   public WDObjet getSeconde() {
      return getProp(EWDPropriete.PROP_SECONDE);
   }

   public void setTHeure(int h) {
      setProp(EWDPropriete.PROP_HEURE,h);
   }

   public void setMinute(int m) {
      setProp(EWDPropriete.PROP_MINUTE,m);
   }

   public void setSeconde(int s) {
      setProp(EWDPropriete.PROP_SECONDE,s);
   }

   public WDObjet getPartieHeure() {
      // Like the connection and field operations below, this raises a WL error (and so never
      // returns) unless a subtype overrides it.
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'a pas de partie heure");
      return null;
   }

   // ---- connexions (WDHF_Connexion) ---------------------------------------------------------

   public void setProvider(String provider) {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas une connexion");
   }

   public void setSource(String source) {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas une connexion");
   }

   // ---- champs ------------------------------------------------------------------------------

   public void setPlan(int plan) {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas un champ");
   }

   public WDObjet getHauteur() {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas un champ");
      return null;
   }

   public WDObjet getColonne() {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas un champ");
      return null;
   }

   public WDObjet getLigne() {
      WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas un champ");
      return null;
   }
}
