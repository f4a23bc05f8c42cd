/*
 * Holds a Menge with its Format under a parent object, and registers itself in Produktion's
 * database, not MsSystem's, when created with a parent.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AusgangsMengeGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class AusgangsMenge
	extends AusgangsMengeGenerated
{
	public AusgangsMenge() {
		super();
	}

	/**
	 * Passes the id to the superclass constructor instead of calling this() and then setId.
	 */
	public AusgangsMenge(Integer objectId) {
		super(objectId);
	}

	public AusgangsMenge(MsObject aParent) {
		this();
		this.setParent(aParent);
		((MsKomponentenObject)Produktion.getProduktion()).getDatabase().
			addObject(this);
	}

	/**
	 * Registration happens before Menge and Format are assigned, so the database receives the
	 * object before those two fields are filled.
	 */
	public AusgangsMenge(MsObject aParent,MsMenge aMenge,MsFormat aFormat) {
		this();
		this.setParent(aParent);
		((MsKomponentenObject)Produktion.getProduktion()).getDatabase().
			addObject(this);
		this.setMenge(aMenge);
		this.setFormat(aFormat);
	}

	public static void main(String[] args) {
		MsObject dummy = new AusgangsMenge();
		System.out.println("Dummy: "+dummy.toString());
	}

	public MsObject getSqlParent(){
		return this.parent();
	}

	public String infoString(){
		return super.infoString();
	}
}
