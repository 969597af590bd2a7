// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** Where a component's MATLAB code comes from. */
public abstract class MWCtfSource {
    /** Returns the folder that holds the MATLAB file of the function, extracting it there if need be. */
    public abstract File getFolder(String function, MWCtfExtractLocation location) throws MWException;
}
