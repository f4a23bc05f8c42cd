/*
 * Holds the material items of one area (Bereich) and runs each calculation, pricing and XML step
 * over all of its items. Most methods either pass the call on to every AvgMaterialItem or add up
 * the items' results into a new MsAmount or AvgListeSummen. Before any XML export that writes area
 * titles, and before show(), setBereich must have been called, because the area's name becomes the
 * tag and the sum label. Pricing runs through each item's cost items: calcDummyPreise,
 * calcKleinmaterialPreise and clearReceivedData act on those.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Hält die verwendeten Materialien für den betreffenden Block
 */
public class AvgMaterialItems extends AbstractAvgItems
{
/**
 * Area this list belongs to; set only through setBereich, and its name labels the exported
 * material block and its sum row.
 */
protected AbstractBereich bereich;
	public AvgMaterialItems()
	{
		super();
	}

	public AvgMaterialItems(Integer id)
	{
		super(id);
	}

	public AvgMaterialItems(MsObject parent)
	{
		super(parent);
	}
	
	public AvgMaterialItems(boolean match)
	{
		super(match);
	}
	
	/**
	 * Writes a purchase request for every item that has a material, passing that material's
	 * purchase material to its cost items; items without a material are skipped, and the cast
	 * expects the cost items to be AbstractAvgKostenItems.
	 */
	public void appendCalcPreise(XmlElement xml)
	{
		for (int i = 0; i < size(); i++)
		{
			if(get(i).getMaterial() != null)
			{
				((AbstractAvgKostenItems) get(i).getKostenItems()).appendAsXmlTo(xml, get(i).getMaterial().getEinkaufsMaterial());
			}
		}
	}
	/**
	 * Schreibt verwendete Materialien als Xml in das gegebene Element.
	 * 
	 * @param xml
	 * @param kostenParam
	 *            Kostenparameter
	 */
	public void appendMaterialienAsXmlTo(XmlElement xml, KostenParameter kostenParam)
	{
		// The block is built in a fixed order: a title row chosen by whether production costs are
		// queried, then one row per item, then the sum row from appendMaterialSummenAsXmlTo.
		XmlElement tag = new XmlElement(getBereich().getName());
		xml.addXmlElement(tag);
		AvgMaterialItem.appendTitlesAsXmlTo(tag,kostenParam.isQueryProduktionskosten());
		
		for (int i = 0; i < size(); i++)
		{
			get(i).appendMaterialAsXmlTo(tag, kostenParam);
		}
		appendMaterialSummenAsXmlTo(tag,kostenParam);
	}
	
	public void appendMaterialSummenAsXmlTo(XmlElement xml,KostenParameter kostenParam)
	{
		// The sums follow the same cost parameter as the rows, so the total matches the price
		// variant shown per item.
		AvgListeSummen summen = getSummen(kostenParam);
		String name = "Summe ";
		XmlElement block = new XmlElement("Material-Summe", "");
		xml.addXmlElement(block);
		// The empty child elements keep the sum row as wide as the title and item rows; for an
		// area named "Umschlag" the quantity cell reads "Summe Umschlag".
		block.addXmlElement("Menge", new StringBuffer().append(name).append(getBereich().getName()).toString());
		block.addXmlElement("Einheit");
		block.addXmlElement("Material");
		block.addXmlElement("BogenEinheit");
		block.addXmlElement("Bogen");
		block.addXmlElement("Anzahl");
		block.addXmlElement("Format");
		block.addXmlElement("Arbeitsplatz");
		// The money cell is written only when production costs are queried, matching the title row
		// built above.
		if(kostenParam.isQueryProduktionskosten())
			block.addXmlElement("Summe", summen.getMaterial().toString());
		
	}
	
	public void appendProduktionsDatenAsXmlTo(XmlElement xml)
	{
		XmlElement bedarfe = new XmlElement("MaterialBedarfe");
		xml.addXmlElement(bedarfe);
		for (int i = 0; i < size(); i++)
		{
			get(i).appendProduktionsDatenAsXmlTo(bedarfe);
		}
	}
	
	public void appendSollDatenAsXmlTo(XmlElement xml)
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).appendSollDatenAsXmlTo(xml);
		}
	}
	
	public AvgKostenItem calcAlleKosten(KostenParameter param)
	{
		// Items whose cost-item list is empty are skipped, so they add nothing to the combined
		// cost item.
		AvgKostenItem kosten = new AvgKostenItem(this,param);
		for (int i = 0; i < size(); i++)
		{
			if(get(i).getKostenItems().size() >0)
			{
				kosten.addKosten(get(i).calcAlleKosten());
			}
		}
		return kosten;
	}
	
	public void calcDummyPreise()
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).getKostenItems().calcDummyPreise();
		}
	}
	
	public void calcKleinmaterialPreise()
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).getKostenItems().calcKleinmaterialPreise();
		}
	}

	public void calcKonstanteMengen()
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).calcKonstanteMenge();
		}
	}
	/**
	 * Rechnet die Kosten aus
	 */
	public MsAmount calcKosten()
	{
		// Adds each item's unparameterised amount onto a new MsAmount; an empty list returns that
		// new amount as it is.
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getAmount());
		}
		return kosten;
	}
	
	/**
	 * Rechnet die Kosten der Materialien abhängig vom Kostenparameter aus.
	 * 
	 * @param param
	 */
	public MsAmount calcKosten(KostenParameter param)
	{
		// The parameter picks, per item, which price variant (daily or list, with or without
		// markup) is added.
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getAmount(param));
		}
		return kosten;		
	}
	
	/**
	 * Beruechnet die konstanten Mengen innerhalb der B-Liste 
	 * @param nutzenAnzahl
	 * @param verbrauchAnzahl
	 */
	public void calcMengen(int nutzenAnzahl, int verbrauchAnzahl)
	{
		// Both counts go unchanged to every item, which works out its own quantity from them.
		for (int i = 0; i < size(); i++)
		{
			get(i).calcMenge(nutzenAnzahl, verbrauchAnzahl);
		}
	}
	
	public AvgMaterialItem first()
	{
		// get(0) fails on an empty list, so callers check isEmpty first, as getPapierAsString
		// does.
		return get(0);
	}
	
	/**
	 * Erwartet den numerischen Index des Objektes
	 * 
	 * @param index
	 * @return Zugehöriges MaterialItem
	 */
	public AvgMaterialItem get(int index)
	{
		return (AvgMaterialItem) elements.get(index);
	}

	public AvgItem getAvgItem()
	{
		// The parent is expected to be an AvgItem; any other parent makes this cast fail.
		return (AvgItem) parent();
	}
	
	public AbstractBereich getBereich()
	{
		return bereich;
	}

	public String getPapierAsString()
	{
		// An empty list yields a dash placeholder; otherwise only the first item's paper is
		// reported.
		if (isEmpty())
		{
			return "------";
		}
		else
		{
			return first().getPapierAsString();
		}
	}
	
	public AvgListeSummen getSummen()
	{
		AvgListeSummen summen = new AvgListeSummen();
		for(int i = 0; i < size(); i++)
		{
			summen.add(get(i).getSummen());
		}
		return summen;
	}
	
	/**
	 * Erwartet den Objektwert-Teil des ObjectId eines MaterialItems
	 * 
	 * @param materialID
	 * @return gefundenes AvgMaterialItem, ansonsten leeres Item
	 */
	public AvgMaterialItem search(String materialID)
	{
		for (int i = 0; i < size(); i++)
		{
			// Compares the string form of each item object's ObjectId with the given value; the
			// first match wins.
			if (get(i).getTheObject().createObjectId().toString().equals(materialID))
			{
				return get(i);
			}
		}
		// When nothing matches, an error is logged and a new item, not added to this list, is
		// returned, so the result is never null.
		MsSystem.printError("AvgMaterialItem: " + materialID + " not found");
		return new AvgMaterialItem();
	}
	/**
	 * @param bereich The bereich to set.
	 */
	public void setBereich(AbstractBereich bereich)
	{
		this.bereich = bereich;
	}
	
	public void show()
	{
		MsSystem.println("MaterialItems: " + getBereich() + "  " + size() + " Items");
		for (int i = 0; i < size(); i++)
		{
			get(i).show();
		}
	}
	
	/**
	 * @return Eigenmaterial mit Aufschlag
	 */
	public MsAmount getKostenMaterialListeMit()
	{
		// Each item's list price with markup is added onto a new MsAmount; the three sums below
		// differ only in which price each item reports.
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getKostenMaterialListeMit());
		}
		return kosten;
	}
	/**
	 * @return Eigenmaterial OHNE Aufschlag
	 */
	public MsAmount getKostenMaterialListeOhne()
	{
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getKostenMaterialListeOhne());
		}
		return kosten;
	}

	public MsAmount getKostenMaterialTagesMit()
	{
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getKostenMaterialTagesMit());
		}
		return kosten;
	}

	public MsAmount getKostenMaterialTagesOhne()
	{
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getKostenMaterialTagesOhne());
		}
		return kosten;
	}

	public void clearReceivedData()
	{
		for (int i = 0; i < size(); i++)
		{
			// Only items with a material have their cost items emptied; the others keep theirs.
			if(get(i).getMaterial() != null)
				get(i).getKostenItems().removeAll();
		}
	}

	public AvgListeSummen getSummen(KostenParameter param)
	{
		// Adds each item's sums for the given parameter into one new AvgListeSummen.
		AvgListeSummen summen = new AvgListeSummen();
		for(int i = 0; i < size(); i++)
		{
			summen.add(get(i).getSummen(param));
		}
		return summen;
	}
	public void queryCreateKostenItems()
	{
		// Each item decides by itself which cost items to create.
		for(int i = 0; i < size(); i++)
		{
			get(i).queryCreateKostenItems();
		}
	}
	
}
