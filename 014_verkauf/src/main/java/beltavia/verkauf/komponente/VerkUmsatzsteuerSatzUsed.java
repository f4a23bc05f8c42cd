package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkUmsatzsteuerSatzUsedGenerated;

/**
 * Link entry that ties one sales VAT rate list to a teamwork VAT rate; getSqlParent returns the
 * owning object.
 */
public class VerkUmsatzsteuerSatzUsed extends VerkUmsatzsteuerSatzUsedGenerated

{
public VerkUmsatzsteuerSatzUsed() {}

public VerkUmsatzsteuerSatzUsed(final Integer id)
{
	super(id);
}

public VerkUmsatzsteuerSatzUsed(final MsObject parent)
{
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkUmsatzsteuerSatzUsed();	
	System.out.println("Dummy: " + dummy.toString());
}

/**
   Liefert das Objekt, an das die Instanz dieser Klasse in SQL gekoppelt ist.<br>
 */
public MsObject getSqlParent()
{
	return parent();
}

public String infoString()
{
	return super.infoString();
}
}
