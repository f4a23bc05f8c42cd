/*
 * Typed list of sales customers. get casts the stored element to VerkKunde and has the sales
 * database load it before returning it, first and last reuse get with 0 and size() - 1, and
 * getElementTyp names the element type as "VerkKunde".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;

public abstract class VerkKundenGenerated extends AbstractVerkaufsObjects {
//constructors
	public VerkKundenGenerated ( ) {
		}
	public VerkKundenGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenGenerated ( MsObject parent_ ) {
		this();
		setParent(parent_);
		}
//operations from Object
	public String infoString ( ) {
		return super.infoString();
	}
//helper methods
	public beltavia.verkauf.komponente.VerkKunde get ( int idx ) {
		// On an empty list, first passes 0 and last passes -1 here, so the result then depends on
		// elements.get.
		beltavia.verkauf.komponente.VerkKunde e = (beltavia.verkauf.komponente.VerkKunde) elements.get(idx);
		beltavia.verkauf.komponente.Verkauf.getVerkauf().getDatabase().queryLoadObject(e);
		return e;
		}
	public beltavia.verkauf.komponente.VerkKunde first ( ) {
		return get(0);
		}
	public beltavia.verkauf.komponente.VerkKunde last ( ) {
		return get(size() - 1);
		}
//immutable elements
	public String getElementTyp ( ) { return "VerkKunde"; }
}
