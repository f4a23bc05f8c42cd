/*
 * Links a Fremdkosten item to one Bereich object and derives data from that link. It lists the Avg
 * ids for production XML, picks a purchase material id and remaps the link when objects are
 * copied.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjektGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class FremdkostenBezugsObjekt extends FremdkostenBezugsObjektGenerated {

public FremdkostenBezugsObjekt() {
	super();
}
public FremdkostenBezugsObjekt(Integer id) {
	super(id);
}
/**
 * Adds the new object to the calculation database; the two-argument constructor relies on this.
 */
public FremdkostenBezugsObjekt(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/**
 * Adds one "avg" element per Avg item found for the reference object, and nothing if there is
 * none.
 */
public void appendProduktionsDatenAsXmlTo(XmlElement parent, AvgListe liste) {
	AvgItems avgs = liste.getAvgItems().getAllItemsFor(getBezugsObjekt());
	for (int i= 0; i < avgs.size(); i++) {
		parent.addXmlElement("avg",avgs.get(i).createObjectId().toString());
	}
}
public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return "Fremdkosten f\u00fcr: "+getBezugsObjekt().infoString();
}
public static void main(String[] args) {
	MsObject Something = new FremdkostenBezugsObjekt();
	System.out.println("Dummy: "+Something.toString());
}
public FremdkostenBezugsObjekt(MsObject parent, AbstractBereichObject Bezugsobjekt) {
	this(parent);
	setBezugsObjekt(Bezugsobjekt);
}
/**
 * A Komponente reference gets the id of the Gesamtbereich; any other reference gets its Bereich's
 * purchase id.
 */
public ObjectId getEinkaufsMaterial() {
	if (getBezugsObjekt().isKomponente()) {
		return ((KalkulationGenerated)Kalkulation.getInstance()).getKalkulationsBereiche().getGesamtBereich().createObjectId();
	}
	return getBezugsObjekt().getTheBereich().getEinkaufsId();
}
/**
 * Only the reference is copied. It is looked up in the system copy pool as the counterpart of the
 * source's reference object.
 */
public void copyFrom(MsObject source) {
	FremdkostenBezugsObjekt fremdobject = (FremdkostenBezugsObjekt) source;
	setBezugsObjekt((AbstractBereichObject) MsSystem.getCopyPool().getCopyOf(fremdobject.getBezugsObjekt()));
}
}
