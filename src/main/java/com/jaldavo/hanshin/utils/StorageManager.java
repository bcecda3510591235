/*
 * Copies bundled asset files into the app's external files folder, and checks, deletes, reads and
 * unzips files there. Most path arguments are relative and get the base from getLocalStoragePath,
 * which ends in "/". readTextFromFile and the two JSON readers instead take a full path.
 * assets2Local walks an asset folder through getAllAssetFiles and hands each file to asset2Local.
 * unzip relies on unzipEntries, which keeps extracted entries inside the target folder. I/O errors
 * are caught rather than thrown, so callers see them only as null, false or an early return.
 */
package com.jaldavo.hanshin.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorageManager {
    public static String TAG = "StorageManager";
    /** Copy asset file to local device's storage. */
    public static void asset2Local(Context context, String srcPath) {
        // The asset path is mirrored under the base folder, so "data/a.json" becomes "<external
        // files>/data/a.json".
        String destPath = getLocalStoragePath(context) + srcPath;
        File destFile = new File(destPath);
        /* Whether to copy or not. */
        if (destFile.exists()) {  // If 'destFile' exists,
            long destFileSize = destFile.length();  // Get the size of 'destFile' in bytes.
            InputStream is;
            try {
                is = context.getAssets().open(srcPath);
                // The asset stream's available() stands in for its size, and an equal local size
                // skips the copy. If opening fails, the exception is printed and the copy below is
                // still attempted.
                if (destFileSize == is.available()) return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        /* Step to copy */
        File parent = destFile.getParentFile();
        // The parent folders must exist before FileOutputStream can create the file.
        if (!parent.exists()) parent.mkdirs();
        try {
            // Copying uses 2048-byte chunks and writes only c bytes, because the last read may be
            // short: a 5000-byte asset is written as 2048, 2048 and 904.
            byte[] bfr = new byte[2048];
            InputStream is = context.getAssets().open(srcPath);
            FileOutputStream os = new FileOutputStream(destPath);
            int c;
            while ( (c = is.read(bfr)) != -1 ) os.write(bfr, 0, c);
            is.close();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each returned path already starts with baseFolder, so the whole asset tree is mirrored
     * locally.
     */
    public static void assets2Local(Context context, String baseFolder)
    {
        List<String> fpaths = getAllAssetFiles(context, baseFolder);
        for(int i=0; i < fpaths.size(); i++) asset2Local(context, fpaths.get(i));
    }

    public static boolean checkLocalFile(Context context, String fnameInassets)
    {
        String fpath = getLocalStoragePath(context) + fnameInassets;
        File f = new File(fpath);
        boolean result = f.exists();
        Log.d(TAG, "Is " + fnameInassets + " exists: " +  result);
        return result;
    }

    /**
     * An empty list gives true; the loop stops at the first missing file and returns false.
     */
    public static boolean checkLocalFiles(Context context, List<String> pathList)
    {
        boolean result = true;
        for(int i=0; i < pathList.size(); i++)
        {
            result = checkLocalFile(context, pathList.get(i));

            if(result == false) break;
        }
        return result;
    }

    /**
     * The result reports whether the file existed before delete() was called.
     */
    public static Boolean deleteFile(Context context, String fname)
    {
        String fpath = getLocalStoragePath(context) + fname;
        File file = new File(fpath);

        if(file.exists()) {
            file.delete();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Recursively builds full asset paths; for "db" holding "a.txt" and "sub/b.txt" it returns
     * "db/a.txt" and "db/sub/b.txt". A name with no children, including an empty folder, is
     * treated as a file. On IOException the paths gathered so far are returned.
     */
    private static List<String> getAllAssetFiles(Context context, String path)
    {
        List<String> ret = new ArrayList<String>();
        try {
            String[] list = context.getAssets().list(path);
            if (list.length > 0) {
                // This is a folder
                for (String file : list) {
                    List<String> pathList = getAllAssetFiles(context, path + "/" + file);
                    for(int i=0; i < pathList.size(); i++) ret.add(pathList.get(i));
                }
            } else {
                // This is a file
                ret.add(path);
            }
        } catch (IOException e) {}
        return ret;
    }

    public static String getLocalStoragePath(Context context) {
        // The trailing "/" lets callers append relative paths directly.
        return context.getExternalFilesDir(null).toString() + "/";
    }

    /**
     * The path is passed as given to readTextFromFile and is not prefixed with the storage folder.
     */
    public static JSONArray readJSONArrayFromFile(Context context, String pathInLocal)
    {
        String jsonStr = readTextFromFile(context, pathInLocal);

        // A missing or unreadable file returns null, as malformed JSON does.
        if(jsonStr == null) return null;

        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArr;
    }

    public static JSONObject readJSONObjectFromFile(Context context, String pathInLocal)
    {
        String jsonStr = readTextFromFile(context, pathInLocal);
        // Unlike the array reader, a missing file yields an empty object, while malformed JSON
        // still yields null.
        if(jsonStr == null) return new JSONObject();

        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }

    /**
     * Reads line by line and appends '\n' after each line, so any non-empty result ends with a
     * newline and "\r\n" endings become "\n". An existing empty file gives "" rather than null.
     */
    public static String readTextFromFile(Context context, String pathInLocal)
    {
        File file = new File(pathInLocal);
        StringBuilder text = new StringBuilder();

        if(file.exists() == false) return null;

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            while((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
            return text.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both names are relative to the local storage folder.
     */
    public static void unzip(Context context, String fnameInLocal, String folderInLocal, boolean removeZip)
    {
        boolean extracted = unzipEntries(context, fnameInLocal, folderInLocal);

        // The zip is kept when extraction failed.
        if(removeZip && extracted) deleteFile(context, fnameInLocal);
    }

    /**
     * The zip file is always kept, and the extraction result is ignored.
     */
    public static void unzip(Context context, String fnameInLocal, String folderInLocal)
    {
        unzipEntries(context, fnameInLocal, folderInLocal);
    }

    /**
     * Returns true only when the whole archive was read without an IOException; entries written
     * before a failure stay on disk.
     */
    private static boolean unzipEntries(Context context, String fnameInLocal, String folderInLocal)
    {
        String srcPath = getLocalStoragePath(context) + fnameInLocal;
        String destPath = getLocalStoragePath(context) + folderInLocal;

        try {
            FileInputStream fis = new FileInputStream(srcPath);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int length;

            new File(destPath).mkdirs();
            // Entry names are appended straight to destPath, so the bound depends on the slash.
            // With "out/", "a.txt" lands in "out/a.txt" and the bound is "out". With "out", it
            // lands in "outa.txt", so the bound is the parent folder.
            File baseDir = destPath.endsWith("/") ? new File(destPath) : new File(destPath).getParentFile();

            while((ze = zis.getNextEntry()) != null)
            {
                String fileName = ze.getName();
                // Any entry with "__MACOSX" anywhere in its name is skipped, files and folders
                // alike.
                if(fileName.contains("__MACOSX")) continue;   // Ignore metadata.

                // Directory
                if(ze.isDirectory()){
                    File folder = new File(destPath + fileName);
                    // Entries whose canonical path leaves baseDir, such as "../x", are skipped
                    // rather than created.
                    if(!isInsideFolder(baseDir, folder)) continue;
                    folder.mkdirs();
                    continue;
                }

                // Files
                File outFile = new File(destPath + fileName);
                if(!isInsideFolder(baseDir, outFile)) continue;
                // Parent folders are made here, since a folder entry may be absent or come later.
                File outParent = outFile.getParentFile();
                if(!outParent.exists()) outParent.mkdirs();
                FileOutputStream fout = new FileOutputStream(outFile);

                // Here -1 marks the end of the current entry, not the end of the archive.
                while ((length = zis.read(buffer))!=-1)
                {
                    fout.write(buffer, 0, length);
                }
                fout.close();
                zis.closeEntry();
            }

            zis.close();
            return true;
        } catch(IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. The added separator stops "/data/out2" from
     * counting as inside "/data/out". An IOException here propagates and makes unzipEntries return
     * false.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException
    {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }
}
