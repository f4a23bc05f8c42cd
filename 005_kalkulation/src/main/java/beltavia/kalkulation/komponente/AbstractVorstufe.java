/*
 * Prepress area holding VorstufenAvg items, each tagged with a group such as a product part or a
 * product input. New steps get their group set before they are appended to the unsorted items. The
 * delete methods remove every item of a given group, and the dialog data lists step classes,
 * positions and groups for adding a step.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractVorstufeGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractVorstufe extends AbstractVorstufeGenerated {

public AbstractVorstufe() {
	super();
}


public AbstractVorstufe(Integer myDUID) {
	super(myDUID);
}


public AbstractVorstufe(MsObject myParent) {
	super(myParent);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
}


/**
 * The record must be a VorstufenAvg; the group is set before the record joins the item list.
 */
public void addNewAvg(AvgRecord myAvgRecord,AbstractBereichObject myProduktteil) {
	((VorstufenAvg)myAvgRecord).setGruppe(myProduktteil);
	((AbstractBereich)this).getItemsUnsorted().add(myAvgRecord);
}


public void addNewAvgAufnahmen(XmlElement myData,AbstractBereichObject myProduktteil) {
	// Only "Strich" (any case) creates line shots; every other value creates halftone shots. A
	// missing "Typ" value would throw.
	if (myData.getValue("Typ").equalsIgnoreCase("Strich")) {
		addNewAvg(new StrichAufnahmen(this),myProduktteil);
	} else {
		addNewAvg(new RasterAufnahmen(this),myProduktteil);
	}
}


public void delete(AbstractBereichObject myProduktteil) {
	// Walks from the end so removing an item does not shift the ones not yet checked; each match
	// is detached with noParent before removal.
	for (int i=((AbstractBereich)this).getItems().size()-1;i>=0;i--) {
		if (getVorstufenAvg(i).getGruppe().equals(myProduktteil)) {
			getVorstufenAvg(i).noParent();
			((AbstractBereich)this).getItems().remove(getVorstufenAvg(i));
		}
	}
}


public void delete(ProduktEingabe myProduktEingabeToDelete) {
	// Same backward removal, matching items whose group equals the given product input.
	for (int i=((AbstractBereich)this).getItems().size()-1;i>=0;i--) {
		if (getVorstufenAvg(i).getGruppe().equals(myProduktEingabeToDelete)) {
			getVorstufenAvg(i).noParent();
			((AbstractBereich)this).getItems().remove(getVorstufenAvg(i));
		}
	}
}


public VorstufenAvg get(int myIndex) {
	return(VorstufenAvg)getItemsUnsorted().get(myIndex);
}


public abstract MsAbstractCollection getGruppen();


public MsObject getSqlParent() {
	return parent();
}


public ParameterHashtable getTheDataForNeuerAVGMitGruppen() {
	// The array lists pairs of value type and key; each collection is followed by the key of its
	// selected entry.
	ParameterHashtable data = new ParameterHashtable(
				new String[] {
					"NamedObjectIds","arbeitsvorgaenge",
					  "NamedObjectId","arbeitsvorgang",
					"String","objectAtPosition",
					"NamedObjectIds","positionen",
					  "NamedObjectId","position",
					"NamedObjectIds","gruppen",
					  "NamedObjectId","gruppe"
				}
	);
	data.putNamedObjectIdsAndId("arbeitsvorgaenge","arbeitsvorgang",getAlleAvgKlassenAsNamedObjectIds());
	data.putString("objectAtPosition",((MsObject)getItems()).asNamedObjectId().infoString());
	data.putNamedObjectIdsAndId("positionen","position",AbstractBereich.getPositionenAsNamedObjectIds());
	data.putNamedObjectIdsAndId("gruppen","gruppe",getGruppen().asNamedObjectIds());
	return data;
}


public VorstufenAvg getVorstufenAvg(int myIndex) {
	return(VorstufenAvg)getItemsUnsorted().get(myIndex);
}


public String infoString() {
	return super.infoString();
}


public boolean isFix() {
	return true;
}


/**
 * On an empty area size()-1 is -1 and the get fails.
 */
public VorstufenAvg last() {
	return get(size()-1);
}


public static void main(String args[]) {}


public boolean queryCalcZuschuss() {
	return false;
}


}
