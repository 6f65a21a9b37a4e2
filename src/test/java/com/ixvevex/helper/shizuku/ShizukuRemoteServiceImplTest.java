package com.ixvevex.helper.shizuku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaRecorder.*;

import android.media.MediaRecorder;
import android.os.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShizukuRemoteServiceImplTest {
    private final ShizukuRemoteServiceImpl service = new ShizukuRemoteServiceImpl();
    private final File recording = new File(service.getShizukuContext().getExternalFilesDir(null), "rec.m4a");
    private String token = "com.ixvevex.helper.shizuku.IShizukuRemoteService";
    private String heard = "";

    private Parcel call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Object arg : args) {
            if (arg instanceof Integer number) {
                data.writeInt(number);
            } else if (arg instanceof String text) {
                data.writeString(text);
            } else {
                data.writeStrongBinder((IBinder) arg);
            }
        }
        assertTrue(service.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    private MediaRecorder startRecording() throws RemoteException {
        IBinder app = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.ixvevex.helper.shizuku.IRecordingListener");
                heard += code + " " + data.readInt() + " " + data.readInt() + " " + flags;
                return true;
            }
        };
        assertEquals(2, call(3, 6, "a/b/rec.m4a", 128000, 4096, 44100, 1, 2, 60000, app).readInt());
        return ReflectionHelpers.getField(ReflectionHelpers.getField(service, "recorderBridge"), "recorder");
    }

    @Test
    public void recordsPausesResumesStopsAndIsDestroyed() throws Exception {
        var recorder = shadowOf(startRecording());
        assertArrayEquals(new Object[] {6, 2, 4, 128000, 44100, 1, 60000, recording.getPath(), STATE_RECORDING},
                new Object[] {recorder.getAudioSource(), recorder.getOutputFormat(), recorder.getAudioEncoder(), recorder.getAudioEncodingBitRate(),
                        recorder.getAudioSamplingRate(), recorder.getAudioChannels(), recorder.getMaxDuration(), recorder.getOutputPath(), recorder.getState()});
        call(4);
        call(5);
        call(6);
        assertEquals(STATE_RELEASED, recorder.getState());
        call(16777115);
    }

    @Test
    public void timeLimitStopsTheRecordingAndTellsTheApp() throws Exception {
        var recorder = shadowOf(startRecording());
        recorder.getInfoListener().onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 7);
        assertEquals(STATE_RELEASED, recorder.getState());
        assertEquals("1 800 7 " + IBinder.FLAG_ONEWAY, heard);
    }

    @Test
    public void opensAnExistingRecordingAndNoMissingOne() throws Exception {
        Files.write(recording.toPath(), new byte[] {1, 2});
        try (var in = new ParcelFileDescriptor.AutoCloseInputStream(call(1, "x/rec.m4a", "rw").readTypedObject(ParcelFileDescriptor.CREATOR))) {
            assertArrayEquals(new byte[] {1, 2}, in.readAllBytes());
        }
        assertNull(call(1, "missing.m4a", "r").readTypedObject(ParcelFileDescriptor.CREATOR));
    }

    @Test
    public void deletesARecordingOnceAndOnlyForTheInterface() throws Exception {
        Files.write(recording.toPath(), new byte[] {1});
        assertTrue(call(2, "rec.m4a").readBoolean());
        assertFalse(call(2, "rec.m4a").readBoolean());
        token = "other";
        assertThrows(SecurityException.class, () -> call(2, "rec.m4a"));
    }
}
