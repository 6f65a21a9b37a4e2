package o;

import android.os.IBinder;
import android.os.Parcel;

public final class RecordingListener {
    private final IBinder binder;

    public RecordingListener(IBinder binder) {
        this.binder = binder;
    }

    public void onStopped(int what, int extra) throws android.os.RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.ixvevex.helper.shizuku.IRecordingListener");
        data.writeInt(what);
        data.writeInt(extra);
        binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        data.recycle();
    }
}
