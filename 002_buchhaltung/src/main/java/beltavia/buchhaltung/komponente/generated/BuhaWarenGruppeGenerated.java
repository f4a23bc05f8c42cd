package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractGruppe;
import beltavia.buchhaltung.komponente.BuhaKostenGruppenTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Goods group that adds a cost group type to the shared group fields.
 */
public abstract class BuhaWarenGruppeGenerated extends BuhaAbstractGruppe {

	/**
	 * Stays null until setTyp is called; getTyp hands it to the database loader as is.
	 */
	protected BuhaKostenGruppenTyp _typ;


	public BuhaWarenGruppeGenerated()
	{
		super();
	}

	public BuhaWarenGruppeGenerated(Integer briefID)
	{
		this();
		setId(briefID);
	}

	public BuhaWarenGruppeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public BuhaKostenGruppenTyp getTyp()
	{
		// Each read loads the referenced group type from the database, so repeated calls repeat
		// the query.
		MsSystem.getDatabase().queryLoadObject(_typ);
		return _typ;
	}

	
	public void setTyp(BuhaKostenGruppenTyp typ)
	{
		_typ = typ;
	}

	
	/** Liefert eine Liste aller im Objekt enthaltenen Objekten (Attribute plus Collection-Elements).
	*
	*	@return  MsChilds
	*/

	public MsChilds childs()
	{
		// Adds only the type; the group fields themselves come from BuhaAbstractGruppe.
		MsChilds childList = super.childs();

		childList.add("Typ", _typ);

		return childList;
	}

	
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();

		// The name "typ" must match the field _typ without its underscore.
		ivars.add("beltavia.buchhaltung.komponente.BuhaKostenGruppenTyp", "typ");

		return ivars;
	}


	public void importData(ImportedData importedData, XmlElement rootElement)
	{
		super.importData(importedData, rootElement);
	}

	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}


	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}

	/** Erzeugt einen String der eine Information über das Objekt enthält. Der String
		wird zum debuggen auf den Bildschirm geschrieben.

		@return der den InformationeString
	 */

	public String infoString()
	{
		 return super.infoString();
	}
}
