/*
 * Holds the outcome of a finished command: its stdout lines, its stderr lines and its exit code.
 * The text accessors render stdout only.
 */
package app.shell;

import androidx.annotation.NonNull;

import java.util.List;

public class CommandResult {
    /** Lines the command wrote to stdout. */
    @NonNull
    public final List<String> stdoutLines;

    /** Lines the command wrote to stderr. */
    @NonNull
    public final List<String> stderrLines;

    /** Exit status of the command. */
    public final int exitCode;

    public CommandResult(
            @NonNull List<String> stdout,
            @NonNull List<String> stderr,
            int exitCode) {
        stdoutLines = stdout;
        stderrLines = stderr;
        this.exitCode = exitCode;
    }

    /**
     * Puts a newline between lines and none after the last. Null or empty input gives an empty
     * string, and ["a","b"] gives "a\nb".
     */
    public static String joinLines(List<String> lines) {
        final StringBuilder sb = new StringBuilder();
        if (lines != null) {
            String sep = "";
            for (String line : lines) {
                sb.append(sep);
                sb.append(line);
                sep = "\n";
            }
        }
        return sb.toString();
    }

    /**
     * Leaves out stderr; read stderrLines to get it.
     */
    public String getText() {
        return joinLines(stdoutLines);
    }

    @Override
    public String toString() {
        return getText();
    }
}
