package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.HFQuery;

/**
 * Fonctions HF du WL, sur les fichiers SQLite de l'analyse et les requêtes du projet.
 */
public class WDAPIHF {
   /** Code de hErreur quand la structure d'un fichier diffère de l'analyse. */
   public static final int ERREUR_STRUCTURE = 70016;

   private static WDFichierHF fichier(WDObjet f) {
      WDObjet v = f.getValeur();
      return v instanceof WDFichierHF ? (WDFichierHF)v : WDHF_Manager.getFichier(v.getString());
   }

   public static WDObjet getFichierSansCasseNiAccent(String nom) {
      return WDHF_Manager.getFichier(nom);
   }

   public static WDObjet getRequeteSansCasseNiAccent(String nom) {
      return WDHF_Manager.getFichier(nom);
   }

   /** Une rubrique ou une clé, désignée par son nom, comme argument d'une recherche. */
   public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
      return new WDChaineU(nom);
   }

   public static WDObjet hOuvreConnexion(WDObjet connexion) {
      return new WDBooleen(((WDHF_Connexion)connexion.getValeur()).ouvrir());
   }

   public static void hChangeConnexion(WDObjet f, WDObjet connexion) {
      fichier(f).setConnexion((WDHF_Connexion)connexion.getValeur());
   }

   public static void hCreationSiInexistant(WDObjet f) {
      fichier(f).creer(true);
   }

   /** Recrée le fichier, vide. */
   public static void hCreation(WDObjet f) {
      fichier(f).creer(false);
   }

   /** Remet le buffer du fichier aux valeurs par défaut de ses rubriques. */
   public static void hRAZ(WDObjet f) {
      fichier(f).raz();
   }

   public static void hAjoute(WDObjet f) {
      fichier(f).ajouter();
   }

   public static void hModifie(WDObjet f) {
      fichier(f).modifier();
   }

   public static void hSupprime(WDObjet f) {
      fichier(f).supprimer();
   }

   /** Recherche à l'identique sur une clé (une WDSerie pour une clé composée). */
   public static WDObjet hLitRecherchePremier(WDObjet f, WDObjet cle, WDObjet valeur) {
      return new WDBooleen(fichier(f).lireRecherchePremier(cle.getString(),valeur));
   }

   public static WDObjet hLitRecherchePremier(WDObjet f, WDObjet cle, WDSerie valeurs) {
      return hLitRecherchePremier(f,cle,(WDObjet)valeurs);
   }

   public static WDObjet hTrouve(WDObjet f) {
      return new WDBooleen(fichier(f).isTrouve());
   }

   /** Nombre d'enregistrements d'un fichier, ou de lignes du résultat d'une requête. */
   public static WDObjet hNbEnr(WDObjet f) {
      return new WDEntier8(fichier(f).nbEnr());
   }

   public static void hExecuteRequete(WDObjet requete, WDEntier mode, WDObjet[] parametres) {
      ((HFQuery)fichier(requete)).executer(parametres);
   }

   public static void hAnnuleDeclaration(WDObjet requete) {
      ((HFQuery)fichier(requete)).annuler();
   }

   public static WDObjet hErreur(int niveau) {
      return new WDEntier(WDHF_Manager.getErreur());
   }

   public static WDObjet hErreurInfo() {
      return new WDChaineU(WDHF_Manager.getErreurInfo());
   }

   public static WDObjet hErreurInfo(int info) {
      return hErreurInfo();
   }

   /** SQLite ne vérifie pas la structure à l'ouverture : rien à activer ni à couper. */
   public static void hVerifieStructure(WDChaineU fichiers, int mode) {
   }

   public static WDObjet hModifieStructure(WDObjet f) {
      fichier(f).modifierStructure();
      return new WDBooleen(true);
   }
}
