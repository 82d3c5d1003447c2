package com.dradedor.bleu122utils.utils;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    /**
     * Décompresse un fichier ZIP.
     *
     * @param context la référence au contexte
     * @param inputFile le <code>File</code> décrivant le fichier ZIP.
     * @return false si l'extraction a échoué
     */
    public static boolean unzip(Context context, File inputFile) {
        // Every entry lands under getFilesDir(). Any exception ends the whole extraction, leaves
        // files already written in place and returns false.
        try (FileInputStream fInput = new FileInputStream(inputFile);
             ZipInputStream zipInput = new ZipInputStream(fInput)) {
            ZipEntry entry = zipInput.getNextEntry();
            while (entry != null) {
                // Entry names can hold sub-paths or "..", which is why the canonical path check
                // below is needed.
                String outputPath = context.getFilesDir().getPath() + "/" + entry.getName();
                // Ignore les entrées qui sortiraient du dossier de l'application
                if (!new File(outputPath).getCanonicalPath()
                        .startsWith(context.getFilesDir().getCanonicalPath() + File.separator)) {
                    zipInput.closeEntry();
                    entry = zipInput.getNextEntry();
                    continue;
                }
                // Un dossier est créé, et celui de chaque fichier avant son écriture
                if (entry.isDirectory()) {
                    new File(outputPath).mkdirs();
                    zipInput.closeEntry();
                    entry = zipInput.getNextEntry();
                    continue;
                }
                new File(outputPath).getParentFile().mkdirs();
                // Closing the buffered stream flushes its last bytes into the file.
                try (FileOutputStream output = new FileOutputStream(outputPath);
                     BufferedOutputStream bufferedOutput = new BufferedOutputStream(output)) {
                    byte[] buffer = new byte[1024];
                    int size = 0;
                    // read returns -1 at the end of the current entry, not at the end of the archive.
                    while ((size = zipInput.read(buffer)) != -1) {
                        bufferedOutput.write(buffer, 0, size);
                    }
                }
                zipInput.closeEntry();
                entry = zipInput.getNextEntry();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
