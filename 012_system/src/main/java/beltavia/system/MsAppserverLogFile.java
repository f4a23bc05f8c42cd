/*
 * Appends lines of text to one file. logln opens the file in append mode for each line and closes
 * it again, so each line is written out before the call returns. The constructor creates any
 * missing parent folders.
 */
package beltavia.system;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log-Datei: jede Zeile wird sofort angehängt (UTF-8).
 */
public class MsAppserverLogFile
{
	protected File file;

	public MsAppserverLogFile(String path) {
		file = new File(path);
		// getParentFile is null for a bare file name, so only a path with a folder creates
		// directories.
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
	}

	public String getPath() {
		return file.getPath();
	}

	/**
	 * Synchronized, so lines from several threads using this instance don't mix. An IOException is
	 * reported and the line is lost; it is not thrown.
	 */
	public synchronized void logln(String text) {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
			w.write(text);
			w.write(System.lineSeparator());
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "MsAppserverLogFile: " + file);
		}
	}

	public void logln(StringBuffer text) {
		logln(text.toString());
	}

	/** Zeile mit Datum und Uhrzeit davor */
	public void loglnDate(String text) {
		logln(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()) + " " + text);
	}
}
