/*
 * Base grid model that fills a grid from a database source and works out its record count, either
 * at once or through a background task. computeRecordCount picks the counting path: for a query it
 * uses a known count or starts a CountRowsTask or a PageLoadTask; otherwise it loads a first page
 * of up to 1000 and, if that page is full, starts a FetchMoreRowsTask that keeps growing count.
 * The model holds one task in pendingTask, and cancelPendingTask stops and clears it. Grid
 * elements map to source positions through getHFPositionAt, and a negative position means the
 * element has no record.
 */
package fr.pcsoft.wdjava.ui.grid.hf.fetch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.HFException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.ui.utils.UIHelper;

public abstract class AbstractHFGridModel extends
		fr.pcsoft.wdjava.ui.grid.hf.HFSourceModel implements
		fr.pcsoft.wdjava.ui.grid.GridModel {

	protected static final int ROW_STEP = 1;
	/**
	 * Passed to the PageLoadTask constructor in computeRecordCount.
	 */
	protected static final int DEFAULT_TIMEOUT = 100;

	/**
	 * Only stored by setLocked and returned by isLocked in this class.
	 */
	protected boolean locked = false;
	
	/**
	 * Background counting task attached to this model, or null; it is set only in
	 * computeRecordCount and cleared by cancelPendingTask.
	 */
	private BackgroundTask pendingTask = null;

	/**
	 * Package-private so the tasks can detach themselves once they reach the end of the data; it
	 * cancels the task only while it runs, but always clears the reference, which also ends the
	 * wait loop in waitAndGetCount.
	 */
	final void cancelPendingTask() {
		if (pendingTask == null)
			return;
		if (pendingTask.isRunning())
			pendingTask.cancel();
		pendingTask = null;
	}

	protected int getLastHFPosition() {
		return grid.getHFPositionAt(grid.getElementsCount() - 1);
	}

	public abstract int getFirstVisibleIndex();

	protected abstract void onReset();

	protected abstract void onLinksReady();

	protected abstract void onCountChanged();

	protected abstract boolean isAtEnd();

	protected abstract void onScrollEnd();

	/**
	 * Rounds the record count up to whole rows, then multiplies by the element height; for
	 * example, 25 records at 4 per row with height 50 gives ceil(6.25) = 7 rows, so 350.
	 */
	protected int computeTotalHeight() {
		return ((int) Math.ceil((double) getCount() / grid.getMaxElementsCountPerRow())) * grid.getElementHeight();
	}

	public abstract int getPageRowCount();

	protected int getFirstHFPosition() {
		return grid.getHFPositionAt(0);
	}

	/**
	 * Gives the number of elements filling the last row: 10 records at 4 per row gives 2, while 8
	 * records gives 0 remainder and so returns a full row of 4; an empty count also returns 4.
	 */
	protected int getElementsInLastRow() {
		int maxElements = grid.getMaxElementsCountPerRow();
		int mod = getCount()%maxElements;
		return mod != 0 ? mod : maxElements;
	}

	public abstract int countRows(boolean refresh, boolean immediate);

	protected fr.pcsoft.wdjava.ui.grid.HFGrid grid;

	public AbstractHFGridModel(fr.pcsoft.wdjava.ui.grid.HFGrid zrGridHF) {
		super();
		grid = zrGridHF;
	}

	@Override
	public void onElementSelected(int index, int col, boolean multiple) {
		// Moves the source to the selected element's record, but only when the grid asks for it
		// and the element is bound to a record.
		if (grid.isChangeSourcePositionOnSelection()) {
			int hfPosition = grid.getHFPositionAt(index);
			if (hfPosition >= 0)
				source.goToPosition(hfPosition, 2);
		}
	}

	@Override
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Positions the source on the element's record, optionally moves extend records further along
	 * searchKey, and deletes the record if one is found; it returns false when the element has no
	 * record or nothing is found.
	 */
	@Override
	public boolean selectRow(int index, int extend) {
		int hfPosition = grid.getHFPositionAt(index);
		if (hfPosition < 0) {
			return false;
		}
		restorePosition(hfPosition, false);
		if (extend != 0) {
			// The sign of extend gives the direction and its absolute value the number of records
			// to move.
			source.move(searchKey, extend > 0, true, 
					Math.abs(extend), 0);
		}
		if (source.isFound()) {

			// The delete runs with searchKey as the current key, and the previous key is put back
			// afterwards so later browsing keeps its order.
			ColumnDefinition sortCol = source.getCurrentKey();
			source.setCurrentKey(searchKey);
			source.delete(0, 0);
			source.setCurrentKey(sortCol);
			// Keeps the cached count in step with the deletion without recounting.
			count -= 1;
			return true;
		}
		return false;
	}

	@Override
	public int waitAndGetCount(boolean full) {
		// When full is set, pumps UI events until the task stops running or is cleared, so a count
		// still being built is awaited before the cached value is read.
		if (full && pendingTask != null) {
			while (pendingTask != null && pendingTask.isRunning())
				UIHelper.processEvents(-1);
		}
		return getCachedCount();
	}

	protected abstract void refreshRows(boolean refresh, boolean physical);

	@Override
	public boolean executeSearch(String search) {
		// After a successful search the display is reloaded through handleAction, but only when
		// the grid runs its init code; executeFilter follows the same pattern.
		if (super.executeSearch(search)) {
			if (grid.isExecCodeInit()) {
				handleAction("");
			}
			return true;
		}
		return false;
	}

	@Override
	public void initialize() throws WDException {
		super.initialize();
		// Links and the subclass hook are set up only if the base initialisation left a source.
		if (source != null) {
			grid.initLiaisons();
			onLinksReady();
		}
	}

	/**
	 * Removes up to max elements from the start or the end and returns how many went, for example
	 * 2 when max is 3 but only 2 elements exist. The programmatic-selection flag is set during
	 * removal and restored in finally, even if a removal throws.
	 */
	public int removeElements(int max, boolean fromStart) {
		int removedCount = 0;

		boolean sel = grid.isSelectionParProgrammation();
		grid.setSelectionParProgrammation(true);

		try {
			while (removedCount < max && grid.getElementsCount() > 0) {
				int position = -1;
				if (!fromStart) {
					position = grid.getElementsCount() - 1;
				} else {
					position = 0;
				}

				Integer hfPosition = new Integer(grid.getHFPositionAt(position));
				int hfPos = hfPosition.intValue();
				// Only elements bound to a record have a cached entry to drop.
				if (hfPos >= 0) {
					removeCachedElement(hfPosition);
				}

				grid.removeElementAt(position);

				removedCount++;
			}
		} finally {
			grid.setSelectionParProgrammation(sel);
		}
		return removedCount;
	}

	/**
	 * Builds the element from the current values of the display, stored and linked items; the
	 * overload with a linked value is used only when a linked item exists.
	 */
	protected void addHFElement(int hfPosition, int elementPosition) {
		String constant = displayItem.getString();
		String caption = null;
		if (storedValueItem != null) {
			caption = storedValueItem.getString();
		}
		if (linkedValueItem != null) {
			WDObjet value = linkedValueItem.getValeur();
			grid.addElement(constant, caption, value, hfPosition,
					elementPosition);
		} else {
			grid.addElement(constant, caption, hfPosition, elementPosition);
		}
	}

	@Override
	public boolean executeFilter(String filter) {
		if (super.executeFilter(filter)) {
			if (grid.isExecCodeInit()) {
				handleAction("");
			}
			return true;
		}
		return false;
	}

	/**
	 * With 4 per row and 5 page rows, endRow false gives 20 elements; endRow true with 10 records
	 * gives 4*4+2 = 18; both are capped by the count, so 10.
	 */
	public int getDisplayedCount(boolean endRow) {
		int line = 0;
		if (endRow) {
			line = grid.getMaxElementsCountPerRow()
					* (getPageRowCount() - 1) + getElementsInLastRow();
		} else {
			line = grid.getMaxElementsCountPerRow() * getPageRowCount();
		}
		return Math.min(line, getCount());
	}

	@Override
	public boolean selectRowAt(int index) {
		return selectRow(index, 0);
	}

	@Override
	public boolean openQuery(String query) throws WDException {
		boolean queryOpened = super.openQuery(query);
		if (queryOpened) {
			// Links and init code are processed only when the query actually opened.
			grid.initLiaisons();
			if (grid.isExecCodeInit()) {
				handleAction("");
			}
		}
		return queryOpened;
	}

	@Override
	public boolean setDisplayedValue(String value) {
		boolean ok = super.setDisplayedValue(value);
		if (ok) {
			if (!grid.isExecCodeInit())
				return ok;
			if (storedValueItem == null)
				return ok;

			// Walks every element bound to a record, moving the source there to copy its stored
			// value, so the source is left on the last bound element's record.
			for (int element = 0; element < grid.getElementsCount(); element++) {
				int hfPos = grid.getHFPositionAt(element);
				if (hfPos != -1) {
					source.goToPosition(hfPos, 2);
					grid.setElementStoredValue(element, storedValueItem.getValeur());
				}
			}
		}
		return ok;
	}

	@Override
	public boolean isRowDisplayed(int index) {
		// The displayed window starts at the first visible index and counts a partial last row
		// only at the end; for example, first 8 and 20 displayed means indices 8 to 27.
		int first = getFirstVisibleIndex();
		if (index >= first && index < first + getDisplayedCount(isAtEnd())) {
			return true;
		}
		return false;
	}

	public abstract void setTotalCount(int total);

	@Override
	public boolean applyChange(String changes) {
		boolean ok = super.applyChange(changes);
		// Subclasses are told of a possible count change whatever the base call returned.
		onCountChanged();
		return ok;
	}

	protected Object createElement(int position) {
		String constant = getDisplayText();
		String caption = null;
		if (storedValueItem != null) {
			caption = storedValueItem.getString();
		}
		if (linkedValueItem != null) {
			return grid.createElement(constant, caption, linkedValueItem.getValeur(),
					position);
		} else {
			return grid.createElement(constant, caption, position);
		}
	}

	@Override
	public void release() {
		super.release();
		// The tasks dereference model.grid, so the pending task is stopped before the grid
		// reference is dropped.
		cancelPendingTask();
		grid = null;
	}

	@Override
	public void onDataChanged() {
		super.onDataChanged();
		onCountChanged();
	}

	@Override
	public boolean isLocked() {
		return locked;
	}

	/**
	 * Returns 0 without a source and delegates when the source has no direct access. Otherwise it
	 * cancels any earlier task and resets count before choosing a counting path, and on a database
	 * or JNI error it reports the error and returns 0.
	 */
	@Override
	protected long computeRecordCount() {
		if (source == null)
			return 0;
		if (source.isHFAccess()) {
			cancelPendingTask();
			count = 0;
			long nb = 0;
			try {
				if (source.isRequete()) {
					if (source.getContext().isCountKnown(source.getHandle())) {
						// Nombre d'enregistrements de la requête
						nb = source.getContext().getKnownCount(source.getHandle());
						// A positive known count is replaced by an exact count stored in count;
						// otherwise a CountRowsTask is scheduled after a delay, and the absolute
						// known value is returned meanwhile.
						if (nb > 0) {
							nb = source.count(1, "", null, true);
							count = (int) nb;
						} else {
							pendingTask = new CountRowsTask(this,
									300);
							pendingTask.startDelayed(300);
						}
						return Math.abs(nb);
					} else {
						// On crée un thread pour le comptage
						pendingTask = new PageLoadTask(this,
								DEFAULT_TIMEOUT);
						// With no known count, PageLoadTask starts at once and the count just
						// reset is returned, so the grid starts empty and grows.
						pendingTask.start();
						return count;
					}
				}

				// On vérifie si il est nécessaire de compter les enregistrements déjà présents
				if (!source.getContext().needsCounting(source.getHandle(), searchKey.getItemId())) {
					return source.count(0, "", null, true);
				}

				// On charge une page (1000)
				nb = source.getContext().loadPage(source.getHandle(), searchKey.getItemId(), 1000, 2);

				// A short page is final: 400 loaded records give 401, and a negative result gives
				// 0, while 0 falls back to a seek that returns 0 or 1.
				if ( nb < 1000 ) {
					if (nb == 0) {
						source.seek(searchKey, true, true, 16384);
						return source.isOut() ? 0 : 1;
					}
					return Math.max(0, nb + 1);
				} else {
					// On active un thread pour compter le restant des lignes
					pendingTask = new FetchMoreRowsTask(this,
							300);
					pendingTask.startDelayed(300);
					// A full page of 1000 gives a provisional 1001 while FetchMoreRowsTask loads
					// the rest.
					return nb + 1;
				}
			} catch (HFException e) {
				WDErreurManager.handleException(e);
			} catch (WDExceptionJNI e1) {
				WDHF_Manager.handleJNIException(e1, source.getContext());
			}
			return 0;
		} else {
			return super.computeRecordCount();
		}
	}

}
