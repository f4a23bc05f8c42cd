/*
 * Pairs a VorfallOderZahlung with a running balance for account statement lists, and most methods
 * delegate to the wrapped entry. Entries order by date, with compareVorfallTo breaking ties. The
 * parent is a Vorfue4llePlusStand, whose queryParentIsKonto decides which rows show their stand.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VorfallPlusStandGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.xmlmessages.XmlElement;

 public    class VorfallPlusStand  extends VorfallPlusStandGenerated {
public VorfallPlusStand() {
	super();
}
public VorfallPlusStand(java.lang.Integer id) 
{
	super(id);
}
/**
 * Each typed constructor just stores the given entry as the wrapped VorfallOderZahlung.
 */
public VorfallPlusStand(AbstractBewegung value) {
	super();
	this.setVorfallOderZahlung(value);
	}

public VorfallPlusStand(AbstractGeschue4ftsVorfall value) {
	super();
	this.setVorfallOderZahlung(value);
	}

public VorfallPlusStand(VorfallOderZahlung value) {
	super();
	this.setVorfallOderZahlung(value);
	}

	public VorfallPlusStand(beltavia.system.MsObject testdata)
	{
		super(testdata);
	}
  
public NamedObjectId asNamedObjectIdZahlung() {
	return this.getVorfallOderZahlung().asNamedObjectIdZahlung();
   }
   
public NamedObjectId asTableNamedObjectId(String cellName) {
	// Twenty pipes serve as the fallback row text if tableName throws; the row id is the wrapped
	// entry's display id, or a newly created own id when nothing is wrapped.
	String name = "||||||||||||||||||||";
	try
	{
		name = this.tableName(cellName);
	}
	catch(Exception e)
	{
		MsSystem.printStackTrace(e, "Error in: tableName(String table)");
	}
	if(this.getVorfallOderZahlung() == null)
		return new NamedObjectId(name, this.createObjectId());
	else
		return new NamedObjectId(name, 
							this.getVorfallOderZahlung().getObjectIdFürAnzeige());
	}
public XmlElement asXmlElementKontoauszug() {
	XmlElement result = new XmlElement("Umsatz");
	this.getVorfallOderZahlung().appendAsXmlForKontoauszugTo(result);
   	// Payments get an empty Stand element; all other rows show the running balance.
   	result.addXmlElement(new XmlElement("Stand", this.isZahlung() ? "" : getStand().toString()));
	return result;
}

/**
 * Compares by date, then by the wrapped entries; any exception, such as a wrong type, is logged
 * and counted as equal (0).
 */
public int compareTo(Object arg0) {
	int result = 0;
	try
	{
		result = this.getDatum().compareTo(((VorfallPlusStand) arg0).getDatum());
		if (result == 0) result = this.getVorfallOderZahlung().compareVorfallTo(((VorfallPlusStand) arg0).getVorfallOderZahlung());
		return result;
	}
	catch(Exception e )
	{
		MsSystem.printStackTrace(e, "VorfallPlusStand compareTo");
		return 0;
	}

}

/**
 * The collection's sort (Vorfue4llePlusStand before the running balance) compares MsObjects: by
 * date as well.
 */
public int compareTo(beltavia.system.MsObject arg0) {
	return compareTo((Object) arg0);
}

public MsAmount getBetrag() {
	return this.getVorfallOderZahlung().getBetrag();
	}

public MsDate getDatum() {

	return this.getVorfallOderZahlung().getDatum();
	}

public boolean isGeldbewegung() {
	return this.getVorfallOderZahlung().isGeldbewegung();
	}
public boolean isGeldbewegungOnly() {
	return this.getVorfallOderZahlung().isGeldbewegungOnly();
	}

public boolean isRückZahlung() {
	return this.getVorfallOderZahlung().isRückzahlung();
	}

public boolean isZahlung() {
	return this.getVorfallOderZahlung().isZahlung();
	}
void newMethod() {
	}

public String tableName(String cellName) {
	// Appends the stand as the last column after the wrapped entry's eight columns.
	return this.getVorfallOderZahlung().tableName(cellName)+"|"+this.getStandAsString();
	}

public void updateWith(VorfallOderZahlung value) { }

public String getStandAsString() {
	// Under an account parent, payments hide the stand; otherwise only pure money movements hide
	// it.
	if(this.getVorfällePlusStand().queryParentIsKonto())
		return this.isZahlung() ? "" : getStand().toString();
	else
		return this.isGeldbewegungOnly() ? "" : getStand().toString();
}


public beltavia.geldverkehr.komponente.Vorfue4llePlusStand getVorfällePlusStand() {
	 // Casts the parent, so this requires the row to sit in a Vorfue4llePlusStand.
	 return 	(Vorfue4llePlusStand) this.parent();

	}

public boolean isAnzahlung() {
	return this.getVorfallOderZahlung().isAnzahlung();
}
}
