/*
 * Counts query records by stepping the source along searchKey, keeping a saved position between
 * runs. The first run seeks the first record and jumps 1000; later runs resume from the saved
 * position with larger jumps. A jump that stays inside the data adds its size to count, while one
 * that falls off the end is redone record by record, adding the remainder and detaching the task.
 * The caller's position is always restored, and onFinished frees the last saved position.
 */
package fr.pcsoft.wdjava.ui.grid.hf.fetch;

import fr.pcsoft.wdjava.core.task.BackgroundTask;

class PageLoadTask extends BackgroundTask {
	final AbstractHFGridModel model;

	int savedPosition = -1;

	public PageLoadTask(AbstractHFGridModel zrHFTableModel, int priority) {
		super(priority);
		model = zrHFTableModel;
	}

	@Override
	protected void onFinished() {
		super.onFinished();
		if (savedPosition >= 0)
			model.freePosition(savedPosition);
	}

	@Override
	public void execute() {
		int currentPosition = model.savePosition();
		try {
			long posTmp;
			int tmp = 0;
			// With no saved position this is the first run; if the seek finds no record, the count
			// and height are set to 0 and the task detaches.
			if (savedPosition == -1) {
				if (!model.source.seek(model.searchKey, true, false, 16384)) {
					model.count = 0;
					model.cancelPendingTask();
					model.setTotalCount(0);
					return;
				}
				model.count = 1;
				tmp = model.savePosition();
				posTmp = 1000;
				model.source.move(model.searchKey, true, false, 1000, 0);
			} else {
				tmp = savedPosition;
				model.restorePosition(tmp, true);
				// Jump size matches FetchMoreRowsTask: 1.5 times the larger of 1000 and the count,
				// for example 1500 for a count of 1001.
				posTmp = (long) (Math.max(1000, model.count) * 1.5);
				model.source.move(model.searchKey, true, false, posTmp, 0);
			}
			if (!model.source.isOut()) {
				// After the first run's jump, a count of 1 becomes 1001.
				model.count = (int) (model.count + posTmp);
				model.freePosition(savedPosition);
				savedPosition = model.savePosition();
			} else {
				// Back at the start of the failed jump, the remaining records are counted one at a
				// time until the source runs out.
				model.restorePosition(tmp, false);
				int nb = 0;
				do {
					if (!model.source.move(model.searchKey, true, false, 1, 0))
						continue;
					nb++;
				} while (!model.source.isOut());
				model.cancelPendingTask();
				model.count += nb;
			}
			model.setTotalCount(model.computeTotalHeight());
		} finally {
			if (currentPosition != -1)
				model.restorePosition(currentPosition, false);
		}
	}

}
