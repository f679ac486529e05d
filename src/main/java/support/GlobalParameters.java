/*
 * The user's settings as the record store keeps them: the text direction as a byte, then the
 * normal and small font names as UTF strings. A field that the record does not hold keeps its
 * default: right to left, the farsi font and the english font.
 */
package support;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class GlobalParameters {
    public byte textDirection = 0;
    public String normalFont = "farsi";
    public String smallFont = "english";

    public GlobalParameters(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            textDirection = in.readByte();
            normalFont = in.readUTF();
            smallFont = in.readUTF();
        } catch (IOException e) {
            // a short record leaves the remaining defaults
        }
    }
}
