package beltavia.system;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes text files (UTF-8).
 */
public class MsFileUtil {

	/** The content of the file; empty when it can't be read. */
	public static StringBuffer readFile(String filename) {
		try {
			return new StringBuffer(new String(Files.readAllBytes(new File(filename).toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			MsSystem.printError("MsFileUtil: cannot read " + filename);
			return new StringBuffer();
		}
	}

	/** Writes the text into the file; false on failure. */
	public static boolean createFile(String filename, String text) {
		try {
			File f = new File(filename);
			if (f.getParentFile() != null)
				f.getParentFile().mkdirs();
			Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "MsFileUtil: cannot write " + filename);
			return false;
		}
	}
}
