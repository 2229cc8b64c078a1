/*
 * Dispatches messages on the DecodeThread's looper. What 1 passes a FrameData to processFrame, and
 * what 2 clears running and quits the looper. Once running is false, every message is dropped.
 */
package fr.pcsoft.wdjava.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler {
	final DecodeThread thread;

	MessageHandler(DecodeThread decodeThread) {
		// The no-argument Handler binds to the calling thread's Looper, so it must be built on the
		// decode thread after Looper.prepare.
		super();
		thread = decodeThread;
	}

	@Override
	public void handleMessage(Message message) {
		if (!thread.running) {
			return;
		}

		switch (message.what) {
			case 1:
				thread.processFrame((FrameData) message.obj);
				break;
			case 2:
				thread.running = false;
				// handleMessage runs on the handler's own thread, so myLooper is the looper being
				// quit.
				Looper.myLooper().quit();
				break;
		}
	}
}
