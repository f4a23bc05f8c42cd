package beltavia.system;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * A BufferedWriter of the framework (export files).
 */
public class MsBufferedWriter extends BufferedWriter {

	public MsBufferedWriter(Writer out) {
		super(out);
	}

	public MsBufferedWriter(Writer out, int size) {
		super(out, size);
	}
}
