/*
 * A resource of the application's jar opened for reading; a missing resource throws.
 */
package archive;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceFile extends DataInputStream {
    public ResourceFile(String path) throws IOException {
        super(open(path));
    }

    private static InputStream open(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("missing resource " + path);
        }
        return in;
    }
}
