package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Traduit le texte SQL d'une requête HF pour le moteur : chaque {ParamN#i} devient "?", lié à la
 * i-ème valeur passée.
 */
public class QueryParser {
   private static final Pattern PARAMETRE = Pattern.compile("\\{\\w+#(\\d+)\\}");
   private final List<Integer> positions = new ArrayList<Integer>();

   public String traduire(String sqlHF) {
      positions.clear();
      Matcher m = PARAMETRE.matcher(sqlHF);
      StringBuffer sql = new StringBuffer();
      while (m.find()) {
         positions.add(Integer.parseInt(m.group(1)));
         m.appendReplacement(sql,"?");
      }
      m.appendTail(sql);
      return sql.toString();
   }

   /** Pour chaque "?" du texte traduit, dans l'ordre, le rang de la valeur qui le lie. */
   public List<Integer> getPositions() {
      return positions;
   }
}
