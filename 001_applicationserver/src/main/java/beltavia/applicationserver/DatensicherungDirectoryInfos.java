package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Collection of DatensicherungDirectoryInfo entries, one per directory to be backed up.
 */
public class DatensicherungDirectoryInfos extends MsAbstractCollection {

/**
 * DatensicherungDirectoryInfos constructor comment.
 */
public DatensicherungDirectoryInfos() {
	super();;
}

/**
 * DatensicherungDirectoryInfos constructor comment.
 * @param initialCapacity java.lang.Integer
 */
public DatensicherungDirectoryInfos(Integer initialCapacity) {
	super(initialCapacity);
}

/**
 * DatensicherungDirectoryInfos constructor comment.
 * @param _parent beltavia.system.MsObject
 */
public DatensicherungDirectoryInfos(MsObject _parent) {
	super(_parent);
}

/**
 * DatensicherungDirectoryInfos constructor comment.
 * @param dontCreateXmlElement boolean
 */
public DatensicherungDirectoryInfos(boolean dontCreateXmlElement) {
	super(dontCreateXmlElement);
}

/**
 * addInfo method comment.
 */
public void addInfo(String dirName){
	add(new DatensicherungDirectoryInfo(this, dirName));
}

/**
 * get method comment.
 * @return beltavia.applicationserver.DatensicherungDirectoryInfo
 * @param i int
 */
public DatensicherungDirectoryInfo get(int i){
	// The cast assumes only addInfo filled the list; any other element type throws
	// ClassCastException here.
	return (DatensicherungDirectoryInfo)elements.get(i);
}

/**
 * getBytesNetto method comment.
 * @return long
 */
public long getBytesNetto(){
	// Sum over all entries; an empty collection yields 0, and a long avoids overflow past 2 GB of
	// total size.
	long bytesNetto = 0L;
	for (int i=0; i<size(); i++){
		bytesNetto += get(i).getBytesNetto();
	};
	return bytesNetto;
}

/**
 * getFiles method comment.
 * @return int
 */
public int getFiles(){
	// File count summed over all entries; 0 when the collection is empty.
	int files = 0;
	for (int i=0; i<size(); i++){
		files += get(i).getFiles();
	};
	return files;
}
}
