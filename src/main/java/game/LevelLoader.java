/*
 * Reads a stream as UTF-8 text into a list of lines, with line terminators stripped.
 */
package game;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import listeners.Level;

public class LevelLoader {
    public LevelLoader(Context context, Level level) { }

    public List<String> readLines(InputStream in) {
        List<String> lines = new ArrayList<>();
        // Try-with-resources closes the reader and, through it, the stream; on an IOException the
        // lines read so far are returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
        }
        return lines;
    }
}
