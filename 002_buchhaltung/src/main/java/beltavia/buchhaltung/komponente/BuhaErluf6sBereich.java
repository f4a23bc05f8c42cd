package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaErluf6sBereichGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaErluf6sBereich extends BuhaErluf6sBereichGenerated
{
public BuhaErluf6sBereich()
{
}
public BuhaErluf6sBereich(Integer aBuhaId)
{
	super(aBuhaId);
}

public BuhaErluf6sBereich(MsObject aParent)
{
	// The new Bereich is registered with the database first, and then its three tax-group accounts
	// are set up.
	super(aParent);
	MsSystem.getDatabase().addObject(this);
	initKontoFürVolleUmsatzsteuer();
	initKontoFürHalbeUmsatzsteuer();
	initKontoFürKeineUmsatzsteuer();
	return;
}
/**
* Fuegt den Bereich als Element "bereich" in das XmlElement ein.
*
* @param anXmlElement XmlElement
*/

public void appendAsXmlTo(XmlElement anXmlElement)
{
	XmlElement xmlElement = anXmlElement.appendXmlElement("bereich");
	xmlElement.addXmlElement("buhaId", createObjectId().toString());
	xmlElement.addXmlElement("bereich", getVorgangsId().toString());
	xmlElement.addXmlElement("bezeichnung", getBezeichnung().get());
	return;
}
/**
* @return MsObject
*/

public MsObject getSqlParent()
{
	return parent();
}
/**
* Legt den Bereich aus importierten Daten an und haengt ihn in die Erloesbereiche
* der Buchhaltung ein.
*
* @param table ImportedData
* @param node XmlElement
*/

public void importData(ImportedData table, XmlElement node)
{
	MsSystem.getDatabase().addObject(this);
	// The Buchhaltung is always used as parent, whatever the imported data contains.
	setParent(Buchhaltung.getBuchhaltung());
	initKontoFürVolleUmsatzsteuer();
	initKontoFürHalbeUmsatzsteuer();
	initKontoFürKeineUmsatzsteuer();
	// The name is taken from the objectId value of the node.
	setBezeichnung(node.getValue("objectId"));
	((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getErlösBereiche().add(this);
	return;
}
/**
* infoString
*
* @return java.lang.String
*/

public java.lang.String infoString()
{
	return ((getBezeichnung().get()) + " - ");
}

public static void main(String[] args)
{
	System.out.println("Dummy: " + new BuhaErluf6sBereich().toString());
	return;
}
void newMethod()
{
}
/**
* Liefert den Bereich mit seinen zugeordneten Erloesgruppen als XmlElement.
*
* @return XmlElement
*/

public XmlElement bereiche2LevelsAsXml()
{
	XmlElement xmlElement = new XmlElement("Bereich",getBezeichnung().get());
	super.append2LevelsAsXmlTo(xmlElement);
	getZugeordneteErlösGruppen().append2LevelsAsXmlTo(xmlElement);
	return xmlElement;
}
/**
* Liefert die PageData fuer die Erstellung der Maske fuer die Gruppe innerhalb eines Bereiches.
*
* @return ParameterHashtable
*/

public ParameterHashtable getThePageDataForGruppe()
{
	// The three tax-group fields are declared as strings and start out empty. The values from the
	// super class are added to these fields.
	ParameterHashtable basePage = new ParameterHashtable(new String[] {"String","volleUmsatzsteuerGruppe","String","halbeUmsatzsteuerGruppe","String","keineUmsatzsteuerGruppe"});
	basePage.addTable(super.getThePageDataForGruppe());
	basePage.putString("volleUmsatzsteuerGruppe","");
	basePage.putString("halbeUmsatzsteuerGruppe","");
	basePage.putString("keineUmsatzsteuerGruppe","");
	return basePage;
}
/**
* Liefert die dem Bereich zugeordneten Erloesgruppen.
*
* @return BuhaErluf6sGruppeBereiche
*/

public BuhaErluf6sGruppeBereiche getZugeordneteErlösGruppen()
{
	return ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getErlösGruppeBereiche().getZugeordneteErlösGruppen(this);
}
/**
* Der Bereich hat keinen eigenen Tabellennamen.
*
* @return java.lang.String
*/

public java.lang.String tableName()
{
	// An empty table name is returned because the Bereich has no table of its own.
	return "";
}
}
