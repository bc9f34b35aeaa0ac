/* Stand-in for lite-http 3.0 (not served by any registry): a file field of a multipart body. */
package com.litesuits.http.request.content.multi;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class FilePart extends AbstractPart {
    private final File file;

    public FilePart(String name, File file, String mimeType) {
        super(name, mimeType);
        this.file = file;
    }

    @Override
    protected String getFileName() {
        return file.getName();
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        Files.copy(file.toPath(), out);
    }
}
