package o;

import android.media.MediaRecorder;

import com.ixvevex.helper.shizuku.ShizukuRemoteServiceImpl;

public final class RecordingCallbackAdapter implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {
    private final ShizukuRemoteServiceImpl service;
    private final RecordingListener listener;

    public RecordingCallbackAdapter(int id, ShizukuRemoteServiceImpl service, RecordingListener listener) {
        this.service = service;
        this.listener = listener;
    }

    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            onError(mr, what, extra);
        }
    }

    public void onError(MediaRecorder mr, int what, int extra) {
        service.stopRecording();
        try {
            listener.onStopped(what, extra);
        } catch (android.os.RemoteException e) {
            Logger.error(e);
        }
    }
}
