package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkMahnPositionUsedGenerated;

/**
 * Wraps a Mahnposition: XML output, object id, table name and list rendering all delegate to the
 * referenced Mahnposition, so this entry has no identity of its own in those paths.
 */
public class VerkMahnPositionUsed extends VerkMahnPositionUsedGenerated {
/**
* VerkMahnPositionUsed is empty constructor.
*/
public VerkMahnPositionUsed() {
}
/**
* VerkMahnPositionUsed object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMahnPositionUsed(Integer ID) {
	this();
	setId(ID);
}
/**
* VerkMahnPositionUsed object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMahnPositionUsed(MsObject sqlParent) {
	this();
	setParent(sqlParent);
	// Registration with the database happens before the deleted flag is set, so the flag change is
	// made on an object the database already tracks.
	MsSystem.getDatabase().addObject(this);
	setIsGelöscht(false);
}
/**
 * @param xml beltavia.system.xmlmessages.XmlElement
 */
public void appendAsXmlTo(XmlElement xml) {
	getMahnPosition().appendAsXmlTo(xml);
}
/**
 * @return ObjectId
 */
public ObjectId createObjectId() {
	return getMahnPosition().createObjectId();
}
/**
 * Marks this entry as deleted and deletes the referenced Mahnposition.
 */
public void deleteItem() {
	// The deleted flag is written to the database before the referenced Mahnposition is deleted,
	// so this entry is marked even if that later delete fails.
	setIsGelöscht(true);
	updateDatabase();
	getMahnPosition().deleteItem();
}
/**
* getSqlParent returns the parent of this component.
* 
* @return MsObject
*/
public MsObject getSqlParent() {
	return (MsObject)parent();
}
/**
* infoString returns the info string of the superclass.
* 
* @return java.lang.String
*/
public String infoString() {
	return super.infoString();
}
/**
* initPosition is empty.
* 
*/
public void initPosition() {
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsObject dummy;
	
	dummy = new VerkMahnPositionUsed();
	System.out.println("Dummy: "+dummy.toString());
}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
/**
 * @param tableName java.lang.String
 * @return java.lang.String
 */
public String tableName(String tableName) {
	return this.getMahnPosition().tableName(tableName);
}
/**
 * @param listenElement ListenElement
 * @return java.lang.String
 */
public String getAsListenElementOld(ListenElement listenElement) {
	// The cast requires the referenced Mahnposition to be a VerkMahnPosition; any other subtype
	// throws ClassCastException here.
	return getMahnPosition().getAsListenElement(listenElement);
}
}
