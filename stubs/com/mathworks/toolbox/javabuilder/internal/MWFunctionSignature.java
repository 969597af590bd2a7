// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

/** A MATLAB function's name; Octave itself checks the counts of inputs and outputs. */
public class MWFunctionSignature {
    private final String fName;

    /** Takes the function's name and its counts of outputs and inputs. */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin) {
        fName = name;
    }

    /** @return the function's name */
    public String getName() {
        return fName;
    }
}
