package o;

import android.content.AttributionSource;

import java.io.File;

public final class ShizukuContext extends android.content.ContextWrapper {
    private final String packageName;

    public ShizukuContext(android.content.Context base, String packageName) {
        super(base);
        this.packageName = packageName;
    }

    public File getExternalFilesDir(String type) {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/files" + (type == null ? "" : "/" + type));
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public AttributionSource getAttributionSource() {
        return new AttributionSource.Builder(android.os.Process.myUid()).setPackageName(packageName).build();
    }
}
