package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Liste der verwendeten Materialien die in den einzelnen Bloecken verwendet werden.
 * 
 */
public class AvgMaterialListe extends MsAbstractCollection
{
	public AvgMaterialListe()
	{
		super();
	}

	/**
	 * @param id
	 */
	public AvgMaterialListe(Integer id)
	{
		super(id);
	}

	/**
	 * @param parent
	 */
	public AvgMaterialListe(MsObject parent)
	{
		super(parent);
	}

	/**
	 * @param match
	 */
	public AvgMaterialListe(boolean match)
	{
		super(match);
	}

	/**
	 * Gibt das MaterialItems-Objekt des Bereichs index zurück. Erwartet den numerischen Index des Objektes.
	 * 
	 * @param index
	 * @return MaterialItems eines Bereichs
	 */
	public AvgMaterialItems get(int index)
	{
		return (AvgMaterialItems) super.elements.get(index);
	}

	public void show()
	{
		MsSystem.println("AvgMaterialListe  " + size() + " Blöcke");
		for (int i = 0; i < size(); i++)
		{
			get(i).show();
		}
	}
	
	/**
	 * The wrapping element is always added, even when every area is empty.
	 */
	public void appendSollDatenAsXmlTo(XmlElement xml)
	{
		XmlElement materialBlock = new XmlElement("Materialien");
		xml.addXmlElement(materialBlock);	

		for (int i = 0; i < size(); i++)
		{
			// Areas without materials are skipped.
			if (get(i).size() > 0) get(i).appendSollDatenAsXmlTo(materialBlock);
		}
		
	}
	
	/**
	 * Unlike appendMaterialienAsXmlTo, no title element is added; each non-empty area is appended
	 * straight to the given element.
	 */
	public void appendMaterialienAsXmlDirectTo(XmlElement xml, KostenParameter kostenParam)
	{
		for(int i = 0; i < size(); i++)
		{
			if (get(i).size() > 0) get(i).appendMaterialienAsXmlTo(xml,kostenParam);
		}
	}
	
	/**
	 * Hang ein Sub-Tag Bereich an, und hänge dort die verwendeten Materialien ran.
	 * 
	 * @param xml
	 * @param kostenParam
	 *            Kostenparameter
	 */
	public void appendMaterialienAsXmlTo(XmlElement xml, KostenParameter kostenParam)
	{
		// All areas are grouped under one titled element.
		XmlElement materialBlock = XmlElement.createTitle("Materialien","Materialverbrauch");
		xml.addXmlElement(materialBlock);
		for (int i = 0; i < size(); i++)
		{
			if (get(i).size() > 0) get(i).appendMaterialienAsXmlTo(materialBlock,kostenParam);
		}
	}

}
