/*
 * Filters a file chooser by one file extension, always showing directories so the user can still
 * browse.
 */
package beltavia.system.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Dateiauswahl: Verzeichnisse und Dateien mit der Endung (z.B. "xml" oder ".xml").
 */
public class SimpleFileFilter extends FileFilter {

	protected String extension;
	protected String description;

	public SimpleFileFilter(String extension, String description) {
		// A leading dot is dropped, so "xml" and ".xml" both match "a.XML"; null becomes empty.
		this.extension = extension == null ? "" : extension.startsWith(".") ? extension.substring(1) : extension;
		this.description = description;
	}

	public boolean accept(File file) {
		// An empty extension accepts every file.
		if (file.isDirectory() || extension.length() == 0) return true;
		return file.getName().toLowerCase().endsWith("." + extension.toLowerCase());
	}

	public String getDescription() { return description; }
}
