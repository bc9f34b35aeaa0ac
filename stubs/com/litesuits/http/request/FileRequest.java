/* Stand-in for lite-http 3.0 (not served by any registry): a download saved to a file (folders made as needed); the result is the file. */
package com.litesuits.http.request;

import com.litesuits.http.response.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileRequest extends AbstractRequest<File> {
    private final File file;

    public FileRequest(String uri, String savePath) {
        super(uri);
        this.file = new File(savePath);
    }

    @Override
    public File readResult(InputStream in, String charset, Response<File> response) throws IOException {
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            in.close();
        }
        return file;
    }

    @Override
    protected File parse(String raw) {
        return file;
    }
}
