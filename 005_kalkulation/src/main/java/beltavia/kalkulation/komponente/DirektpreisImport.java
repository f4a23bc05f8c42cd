/*
 * Pairs one Direktpreis with an imported amount and writes both as objectId and preis entries into
 * a given XML element.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class DirektpreisImport extends MsObject
{
	protected MsAmount importedPreis;
	protected Direktpreis direktpreis;

	public DirektpreisImport()
	{
		super();
	}

	public DirektpreisImport(int anInternInteger)
	{
		super(anInternInteger);
	}

	public DirektpreisImport(Integer anInternInteger)
	{
		super(anInternInteger);
	}

	public DirektpreisImport(MsObject aParent)
	{
		super(aParent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	/**
	 * Delegates to the parent constructor, which registers the object in the Kalkulation's
	 * database, then stores the price pair.
	 */
	public DirektpreisImport(MsObject aParent, Direktpreis aDirektp, MsAmount aPreis)
	{
		this(aParent);
		direktpreis = aDirektp;
		importedPreis = aPreis;
	}

	public DirektpreisImport(boolean isReadonly)
	{
		super(isReadonly);
	}

	/**
	 * Writes directly into dataElement with no wrapper element. It needs both fields set, which
	 * within this class only the three-argument constructor does.
	 */
	public void appendAsXmlTo(XmlElement dataElement)
	{
		dataElement.addXmlElement("objectId", direktpreis.createObjectId().infoString());
		dataElement.addXmlElement("preis", importedPreis.infoString());
	}
}
