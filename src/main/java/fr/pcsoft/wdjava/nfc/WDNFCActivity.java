package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Activité qui attend qu'un tag NFC soit approché pour le lire (mode 1), y écrire (mode 2) ou
 * envoyer des données à un autre appareil (mode 3). Son appelant lui donne le mode et les données
 * par EXTRA_MODE et EXTRA_DONNEES ; elle rend son résultat à la fin.
 */
public class WDNFCActivity extends Activity
{
	public static final String EXTRA_MODE = "fr.pcsoft.wdjava.nfc.MODE";
	public static final String EXTRA_DONNEES = "fr.pcsoft.wdjava.nfc.DONNEES";
	static final int MODE_LECTURE = 1;
	static final int MODE_ECRITURE = 2;
	static final int MODE_ENVOI = 3;

	TagReadTask readTask;
	NfcProcessTask currentTask;
	private TextView message;
	private ProgressBar progression;
	private NfcAdapter adapter;

	public static Intent creerIntent(final Activity activity)
	{
		return new Intent(activity, WDNFCActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		progression = new ProgressBar(this);
		message = new TextView(this);
		vue.addView(progression);
		vue.addView(message);
		setContentView(vue);
		adapter = NfcAdapter.getDefaultAdapter(this);
		if (getMode() == MODE_ENVOI && adapter != null)
			NfcPushHelper.enablePush(adapter, (NfcTagData) getIntent().getParcelableExtra(EXTRA_DONNEES), this);
	}

	private int getMode()
	{
		return getIntent().getIntExtra(EXTRA_MODE, MODE_LECTURE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (adapter != null && getMode() != MODE_ENVOI)
			adapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE), null, null);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (adapter != null && getMode() != MODE_ENVOI)
			adapter.disableForegroundDispatch(this);
	}

	/** Un tag approché : il est lu ou écrit en tâche de fond. */
	@Override
	protected void onNewIntent(final Intent intent)
	{
		super.onNewIntent(intent);
		final Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag == null || readTask != null || currentTask != null)
			return;
		if (getMode() == MODE_ECRITURE)
		{
			currentTask = new NfcProcessTask(this, null);
			currentTask.execute(tag, getIntent().getParcelableExtra(EXTRA_DONNEES));
		}
		else
		{
			readTask = new TagReadTask(this);
			readTask.execute(tag);
		}
	}

	void showMessage(final String texte)
	{
		message.setText(texte);
	}

	void hideProgress()
	{
		progression.setVisibility(ProgressBar.GONE);
	}
}
