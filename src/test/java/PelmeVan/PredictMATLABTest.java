/*
 * Checks the PredictMATLAB component against fixed inputs: each Predict form (returning the
 * outputs or filling a given array or list), the folder and options constructors, the command-line
 * main, the error from input of the wrong width, and disposing one instance or all of them. The
 * fixtures are package-visible so the remote test reuses them.
 */
package PelmeVan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertThrows;
import static org.hamcrest.CoreMatchers.containsString;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PredictMATLABTest {
    /**
     * Each Y row is 1 + 2*x1 + 3*x2 for its X row, e.g. 1 + 2*4 + 3*5 = 24, and the zero row gives
     * 1.
     */
    static final double[] BETA = {1, 2, 3};
    static final double[][] X = {{4, 5}, {6, 7}, {0, 0}};
    static final double[][] Y = {{24}, {34}, {1}};

    @Rule
    public TemporaryFolder fTemp = new TemporaryFolder();

    @Test
    public void defaultComponentPredictsEachRow() throws MWException {
        assertArrayEquals(Y, (double[][]) new PredictMATLAB().Predict(1, BETA, X)[0]);
    }

    @Test
    public void ctfFolderAndFactoryDefaultSourcePredict() throws MWException {
        // BETA given as a 3x1 column must predict the same as the row form.
        double[][] betaColumn = {{1}, {2}, {3}};
        assertArrayEquals(Y, (double[][]) new PredictMATLAB("src/main/resources/PelmeVan")
            .Predict(1, betaColumn, X)[0]);
        // These options have an extract location but no CTF source, and the call must still
        // predict.
        MWComponentOptions noSource = new MWComponentOptions(new MWCtfExtractLocation(fTemp.getRoot().getPath()));
        assertArrayEquals(Y, (double[][]) new PredictMATLAB(noSource).Predict(1, BETA, X)[0]);
    }

    @Test
    public void arrayAndListFormsFillTheirOutput() throws MWException {
        PredictMATLAB component = new PredictMATLAB();
        // The array's length asks for one output, which is written into lhs[0].
        Object[] lhs = new Object[1];
        component.Predict(lhs, new Object[] {BETA, X});
        assertArrayEquals(Y, (double[][]) lhs[0]);
        // A one-element list: its size asks for one output and its slot receives the result.
        List<Object> list = new ArrayList<>(Arrays.asList((Object) null));
        component.Predict(list, Arrays.asList(BETA, X));
        assertArrayEquals(Y, (double[][]) list.get(0));
    }

    @Test
    public void mainPrintsPredictionForTextArguments() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            PredictMATLAB.main(new String[] {"[1 2 3]", "[4 5; 6 7]"});
        } finally {
            System.setOut(stdout);
        }
        // Runs of whitespace are collapsed so the check ignores how main lays out the values.
        assertThat(out.toString().replaceAll("\\s+", " "), containsString("24 34"));
    }

    @Test
    public void wrongColumnCountRaisesOctaveMessage() {
        MWException e = assertThrows(MWException.class,
            () -> new PredictMATLAB().Predict(1, BETA, new double[][] {{4, 5, 6}}));
        assertThat(e.getMessage(), containsString("error: operator *: nonconformant arguments"));
    }

    @Test
    public void disposeRefusesOnlyThatInstanceAndDisposeAllTheRest() throws MWException {
        PredictMATLAB first = new PredictMATLAB();
        PredictMATLAB second = new PredictMATLAB();
        PredictMATLAB third = new PredictMATLAB();
        // Disposing first leaves second usable; disposeAllInstances then also stops third, which
        // was never called.
        first.dispose();
        assertThrows(MWException.class, () -> first.Predict(1, BETA, X));
        assertArrayEquals(Y, (double[][]) second.Predict(1, BETA, X)[0]);
        PredictMATLAB.disposeAllInstances();
        assertThrows(MWException.class, () -> second.Predict(1, BETA, X));
        assertThrows(MWException.class, () -> third.Predict(1, BETA, X));
    }
}
