/*
 * Reads a resource archive: an int entry count, then each entry as an int length and its bytes.
 * All entries are read when the archive opens; release drops them and close closes the file.
 */
package archive;

import java.io.IOException;

public class Archive {
    private final ResourceFile file;
    private byte[][] entries;

    public Archive(ResourceFile file) throws IOException {
        this.file = file;
        entries = new byte[file.readInt()][];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new byte[file.readInt()];
            file.readFully(entries[i]);
        }
    }

    public int getEntryCount() {
        return entries.length;
    }

    public byte[] getEntry(int index) {
        return entries[index];
    }

    public void release() {
        entries = null;
    }

    public void close() throws IOException {
        file.close();
    }
}
