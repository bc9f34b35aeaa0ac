/* Stand-in for lite-http 3.0 (not served by any registry): one part of a multipart/form-data body. */
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class AbstractPart {
    protected final String name;
    protected final String mimeType;

    protected AbstractPart(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    protected String getFileName() {
        return null;
    }

    protected abstract void writeContent(OutputStream out) throws IOException;

    void writeTo(OutputStream out) throws IOException {
        String head = "Content-Disposition: form-data; name=\"" + name + "\""
                + (getFileName() != null ? "; filename=\"" + getFileName() + "\"" : "")
                + "\r\nContent-Type: " + mimeType + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        writeContent(out);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
