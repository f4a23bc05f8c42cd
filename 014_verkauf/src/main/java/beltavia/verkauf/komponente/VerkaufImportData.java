/*
 * Reads sales data during import: it maps XML element names to keys, exposes the inherited
 * component as Verkauf, and declines every record in queryImport.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
   Objekt zum Einlesen von Daten
 */
public class VerkaufImportData extends ImportedKomponente

{
public VerkaufImportData()
{
	super();
}

public VerkaufImportData(final int s)
{
	super(s);
}

public VerkaufImportData(final Integer id)
{
	super(id);
}

public VerkaufImportData(final MsObject parent)
{
	super(parent);
}

public VerkaufImportData(final MsObject parent, final MsKomponentenObject komponentenObject)
{
	super(parent, komponentenObject);
}

public VerkaufImportData(final MsObject parent, final MsKomponentenObject komponentenObject, final String dir)
{
	super(parent, komponentenObject, dir);
}

public VerkaufImportData(final boolean importData)
{
	super(importData);
}

/**
   Liefert Schluessel fuer den gesuchten Namen 
 */
public String getKey(String xmlName)
{
	// Names are compared case-sensitively. "kostengruppe" and "provisionsgruppe" map to an empty
	// key, while "Mitarbeiter" and any other name, such as "Kostengruppe", come back unchanged.
	if (xmlName.equals("Mitarbeiter"))
		return("Mitarbeiter");
	if (xmlName.equals("kostengruppe"))
		return("");
	if (xmlName.equals("provisionsgruppe"))
		return("");
	return(xmlName);
}

public String getKey(XmlElement element)
{
	return getKey(element.getKey());
}

/**
   Liefert die aktuelle Verkauf-Komponente
 */
public Verkauf getVerkauf()
{
	// The cast assumes the inherited komponente is a Verkauf instance.
	return((Verkauf)komponente);
}

void newMethod() {}

public boolean queryImport(String primaryKey, XmlElement element)
{
	// Returns false for every key and element.
	return false;
}

}
