/*
 * Forms the overall total row of the per-cost-centre performance statistics. It adds the planned
 * run time to the sums taken over from its parent class and writes the row as XML, by default
 * under "Gesamtsumme". The cost centre elements stay empty, since a total belongs to no single
 * cost centre.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class LeistungsstatistikGesamt
	extends LeistungsstatistikProKostenstelleItem
{

/** Der Standardkonstruktor. */
public LeistungsstatistikGesamt ()
{
	super();
	// Only this constructor, and the parent constructor that chains to it, create planlaufzeit.
	// Objects from the other constructors keep it null, so addSummenDaten and the XML output need
	// one of these two.
	planlaufzeit = new MsTime();
}


public LeistungsstatistikGesamt (int i)
{
	super(i);
}


public LeistungsstatistikGesamt (Integer i)
{
	super(i);
}

public LeistungsstatistikGesamt (MsObject theParent)
{
	this();
	setParent(theParent);
}


public LeistungsstatistikGesamt (boolean aGesamtSumme) 
{
	super(aGesamtSumme);
}

public void addSummenDaten (AbstractStatistikItem aSi) {
super.addSummenDaten(aSi);
// Each added item must be a LeistungsstatistikProKostenstelleItem, or the cast fails; its planned
// run time is added to the total, so 90 and 30 minutes give 120.
planlaufzeit.add(((LeistungsstatistikProKostenstelleItem) aSi).getPlanlaufZeit());
}

public void appendAsXmlTo(XmlElement theHomeElement) {
	appendAsXmlTo(theHomeElement,"Gesamtsumme");
}

public void appendAsXmlTo(XmlElement theHomeElement, String tagName) {
	XmlElement homeElement = new XmlElement(tagName);
	theHomeElement.addXmlElement(homeElement);
	
	homeElement.addXmlElement(new XmlElement("Kostenstelle"));
	homeElement.addXmlElement(new XmlElement("KostenstelleBezeichnung"));
	homeElement.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));
	// Times are written in minutes without seconds, and the grades have two decimal places.
	homeElement.addXmlElement(new XmlElement("Fertigungszeit", fertigungsZeitbedarf.asMinutesStringWithoutSeconds()));
	homeElement.addXmlElement(new XmlElement("Ausfallzeit", ausfallZeit.asMinutesStringWithoutSeconds()));
	homeElement.addXmlElement(new XmlElement("Planlaufzeit", getPlanlaufZeit().asMinutesStringWithoutSeconds()));
	homeElement.addXmlElement(new XmlElement("Gesamtzeit", getGesamtZeit().asMinutesStringWithoutSeconds()));
	homeElement.addXmlElement(new XmlElement("Beschaeftigungsgrad", getBeschäftigungsGrad().toString(2)));
	homeElement.addXmlElement(new XmlElement("BeschaeftigungsgradVorJahr", getBeschäftigungsGradVorJahrAsString()));
	homeElement.addXmlElement(new XmlElement("Nutzungsgrad", getNutzungsGrad().toString(2)));
	homeElement.addXmlElement(new XmlElement("NutzungsgradVorJahr", getNutzungsGradVorJahrAsString()));
}

public MsTime getPlanlaufZeit () 
{
	return planlaufzeit;
}


public LeistungsstatistikGesamt (MsObject theParent, MsDate msDate, AbstractItem dbIndexItem)
{
	super(theParent,msDate,dbIndexItem);
}


protected MsTime planlaufzeit;



}
