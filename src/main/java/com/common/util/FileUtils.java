/*
 * Thin wrappers over java.io.File; isFileExist is false for directories as well as for missing
 * paths.
 */
package com.common.util;

import java.io.File;

public class FileUtils {

    public static boolean isFileExist(String path) {
        return new File(path).isFile();
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
