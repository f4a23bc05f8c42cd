/*
 * Base printing process: every kind flag returns false, the name is "????", the object id is 1 and
 * createKalkulation returns null, and subclasses override these to give their own answers.
 * getAlleProduktgruppen picks the product-group list from the first kind flag that is true. The
 * flags are checked in the order sheet offset, endless, digital sheet, prepress, other, and the
 * method returns null when none is true.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckverfahrenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;

public class Druckverfahren extends DruckverfahrenGenerated {
	//------------------------------------------------------------------------
	public Druckverfahren() {
	    super();
		}

	//------------------------------------------------------------------------
	public Druckverfahren(Integer id) {
		super(id);
		}
	
	//------------------------------------------------------------------------
	public Druckverfahren(MsObject parent) {
		super(parent);
		// getTheObjectId is dispatched to the subclass, so DruckverfahrenSonstiges gets id 3 here,
		// before the object is registered with the database.
		setId(getTheObjectId());
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		}
	
	public NamedObjectId asNamedObjectId() {
		// The ObjectId pairs the fixed tag "druckverfahren" with the per-class object id, not with
		// the stored id.
		return new NamedObjectId(getTheName(), new ObjectId("druckverfahren",getTheObjectId()));
		}

	public String getSqlClassName() {
		return "Druckverfahren";
		}

	public MsObject getSqlParent() {	// Vorbereitung für SQL-Selects
	    return parent();
		}

	public String getTheName() {
		return "????";
		}
	
	public int getTheObjectId() {
		return 1;
		}
	
	public String infoString() {
		return getName().toString();
	}
	
	public boolean isBogenOffset() {
		return false;
		}

	public boolean isEndlos() {
		return false;
		}

	public boolean isSonstiges() {
		return false;
		}
	
	//------------------------------------------------------------------------
	public static void main(String[] args) {
		Object d = new Druckverfahren();
		System.out.println("Dummy: "+d.toString());
		}
	
	public String toSqlString() {			
							// For a DruckverfahrenSonstiges built with a parent this gives
							// "Druckverfahren:3", since that class does not override the SQL class
							// name.
							return getSqlClassName()+":"+getIdAsInt();
							}

	public boolean isVorstufe() {
		return false;
		}

	public AbstractKalkulation createKalkulation(Produktgruppe produktgruppe, Variante xVariante) {
		return null;
		}

	public NamedObjectIds getAlleProduktgruppen() {
		if ( isBogenOffset() )
				return Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenBogenOffset();
			else
				if ( isEndlos() )
						return Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenEndlos();
				else
					if ( isBogenDigital() )
							return Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenBogenDigital();
					else
						if ( isVorstufe() )
								return Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenVorstufe();
						else
							if ( isSonstiges() )
									return Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenSonstiges();
							else
								return null;
		}

//------------------------------------------------------------------------
public boolean isBogenDigital() {
	// Digitaleinzelblattdruck
	return false;
	}

//------------------------------------------------------------------------
public boolean isDigital() {
	// True when either digital flag holds; both are false in this base class.
	return ( isBogenDigital() || isEndlosDigital() );
	}

//------------------------------------------------------------------------
public boolean isEndlosDigital() {
	// Digitaldruck
	return false;
	}

//------------------------------------------------------------------------
public boolean isOffset() {
	// Offset covers both sheet offset and endless printing.
	return ( isBogenOffset() || isEndlos() );
	}
	}
