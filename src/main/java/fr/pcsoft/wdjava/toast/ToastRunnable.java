package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;

/**
 * Gère l'affichage du toast pour la méthode ToastHelper.showToast
 */
final class ToastRunnable implements Runnable {
	private static final String lineBreakMarker=decodeChars(toKeyChars(""));
	
	final String message;
	final int displayDuration,verticalFraming,horizontalFraming;
	
	ToastRunnable(String message,int displayDuration,int verticalFraming,int horizontalFraming) {
		this.message=message;
		this.displayDuration=displayDuration;
		this.verticalFraming=verticalFraming;
		this.horizontalFraming=horizontalFraming;
	}

	
	@Override
	public void run() {
		// changement du symbole de fin de ligne
		Toast toast=Toast.makeText(WDAppManager.getContext(),MessageFormatter.replace(message, lineBreakMarker, "\n"),displayDuration==1?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
		
		// si le toast a un placement autre que par defaut, on l'applique
		int x=toast.getXOffset(),y=toast.getYOffset();
		int gravity=Gravity.CENTER_VERTICAL,gravity2=Gravity.CENTER_HORIZONTAL;
		switch(verticalFraming) {
			case 0:// top
				gravity=Gravity.TOP;
				break;
			case 1:// centré
				y=0;
				break;
			case 2:// bottom
				gravity=Gravity.BOTTOM;
				break;
			default:
				//par defaut : centré
				y=0;
				break;
		}
	
		switch(horizontalFraming)
		{
			case 0://gauche
				gravity2=Gravity.LEFT;
				break;
			case 1://centré
				x=0;
				break;
			case 2://droite
				gravity2=Gravity.RIGHT;
				break;
			default://idem 1
				x=0;
				break;
		}
		
		//construction du gravity adéquate
		gravity=(gravity2&Gravity.HORIZONTAL_GRAVITY_MASK)|(gravity&Gravity.VERTICAL_GRAVITY_MASK);		

		toast.setGravity(gravity, x, y);
		toast.show();
	}

	private static String decodeChars(char[] val) {
		for (int i=0,len=val.length; i<len; i++)
			val[i]^=(i%5==0?0x69:(i%5==1?0x4F:(i%5==2?0x31:(i%5==3?0x2:0x75))));
		return new String(val).intern();
	}

	private static char[] toKeyChars(String p_val) {
		char[] val=p_val.toCharArray();
		if (val.length==1)
			val[0]^=0x75;
		return val;
	}   

}
