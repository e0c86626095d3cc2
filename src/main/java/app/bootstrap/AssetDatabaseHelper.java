/*
 * Keeps a writable copy of the bundled data.db asset in the app's database directory and opens it.
 * openDatabase creates that directory and asks isCopyNeeded whether the copy is missing or whether
 * the asset's MD5 differs from the one saved in data_asset_md5.txt. If a copy is needed, it copies
 * through a temporary file and then records the new digest, before opening the database. The saved
 * digest is the only state kept between runs. Every failure is logged and turns into a null
 * database.
 */
package app.bootstrap;

import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenreria.zdzq.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AssetDatabaseHelper {

    /**
     * Replaces dst with the full asset contents. The old file is deleted only after the new bytes
     * are fully written, so a failed read or write leaves the existing database in place.
     */
    private void copyAssetToFile(File dst) throws IOException {
        AssetManager am = App.getInstance().getAssets();
        // Writing beside the target and renaming afterwards keeps a partly written file from ever
        // sitting at dst.
        File tmp = new File(dst.getAbsolutePath()+".tmp");
        try (InputStream is = am.open("data.db"); FileOutputStream fos = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int read;
            // InputStream.read returns -1 at end of stream, which ends the loop.
            while ((read = is.read(buf)) > 0) {
                fos.write(buf, 0, read);
            }
            fos.flush();
        }
        if (dst.exists()) {
            if (!dst.delete()) {
                throw new IOException("delete old db failed: " + dst.getAbsolutePath());
            }
        }
        // If the rename fails after the delete above, dst no longer exists, so the next
        // isCopyNeeded call copies again.
        if (!tmp.renameTo(dst)) {
            throw new IOException("rename temp db failed: " + tmp.getAbsolutePath());
        }
        Log.i("SQLHelper", "database copied from assets to " + dst.getAbsolutePath());
    }

    // 计算流内容的MD5十六进制字符串，并关闭流
    private String computeMd5(InputStream is) throws IOException, NoSuchAlgorithmException {
        String md5Hex;
        try {
            // The stream is read in 8 KB chunks, so the asset is never held in memory all at once.
            // The stream is closed on both paths: here on success, and in the catch block on
            // failure. A close error during failure is attached to the original exception as
            // suppressed.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int read;
            while ((read = is.read(buf)) > 0) {
                digest.update(buf, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest gives a
                // 32-character string.
                sb.append(String.format("%02x", b));
            }

            md5Hex = sb.toString();
        } catch (Throwable e) {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }

            throw e;
        }

        is.close();

        return md5Hex;
    }

    /**
     * Returns an empty string when the digest file is missing, empty or unreadable. That never
     * equals a 32-character computed digest, so isCopyNeeded then asks for a copy.
     */
    private String readSavedMd5() {
        File md5File = new File(App.getInstance().getFilesDir(), "data_asset_md5.txt");
        if (!md5File.exists()) {
            return "";
        } else {
            try (InputStream is = new FileInputStream(md5File)) {
                byte[] buf = new byte[(int)md5File.length()];
                int read = is.read(buf);
                if (read <= 0) {
                    return "";
                }
                return (new String(buf, 0, read)).trim();
            } catch (IOException e) {
                Log.e("SQLHelper", "readCopiedAssetMd5 failed", e);
                return "";
            }
        }
    }

    /**
     * A copy is needed when the database file is absent. Otherwise the current asset is hashed and
     * compared with the saved digest, so replacing data.db in the app triggers a fresh copy over
     * the old one.
     */
    private boolean isCopyNeeded(File dst) throws IOException, NoSuchAlgorithmException {
        boolean needCopy;
        String logMessage;
        if (!dst.exists()) {
            needCopy = true;
            logMessage = "database not found, copy from assets";
        } else {
            // The asset stream is opened here and closed inside computeMd5.
            String assetMd5 = this.computeMd5(App.getInstance().getAssets().open("data.db"));
            String savedAssetMd5 = this.readSavedMd5();
            needCopy = !assetMd5.equals(savedAssetMd5);
            logMessage = "db compare assetMd5=" + assetMd5 + ", savedAssetMd5=" + savedAssetMd5 + ", different=" + needCopy;
        }

        Log.i("SQLHelper", logMessage);
        return needCopy;
    }

    /**
     * Hashes the asset again and overwrites the digest file; append mode is off. It runs only
     * after copyAssetToFile succeeds, so a failed copy keeps the old digest and the next
     * openDatabase retries.
     */
    private void saveAssetMd5() throws IOException, NoSuchAlgorithmException {
        InputStream is = App.getInstance().getAssets().open("data.db");
        String assetMd5 = this.computeMd5(is);
        File md5File = new File(App.getInstance().getFilesDir(), "data_asset_md5.txt");
        try (FileOutputStream fos = new FileOutputStream(md5File, false)) {
            fos.write(assetMd5.getBytes());
            fos.flush();
        }
    }

    /**
     * Returns null when the directory can't be created or when any step from the check to the open
     * throws.
     */
    public SQLiteDatabase openDatabase() {
        File dst = App.getInstance().getDatabasePath("data.db");
        File parentDir = dst.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            boolean ok = parentDir.mkdirs();
            if (!ok) {
                Log.e("SQLHelper", "create database dir failed: " + parentDir.getAbsolutePath());
                return null;
            }
        }

        try {
            if (this.isCopyNeeded(dst)) {
                this.copyAssetToFile(dst);
                this.saveAssetMd5();
            }

            // Flags 0 is SQLiteDatabase.OPEN_READWRITE. A missing file is not created here, so the
            // copy step above must have run first.
            return SQLiteDatabase.openDatabase(dst.getAbsolutePath(), null, 0);
        } catch (Exception e) {
            Log.e("SQLHelper", "openDatabase failed", e);
            return null;
        }
    }
}
