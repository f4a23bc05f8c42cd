/*
 * Symbol list of customer types. get casts to VerkKundenTyp and loads the element through the
 * sales database before returning it, first and last use indexes 0 and size() - 1, and
 * getElementTyp answers "VerkKundenTyp".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class VerkKundenTypenGenerated extends MsSymbols {
//constructors
	public VerkKundenTypenGenerated ( ) {
		}
	public VerkKundenTypenGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenTypenGenerated ( MsObject parent_ ) {
		this();
		setParent(parent_);
		}
//operations from Object
	public String infoString ( ) {
		return super.infoString();
	}
//helper methods
	public beltavia.verkauf.komponente.VerkKundenTyp get ( int idx ) {
		// Every call goes to the database, so iterating over the list with get loads each element
		// as it is reached.
		beltavia.verkauf.komponente.VerkKundenTyp e = (beltavia.verkauf.komponente.VerkKundenTyp) elements.get(idx);
		beltavia.verkauf.komponente.Verkauf.getVerkauf().getDatabase().queryLoadObject(e);
		return e;
		}
	public beltavia.verkauf.komponente.VerkKundenTyp first ( ) {
		return get(0);
		}
	public beltavia.verkauf.komponente.VerkKundenTyp last ( ) {
		return get(size() - 1);
		}
//immutable elements
	public String getElementTyp ( ) { return "VerkKundenTyp"; }
}
