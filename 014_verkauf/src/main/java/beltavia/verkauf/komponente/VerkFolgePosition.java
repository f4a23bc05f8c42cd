/*
 * Links an order item to one following position and exposes that position's data: its quantity and
 * whether it is a delivery or invoice position. For the order tree view it writes itself into XML
 * as a labelled node whose children come from the generated base.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkFolgePositionGenerated;

public class VerkFolgePosition extends VerkFolgePositionGenerated {
public VerkFolgePosition() {
	super();
}

public VerkFolgePosition(Integer theIdent) {
	super(theIdent);
}

public VerkFolgePosition(MsObject theParent) {
	// Passes the parent to the base constructor and then also registers the object with the
	// database.
	super(theParent);
	MsSystem.getDatabase().addObject(this);
}

public void appendAsXmlTo(XmlElement theElement, String theDetailLevel) {
        XmlElement auftragTreeElement;

        // Any other detail level adds nothing, not even the base's output; the comparison ignores
        // case.
        if (theDetailLevel.equalsIgnoreCase("auftragTree")) {

                // The label reads as the linked position's number and text in brackets, followed
                // by this object's id.
                auftragTreeElement = new XmlElement("FolgePosition", "["+getPosition().getNummerAsString()+" - "+getPosition().toString()+"] "+createObjectId().toString());

                theElement.addXmlElement(auftragTreeElement);

                // The base content goes under the new node, not under theElement.
                super.appendAsXmlTo(auftragTreeElement, theDetailLevel);

        }
}
// --------------------------------------------------------------------------
public MsMenge getMenge() {
	return getPosition().getMenge();
}
// --------------------------------------------------------------------------
public MsObject getSqlParent() {
	return this.parent();
}
// --------------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
// --------------------------------------------------------------------------
public void initPosition() {
}
// --------------------------------------------------------------------------
public static void main(String[] argv) {
	VerkFolgePosition dummy = new VerkFolgePosition();
	System.out.println("Dummy: " + dummy.toString());
}
// --------------------------------------------------------------------------
void newMethod() {

}
// --------------------------------------------------------------------------
public boolean isLieferpositionOld() {
        return getPosition().isLieferPosition();
}
// --------------------------------------------------------------------------
public boolean isRechnungspositionOld() {
        return getPosition().isRechnungsPosition();
}
}
