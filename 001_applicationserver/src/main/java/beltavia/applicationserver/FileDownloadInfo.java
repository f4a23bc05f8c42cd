package beltavia.applicationserver;

import java.io.File;

import beltavia.system.MsFile;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class FileDownloadInfo extends MsObject {
protected String source;
protected String destination;
protected String type;
protected String info;
/**
 * FileDownloadInfo constructor comment.
 */
public FileDownloadInfo() {
	super();;
}
/**
 * FileDownloadInfo constructor comment.
 * @param initialCapacity int
 */
public FileDownloadInfo(int initialCapacity) {
	super(initialCapacity);
}
/**
 * FileDownloadInfo constructor comment.
 * @param initialCapacity java.lang.Integer
 */
public FileDownloadInfo(Integer initialCapacity) {
	super(initialCapacity);
}
/**
 * FileDownloadInfo constructor comment.
 */
public FileDownloadInfo(MsObject _parent) {
	super(_parent);
}
/**
 * FileDownloadInfo constructor comment.
 */
public FileDownloadInfo(MsObject _parent, XmlElement xmlElement) {
	this(_parent);
	// Assumes getValue returns non-null; a null "to" would throw at equals.
	source = xmlElement.getValue("from");
	destination = xmlElement.getValue("to");
	// A missing or empty target falls back to the source path.
	if( destination.equals("") )
		destination = source;
	type = xmlElement.getValue("type");
	info = xmlElement.getValue("info");
}
/**
 * FileDownloadInfo constructor comment.
 * @param dontCreateXmlElement boolean
 */
public FileDownloadInfo(boolean dontCreateXmlElement) {
	super(dontCreateXmlElement);
}
/**
 * copyFile method comment.
 */
public void copyFile() throws Exception{
	MsSystem.println("copyFile: "+getDestinationForDownload()+" -> "+getDestinationForCopy());
	// The target is computed from type; the source is always the downloaded file under patch/.
	String dest = getDestinationForCopy();
	// In the VisualAge environment, relative targets are placed under C:/TeamworkNet/.
	if( MsSystem.queryVisualAge() && !destination.toLowerCase().startsWith("c:") )
		dest = "C:/TeamworkNet/"+dest;
	MsFile.copyFile(getDestinationForDownload(), dest);
}
/**
 * getDestination method comment.
 * @return java.lang.String
 */
public String getDestination() {
	return destination;
}
/**
 * getDestinationForCopy method comment.
 * @return java.lang.String
 */
public String getDestinationForCopy() {
	// Only the file name is kept, so for typed files any folders in destination are dropped.
	String fName = (new File(getDestinationForDownload())).getName();
	if( type.equalsIgnoreCase("serverJar") )
		return MsSystem.getBinSubDir() + fName;
	else if( type.equalsIgnoreCase("clientJar") )
		return "patchdata/bin/" + fName;
	else if( type.equalsIgnoreCase("xsl") )
		return MsSystem.getXslPath() + fName;
	else if( type.equalsIgnoreCase("doc") )
		return MsSystem.getDocsPath() + fName;
	else if( type.equalsIgnoreCase("sql") )
		return MsSystem.getSqlPath() + fName;
	else
		return destination;
}
/**
 * getDestinationForDownload method comment.
 * @return java.lang.String
 */
public String getDestinationForDownload() {

	// Validate before building the path so that a rejected destination throws and nothing is
	// returned.
	checkDestination();
	if( MsSystem.queryVisualAge() && !destination.toLowerCase().startsWith("c:") )
		return "C:/TeamworkNet/patch/"+destination;
	else
		return "patch/"+destination;
}
/**
 * Ensures the destination is a relative path that does not leave its base folder.
 */
private void checkDestination() {
	// Drive-letter paths are allowed only in the VisualAge environment.
	if( MsSystem.queryVisualAge() && destination.toLowerCase().startsWith("c:") )
		return;
	if( new File(destination).isAbsolute() || destination.startsWith("/") || destination.startsWith("\\") )
		throw new IllegalArgumentException("Ungültiges Ziel: "+destination);
	// Splits on both / and \ so that ".." is caught whichever separator is used. Example: "a\..\b"
	// yields parts "a", "..", "b" and is rejected.
	String[] parts = destination.split("[/\\\\]");
	for (int i=0; i<parts.length; i++) {
		// A colon in any segment is rejected to block drive letters and similar prefixes inside
		// the path.
		if( parts[i].equals("..") || parts[i].indexOf(':') >= 0 )
			throw new IllegalArgumentException("Ungültiges Ziel: "+destination);
	}
}
/**
 * getInfo method comment.
 * @return java.lang.String
 */
public String getInfo() {
	return info;
}
/**
 * getSource method comment.
 * @return java.lang.String
 */
public String getSource() {
	return source;
}
void newMethod() {
}
/**
 * setDestination method comment.
 * @param newDestination java.lang.String
 */
public void setDestination(java.lang.String newDestination) {
	destination = newDestination;
}
/**
 * setInfo method comment.
 * @param newInfo java.lang.String
 */
public void setInfo(java.lang.String newInfo) {
	info = newInfo;
}
/**
 * setSource method comment.
 * @param newSource java.lang.String
 */
public void setSource(java.lang.String newSource) {
	source = newSource;
}
}
