/*
 * Holds size figures for one directory: its File, the number of entries in it and a net byte count
 * from MsFile.getBytesNetto. These are computed once in the two-argument constructor and change
 * afterwards only through the setters.
 */
package beltavia.applicationserver;

import java.io.File;

import beltavia.system.MsFile;
import beltavia.system.MsObject;

public class DatensicherungDirectoryInfo extends MsObject {
	protected File	file;
	protected int	files;				// anz. Files
	protected long	bytesNetto;			// in Byte

public DatensicherungDirectoryInfo() {
	super();
}
public DatensicherungDirectoryInfo(int id) {
	super(id);
}
public DatensicherungDirectoryInfo(Integer id) {
	super(id);
}
public DatensicherungDirectoryInfo(MsObject id) {
	super(id);
}
public DatensicherungDirectoryInfo(MsObject id, String directory) {
	this(id);
	
	file		= new File(directory);
	bytesNetto	= MsFile.getBytesNetto(directory);
	// Counts the directory's direct entries, files and subdirectories alike, without descending
	// into them.
	files		= file.list().length;
}
public DatensicherungDirectoryInfo(boolean isDefault) {
	super(isDefault);
}
public long getBytesNetto() {
	return bytesNetto;
}
public File getFile() {
	return file;
}
public int getFiles() {
	return files;
}
public void setBytesNetto(long bytesNetto) {
	this.bytesNetto = bytesNetto;
}
public void setFile(File file) {
	this.file = file;
}
public void setFiles(int files) {
	this.files = files;
}
}
