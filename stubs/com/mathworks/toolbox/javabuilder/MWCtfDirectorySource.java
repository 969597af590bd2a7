// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** MATLAB code in a folder. */
public class MWCtfDirectorySource extends MWCtfSource {
    private final File fFolder;

    /** @param path the folder that holds the MATLAB files */
    public MWCtfDirectorySource(String path) {
        fFolder = new File(path);
    }

    @Override
    public File getFolder(String function, MWCtfExtractLocation location) {
        return fFolder;
    }
}
