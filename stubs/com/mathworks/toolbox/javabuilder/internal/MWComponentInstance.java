// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** A component instance that calls its MATLAB functions through an MCR. */
public abstract class MWComponentInstance<T> implements Disposable {
    /** The MCR of this instance. */
    protected final MWMCR fMCR;

    /** @param mcr the MCR of this instance */
    protected MWComponentInstance(MWMCR mcr) {
        fMCR = mcr;
    }

    /** Disposes the MCR. */
    @Override
    public void dispose() {
        fMCR.dispose();
    }
}
