/*
 * Background task that grows model.count in pages after the first full page of 1000 loaded by
 * computeRecordCount. It detaches itself when a page comes back shorter than requested, updates
 * the total height, and refreshes from the first visible element while the grid still holds less
 * than a page.
 */
package fr.pcsoft.wdjava.ui.grid.hf.fetch;

import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.HFException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

class FetchMoreRowsTask extends BackgroundTask {
	final AbstractHFGridModel model;

	public FetchMoreRowsTask(AbstractHFGridModel zrHFTableModel, int priority) {
		super(priority);
		model = zrHFTableModel;
	}

	@Override
	public void execute() {
		int tmpMin = Math.max(1000, model.count);
		long nb = 0;
		try {
			// The page size is one and a half times the larger of 1000 and the current count: a
			// count of 1000 gives 1500, and 3000 gives 4500.
			final long limit = (long) (tmpMin * 1.5);

			nb = model.source.getContext().loadPage(model.source.getHandle(), model.searchKey.getItemId(), limit, 0);

			if (nb < limit)
				model.cancelPendingTask();

			model.count += nb;

			model.setTotalCount(model.computeTotalHeight());
			if (!(model.count > model.grid.getRowCount() && model.grid.getElementsCount() < model
					.getDisplayedCount(false)))
				return;
			model.refreshFrom(model.getFirstVisibleIndex());
			return;
		} catch (HFException e) {
			WDErreurManager.handleException(e);
		} catch (WDExceptionJNI e1) {
			WDHF_Manager.handleJNIException(e1, model.source.getContext());
		}
		return;
	}

}
