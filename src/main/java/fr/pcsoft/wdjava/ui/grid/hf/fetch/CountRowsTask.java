/*
 * Background task scheduled by computeRecordCount when a query's known count is not positive. Once
 * the known count is non-negative, it takes an exact count and detaches itself from the model; it
 * always stores the absolute value in model.count and updates the total height.
 */
package fr.pcsoft.wdjava.ui.grid.hf.fetch;

import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.HFException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

class CountRowsTask extends BackgroundTask {
	final AbstractHFGridModel model;

	public CountRowsTask(AbstractHFGridModel zrHFTableModel, int priority) {
		super(priority);
		model = zrHFTableModel;
	}

	@Override
	public void execute() {
		long nb = 0;
		try {
			nb = model.source.getContext().getKnownCount(model.source.getHandle());
			// A negative known count skips the exact count and leaves the task attached.
			if (nb >= 0) {
				nb = model.source.count(1, "", null, true);
				model.cancelPendingTask();
			}
			model.count = Math.abs((int) nb);

			model.setTotalCount(model.computeTotalHeight());
			// The refresh happens only when records outnumber grid elements and the grid holds
			// less than a page.
			if (!(model.count > model.grid.getElementsCount() && model.grid.getElementsCount() < model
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
