/*
 * Holds a bank account record on top of AbstractEinkaufObject: a Bank reference, account number
 * and holder as MsString values, and an ObjectId under the name GeldBankKonto. Reading the Bank
 * goes through the Einkauf database each time, while the value fields are handed back as held.
 * childs and ivars add these four fields to the lists built by the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.teamwork.komponente.Bank;

public abstract class TwBankKontoGenerated extends AbstractEinkaufObject
{
	/**
	 * Starts null; no constructor here assigns it, so it stays null until setBank is called.
	 */
	protected beltavia.teamwork.komponente.Bank _bank;
	protected beltavia.system.MsString _kontoNummer = new beltavia.system.MsString();
	protected beltavia.system.MsString _inhaber = new beltavia.system.MsString();
	protected beltavia.system.ObjectId _geldBankKonto = new beltavia.system.ObjectId();

	public TwBankKontoGenerated()
	{
	}

	public TwBankKontoGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwBankKontoGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Passes _bank to queryLoadObject on the Einkauf database before every read; the reference
	 * returned is always the field itself, never a new object.
	 */
	public Bank getBank()
	{
		((beltavia.system.MsKomponentenObject)beltavia.einkauf.komponente.Einkauf.getEinkauf()).getDatabase().queryLoadObject(_bank);
		return _bank;
	}

	public void setBank(Bank bank)
	{
		_bank = bank;
	}

	public beltavia.system.MsString getKontoNummer()
	{
		return _kontoNummer;
	}

	public void setKontoNummer(beltavia.system.MsString value)
	{
		_kontoNummer = value;
	}

	/**
	 * Writes into the existing MsString, whereas the MsString overload replaces the object, so any
	 * other holder of the old reference sees this change.
	 */
	public void setKontoNummer(String value)
	{
		_kontoNummer.set(value);
	}

	public beltavia.system.MsString getInhaber()
	{
		return _inhaber;
	}

	public void setInhaber(beltavia.system.MsString value)
	{
		_inhaber = value;
	}

	public void setInhaber(String value)
	{
		_inhaber.set(value);
	}

	public beltavia.system.ObjectId getGeldBankKonto()
	{
		return _geldBankKonto;
	}

	public void setGeldBankKonto(beltavia.system.ObjectId id)
	{
		_geldBankKonto = id;
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		// Appends the four fields after the parent's entries, keyed like the getter names, for
		// example "KontoNummer" for _kontoNummer.
		beltavia.system.MsChilds childs = super.childs();
		childs.add("Bank", _bank);
		childs.add("KontoNummer", _kontoNummer);
		childs.add("Inhaber", _inhaber);
		childs.add("GeldBankKonto", _geldBankKonto);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		// Each entry pairs a field's full type name with its name minus the leading underscore.
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.teamwork.komponente.Bank", "bank");
		ivars.add("beltavia.system.MsString", "kontoNummer");
		ivars.add("beltavia.system.MsString", "inhaber");
		ivars.add("beltavia.system.ObjectId", "geldBankKonto");
		return ivars;
	}

	@Override
	public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
	{
		super.importData(importedData, xmlElement);
	}

	@Override
	public beltavia.system.NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
	
}
