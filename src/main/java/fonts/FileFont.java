/*
 * A font described by a font file of three bytes: the face, style and size of the device font
 * that it draws through.
 */
package fonts;

import java.io.IOException;

import javax.microedition.lcdui.Font;

public class FileFont extends TextFont {
    public FileFont(String path) throws IOException {
        super(read(path));
    }

    private static Font read(String path) throws IOException {
        archive.ResourceFile file = new archive.ResourceFile(path);
        try {
            return Font.getFont(file.readUnsignedByte(), file.readUnsignedByte(),
                file.readUnsignedByte());
        } finally {
            file.close();
        }
    }
}
