/*
 * Records audio to a file through Android's MediaRecorder and dispatches integer modes to
 * playback, recording or stopping. A single instance is created lazily by getInstance; its
 * constructor passes a ProjectCloseListener holding that instance to WDProjet's
 * ajouterEcouteurProjet. handleMode sends mode 1 to AudioPlayer, mode 2 to startRecording, and
 * modes 3 and 4 to stopping both playback and recording, while any other mode raises
 * MediaException. startRecording stops any previous recording first, so at most one MediaRecorder
 * is held at a time, and stopRecording releases it and clears the recording flag.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;

public class AudioRecorder {
    
    /**
     * Created on the first getInstance call; no shown code clears it afterwards.
     */
    private static AudioRecorder instance = null;

    private MediaRecorder recorder = null;
    /**
     * True only between a successful start() and the next stopRecording; it decides whether stop()
     * and reset() are called, since MediaRecorder.stop() throws IllegalStateException on a
     * recorder that was never started.
     */
    private boolean recording = false;




    private AudioRecorder() {
        WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener(this));
    }


    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }


    
    private final void startRecording(String fileName) throws MediaException {
        // Ends and releases any earlier session so the previous MediaRecorder is not leaked when
        // the field is reassigned below.
        stopRecording();

        try {
            File outputFile = FileUtils.getFile(fileName, true);
            recorder = new MediaRecorder();

            // The source, format and encoder must be set before setOutputFile and prepare, which
            // must come before start(), as MediaRecorder's state order requires.
            recorder.setAudioSource(0);
            recorder.setOutputFormat(1);
            recorder.setAudioEncoder(1);
            recorder.setOutputFile(outputFile.getPath());
            recorder.setOnInfoListener(new AudioRecorderInfoListener(this));
            recorder.setOnErrorListener(new AudioRecorderErrorListener(this));
            recorder.prepare();
            recorder.start();

            // Set only after start() returns, so if setup fails the flag stays false and the
            // stopRecording in the catch block just releases the half-built recorder.
            recording = true;
        } catch (Exception exception) {
            stopRecording();
            // Any setup failure, including from prepare or start, is wrapped in a MediaException
            // carrying the original message.
            throw new MediaException(ResourceMessages.formatMessageFallback(recorderStrings[1]), exception.getMessage());
        }
    }



    /**
     * Does nothing when no recorder is held, so it can be called repeatedly.
     */
    private void releaseRecorder() {

        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }


    /**
     * If stop() throws, the finally block still releases the recorder and clears the flag before
     * the exception propagates.
     */
    final void stopRecording() {
        try {
            if (recorder != null && recording) {
                recorder.stop();
                recorder.reset();
            }
        } finally {
            releaseRecorder();
            recording = false;
        }
    }


    /**
     * For example, mode 2 with a file name starts recording into it, and mode 5 throws a
     * MediaException whose message is formatted with "5".
     */
    public static final void handleMode(int mode, String fileName) throws MediaException {
        switch (mode) {
            case 3:
            case 4:
                try {
                    // Playback is stopped only if it is running; recording is then stopped as
                    // well, whichever of modes 3 and 4 was passed.
                    if (AudioPlayer.isPlaying()) {
                        AudioPlayer.getInstance().stop();
                    }
                } catch (MediaException exception) {
                    throw exception;
                }

                getInstance().stopRecording();
                break;
            case 1:
                try {
                    AudioPlayer.getInstance().play(fileName, false, false);
                } catch (MediaException exception) {
                    throw exception;
                }
                break;
            case 2:
                getInstance().startRecording(fileName);
                break;
            default:
                throw new MediaException(ResourceMessages.formatMessageWithArg(recorderStrings[0], String.valueOf(mode)));
        }

    }

    /**
     * These values match the case labels used in handleMode.
     */
    private static final int MODE_PLAY = 1;
    private static final int MODE_RECORD = 2;
    private static final int MODE_STOP = 3;
    private static final int MODE_RELEASE = 4;
    private static final String[] recorderStrings = {decodeString(prepareChars("")), decodeString(prepareChars("")) };

    /**
     * Each character is XORed with a key chosen by its index modulo 5; for example, index 6 gives
     * 6 % 5 = 1 and key 8. The result is interned.
     */
    private static final String decodeString(char[] array) {
        int length = array.length;
        int i = 0;
        for (; length > i; ++i) {
            int i2 = i % 5;
            int n2;
            if (i2 == 0) n2 = 59;
            else if (i2 != 1) n2 = i2 != 2 ? i2 != 3 ? 10 : 121 : 28; else n2 = 8;
            array[i] = ((char)(array[i] ^ n2));
        }
        return new String(array).intern();
    }


    /**
     * A one-character input has that character XORed with 10 first; other lengths are returned
     * unchanged.
     */
    private static final char[] prepareChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length==1) {
            int i = 0;
            chars[i] ^= 10;
        }
        return chars;
    }
}
