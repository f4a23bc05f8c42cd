/*
 * Holds the revenue groups of the sales module as an indexed collection and adds lookups:
 * filtering against another collection, a default at a fixed index, and search by name or by
 * accounting id. newItem creates a group and asks the sales module for its accounting id before
 * storing it.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.verkauf.komponente.generated.VerkErluf6sGruppenGenerated;

public class VerkErluf6sGruppen extends VerkErluf6sGruppenGenerated {
/**
 * Index used by getDefault; with the value 0 the default is the first group in the collection.
 */
protected int DEFAULT = 0;

public VerkErluf6sGruppen() {
	super();
}

public VerkErluf6sGruppen(Integer theIdent) {
	super(theIdent);
}

public VerkErluf6sGruppen(MsObject theParent) {
	super(theParent);
}

/**
 * Returns, in this collection's order, each group that c does not contain; for groups A, B, C and
 * c holding B the result is A, C.
 */
public MsCollection getAllDespiteOf(MsCollection c) {
	MsCollection result = new MsCollection();

	for (int i = 0; i < size(); i++) {
		if (!c.contains(get(i)))
			result.add(get(i));
	}

	return result;
}
// --------------------------------------------------------------------------
public VerkErluf6sGruppe getDefault() {
	return get(DEFAULT);
}
// --------------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
// --------------------------------------------------------------------------
public static void main(String[] argv) {
	VerkErluf6sGruppen dummy = new VerkErluf6sGruppen();
	System.out.println("Dummy: " + dummy.toString());
}
// --------------------------------------------------------------------------
public VerkErluf6sGruppe newItem() {
     // The group joins this collection before the message is sent, and the id read from the
     // reply's first child is set before updateDatabase, so the stored group carries it.
     VerkErluf6sGruppe ne = new VerkErluf6sGruppe(parent());
add(ne);
ne.setBuchhaltungId(Verkauf.getVerkauf().out_createErlösGruppe(ne).getXmlElement("theMessage").getChild(0).getObjectId("buhaId"));
ne.updateDatabase();
return ne;
}
// --------------------------------------------------------------------------
void newMethod() {

}
// --------------------------------------------------------------------------
// Falls keine Gruppe passt, wird die erste geliefert.
public VerkErluf6sGruppe searchErlösGruppe(String theName) {
	int i;

	for (i=0; i<size(); i++) {
		if (get(i).getString().equals(theName))
			return get(i);
	}

	return get(0);

}
// --------------------------------------------------------------------------
// Falls keine Gruppe passt, wird die erste geliefert.
public VerkErluf6sGruppe searchErlösGruppe(ObjectId theBuId) {
	int i;

	for (i=0; i<size(); i++) {
		if (get(i).getBuchhaltungId().equals(theBuId))
			return get(i);
	}

	return get(0);

}
// --------------------------------------------------------------------------
}
