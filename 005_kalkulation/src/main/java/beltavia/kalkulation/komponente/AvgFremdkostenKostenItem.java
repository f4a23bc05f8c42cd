/*
 * One price entry of an outside-cost component for one quantity, holding a fixed and a variable
 * part whose sum is the price. Entries start with empty amounts, get real values from fillFrom or
 * test values from calcDummyPreise, and both set queryReceivedData so the entry is no longer sent
 * out as a purchase need.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class AvgFremdkostenKostenItem extends AbstractAvgKostenItem
{
	protected MsAmount var;
	protected MsAmount fix;

	public AvgFremdkostenKostenItem()
	{
		var = new MsAmount();
		fix = new MsAmount();
	}

	/**
	 * Registers the new entry in the database of the current calculation, unlike the no-argument
	 * constructor.
	 */
	public AvgFremdkostenKostenItem(MsObject pParent)
	{
		super(pParent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
		var = new MsAmount();
		fix = new MsAmount();
	}

	public AvgFremdkostenKostenItem(MsObject pParent, MsMenge pMenge)
	{	
		this(pParent);
		menge = pMenge;
	}

	public void appendAsXmlTo(XmlElement pXml, ObjectId pAnfrageObject)
	{
			XmlElement xElem;
			xElem = new XmlElement("einkaufsbedarf");
			pXml.addXmlElement(xElem);
			// Each request element carries this entry's object id, the request reference and the
			// trimmed quantity, with an empty material id.
			xElem.addXmlElement("avgItem", createObjectId().toString());
			xElem.addXmlElement("materialID", "");
			xElem.addXmlElement("anfragebezug", answerObjectAsString(pAnfrageObject));
			xElem.addXmlElement("menge", menge.trim().toString());
	}
	
	public void	calcDummyPreise()
	{
		queryReceivedData = true;
		// Test values: for a quantity count of 500 the variable part is 2000 and the fixed part
		// 10, giving a price of 2010.
		var = new MsAmount(menge.getAnzahl().longValueAbsolute(1)*4);
		fix	= new MsAmount(10);
	}

	public void	fillFrom(XmlElement pXmlElement)
	{
		queryReceivedData = true;
		// Expects varkosten and fixkosten children in the received element.
		var = new MsAmount(pXmlElement.getChild("varkosten").getText());
		fix = new MsAmount(pXmlElement.getChild("fixkosten").getText());
	}
	
	public AvgFremdkostenItem getAvgFremdkostenItem()
	{
		// The entry's parent is the price list, whose parent is the owning component.
		return (AvgFremdkostenItem)parent().parent();
	}

	public MsAmount getFix()
	{
		return fix;
	}

	public MsAmount getPreis()
	{
		return MsAmount.sumOf(fix, var);
	}

	public MsAmount getVar()
	{
		return var;
	}

	public void setFix(MsAmount pAmount)
	{
		fix = pAmount;
	}

	public void setVar(MsAmount pAmount)
	{
		var = pAmount;
	}
}
