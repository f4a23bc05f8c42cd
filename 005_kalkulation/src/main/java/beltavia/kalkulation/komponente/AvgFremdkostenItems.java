/*
 * Holds the outside-cost components of a costing and passes each step to every element: writing
 * production data, target data and quote requests as XML, adding up costs, and creating or
 * refreshing per-quantity price entries. The XML methods add one wrapper element to the given
 * header and let each component or its outside-cost item fill it. Sums start from a new amount and
 * add each component's total, with or without the cost parameters.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AvgFremdkostenItems extends AbstractAvgItems
{
	public AvgFremdkostenItems()
	{
		super();
	}

	public AvgFremdkostenItems(Integer pInt)
	{
		super(pInt);
	}

	public AvgFremdkostenItems(MsObject pParent)
	{
		super(pParent);
	}

	public AvgFremdkostenItems(boolean pFlag)
	{
		super(pFlag);
	}

	public void appendProduktionsDatenAsXmlTo(XmlElement pHeader, AvgListe pAvgListe)
	{
		XmlElement xFremdkosten = new XmlElement("Fremdkosten");
		pHeader.addXmlElement(xFremdkosten);
		// Production data comes from each outside-cost item itself, not from the component's own
		// quantity or prices.
		for (int xi = 0; xi < size(); xi++)
			get(xi).getFremdKostenItem().appendProduktionsDatenAsXmlTo(xFremdkosten, pAvgListe);
	}

	public void appendSollDatenAsXmlTo(XmlElement pHeader, KostenParameter pParameter)
	{
		XmlElement xFremdkosten = new XmlElement("alleFremdkosten");
		pHeader.addXmlElement(xFremdkosten);
		for (int xi = 0; xi < size(); xi++)
			get(xi).appendSollDatenAsXmlTo(xFremdkosten, pParameter);
	}

	public AvgKostenItem calcAlleKosten(KostenParameter kostenParameter)
	{
		// The result starts from this list and the parameters, then takes in each component's
		// costs in list order.
		AvgKostenItem xAvgKostenItem = new AvgKostenItem(this, kostenParameter);
		AvgFremdkostenItem xFremdkostenItem;
		for (int xi = 0; xi < size(); xi++)
		{
			xFremdkostenItem = get(xi);
			xAvgKostenItem.addKosten(xFremdkostenItem.calcAlleKosten(kostenParameter));
		}
		return xAvgKostenItem;
	}

	public void calcDummyPreise()
	{
		// Fills every price entry of every component with test values instead of received quote
		// data.
		for (int xi = 0; xi < size(); xi++)
			get(xi).getKostenItems().calcDummyPreise();
	}

	public AvgFremdkostenItem get(int pI)
	{
		return (AvgFremdkostenItem) elements.get(pI);
	}

	/**
	 * Uses the component's own quantity, so it relies on the quantities having been set
	 * beforehand.
	 */
	public MsAmount getSumme()
	{
		MsAmount xAmount = new MsAmount();
		for (int xi = 0; xi < size(); xi++)
			xAmount.add(get(xi).getKosten());
		return xAmount;
	}

	public void appendCalcPreise(XmlElement pHeader, AvgListe pAvgListe)
	{
		// The first pass must come first: it makes sure each component has a price entry for the
		// quantity the list gives its outside-cost item, and only existing entries can be
		// requested in the second pass.
		for (int xi = 0; xi < size(); xi++)
			get(xi).getKostenItems().createItemFor(pAvgListe.getMengeFor(get(xi).getFremdKostenItem()));
		for (int xi = 0; xi < size(); xi++)
			if (!get(xi).getFremdKosten().isEmpty() && !get(xi).getFremdKostenItem().queryDirektEingabe())
				get(xi).getKostenItems().appendAsXmlTo(pHeader, ((FremdkostenItemGenerated) get(xi).getFremdKostenItem()).getAnfrage());
	}

	/**
	 * Adds one titel element with five key children, in the column order shown.
	 */
	public static void appendTitlesAsXmlTo(XmlElement pTitel)
	{
		XmlElement xTitel = new XmlElement("titel", "");
		pTitel.addXmlElement(xTitel);
		xTitel.addXmlElement("key", ("Bereich"));
		xTitel.addXmlElement("key", ("Partnerbetrieb"));
		xTitel.addXmlElement("key", ("Menge"));
		xTitel.addXmlElement("key", ("Arbeitstitel"));
		xTitel.addXmlElement("key", ("Summe"));
	}

	public void createKostenItems(int pMenge)
	{
		for (int xi = 0; xi < size(); xi++)
			get(xi).createKostenItem(pMenge);
	}

	public void updateMengen(int pMengeTonne)
	{
		for (int xi = 0; xi < size(); xi++)
			get(xi).updateMenge(pMengeTonne);
	}

	public MsAmount getSumme(KostenParameter pKostenParameter)
	{
		MsAmount xAmount = new MsAmount();
		for (int xi = 0; xi < size(); xi++)
			xAmount.add(get(xi).getKosten(pKostenParameter));
		return xAmount;
	}
}
