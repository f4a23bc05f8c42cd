/*
 * Price-and-quantity collection for supply information. It defines the eight column headers of its
 * XML table view. It also hands each element to the purchasing database whenever the element is
 * read by index.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class EinkLieferinformationsPreiseMengen extends EinkAbstractAngebotsPreiseMengen 
{
	public EinkLieferinformationsPreiseMengen() 
	{
	}
	public EinkLieferinformationsPreiseMengen(Integer id) 
	{
		super(id);
	}
	public EinkLieferinformationsPreiseMengen(MsObject parent) 
	{
		super(parent);
	}
	/**
	 * The widths add up to 120; only Menge and Preis are right-aligned, all other columns are
	 * left-aligned.
	 */
	public void appendAsXmlToSpalten(XmlElement spaltenElement)
	 {
	   appendAsXmlToSpalte (spaltenElement, "Art.-Nr.", 14, "left");
	   appendAsXmlToSpalte (spaltenElement, "Bezeichnung", 20, "left");
	   appendAsXmlToSpalte (spaltenElement, "Spezifikation", 24, "left");
	   appendAsXmlToSpalte (spaltenElement, "Lieferant", 24, "left");
	   appendAsXmlToSpalte (spaltenElement, "Typ", 4, "left");
	   appendAsXmlToSpalte (spaltenElement, "Menge", 12, "right");
	   appendAsXmlToSpalte (spaltenElement, "Preis", 12, "right");
	   appendAsXmlToSpalte (spaltenElement, "pro", 10, "left");
	 }
	public EinkAbstractAngebotsPreisMenge  get (int index)
	{
		// Every index access passes the element to the database's queryLoadObject before returning
		// it, so callers of get need not do this themselves.
		EinkAbstractAngebotsPreisMenge result = (EinkAbstractAngebotsPreisMenge)elements.get (index);
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject (result);
		return result;
	}
}
