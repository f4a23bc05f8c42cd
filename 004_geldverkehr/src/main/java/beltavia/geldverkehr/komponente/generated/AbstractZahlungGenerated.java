/*
 * Abstract base of a payment. It stores an amount, a discount amount, an accounting ObjectId and a
 * link to a business transaction. Only getGeschäftsVorfall loads through MsSystem's database
 * before returning; the other getters return their field directly. childs() and ivars() append the
 * same four fields in matching order. Subclasses must implement initGeschäftsVorfall to set up the
 * transaction link.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.VorfallOderZahlung;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractZahlungGenerated extends VorfallOderZahlung
{
	/**
	 * Both amounts exist from construction, so their getters return null only after a setter has
	 * passed null.
	 */
	protected MsAmount _betrag = new MsAmount();
	protected MsAmount _skontoBetrag = new MsAmount();
	protected ObjectId _buhaID = new ObjectId();
	/**
	 * Stays null until setGeschäftsVorfall or a subclass's initGeschäftsVorfall assigns it.
	 */
	protected AbstractGeschue4ftsVorfall _geschäftsVorfall;

	public AbstractZahlungGenerated()
	{
	}

	public AbstractZahlungGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public AbstractZahlungGenerated(Integer id)
	{
		this();
		setId(id);
	}
	public MsAmount getBetrag()
	{
		return this._betrag;
	}
	/**
	 * Replaces the amount object. Unlike the account classes, there is no overload that writes
	 * into the existing instance.
	 */
	public void setBetrag(MsAmount betrag)
	{
		this._betrag = betrag;
	}
	
	
	public MsAmount getSkontoBetrag()
	{
		return this._skontoBetrag;
	}
	public void setSkontoBetrag(MsAmount skontoBetrag)
	{
		this._skontoBetrag = skontoBetrag;
	}
	
	public ObjectId getBuhaID()
	{
		return _buhaID;
	}
	
	public void setBuhaID(ObjectId buhaID)
	{
		this._buhaID = buhaID;
	}

	public abstract void initGeschäftsVorfall();
	public AbstractGeschue4ftsVorfall getGeschäftsVorfall()
	{
		MsSystem.getDatabase().queryLoadObject(this._geschäftsVorfall);
		return _geschäftsVorfall;
	}
	public void setGeschäftsVorfall(AbstractGeschue4ftsVorfall abstractGeschue4ftsVorfall)
	{
		this._geschäftsVorfall = abstractGeschue4ftsVorfall;
	}
	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
	
		childs.add("Betrag", _betrag);
		childs.add("SkontoBetrag", _skontoBetrag);
		childs.add("BuhaID", this._buhaID);
		// May add a null transaction if neither setter nor initGeschäftsVorfall has run.
		childs.add("GeschäftsVorfall", this._geschäftsVorfall);
		return childs;
	}	
	
	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsAmount", "betrag");
		ivars.add("beltavia.system.MsAmount", "skontoBetrag");
		ivars.add("beltavia.system.ObjectId", "buhaID");
		// The order matches childs(): amount, discount amount, accounting id, transaction.
		ivars.add("beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall", "geschäftsVorfall");
		

		return ivars;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement xmlElement)
	{
		super.importData(importedData, xmlElement);
	}
	
	@Override
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
	@Override
	public String getAsListenElement(ListenElement layoutElement)
	{
		return super.getAsListenElement(layoutElement);
	}
	
	public String infoString()
	{
		return super.infoString();
	}
}
