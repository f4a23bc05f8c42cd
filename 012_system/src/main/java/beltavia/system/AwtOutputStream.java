package beltavia.system;

import java.awt.TextArea;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Ausgabestrom in eine AWT-TextArea (Protokollfenster des Servers); flush() oder ein
 * Zeilenende schreibt den Puffer in die TextArea.
 */
public class AwtOutputStream extends OutputStream {

	/** so viele Zeichen bleiben in der TextArea stehen */
	public static final int MAX_CHARS = 200000;

	protected TextArea textArea;
	protected ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public AwtOutputStream(TextArea textArea) {
		this.textArea = textArea;
	}

	public synchronized void write(int b) {
		buffer.write(b);
		if (b == '\n') flush();
	}

	public synchronized void write(byte[] bytes, int offset, int length) {
		buffer.write(bytes, offset, length);
		for (int i = offset; i < offset + length; i++)
			if (bytes[i] == '\n') { flush(); return; }
	}

	public synchronized void flush() {
		if (buffer.size() == 0) return;
		String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
		buffer.reset();
		textArea.append(text);
		int over = textArea.getText().length() - MAX_CHARS;
		if (over > 0) textArea.replaceRange("", 0, over);
	}
}
