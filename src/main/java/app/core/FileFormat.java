/*
 * Pairs each cached file kind with its final extension; the temp extension puts ".temp" before it,
 * for example ".temp.json".
 */
package app.core;

/**
 * Formats of a cached animation file, with the extension of the final and of the temp name.
 */
public enum FileFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }
}
