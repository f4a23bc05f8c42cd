/*
 * Symbol list of customer statuses built on MsSymbols. get casts an element to VerkKundenStatus
 * and loads it through the sales database, first and last go through get with 0 and size() - 1,
 * and getElementTyp returns "VerkKundenStatus".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class VerkKundenStatiGenerated extends MsSymbols {
//constructors
	public VerkKundenStatiGenerated ( ) {
		}
	public VerkKundenStatiGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenStatiGenerated ( MsObject parent_ ) {
		this();
		setParent(parent_);
		}
//operations from Object
	public String infoString ( ) {
		return super.infoString();
	}
//helper methods
	public beltavia.verkauf.komponente.VerkKundenStatus get ( int idx ) {
		// The cast fails with ClassCastException if the stored element is not a VerkKundenStatus.
		beltavia.verkauf.komponente.VerkKundenStatus e = (beltavia.verkauf.komponente.VerkKundenStatus) elements.get(idx);
		beltavia.verkauf.komponente.Verkauf.getVerkauf().getDatabase().queryLoadObject(e);
		return e;
		}
	public beltavia.verkauf.komponente.VerkKundenStatus first ( ) {
		return get(0);
		}
	public beltavia.verkauf.komponente.VerkKundenStatus last ( ) {
		return get(size() - 1);
		}
//immutable elements
	public String getElementTyp ( ) { return "VerkKundenStatus"; }
}
