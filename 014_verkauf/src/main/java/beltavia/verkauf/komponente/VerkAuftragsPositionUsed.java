/*
 * Wraps an order position, marked as used by another object, and passes most of its queries
 * through to `getPosition()`: delivery calls, confirmation state and table names. It adds a
 * soft-delete flag of its own. It also adds its own XML rendering, which shows the position's
 * number and id alongside its own id.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAuftragsPositionUsedGenerated;

public class VerkAuftragsPositionUsed extends VerkAuftragsPositionUsedGenerated {

public VerkAuftragsPositionUsed() {
	super();
}
/**
 * @param id java.lang.Integer new id
 */
public VerkAuftragsPositionUsed(java.lang.Integer id) {
	super(id);
}
/**
 * @param parent the object to which the new object belongs as child.
 */
public VerkAuftragsPositionUsed(MsObject parent) {
	this();
	setParent(parent);
    MsSystem.getDatabase().addObject(this);
    setIsGelöscht(false);
}
public void appendAsXmlTo(XmlElement xml,String accessPrivate) {
    // The element text has the form "<number> - [<position id>] <own id>". The position's own XML
    // is nested inside this element.
    XmlElement li=new XmlElement("Position",getPosition().getNummer().get()+" - ["+ getPosition().createObjectId().toString()+"] "+
        createObjectId().toString());
    xml.addXmlElement(li);                
    getPosition().appendAsXmlTo(li,accessPrivate);
}
/**
 * Any object that is not this type, or a missing position, sorts as greater (1). Otherwise the
 * order comes from the wrapped positions.
 */
public int compareTo(Object obj) {
    if (!(obj instanceof VerkAuftragsPositionUsed)) return 1;
    if(getPosition()==null) return 1;
    return( (TwPosition)getPosition()).compareTo(((VerkAuftragsPositionUsed)obj).getPosition());
    
}
public ObjectId createObjectIdOld() {
    return getPosition().createObjectId();
}
/**
 * Saves the deleted flag on this object first, then deletes the wrapped position.
 */
public void deleteItem() {
    setIsGelöscht(true);
    updateDatabase();
    getPosition().deleteItem();
}
public VerkAbrufe getAbrufe() {
    return getPosition().getAbrufe();
}
public MsObject getSqlParent() {
return parent();
}
public VerkAbrufe getZuLieferndeAbrufe() {
    return getPosition().getZuLieferndeAbrufe();
}
public VerkAbrufe getZuLieferndeAbrufeMitBestand() {
    return getPosition().getZuLieferndeAbrufeMitBestand();
}
public String infoString() {
    return super.infoString();
}
public void initPosition() {
}
public boolean isBestätigt() {
	return getPosition().isBestätigt();
}
public static void main(String argv[]) {
    MsObject dummy=new VerkAuftragsPositionUsed();
	System.out.println("Dummy: "+dummy.toString());
}

void newMethod() {
	
}
/**
 * Uses "Wiederholaufträge" as the default position table name.
 */
public String tableName() {
return getPosition().tableName("Wiederholaufträge");
}
public String tableName(String posTable) {
return getPosition().tableName(posTable);
}
}
