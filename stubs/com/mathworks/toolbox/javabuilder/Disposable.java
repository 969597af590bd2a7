// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** Something that holds resources until it is disposed. */
public interface Disposable {
    /** Frees the resources. */
    void dispose();
}
