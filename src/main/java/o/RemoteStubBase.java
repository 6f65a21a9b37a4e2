package o;

import android.os.*;

public abstract class RemoteStubBase extends Binder implements IInterface {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777115 is Shizuku's destroy.
        if (code > 6 && code != 16777115) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.ixvevex.helper.shizuku.IShizukuRemoteService");
        var service = (com.ixvevex.helper.shizuku.ShizukuRemoteServiceImpl) this;
        // Binder clears the reply if a call throws.
        reply.writeNoException();
        switch (code) {
            case 1:
                reply.writeTypedObject(service.openFile(data.readString(), data.readString()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            case 2:
                reply.writeBoolean(service.deleteFile(data.readString()));
                break;
            case 3:
                reply.writeInt(service.startRecording(data.readInt(), data.readString(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), new RecordingListener(data.readStrongBinder())));
                break;
            case 4:
                service.pauseRecording();
                break;
            case 5:
                service.resumeRecording();
                break;
            case 6:
                service.stopRecording();
                break;
            default:
                service.destroy();
        }
        return true;
    }
}
