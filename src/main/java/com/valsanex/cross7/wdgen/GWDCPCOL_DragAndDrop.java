package com.valsanex.cross7.wdgen;

import android.content.ClipData;
import android.graphics.Canvas;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Static registry of drag-and-drop objects keyed by view name. Each object maps DragEvent actions
 * to a procedure name, which is called by reflection as a static no-argument method of
 * GWDCPCOL_DnDEvenement in this same package.
 */
class GWDCPCOL_DragAndDrop extends WDCollProcAndroid
{
	
    static final String TAG = "DND";
    /**
     * Last event received by any registered listener. DnDRécupère and DnDSourisPosX/Y read it, so
     * their result always reflects whichever event came last, on any view.
     */
    static DragEvent gEvent;
    static ArrayList<DnDObject> m_arDnDObject = new ArrayList<DnDObject>();
    /**
     * Only used to get this package's name for the reflective lookup. Its own name is empty and it
     * is never added to the registry.
     */
    static DnDObject m_DnDObject = new DnDObject("");
    static boolean m_bEnModeDebug = false; // Passer à "false" pour supprimer la trace du DND
    
    public static class ANRShadowBuilder extends View.DragShadowBuilder 
    {
        boolean mDoAnr;

        public ANRShadowBuilder(View view, boolean doAnr) 
        {
            super(view);
            mDoAnr = doAnr;
        }

        public void onDrawShadow(Canvas canvas) 
        {
            super.onDrawShadow(canvas);
        }
    }
    
    /**
     * Classe d'un callback DnD
     *
     */
    public static class CallbackDND    
    {
    	/**
    	 * Nom du callback
    	 */
    	String m_sCallback = "";
    	/**
    	 * n° d'action DnD ( DragEvent.getAction() )
    	 */
    	int m_nEvent = 0;
    }
    
    /**
     * Classe d'un Object DnD
     *
     *  Tout objet "Source" ( ceux fixés par dndActive ) ou "cible" ( ceux fixés par dndaccepte )
     *  sera géré par la variable de ce type
     */
    public static class DnDObject    
    {
    	
    	public DnDObject (String nom)
    	{
    		this.m_sNom = nom;
    		this.m_arCallback = new ArrayList<CallbackDND>();
    	}
    	
    	/**
    	 * Récupère le callback associé à une action / un evenement
    	 * @param nEvent N° d'action
    	 * @return nom du Callback associé
    	 */
    	public String getCallback(int nEvent)
    	{
    		// Returns the first entry for this action, or "" when the action has no procedure.
    		for (CallbackDND tCall : m_arCallback)
    		{
    			if (tCall.m_nEvent == nEvent)
    				return tCall.m_sCallback;
    		}
    		return "";
    	}
    	
    	/**
    	 * Affecte un Callback à une action/ un evenement
    	 * @param sCallback nom du procedure à appeler
    	 * @param nEvent n° d'action DnD ( DragEvent.getAction() )
    	 */
    	public void setCallback(String sCallback, int nEvent)
    	{
    		boolean bChange = false;
    		for (CallbackDND tCall : m_arCallback)
    		{
    			// Every entry with this action is overwritten. A new entry is added only when none
    			// matched, so this path never creates duplicates.
    			if (tCall.m_nEvent == nEvent)
    			{
    				tCall.m_sCallback = sCallback;
    				bChange = true;
    			}
    		}
    		if (!bChange)
    		{
    			CallbackDND tCall = new CallbackDND();
    			tCall.m_sCallback = sCallback;
    			tCall.m_nEvent = nEvent;
    			this.m_arCallback.add(tCall);
    		}
    	}
    	
    	/**
    	 * Liste des callbacks gérés par cet objet
    	 */
    	ArrayList<CallbackDND> m_arCallback;
    	
    	/**
    	 * Nom de l'objet
    	 */
    	String m_sNom;
    }
     
    /**
     * procedures de gestion de la trace ( si ce mode est activé )
     * @param sTrace message à tracer
     */	
    public static void trace (String sTrace)
    {
    	if (m_bEnModeDebug)
    		Log.d(TAG, sTrace);
    }
    
    public static void addDnDObject(String sChamp)
    {
    	// Ajout d'un objet géré pour DnD    	
    	DnDObject tChamp = new DnDObject(sChamp);
    	// A name already registered is not added again, so its procedures are kept.
    	for (DnDObject tObj : m_arDnDObject)
    		if (tObj.m_sNom == sChamp || (tObj.m_sNom != null && tObj.m_sNom.equals(sChamp)))
    			return;
    	m_arDnDObject.add(tChamp);   	
    }
    
    
    public static boolean invokeCallbackForObject(String sChamp, int nEvent)
    {
    	// Déclenchement d'un evenement
    	
    	// Récupère le callback associé à l'objet    	
    	String sCallback = "";
    	for (DnDObject tObj : m_arDnDObject)
    	{
    		// The == test covers two nulls. The loop does not stop at the first match: the last
    		// matching object decides, and if it has no procedure for this action the result is
    		// "".
    		if (tObj.m_sNom == sChamp || (tObj.m_sNom != null && tObj.m_sNom.equals(sChamp)))
    			sCallback = tObj.getCallback(nEvent);
    	}
    	
    	// Si callback défini
    	if (!sCallback.equals(""))
    	{
    		// Appelle la procédure
    		try{
    			  // Example: procedure "DébutDrop" resolves to
    			  // GWDCPCOL_DnDEvenement.fWD_debutDrop().
    			  Class<?> mClass = Class.forName(m_DnDObject.getClass().getPackage().getName() +
    					              ".GWDCPCOL_DnDEvenement");
    				Method mCallBack = mClass.getMethod("fWD_" + formatCallback(sCallback), (Class[]) null);    				
    				trace("Appel de  : " + m_DnDObject.getClass().getPackage().getName() +
    	              ".GWDCPCOL_DnDEvenement.fWD_" + formatCallback(sCallback));    				  				
    				mCallBack.invoke(null, (Object[]) null);
    				// true only when the procedure ran to the end. A missing class or method, or
    				// an exception thrown inside the procedure, is logged and yields false.
    				return true;
    		}	
    		catch (SecurityException ex){ Log.e(TAG, "Appel impossible : " + sCallback, ex); }
    		catch (NoSuchMethodException ex){ Log.e(TAG, "Appel impossible : " + sCallback, ex); }
    		catch (IllegalArgumentException ex){ Log.e(TAG, "Appel impossible : " + sCallback, ex); }
    		catch (IllegalAccessException ex){ Log.e(TAG, "Appel impossible : " + sCallback, ex); }
    		catch (InvocationTargetException ex){ Log.e(TAG, "Erreur dans la procédure : " + sCallback, ex); }
    		catch (ClassNotFoundException ex){ Log.e(TAG, "Appel impossible : " + sCallback, ex); }
    	}
    	return false;
    }  
    
    /**
     * Example: "DébutDéplacement" becomes "DebutDeplacement", then "debutDeplacement". Only the
     * accented letters listed here are replaced.
     */
    public static String formatCallback(String sCall)
    {
    	// Met un nom de procedure au format WL au format JAVA
    	sCall = sCall.replaceAll("[èéêë]", "e");
    	sCall = sCall.replaceAll("[ûù]", "u");
    	sCall = sCall.replaceAll("[ïî]", "i");
    	sCall = sCall.replaceAll("[àâ]", "a");
    	sCall = sCall.replaceAll("ô", "o"); 
    	sCall = sCall.replaceAll("[ÈÉÊË]", "E");
    	sCall = sCall.replaceAll("[ÛÙ]", "U");
    	sCall = sCall.replaceAll("[ÏÎ]", "I");
    	sCall = sCall.replaceAll("[ÀÂ]", "A");
    	sCall = sCall.replaceAll("Ô", "O");
    	
    	// 1ere lettre en minuscule
    	if (sCall.length() > 0)
    		sCall = sCall.substring(0,1).toLowerCase() + sCall.substring(1);
    	return sCall;
    }
      
    
    public static void setCallbackForObject(String sCallback, String sChamp, int nEvent)
    {    
    	//  Affecte un callback à un evenement pour un objet
    	for (DnDObject tObj : m_arDnDObject)
    	{
    		if (tObj.m_sNom == sChamp || (tObj.m_sNom != null && tObj.m_sNom.equals(sChamp)))
    			tObj.setCallback(sCallback, nEvent);
    	}
    }
  
    /**
     * If getView throws, the exception is logged and nothing is registered. The long-click
     * listener and the DnDAccepte entry are then both absent.
     */
    public static void DnDActive(String sView, final String sDonnee)
    {
        // le premier parametre est le champ que l'on veut pouvoir déplacer
    	
        // le deuxième parametre, qui peut etre facultatif ( une chaine vide peut etre envoyée )
        // est la liste des informations qui vont etre recupéres lors d'un déplacement Code barre, photo, etc, pour générer la chaine ( exemple de separateur : | )
        final String sData = "data";
    	final String sfView = sView;
    	try 
    	{
    		final View v = getView(sView);
            
            /* Enregistre un listener sur l'appui long sur le champ */
            v.setOnLongClickListener(new View.OnLongClickListener() {  
                public boolean onLongClick(View v) {
                    ClipData data = ClipData.newPlainText(sData, sDonnee);
                    // The clip carries sDonnee as plain text under the label "data". The view is
                    // the local state. Flags 0 keep the drag inside this application.
                    v.startDrag(data, new ANRShadowBuilder(v, true), v, 0);
                    // Returning true consumes the long click, so no regular click follows it.
                    return true;
                }
            }); 
            
            // Acceptation de cet objet par defaut ( pour les drops internes )
            DnDAccepte(sfView, false);  // false : l'objet n'est pas une cible
    		
    	}
    	catch (Exception ex)
    	{
    		Log.e(TAG, "DnDActive impossible pour : " + sView, ex);
    	}
    	    	
    }
   
    public static void DnDAccepte(String sView)
    {
    	DnDAccepte(sView, true);
    }
    
    
    /**
     * bCible matters only on ACTION_DRAG_STARTED when no procedure handles it. Android sends no
     * further events of that drag to a view that returns false there, so a non-target view without
     * a STARTED procedure never sees the drop.
     */
    public static void DnDAccepte(String sView, boolean bCible)
    {
        // le premier parametre est le champ qui pourra accueillir
        // l'objet déplacé. Bien sûr, il peut s'agir du meme Cadre Fenetre
        // que l'objet en cours de déplacement!
    	final String sfView = sView;
    	final boolean bEstCible = bCible;
    	try
    	{
    		final View v = getView(sView);
    	
   	        // The entry is added before the listener is set. If setOnDragListener throws, the
   	        // entry stays without a listener.
   	        addDnDObject(sfView);
    	    
    	    	    
            /* Enregistre un listener sur les evenements de DnD */
            v.setOnDragListener(new View.OnDragListener() {
   	    	   	
               public boolean onDrag(View v, DragEvent event)
               {

            	   boolean bInvoke = false;
                   int action = event.getAction();
                   // Stored before the procedure runs, so the procedure can read the data and
                   // position of this event.
                   gEvent = event;

                   // Trace de l'action recue ; les actions inconnues sont refusées
                   switch(action)
                   {
                       case DragEvent.ACTION_DRAG_STARTED:
                    	    // Premier mouvement sur l'objet déplacé
                            trace("début du DND");
                    	    break;
                       case DragEvent.ACTION_DRAG_ENTERED:
                            trace("entrée");    
                            break;
                       case DragEvent.ACTION_DRAG_LOCATION:                        
                    	   trace("survol");
                    	   break;
                       case DragEvent.ACTION_DRAG_EXITED:
                    	   trace("sortie");
                            break;
                       case DragEvent.ACTION_DROP:
                    	   trace("drop");
                           break;                           
                       case DragEvent.ACTION_DRAG_ENDED:
                    	   trace("fin du DnD");
                           break;
                       default:
                           // Actions not listed return false without calling any procedure.
                           return bInvoke;
                    }
                    
                   // Invoque la procedure correspondance si elle existe
                   if (invokeCallbackForObject(sfView, action))
                	   bInvoke = true;
                  
                   // Sinon, une cible accepte le début du DnD
                   else if (action == DragEvent.ACTION_DRAG_STARTED )
                   {
                	   if (bEstCible)
                    	   bInvoke = true;
                   }
                   return bInvoke;
               }
           });
    	}
    	catch (Exception ex){ Log.e(TAG, "DnDAccepte impossible pour : " + sView, ex); }
   }
    
   /**
    * Reads the first clip item as text. Android attaches clip data only to ACTION_DROP, so this
    * returns "" for other events and before any event.
    */
   public static String DnDRécupère()
   {
      // Les informations concernant l'objet qui a été récupéré sur un objet source ddu
      // déplacement sont sous la forme de texte

      // Cette fonction extrait les données de l'évenement
      String sChaine = "";
      if (gEvent != null)
      {
         ClipData data = gEvent.getClipData();
         if (data != null && data.getItemCount() > 0)
         {
            ClipData.Item item = data.getItemAt(0);
            sChaine = item.coerceToText(getContexteApplication()).toString();
         }
      }
      return sChaine;
   }
   
   public static void DnDEvenement(String sProcedure, String sChamp, int nEvenement)
   {
	   // Evenement pour un objet
	   setCallbackForObject(sProcedure, sChamp, nEvenement);
   }
   
   /**
    * Coordinates are truncated to int. Returns -1 before any drag event has been received.
    */
   public static int DnDSourisPosX ()
   {
	   // Retourne la position de la souris liée à l'objet qui a déclenché l'evenement
	   if (gEvent != null)
	     return (int)gEvent.getX();
	   else return -1;
   }
   
   public static int DnDSourisPosY ()
   {
	   // Retourne la Y position de la souris liée à l'objet qui a déclenché l'evenement
	   if (gEvent != null)
	     return (int)gEvent.getY();
	   else return -1;
   }
   
   
}
