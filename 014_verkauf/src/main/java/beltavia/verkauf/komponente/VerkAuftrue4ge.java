/*
 * Manages a collection of sales orders. It creates orders for a clerk, builds a new order from a
 * template order, and updates selection status from a given date on. It also builds XML order
 * confirmations for a position, limited to orders whose date equals the date of the position's own
 * order.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkAuftrue4geGenerated;

public class VerkAuftrue4ge extends VerkAuftrue4geGenerated{


public VerkAuftrue4ge()
	{
	}

public VerkAuftrue4ge(Integer id)
	{
	super(id);
	}

public VerkAuftrue4ge(MsObject parent)
	{
	super(parent);
	}

public beltavia.system.xmlmessages.XmlElement auftragsbestätigungenAsXml(beltavia.system.ParameterHashtable parameter,VerkAuftragsPosition auftragsposition)
	{
	beltavia.system.xmlmessages.XmlDocument xmlDocument = new beltavia.system.xmlmessages.XmlDocument("Auftragsbestaetigungen");

	for(int i = 0; i < this.size(); i++)
		{
		// Only orders on the same date as the position's own order produce a confirmation.
		if(auftragsposition.getAuftrag().getDatum().equals(this.get(i).getDatum()))
			{
			xmlDocument.getRootElement().addXmlElement(this.get(i).auftragsbestätigungAsXml(parameter, auftragsposition));
			}
		}
	return xmlDocument.getRootElement();
	}

public String infoString()
	{
               return super.infoString();
	}

public static void main(String[] args)
	{
	MsObject test = new VerkAuftrue4ge();

	System.out.println("Dummy: " + test.toString());
	}

public VerkAuftrag newItem()
	{
	// The default clerk is the first one in getAlleSachbearbeiter().
	return newItem(this.getAlleSachbearbeiter().first());
	}

/**
 * If creation fails, the stack trace is printed and the exception is rethrown unchecked.
 */
public VerkAuftrag newItem(		Mitarbeiter sachbearbeiter)
	{
	try
		{
		VerkAuftrag newObject = new VerkAuftrag(parent());
		// The clerk is set before the order is added to the collection.
		newObject.setSachbearbeiter(sachbearbeiter);
		add(newObject);
		return newObject;
		}
	catch(Exception e)
		{
		beltavia.system.MsSystem.printStackTrace(e);
		throw new RuntimeException(e);
		}
	}

public VerkAuftrag newItem(	VerkAuftrag position)
	{
	VerkAuftrag newObject = newItem(position.getSachbearbeiter());

	// Address and contact person come from the template only when the new order's customer equals
	// the template's. Otherwise both are initialised for the new order's own customer.
	if(newObject.getKunde().equals(position.getKunde()))
		{
		newObject.setAnschrift(position.getAnschrift());
		newObject.setAnsprechPartner(position.getAnsprechPartner());
		}
	else
		{
		newObject.initAnschrift();
		newObject.initAnsprechPartner();
		}

	newObject.setKontaktArt(position.getKontaktArt());
	// The template's date is copied with copy() rather than passed on directly.
	newObject.setDatum(position.getDatum().copy());
	return newObject;
	}

void newMethod()
	{
	}

public void updateSelectionStati(MsDate suchDatum)
	{
	for(int i = 0; i < this.size(); i++)
		{
		// Orders dated on or after the search date are updated; earlier orders are left alone.
		if(this.get(i).getDatum().afterOrEquals(suchDatum))
			this.get(i).updateSelectionStatus();
		}
	}

	public beltavia.system.xmlmessages.XmlElement createXmlForAuftrag(VerkAbstractAuftragsPosition auftragsPosition, beltavia.system.ParameterHashtable parameter)
		{
		beltavia.system.xmlmessages.XmlElement documentElement = new beltavia.system.xmlmessages.XmlElement("Auftragsbestaetigungen");

		// If the parameter is true, every order here with the same date as the position's order is
		// appended. For example, two orders on that date give two child elements. If it is false,
		// only the position's own order is appended, whether or not it is in this collection.
		if(parameter.getBoolean("queryAllePosDerSerie2").get()) {
			for(int i = 0; i < this.size(); i++) {
				if(auftragsPosition.getAuftrag().getDatum().equals(this.get(i).getDatum())) {
					this.get(i).appendAsXmlTo(documentElement, parameter, auftragsPosition);
					}
				}
			return documentElement;
			}
		else{
			auftragsPosition.getAuftrag().appendAsXmlTo(documentElement, parameter, auftragsPosition);
			}
		return documentElement;
		}

}
