// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/** MATLAB code read as resources beside a class. */
public class MWCtfClassLoaderSource extends MWCtfSource {
    private final Class<?> fClass;

    /** @param c the class whose resources hold the MATLAB files */
    public MWCtfClassLoaderSource(Class<?> c) {
        fClass = c;
    }

    /** Copies {@code <function>.m} into the extract location, replacing it in one rename. */
    @Override
    public File getFolder(String function, MWCtfExtractLocation location) throws MWException {
        File folder = location.getFolder();
        try (InputStream in = fClass.getResourceAsStream(function + ".m")) {
            if (in == null) {
                throw new MWException(function + ".m not found beside " + fClass.getName());
            }
            folder.mkdirs();
            Path temp = Files.createTempFile(folder.toPath(), function, ".tmp");
            Files.copy(in, temp, StandardCopyOption.REPLACE_EXISTING);
            Files.move(temp, new File(folder, function + ".m").toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
        return folder;
    }
}
