/*
 * Persistent link object holding one LieferantLeistung reference, leistung. The field starts as
 * null, and setLeistung stores the object as given. getLeistung passes it to the Einkauf
 * database's queryLoadObject on every read before returning it. childs exposes it as "Leistung",
 * ivars names it "leistung" with the LieferantLeistung class name, and the other overrides pass
 * through to AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.LieferantLeistung;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class LieferantLeistungUsedGenerated
extends AbstractEinkaufObject
{
	public LieferantLeistungUsedGenerated()
	{
		super();
	}

	public LieferantLeistungUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public LieferantLeistungUsedGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	protected LieferantLeistung _leistung;

	public LieferantLeistung getLeistung()
	{
		// When setLeistung has never been called, this passes null to queryLoadObject and returns
		// null.
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_leistung);
		return (_leistung);
	}

	public void setLeistung(LieferantLeistung v)
	{
		_leistung = v;
	}
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		// childs reads the field directly, skipping the load that getLeistung performs, and adds
		// null if setLeistung was never called.
		result.add("Leistung", _leistung);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add(LieferantLeistung.class.getName(), "leistung");
		return result;
	}
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}
	public String infoString()
	{
		return super.infoString();
	}

}
