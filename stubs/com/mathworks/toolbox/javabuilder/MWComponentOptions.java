// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** Where a component's MATLAB code comes from and is extracted to. */
public class MWComponentOptions {
    private MWCtfExtractLocation fExtractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;
    private MWCtfSource fCtfSource;

    /** @param options an extract location and/or a CTF source, in any order */
    public MWComponentOptions(Object... options) {
        for (Object option : options) {
            if (option instanceof MWCtfExtractLocation) {
                fExtractLocation = (MWCtfExtractLocation) option;
            }
            if (option instanceof MWCtfSource) {
                fCtfSource = (MWCtfSource) option;
            }
        }
    }

    /** @param other the options to copy */
    public MWComponentOptions(MWComponentOptions other) {
        this(other.fExtractLocation, other.fCtfSource);
    }

    /** @return the CTF source, or null when none was given */
    public MWCtfSource getCtfSource() {
        return fCtfSource;
    }

    /** @param source the CTF source */
    public void setCtfSource(MWCtfSource source) {
        fCtfSource = source;
    }

    /** @return the extract location */
    public MWCtfExtractLocation getExtractLocation() {
        return fExtractLocation;
    }
}
