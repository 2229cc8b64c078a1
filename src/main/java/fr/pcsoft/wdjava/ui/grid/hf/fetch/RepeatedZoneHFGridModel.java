/*
 * Grid model for list and repeated-zone fields: visibility is delegated to the grid, most hooks
 * are empty, setTotalCount is ignored and waitAndGetCount never waits. handleAction dispatches
 * order strings to reload, run a query or refresh, and after a reload with records it selects the
 * first element and runs the field's code. onDataChanged trims the selection when the record count
 * shrinks, and addHFElement and createElement build repeated-zone elements from their own cell
 * values.
 */
package fr.pcsoft.wdjava.ui.grid.hf.fetch;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.database.hf.requete.HFQuery;
import fr.pcsoft.wdjava.ui.champs.GridSelectionModel;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.champs.zr.RepeatedZone;

public abstract class RepeatedZoneHFGridModel extends
		AbstractHFGridModel {

	public RepeatedZoneHFGridModel(fr.pcsoft.wdjava.ui.grid.HFGrid zrGridHF) {
		super(zrGridHF);
	}

	/**
	 * Keys resolved once at class load: entries 0 and 2 are compared with handleAction orders, and
	 * entry 1 formats the error for an unknown order.
	 */
	private final static String[] messageKeys = {
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")) };

	/**
	 * Undoes a per-character XOR whose key cycles every five characters, changing the array in
	 * place and returning the interned result.
	 */
	private static String decryptString(char[] src) {
		for (int i = 0,max=src.length; max > i; i++) {
			char c = src[i];
			char c2;
			switch (i % 5) {
			case 0:
				c2 = 'L';
				break;
			case 1:
				c2 = 'x';
				break;
			case 2:
				c2 = 13;
				break;
			case 3:
				c2 = 'C';
				break;
			case 4:
			default:
				c2 = '<';
			}
			src[i] = (char) (c ^ c2);
		}
		return new String(src).intern();
	}

	private static char[] toXorChars(String src) {
		char[] chars = src.toCharArray();
		// A one-character input is XORed once more before decryptString runs.
		if (chars.length==1)
			chars[0] = (char) (chars[0] ^ 60);
		return chars;
	}

	@Override
	public int getFirstVisibleIndex() {
		return grid.getFirstVisibleElement();
	}

	@Override
	protected void onReset() {
	}

	@Override
	protected void onLinksReady() {
	}

	@Override
	protected void onCountChanged() {
	}

	@Override
	protected boolean isAtEnd() {
		// For example, first visible 10 and 20 displayed with 29 records gives 29 >= 29, so the
		// end is reached.
		return (getFirstVisibleIndex() + getDisplayedCount(false) - 1) >= (getCount());
	}

	@Override
	protected void onScrollEnd() {
	}

	@Override
	public int getPageRowCount() {
		// Counts one row more than the grid's maximum visible rows.
		return grid.getMaxVisibleRowCount() + 1;
	}

	@Override
	public void handleAction(String orderString) {
		boolean refresh = false;
		if (orderString.equalsIgnoreCase(messageKeys[2])
				|| orderString.equalsIgnoreCase("")) {
			if (orderString.equalsIgnoreCase(messageKeys[2])) {
				grid.execCodeInit();
			}
			// A query that still needs execution is rerouted to the execute order instead of being
			// redrawn.
			if (source != null && source.isRequete()
					&& ((HFQuery) source).needsExecution()) {
				handleAction(messageKeys[0]);
				return;
			}
			refreshFrom(0);
			refresh = true;
		} else {
			if (orderString.equalsIgnoreCase(messageKeys[0])) {
				if (!source.isRequete()) {
					handleAction("");
					return;
				}
				// The source is reset before execution; on failure the error is shown with
				// details, and on success the default key replaces searchKey when no link name is
				// set.
				resetSource();
				if (!((HFQuery) source).execute("", 0, null, true)) {
					WDErreurManager
							.showErrorWithDetail(WDAPIHF.hErreurInfo(1070)
									.getString(),
									WDAPIHF.hErreurInfo(1089)
											.getString());
				} else {
					if (linkNames[0].equals("")) {
						searchKey = source.getDefaultKey();
					}
					refreshFrom(0);
					refresh = true;
				}

			} else if (orderString.equalsIgnoreCase("")) {
				// Redraws from the current first visible element, so the scroll position is kept.
				refreshFrom(getFirstVisibleIndex());

			} else if (orderString.equalsIgnoreCase("")) {
				// Recomputes the data, then counts rows with both refresh and immediate set.
				onDataChanged();
				countRows(true, true);

			} else {
				WDErreurManager.showError(ResourceMessages.formatMessageWithArg(
						messageKeys[1], orderString));
			}
		}
		// After a reload with records, the first element is selected, and the field's code runs
		// only if the selection mode allows selection and the selection took.
		if (refresh && getCount() > 0) {
			GridSelectionModel selection = grid.getSelectionModel();
			selection.setSelectionInterval(0, 0);
			if (selection.getSelectionMode() != GridSelectionModel.AUCUNE) {
				if (selection.isSelectedIndex(0)) {
					ListField zr = (ListField) grid;
					zr.appelPCode(33);
				}
			}
		}
	}

	@Override
	public int waitAndGetCount(boolean immediate) {
		// Returns the cached count at once, without the base class's wait for a pending task.
		return getCachedCount();
	}

	@Override
	public void setFirstVisibleIndex(int id, boolean immediate) {
		grid.setFirstVisibleElement(id);
	}
	
	@Override
	protected void addHFElement(int hfPosition, int elementRow) {
		ListField curZone = (ListField) grid;
		// A repeated zone takes the whole array of file-linked cell values plus the stored value;
		// other lists use the base element.
		if (curZone.isZoneRepetee()) {
			WDObjet[] values = ((RepeatedZone) grid).getValeurCelluleLiaisonFichier();
			WDObjet indice = null;
			if (storedValueItem != null) {
				indice = storedValueItem.getValeur();
			}
			grid.addElement(values, indice, hfPosition, elementRow);
		} else {
			super.addHFElement(hfPosition, elementRow);
		}
	}

	@Override
	public void setTotalCount(int nb) {
	}

	@Override
	protected Object createElement(int index) {
		if (grid instanceof RepeatedZone) {
			return grid.createElement(index);
		}
		return super.createElement(index);
	}

	@Override
	public void onDataChanged() {
		// When the count drops, for example from 10 to 6: a lead selection at 8 moves to 5,
		// otherwise indices 5 to 9 are removed, and a drop to 0 clears the selection.
		int nb = getCount();
		super.onDataChanged();
		int newNb = getCount();
		if (nb > newNb && newNb >= 0) {
			GridSelectionModel selection = grid.getSelectionModel();
			if (newNb == 0) {
				selection.clearSelection();
			} else if (!selection.isSelectionEmpty()
					&& selection.getLeadSelectionIndex() >= newNb) {
				selection.setSelectionInterval(newNb - 1, newNb - 1);
			} else {
				selection.removeIndexInterval(newNb - 1, nb - 1);
			}
		}

	}

}
