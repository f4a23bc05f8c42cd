package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class FileDownloadInfos extends MsAbstractCollection {
/**
 * FileDownloadInfos constructor comment.
 */
public FileDownloadInfos() {
	super();;
}
/**
 * FileDownloadInfos constructor comment.
 * @param initialCapacity java.lang.Integer
 */
public FileDownloadInfos(Integer initialCapacity) {
	super(initialCapacity);
}
/**
 * FileDownloadInfos constructor comment.
 */
public FileDownloadInfos(MsObject _parent) {
	super(_parent);
}
/**
 * FileDownloadInfos constructor comment.
 */
public FileDownloadInfos(boolean dontCreateXmlElement) {
	super(dontCreateXmlElement);
}
/**
 * copyFiles method comment.
 */
public boolean copyFiles() {
	// Stops at the first failing file; files copied before it stay in place.
	try {
		for (int i=0; i<size(); i++)
			get(i).copyFile();
		return true;
		}
	catch(Exception e) {
		// The exception detail is dropped; callers only learn that copying failed.
		return false;
		}
}
/**
 * get method comment.
 * @return beltavia.applicationserver.FileDownloadInfo
 * @param i int
 */
public FileDownloadInfo get(int i) {
	// The cast assumes every element is a FileDownloadInfo.
	return (FileDownloadInfo) elements.get(i);
}
void newMethod() {
}
}
