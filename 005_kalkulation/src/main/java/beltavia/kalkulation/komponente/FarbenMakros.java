/*
 * Holds the color macros of the material list and picks among them by position: index 0 is
 * returned as the conventional macro and index 1 as the unbunt one, and the XML import maps each
 * imported color to index 0 to 3 from two flags. Calls that use fixed positions need that many
 * entries to exist.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbenMakrosGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class FarbenMakros extends FarbenMakrosGenerated {            

	public FarbenMakros() {

	}

	public FarbenMakros(Integer id) {
		super(id);
	}

	public FarbenMakros(MsObject parent) {
		super(parent);
	}

	/* public methods of this object */

	public MsCollection getMakrosFürFächer(
		FarbFue4cher fue4cher) {
		// Keeps every macro whose Fächer equals the given one, in list order; no match gives an
		// empty collection.
		MsCollection result = new MsCollection();
		for (int i = 0; i < size(); i++) {
			if (get(i).getFächer().equals(fue4cher)) {
				result.add(get(i));
			}
		}
		return result;
	}

	public void import4C(
		ImportedData importedData,
		XmlElement xmlElement) {
		// The index is built from two case-sensitive substring checks: plus 1 when Name contains
		// unbunt, plus 2 when Faecher contains Pan, so a name with unbunt and a Pan fächer gives
		// 3.
		int pos = 0;
		if (xmlElement.getValue("Name").indexOf("unbunt") >= 0) {
			pos++;
		};
		if (xmlElement.getValue("Faecher").indexOf("Pan") >= 0) {
			pos += 2;
		}
		importedData.get("Farbe").addItem(xmlElement.getValue("objectId"), get(pos));
	}

	/* methods needed to fulfill the contract of the superclass */

	public String infoString() {
		return super.infoString();
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsObject dummy = new FarbenMakros();
		System.out.println("Dummy: " + dummy.toString());
	}

	public FarbenMakro getKonvMakro() {
		return get(0);
	}

	public FarbenMakro getUnbuntMakro() {
		return get(1);
	}

	public void createFarbenMakro(
		MsObject parent,
		AbstractMaterialien logischeFarbenVonDruckereista, 
		boolean isUnbunt) {
		FarbenMakro theFarbenMakro = new FarbenMakro(parent);
		// The new macro is added to the collection reached through the global calculation, which
		// need not be this instance, and only then are its colors created.
		Kalkulation.getKalkulation().getAlleMaterialien().getFarbenMakros().add(theFarbenMakro);
		if (isUnbunt){
			theFarbenMakro.createFarben4CUnbunt(logischeFarbenVonDruckereista);
		}else{
			theFarbenMakro.createFarben4C(logischeFarbenVonDruckereista);
		};
	}

	void newMethod() {
	}

	public void storeTheDataForFarbenMakrosBuntUndUnbunt(ParameterHashtable namedChanges) {
		getKonvMakro().storeTheDataForFarbenMakrosBuntUndUnbunt(namedChanges);
		getUnbuntMakro().storeTheDataForFarbenMakrosBuntUndUnbunt(namedChanges);
	}
}
