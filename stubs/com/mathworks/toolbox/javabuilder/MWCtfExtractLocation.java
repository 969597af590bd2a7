// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder into which a component's MATLAB code is extracted. */
public class MWCtfExtractLocation {
    /** A folder under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "mcrCache").getPath());

    private final File fFolder;

    /** @param path the folder */
    public MWCtfExtractLocation(String path) {
        fFolder = new File(path);
    }

    /** @return the folder */
    public File getFolder() {
        return fFolder;
    }
}
