// Stand-in for the MATLAB Runtime's Java API: runs the MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Runs a component's MATLAB functions with {@code octave-cli}. */
public class MWMCR implements Disposable {
    private final MWComponentOptions fOptions;
    private volatile boolean fDisposed;

    private MWMCR(MWComponentOptions options) {
        fOptions = options;
    }

    /** Makes an MCR for the component's options; the other arguments name the component. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> component, String name,
                                    String id, int[] version) throws MWException {
        return new MWMCR(options);
    }

    /** @return the inputs as a list */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /** Calls the function with {@code lhs.size()} outputs, each set into lhs as a double[][]. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        StringBuilder call = new StringBuilder();
        StringBuilder print = new StringBuilder();
        for (int i = 0; i < lhs.size(); i++) {
            call.append(i == 0 ? "[" : ", ").append("o").append(i);
            print.append(String.format(" printf('\\n#OUT %%d %%d', size(o%d)); printf(' %%.17g', o%d);", i, i));
        }
        if (!lhs.isEmpty()) {
            call.append("] = ");
        }
        String out = run(signature, call + signature.getName() + arguments(rhs.toArray()) + ";" + print);
        int i = 0;
        for (String line : out.split("\n")) {
            if (line.startsWith("#OUT ")) {
                String[] v = line.substring(5).replace("Inf", "Infinity").split(" ");
                int rows = Integer.parseInt(v[0]);
                double[][] value = new double[rows][Integer.parseInt(v[1])];
                for (int k = 2; k < v.length; k++) {
                    value[(k - 2) % rows][(k - 2) / rows] = Double.parseDouble(v[k]);
                }
                // Each output here is a double[][] read back from the numbers Octave prints,
                // whatever type the function returned, whereas the MATLAB Runtime sets MWArray
                // objects such as MWNumericArray into lhs.
                lhs.set(i++, value);
            }
        }
    }

    /** Calls the function with the strings as char arguments and prints what it shows. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        System.out.print(run(signature, signature.getName() + arguments(args)));
    }

    /** After this, calls throw MWException. */
    @Override
    public void dispose() {
        fDisposed = true;
    }

    private static String arguments(Object[] values) {
        StringBuilder s = new StringBuilder("(");
        for (Object value : values) {
            s.append(s.length() > 1 ? ", " : "").append(toMatlab(value));
        }
        return s.append(")").toString();
    }

    private static String toMatlab(Object value) {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        String s = String.valueOf(value);
        if (value instanceof double[]) {
            s = Arrays.toString((double[]) value);
        } else if (value instanceof int[]) {
            s = Arrays.toString((int[]) value);
        } else if (value instanceof double[][]) {
            s = Arrays.deepToString((double[][]) value).replace("], [", "]; [");
        }
        return s.replace("Infinity", "Inf");
    }

    private String run(MWFunctionSignature signature, String call) throws MWException {
        if (fDisposed) {
            throw new MWException("This MCR instance has been disposed");
        }
        File folder = fOptions.getCtfSource().getFolder(signature.getName(), fOptions.getExtractLocation());
        String eval = "addpath('" + folder.getAbsolutePath().replace("'", "''") + "'); " + call;
        try {
            Process p = new ProcessBuilder("octave-cli", "--quiet", "--no-history", "--eval", eval)
                .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                for (String line : out.split("\n")) {
                    if (line.startsWith("error:")) {
                        throw new MWException(line);
                    }
                }
                throw new MWException(out);
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
