/*
 * Keeps at most one price entry per quantity for an outside-cost component and answers price
 * lookups by quantity. Entries are added on demand by createItemFor and are written to quote
 * requests until data for them has been received.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class AvgFremdkostenKostenItems extends AbstractAvgKostenItems
{
	public AvgFremdkostenKostenItems()
	{
		super();
	}

	public AvgFremdkostenKostenItems(Integer pInt)
	{
		super(pInt);
	}

	public AvgFremdkostenKostenItems(MsObject pParent)
	{
		super(pParent);
	}

	public AvgFremdkostenKostenItems(boolean pFlag)
	{
		super(pFlag);
	}

	public void createItemFor(MsMenge pMenge)
	{
		try	{
			// An existing entry for the quantity is kept; failures while adding are printed and
			// not passed on, so the caller carries on without the entry.
			if (!containsMenge(pMenge))
				add(new AvgFremdkostenKostenItem(this, pMenge));
		} catch (Exception e)
		{
			MsSystem.printStackTrace(e, "createItemFor: "+pMenge);
		}
	}

	public AvgFremdkostenKostenItem get(int pI)
	{
		return (AvgFremdkostenKostenItem) elements.get(pI);
	}

	public AvgFremdkostenKostenItem getItemFor(MsMenge pMenge)
	{
		// An empty list returns a new entry that is not added to the list or registered.
		if (isEmpty())
			return new AvgFremdkostenKostenItem();
		for (int xi = 0; xi < size(); xi++)
			if (get(xi).getMenge().equals(pMenge))
				return get(xi);
		// With no matching quantity the first entry is returned, so with entries for 1000 and 2000
		// a lookup of 1500 gets the 1000 entry.
		return get(0);
	}

	public void appendAsXmlTo(XmlElement pXml, ObjectId pAnfrageObject)
	{
		for (int xi=0; xi<size(); xi++)
			if (!getItem(xi).queryReceivedData())  //nur für Anfrage projizieren, wenn nicht schon bekannt
				getItem(xi).appendAsXmlTo(pXml, pAnfrageObject);
	}

	public MsAmount getPreisFor(MsMenge pMenge)
	{
		// The check stops the first-entry fallback of getItemFor: an unknown quantity yields a
		// new, empty amount rather than another quantity's price.
		if (hasItemFor(pMenge))
			return getItemFor(pMenge).getPreis();
		return new MsAmount();
	}

	public boolean hasItemFor(MsMenge pMenge)
	{
		for (int xi = 0; xi < size(); xi++)
			if (get(xi).getMenge().equals(pMenge))
				return true;
		return false;
	}
}
