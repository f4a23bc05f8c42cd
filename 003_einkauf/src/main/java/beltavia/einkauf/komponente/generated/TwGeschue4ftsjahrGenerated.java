/*
 * Holds a Geschue4ftsjahr-level record on AbstractEinkaufObject: three object references
 * (TwVorgue4nge, TwNummernKreise and a teamwork Geschue4ftsjahr) plus an MsInteger count and two
 * MsAmount totals. The references are not created here; subclasses fill the first two through
 * initVorgänge and initNummernKreise, and getters for the referenced objects load them through the
 * Einkauf database before returning them. The count and totals exist from construction and are
 * plain value fields. childs and ivars append all six fields after the parent's, in the order the
 * fields are declared.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.TwNummernKreise;
import beltavia.einkauf.komponente.TwVorgue4nge;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public abstract class TwGeschue4ftsjahrGenerated extends AbstractEinkaufObject
{
	/**
	 * These three references start null; no constructor here assigns any of them.
	 */
	protected TwVorgue4nge _vorgänge;
	protected TwNummernKreise _nummernKreise;
	protected beltavia.teamwork.komponente.Geschue4ftsjahr _teamworkGeschäftsjahr;
	/**
	 * Value fields are created with the object, so their getters never return null unless null is
	 * passed to a setter.
	 */
	protected beltavia.system.MsInteger _anzahlOffeneRechnungen = new beltavia.system.MsInteger();
	protected beltavia.system.MsAmount _offenerBetrag = new beltavia.system.MsAmount();
	protected beltavia.system.MsAmount _guthabenSumme = new beltavia.system.MsAmount();

	public TwGeschue4ftsjahrGenerated()
	{
	}

	public TwGeschue4ftsjahrGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwGeschue4ftsjahrGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Subclasses implement this; nothing in this class calls it or checks that _vorgänge was set.
	 */
	public abstract void initVorgänge();

	/**
	 * Calls queryLoadObject on the Einkauf database with _vorgänge before each read, then returns
	 * that same reference.
	 */
	public TwVorgue4nge getVorgänge()
	{
		((beltavia.system.MsKomponentenObject)beltavia.einkauf.komponente.Einkauf.getEinkauf()).getDatabase().queryLoadObject(_vorgänge);
		return _vorgänge;
	}

	public void setVorgänge(TwVorgue4nge vorgänge)
	{
		_vorgänge = vorgänge;
	}

	public abstract void initNummernKreise();

	/**
	 * Fills the existing collection with fillFrom instead of replacing it, so _nummernKreise must
	 * already hold an object; unlike the other references it has no getter here.
	 */
	public void setNummernKreise(beltavia.system.MsAbstractCollection collection)
	{
		_nummernKreise.fillFrom(collection);
	}

	/**
	 * Loads the teamwork Geschue4ftsjahr through the Einkauf database, the same pattern as
	 * getVorgänge.
	 */
	public Geschue4ftsjahr getTeamworkGeschäftsjahr()
	{
		((beltavia.system.MsKomponentenObject)beltavia.einkauf.komponente.Einkauf.getEinkauf()).getDatabase().queryLoadObject(_teamworkGeschäftsjahr);
		return _teamworkGeschäftsjahr;
	}

	public void setTeamworkGeschäftsjahr(Geschue4ftsjahr geschüftsjahr)
	{
		_teamworkGeschäftsjahr = geschüftsjahr;
	}

	public beltavia.system.MsInteger getAnzahlOffeneRechnungen()
	{
		return _anzahlOffeneRechnungen;
	}

	public void setAnzahlOffeneRechnungen(beltavia.system.MsInteger anzahl)
	{
		_anzahlOffeneRechnungen = anzahl;
	}

	/**
	 * Both this and the int overload write into the existing MsInteger via set, so holders of the
	 * current MsInteger see the new count; the MsInteger overload above instead replaces the
	 * object.
	 */
	public void setAnzahlOffeneRechnungen(Integer anzahl)
	{
		_anzahlOffeneRechnungen.set(anzahl);
	}

	public void setAnzahlOffeneRechnungen(int anzahl)
	{
		_anzahlOffeneRechnungen.set(anzahl);
	}

	public beltavia.system.MsAmount getOffenerBetrag()
	{
		return _offenerBetrag;
	}

	/**
	 * Replaces the MsAmount instance; there is no overload that writes a raw value into the
	 * current one.
	 */
	public void setOffenerBetrag(beltavia.system.MsAmount betrag)
	{
		_offenerBetrag = betrag;
	}

	public beltavia.system.MsAmount getGuthabenSumme()
	{
		return _guthabenSumme;
	}

	public void setGuthabenSumme(beltavia.system.MsAmount summe)
	{
		_guthabenSumme = summe;
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		// Keys match the getter names, for example "AnzahlOffeneRechnungen" for
		// _anzahlOffeneRechnungen.
		beltavia.system.MsChilds childs = super.childs();
		childs.add("Vorgänge", _vorgänge);
		childs.add("NummernKreise", _nummernKreise);
		childs.add("TeamworkGeschäftsjahr", _teamworkGeschäftsjahr);
		childs.add("AnzahlOffeneRechnungen", _anzahlOffeneRechnungen);
		childs.add("OffenerBetrag", _offenerBetrag);
		childs.add("GuthabenSumme", _guthabenSumme);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		// Each entry names the field's full type and the field name without its underscore, in the
		// same order as childs.
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.einkauf.komponente.TwVorgue4nge", "vorgänge");
		ivars.add("beltavia.einkauf.komponente.TwNummernKreise", "nummernKreise");
		ivars.add("beltavia.teamwork.komponente.Geschue4ftsjahr", "teamworkGeschäftsjahr");
		ivars.add("beltavia.system.MsInteger", "anzahlOffeneRechnungen");
		ivars.add("beltavia.system.MsAmount", "offenerBetrag");
		ivars.add("beltavia.system.MsAmount", "guthabenSumme");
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
