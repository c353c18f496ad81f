/*
 * Runs an external command, feeds it lines on stdin and collects its output into a CommandResult.
 * Two reader threads drain stdout and stderr while the calling thread writes input and waits, so a
 * command that fills one pipe does not stall on the other. On the normal path the call returns
 * only after the process has exited and both readers have finished. An I/O failure is reported as
 * exit status -4 and an interruption as -1.
 */
package app.shell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShellExecutor {
    /**
     * Starts {@code command}, writes each of {@code args} to its stdin as a line followed by {@code exit},
     * and collects its stdout and stderr lines.
     */

    @WorkerThread
    public static CommandResult exec2(
            @NonNull String command,
            @NonNull String... args) {
        return execWithEnv(command, args, null);
    }


    @WorkerThread
    public static CommandResult execWithEnv(
            @NonNull String command,
            @NonNull String[] args,
            @Nullable String[] env) {
        // Synchronized lists, because the reader threads append to them from their own threads.
        // The lists are handed to the CommandResult as they are.
        final List<String> output = Collections.synchronizedList(new ArrayList<String>());
        final List<String> errOutput = Collections.synchronizedList(new ArrayList<String>());
        Process process = null;
        StreamReaderThread inputReader;
        StreamReaderThread errReader;
        DataOutputStream os;
        int exitStatus;
        try {
            process = startProcess(command, env);
            os = new DataOutputStream(process.getOutputStream());
            inputReader = new StreamReaderThread(process.getInputStream(), output);
            errReader = new StreamReaderThread(process.getErrorStream(), errOutput);
            // Both readers start before any input is written, so output is consumed while the
            // command runs.
            inputReader.start();
            errReader.start();
            try {
                for (String aCommand : args) {
                    // Each argument becomes one UTF-8 line on stdin, flushed at once. The trailing
                    // exit line makes a shell quit after running the lines before it.
                    os.write((aCommand + "\n").getBytes("UTF-8"));
                    os.flush();
                }
                os.write("exit\n".getBytes("UTF-8"));
                os.flush();
            } catch (IOException e) {
                // Ignore if command terminated faster and pipe is already closed.
                if (e.getMessage().contains("EPIPE")
                        || e.getMessage().contains("Stream closed")) {
                    // ignore
                } else {
                    // Any other write failure aborts the run, and the outer handler reports it as
                    // exit status -4.
                    throw e;
                }
            }
            exitStatus = process.waitFor();
            try {
                os.close();
            } catch (IOException e) {
                // ignore
            }
            // The joins wait until each stream reaches end of input, so lines still buffered after
            // the process exits are collected before the result is built.
            inputReader.join();
            errReader.join();
            process.destroy();

        } catch (IOException e) {
            exitStatus = -4;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the waiting call cleared, so the caller can still
            // see the interruption.
            exitStatus = -1;
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every path once a process exists, so a command left running after an
            // exception is still closed and destroyed.
            if (process != null) {
                try {
                    process.getOutputStream().close();
                } catch (IOException e) {
                    // ignore
                }
                process.destroy();
            }
        }
        return new CommandResult(output, errOutput, exitStatus);
    }

    /**
     * Runs commands through {@code sh}.
     */
    public static class RootShell {
        /** Executes the commands in {@code sh}. See {@link ShellExecutor#exec2(String, String...)}. */
        @WorkerThread
        public static CommandResult exec3(@NonNull String... commands) {
            return ShellExecutor.exec2("sh", commands);
        }
    }

    /** Starts the given command as a new process, with {@code env} entries merged over the current environment. */
    @WorkerThread
    public static Process startProcess(
            @NonNull String command,
            @Nullable String[] env)
            throws IOException {
        // Merge custom environment with standard environment of current process.
        if (env != null) {
            final Map<String, String> envMap = new HashMap<>();
            // Starts from the whole current environment, so a custom entry with the same name
            // replaces the inherited one.
            envMap.putAll(System.getenv());
            for (String var : env) {
                // Entries without '=' are skipped. Only the first '=' splits an entry, so "A=b=c"
                // sets A to "b=c".
                int equalSignIndex = var.indexOf("=");
                if (equalSignIndex >= 0) {
                    envMap.put(
                            var.substring(0, equalSignIndex),
                            var.substring(equalSignIndex + 1));
                }
            }
            env = new String[envMap.size()];
            int index = 0;
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) envMap.entrySet()) {
                env[index] = entry.getKey() + "=" + entry.getValue();
                index++;
            }
        }
        // Runtime.exec splits the command string on whitespace. A null env makes the child inherit
        // this process's environment unchanged.
        return Runtime.getRuntime().exec(command, env);
    }
}
