package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.threads.MainThread;

public class ToastHelper {

	/**
	 * Affiche un toast.
	 * @param p_message message à afficher.
	 * @param p_duree durée.
	 * @param p_vAlign alignement vertical.
	 * @param p_hAlign alignement horizontal.
	 */
	public static final void showToast(String p_message,int p_duree,int p_vAlign,int p_hAlign) {
		MainThread.post(new ToastRunnable(p_message, p_duree, p_vAlign, p_hAlign));
	}

}
