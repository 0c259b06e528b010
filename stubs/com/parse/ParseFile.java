// Stand-in for the Parse SDK's ParseFile (a backend service; no server here): the bytes are kept in
// a local file that the URL points at.
package com.parse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A named file of bytes, kept under the temporary directory.
 */
public class ParseFile {
    private final String name;
    private final File file;

    public ParseFile(String name, byte[] data) {
        this.name = name;
        try {
            File folder = new File(System.getProperty("java.io.tmpdir"), "parse-files");
            folder.mkdirs();
            file = File.createTempFile("file", "-" + name, folder);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        // A file: URI of the local copy written in the constructor, not a server URL.
        return file.toURI().toString();
    }
}
