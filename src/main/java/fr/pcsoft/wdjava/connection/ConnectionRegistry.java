package fr.pcsoft.wdjava.connection;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Les connexions et écouteurs ouverts, par nom, et les options des sockets. La propriété système
 * "wdjava.hotes" ("hôte=autre_hôte[:port],...") redirige un hôte vers un autre (une machine de
 * test, par exemple) là où le framework ouvre une connexion.
 */
public class ConnectionRegistry {
   public static boolean reuseAddress = true;
   public static boolean tcpNoDelay = true;
   private static final Map<String, Object> connexions = new HashMap<String, Object>();

   public static boolean exists(String nom) {
      return connexions.containsKey(nom);
   }

   public static void register(String nom, RfcommListener ecouteur) {
      connexions.put(nom,ecouteur);
   }

   public static void register(String nom, BluetoothConnection connexion) {
      connexions.put(nom,connexion);
   }

   /** L'adresse à joindre pour cet hôte et ce port, après redirection éventuelle. */
   public static InetSocketAddress resoudre(String hote, int port) {
      for (String alias : System.getProperty("wdjava.hotes","").split(",")) {
         int egal = alias.indexOf('=');
         if (egal>0 && alias.substring(0,egal).trim().equalsIgnoreCase(hote)) {
            String cible = alias.substring(egal + 1).trim();
            int deuxPoints = cible.lastIndexOf(':');
            return deuxPoints>0 ? new InetSocketAddress(cible.substring(0,deuxPoints),Integer.parseInt(cible.substring(deuxPoints + 1)))
                  : new InetSocketAddress(cible,port);
         }
      }
      return new InetSocketAddress(hote,port);
   }
}
