// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component interface that can be served over Java RMI. */
public interface Poolable extends Remote {
}
