/*
 * Serves a PredictMATLAB component through RemoteProxy as PredictMATLABRemote. It checks that the
 * stub returns the fixture prediction and turns a failed call into a RemoteException that carries
 * the Octave message. It also checks that disposing through the stub disposes the component
 * itself.
 */
package PelmeVan;

import static PelmeVan.PredictMATLABTest.BETA;
import static PelmeVan.PredictMATLABTest.X;
import static PelmeVan.PredictMATLABTest.Y;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertThrows;

import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.rmi.RemoteException;

import org.junit.Test;

public class PredictMATLABRemoteTest {
    @Test
    public void stubPredictsReportsErrorsAndDisposes() throws Exception {
        PredictMATLAB component = new PredictMATLAB();
        PredictMATLABRemote remote = RemoteProxy.newProxyFor(component, PredictMATLABRemote.class);
        assertArrayEquals(Y, (double[][]) remote.Predict(1, BETA, X)[0]);
        // Three columns per row do not match the three BETA values, which fit two-column rows.
        RemoteException e = assertThrows(RemoteException.class,
            () -> remote.Predict(1, BETA, new double[][] {{4, 5, 6}}));
        assertThat(e.getMessage(), containsString("nonconformant"));
        remote.dispose();
        // The proxy forwards dispose to the local component, so the component's own calls now fail
        // too.
        assertThrows(MWException.class, () -> component.Predict(1, BETA, X));
    }
}
