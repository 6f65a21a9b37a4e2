package o;

import android.media.MediaRecorder;

public final class RecorderBridge {
    private MediaRecorder recorder;

    public void start(ShizukuContext context, int audioSource, String path, int bitrate, int bufferSizeInBytes, int samplingRate, int audioEncoder, int channels, int outputFormat, int maxDurationInMs, RecordingCallbackAdapter callback) throws java.io.IOException {
        stopRecording();
        MediaRecorder recorder = new MediaRecorder(context);
        recorder.setAudioSource(audioSource);
        recorder.setOutputFormat(outputFormat);
        recorder.setAudioEncoder(audioEncoder);
        recorder.setAudioEncodingBitRate(bitrate);
        recorder.setAudioSamplingRate(samplingRate);
        recorder.setAudioChannels(channels);
        recorder.setMaxDuration(maxDurationInMs);
        recorder.setOutputFile(path);
        recorder.setOnInfoListener(callback);
        recorder.setOnErrorListener(callback);
        recorder.prepare();
        recorder.start();
        this.recorder = recorder;
    }

    public void pauseRecording() {
        recorder.pause();
    }

    public void resumeRecording() {
        recorder.resume();
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }
}
