// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** A MATLAB call failed. */
public class MWException extends Exception {
    /** @param message what went wrong */
    public MWException(String message) {
        super(message);
    }
}
