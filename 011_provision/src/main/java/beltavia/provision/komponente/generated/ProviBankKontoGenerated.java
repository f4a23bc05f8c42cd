/*
 * Holds a record's values as Ms wrappers and references under MsObject. The Bank reference is
 * loaded through the system database each time getBank is called, while the strings, the ObjectId
 * and the flag are returned as held. childs and ivars add every field, in the same order, to the
 * lists built by MsObject, once under a capitalized key and once as fully qualified type plus
 * lower-case name.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Bank;

public abstract class ProviBankKontoGenerated extends MsObject
{
	/**
	 * Has no initializer and stays null until setBank assigns it; getBank then passes null to
	 * queryLoadObject.
	 */
	protected Bank _bank;
	protected MsString _kontoNummer = new MsString();
	protected MsString _inhaber = new MsString();
	/**
	 * Stores only an ObjectId rather than a loaded object, so nothing in this class reads the
	 * referenced record.
	 */
	protected ObjectId _geldBankKonto = new ObjectId();
	protected MsBoolean _isGelöscht = new MsBoolean();

	public ProviBankKontoGenerated()
	{
		super();
	}

	public ProviBankKontoGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviBankKontoGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public Bank getBank()
	{
		MsSystem.getDatabase().queryLoadObject(_bank);
		return _bank;
	}

	public void setBank(Bank value)
	{
		_bank = value;
	}

	public MsString getKontoNummer()
	{
		return _kontoNummer;
	}

	public void setKontoNummer(MsString _string)
	{
		_kontoNummer = _string;
	}

	public void setKontoNummer(String _string)
	{
		_kontoNummer.set(_string);
	}

	public MsString getInhaber()
	{
		return _inhaber;
	}

	public void setInhaber(MsString _string)
	{
		_inhaber = _string;
	}

	public void setInhaber(String _string)
	{
		_inhaber.set(_string);
	}

	public ObjectId getGeldBankKonto()
	{
		return _geldBankKonto;
	}

	public void setGeldBankKonto(ObjectId objectId)
	{
		// Replaces the ObjectId instance rather than changing the one created at construction.
		_geldBankKonto = objectId;
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean value)
	{
		_isGelöscht = value;
	}

	public void setIsGelöscht(Boolean value)
	{
		_isGelöscht.set(value);
	}

	public void setIsGelöscht(boolean value)
	{
		_isGelöscht.set(value);
	}

	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Bank", _bank);
		result.add("KontoNummer", _kontoNummer);
		result.add("Inhaber", _inhaber);
		result.add("GeldBankKonto", _geldBankKonto);
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.teamwork.komponente.Bank", "bank");
		result.add("beltavia.system.MsString", "kontoNummer");
		result.add("beltavia.system.MsString", "inhaber");
		result.add("beltavia.system.ObjectId", "geldBankKonto");
		result.add("beltavia.system.MsBoolean", "isGelöscht");
		return result;
	}

	public void importData(ImportedData importData, XmlElement parent)
	{
		// Adds no field handling of its own; the import is done entirely by MsObject.importData.
		super.importData(importData, parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
