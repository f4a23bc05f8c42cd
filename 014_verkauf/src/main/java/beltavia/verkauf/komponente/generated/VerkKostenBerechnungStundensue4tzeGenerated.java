/*
 * Abstract typed collection over MsSymbols for VerkKostenBerechnungStundensatz entries; first()
 * and last() both go through get(int), so each read casts the stored element and passes it to the
 * Verkauf component's database before returning it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkKostenBerechnungStundensatz;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkKostenBerechnungStundensue4tzeGenerated extends MsSymbols {

	public VerkKostenBerechnungStundensue4tzeGenerated() {
		super();
	}
	
	public VerkKostenBerechnungStundensue4tzeGenerated(Integer pLfdNummer) {
		super();
		setId(pLfdNummer);
	}
	
	public VerkKostenBerechnungStundensue4tzeGenerated(MsObject pParent) {
		super();
		setParent(pParent);
	}
	
	// GE
	@SuppressWarnings("unused")

	public VerkKostenBerechnungStundensatz get(int pIndex) {
		// The cast to MsAbstractCollection reaches the raw elements list, and queryLoadObject runs
		// on every read, not once per element.
		final VerkKostenBerechnungStundensatz lf__ret = (VerkKostenBerechnungStundensatz) ((MsAbstractCollection) this).elements.get(pIndex);
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(lf__ret);
		return lf__ret;
	}
	
	// GE
	@SuppressWarnings("unused")

	public VerkKostenBerechnungStundensatz first() {
		return get(0);
	}
	
	// GE
	@SuppressWarnings("unused")

	public VerkKostenBerechnungStundensatz last() {
		// On an empty collection the index is -1, and it goes straight to elements.get.
		return get(size() - 1);
	}
	
	// GE
	@Override

	public String getElementTyp() {
		return "VerkKostenBerechnungStundensatz";
	}
	
	@SuppressWarnings("unused")

	public String infoString() {
		return super.infoString();
	}
	
//	---------------------------------------------------------------------
	
}
