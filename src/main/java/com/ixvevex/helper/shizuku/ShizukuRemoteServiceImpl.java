package com.ixvevex.helper.shizuku;

import android.os.RemoteException;

import java.io.File;

public final class ShizukuRemoteServiceImpl extends o.RemoteStubBase {
    public final String logTag = o.StringTable.lookup(-223283471823324L);

    /**
     * Always false, so every logging branch guarded by it is skipped.
     */
    public final boolean isDebug() {
        return false;
    }

    /**
     * Field initializers run before the constructor body, so getContext() is called during
     * construction and may hand ShizukuContext a null context.
     */
    private final o.ShizukuContext shizukuContext = new o.ShizukuContext(getContext(), o.StringTable.lookup(-223244817117660L));

    private final o.RecorderBridge recorderBridge = new o.RecorderBridge();

    // Obtains the application context through reflection; returns null if that fails.
    private final android.content.Context getContext() {
        try {
            Class<?> activityThreadClass = Class.forName(o.StringTable.lookup(-223167507706332L));
            Object activityThread = activityThreadClass.getMethod(o.StringTable.lookup(-223051543589340L)).invoke(null);
            return (android.content.Context) activityThreadClass.getMethod(o.StringTable.lookup(-222935579472348L)).invoke(activityThread);
        } catch (Exception exception) {
            return null;
        }
    }

    public ShizukuRemoteServiceImpl() {
        // Binder calls are matched against this descriptor, so it must equal the interface name
        // that callers use.
        attachInterface(this, "com.ixvevex.helper.shizuku.IShizukuRemoteService");
    }

    public ShizukuRemoteServiceImpl asBinder() {
        return this;
    }

    public void destroy() {
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-222862565028316L));
        }
    }

    public final o.ShizukuContext getShizukuContext() {
        return shizukuContext;
    }

    private final String getShizukuRecordingFilePath(String path) {
        // Only the last name component of path is kept and placed under the external files
        // directory, so "a/b/rec.m4a" and "rec.m4a" both resolve to the same file. A null
        // directory leaves just the bare name.
        return new File(shizukuContext.getExternalFilesDir(null), new File(path).getName()).getAbsolutePath();
    }

    /**
     * The mode argument is never used: an existing file is always opened read-only. Null is
     * returned when the file is missing or cannot be opened.
     */
    public android.os.ParcelFileDescriptor openFile(String path, String mode) {
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-222561917317596L) + path + o.StringTable.lookup(-222403003527644L) + mode);
        }
        File fileToOpen = new File(getShizukuRecordingFilePath(path));
        if (isDebug()) {
            // length() is 0 for a file that does not exist, so this logs before the existence
            // check.
            o.Logger.log(logTag, o.StringTable.lookup(-222433068298716L) + fileToOpen.getAbsolutePath() + o.StringTable.lookup(-222265564574172L) + fileToOpen.length());
        }
        if (fileToOpen.exists()) {
            try {
                return android.os.ParcelFileDescriptor.open(fileToOpen, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                if (isDebug()) {
                    o.Logger.error(e);
                }
                return null;
            }
        }
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-222196845097436L) + fileToOpen + o.StringTable.lookup(-222110945751516L));
        }
        return null;
    }

    public boolean deleteFile(String path) {
        File fileToDelete = new File(getShizukuRecordingFilePath(path));
        // False when the file is absent or could not be removed.
        boolean response = fileToDelete.delete();
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-222776665682396L) + response + o.StringTable.lookup(-222643521696220L) + fileToDelete.getAbsolutePath());
        }
        return response;
    }

    public int startRecording(int audioSource, String outputPath, int audioEncodingBitrate, int bufferSizeInBytes, int audioSamplingRate, int channels, int outputFormat, int maxDurationInMs, o.RecordingListener callback) {
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-221964916863452L) + audioSource + o.StringTable.lookup(-221836067844572L) + outputPath + o.StringTable.lookup(-221758758433244L) + audioEncodingBitrate + o.StringTable.lookup(-221750168498652L) + bufferSizeInBytes + o.StringTable.lookup(-221664269152732L) + audioSamplingRate + o.StringTable.lookup(-221501060395484L) + channels + o.StringTable.lookup(-221372211376604L) + outputFormat + o.StringTable.lookup(-221312081834460L) + maxDurationInMs);
        }

        o.RecordingCallbackAdapter callbackWrapper = new o.RecordingCallbackAdapter(7, this, callback);
        String path = getShizukuRecordingFilePath(outputPath);
        try {
            recorderBridge.start(shizukuContext, audioSource, path, audioEncodingBitrate, bufferSizeInBytes, audioSamplingRate, android.media.MediaRecorder.AudioEncoder.HE_AAC, channels, outputFormat, maxDurationInMs, callbackWrapper);
            // Callers get 2 on success and -2 on any exception. Failures are logged whether or not
            // debugging is on.
            return 2;
        } catch (Exception exception) {
            o.Logger.error(exception);
            return -2;
        }
    }

    public void pauseRecording() throws RemoteException {
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-221097333469660L));
        }
        recorderBridge.pauseRecording();
    }

    public void resumeRecording() throws RemoteException {
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-221024319025628L));
        }
        recorderBridge.resumeRecording();
    }

    public void stopRecording() {
        if (isDebug()) {
            o.Logger.log(logTag, o.StringTable.lookup(-221166052946396L));
        }
        recorderBridge.stopRecording();
    }
}
