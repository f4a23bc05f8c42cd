/*
 * Adapts the generic XML import to the Nachkalkulation component. It maps XML element keys to the
 * names used here, and it handles three kinds of import file itself. Every other file is left to
 * the caller.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class NachkalkulationImportData extends ImportedKomponente
{

	public NachkalkulationImportData() {
		super();
	}

	public NachkalkulationImportData(int id) {
		super(id);
	}

	public NachkalkulationImportData(Integer id) {
		super(id);
	}

	public NachkalkulationImportData(MsObject parent) {
		super(parent);
	}

	public NachkalkulationImportData(MsObject parent,
			MsKomponentenObject komponentenObject) {
		super(parent, komponentenObject);
	}

	public NachkalkulationImportData(MsObject parent,
			MsKomponentenObject komponentenObject, String firmenId) {
		super(parent, komponentenObject, firmenId);
	}

	public NachkalkulationImportData(boolean isTemp) {
		super(isTemp);
	}

	/**
	 * Renames three keys: "Position" to "Leistung", "Nachkalkulation" to "AuftragsNachkalkulation"
	 * and "Kategorie" to "MaterialKategorie". Every other key is returned unchanged.
	 */
	@Override
	public String getKey(String xmlKey) 
	{
		if (xmlKey.equals("Position"))
			return "Leistung";
		if (xmlKey.equals("Nachkalkulation"))
			return "AuftragsNachkalkulation";
		if (xmlKey.equals("Kategorie"))
			return "MaterialKategorie";
		return xmlKey;
	}

	public String getKey (XmlElement xmlElement) 
	{
		return getKey(xmlElement.getKey());
	}
	/**
	 * Casts the inherited komponente field, which must hold a Nachkalkulation.
	 */
	public beltavia.nachkalkulation.komponente.Nachkalkulation getNachkalkulation()
	{
		return (beltavia.nachkalkulation.komponente.Nachkalkulation)super.komponente;
	}

	/**
	 * Returning true means the file was handled here. "Position.xml" is accepted without importing
	 * anything and is matched without regard to case, while the "Nk-nz" and "PARMS" prefixes are
	 * case-sensitive.
	 */
	@Override
	public boolean queryImport(String theDirNonXmlString,
			XmlElement xmlElement) {
		if (theDirNonXmlString.equalsIgnoreCase("Position.xml"))
		{
			return true;
		}
		if (theDirNonXmlString.startsWith("Nk-nz"))
		{
			Nachkalkulation.getNachkalkulation();
			getNachkalkulation().getNichtZugeordneteNachkalkulation().importData(null, xmlElement);
			return true;
		}
		if (theDirNonXmlString.startsWith("PARMS"))
		{
			getNachkalkulation().getNachkalkulationsParameter().importData(null, xmlElement);
		    	return true;
		}
		
		return false;
	}
}
