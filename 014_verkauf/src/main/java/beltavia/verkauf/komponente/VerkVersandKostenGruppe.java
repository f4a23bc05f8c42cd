package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkVersandKostenGruppeGenerated;

/**
   Kostengruppe, um Versandkosten genauers zu steuern
 */
public class VerkVersandKostenGruppe extends VerkVersandKostenGruppeGenerated
{
public VerkVersandKostenGruppe() {}

public VerkVersandKostenGruppe(final Integer id)
{
	super(id);
}

/**
 * Unlike the sibling classes, the parent constructor of the generated class is called before
 * registering with the database.
 */
public VerkVersandKostenGruppe(final MsObject parent)
{
	super(parent);
	MsSystem.getDatabase().addObject(this);
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkVersandKostenGruppe();	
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

void newMethod() {}

/**
   Liefert Name der Kostengruppe
 */
public String objectName()
{
	return getString().get();
}

}
