/*
 * Grand-total row of the hours report: it inherits the summing from StundenAbrechnungItem and
 * changes only the XML output. The employee and cost-centre columns are left without values, and
 * the supplement columns are taken from the parent report.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StundenAbrechnungItemGesamt extends StundenAbrechnungItem
{
    public StundenAbrechnungItemGesamt() 
	{
		super();
	}

    public StundenAbrechnungItemGesamt(int anInteger) 
	{
		super(anInteger);
	}

    public StundenAbrechnungItemGesamt(Integer anInteger) 
	{
		super(anInteger);
	}
	

	public StundenAbrechnungItemGesamt(MsObject parent,
			                           MsDate    anObject,
			                           AbstractItem mitarbeiter) 
	{
		super(parent,anObject,mitarbeiter);
	}

	public StundenAbrechnungItemGesamt(boolean withSuperCtor) 
	{
		super(withSuperCtor);
	}
	
	/**
	 * With no title given, the element is called "Gesamtsumme".
	 */
	public void appendAsXmlTo(XmlElement xmlData) 
    {
		appendAsXmlTo(xmlData,"Gesamtsumme");
    }
	
	/**
	 * Unlike a normal row, this writes Mitarbeiter, Zeitraum and a single valueless Kostenstelle
	 * element, so it has one column fewer before the supplements.
	 */
	public void appendAsXmlTo(XmlElement xmlData,String titel) 
    {
    	XmlElement xmlElement = new XmlElement(titel);
    	xmlData.addXmlElement(xmlElement);
	    xmlElement.addXmlElement(new XmlElement("Mitarbeiter"));
	    xmlElement.addXmlElement(new XmlElement("Zeitraum",               zeitraumAsString()));
	    xmlElement.addXmlElement(new XmlElement("Kostenstelle"));
		zeitbedarfe.appendAsXmlTo(xmlElement,getStundenAbrechnung().getLohnzuschläge());
	    xmlElement.addXmlElement(new XmlElement("Lohnkosten",             getLohnKosten().toString()));
    }

	public StundenAbrechnungItemGesamt(MsObject parent)
	{
		this();
		setParent(parent);
	}

	
}
