/*
 * Takes a zip archive's bytes and returns a String, or throws IOException.
 */
package ro.dalviro.bdne.server.varia;

import java.io.IOException;

public interface ImportHelper {
    String extractDatabase(byte[] zipArchiveData) throws IOException;
}
