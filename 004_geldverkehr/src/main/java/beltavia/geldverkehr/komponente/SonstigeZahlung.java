/*
 * A payment labelled "Sonstige Zahlung" on its generated base. The no-argument constructor gives
 * it its own Zahlungen list, and the parent constructor registers it in the Geldverkehr database.
 * Table names asked for the Kreditoren or Debitoren lookups are routed to the Kreditoren table
 * name, and all other names go to the base.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.SonstigeZahlungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class SonstigeZahlung extends SonstigeZahlungGenerated {
	
	
	public SonstigeZahlung(){
		super();
		// The list gets this payment as its parent; the Integer and parent constructors do not set
		// _zahlungen here.
		_zahlungen = new Zahlungen(this);
	}

	public SonstigeZahlung(Integer anInteger) {
		super(anInteger);
	}

	public SonstigeZahlung(MsObject parent) {
		super(parent);
		// Add to registry
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
	}

	public static void main(String[] arguments) {
		MsObject geldverkehrTest = new SonstigeZahlung();
		System.out.println("Dummy: " + geldverkehrTest.toString());
	}
	
	/**
	 *	Return the sqlParent for the table creation of this class and all subclasses.
	 */
	public MsObject getSqlParent() {
		return ((MsObject)this).parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public String getArtString() {
		return "Sonstige Zahlung";
	}

	public boolean isSonstigeZahlung() {
		return true;
	}
	/**
	 *	Return the sql table name.
	 */
	public String tableName(String classNameForTableName) {
		// Matching ignores case, so "debitorenvorgänge" also returns the Kreditoren table name.
		if (classNameForTableName.equalsIgnoreCase("KreditorenVorgänge") ||
			classNameForTableName.equalsIgnoreCase("DebitorenVorgänge") ){
			return ((VorfallOderZahlung)this).tableNameKreditorenVorgänge();
		}
		else {
			return super.tableName(classNameForTableName);
		}
	}
}
