/*
 * Abstract base of a person account. It holds identity strings, an optional bank, opening and
 * reference-date balances, and many transaction collections. Every collection is created at field
 * initialisation with this account as parent. childs() and ivars() register 23 fields in the same
 * order. Collection setters copy into the existing collection with fillFrom, while scalar setters
 * replace the field or write into it. getBank loads through MsSystem's database.
 * getOffeneRückzahlungen filters the repayments down to those with a non-zero open amount.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.AlleAnzahlungenFuerPosition;
import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.BestandVorfue4lle;
import beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle;
import beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung;
import beltavia.geldverkehr.komponente.MahnForderungen;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractPersonenKontoGenerated extends AbstractGeldverkehrObject
{
	protected MsString _kundenNummer = new MsString();
	protected MsString _kontoNummer = new MsString();
	protected MsString _inhaber = new MsString();
	/**
	 * _bank is the only reference field without an initialiser. It is null until setBank assigns
	 * it.
	 */
	protected Bank _bank;
	protected ObjectId _betrifft = new ObjectId();
	protected MsAmount _startSaldo = new MsAmount();
	protected MsDate _stichtag = new MsDate();
	protected MsAmount _stichtagSaldo = new MsAmount();
	protected MsString _name = new MsString();
	/**
	 * Field initialisers run before any constructor body, so every collection already has this as
	 * parent when setParent or setId is called.
	 */
	protected Geschue4ftsVorfue4lleMitGuthabenVerechnung _offenePosten = new Geschue4ftsVorfue4lleMitGuthabenVerechnung(this);
	protected Geschue4ftsVorfue4lle _aContoZahlungen = new Geschue4ftsVorfue4lle(this);
	protected Geschue4ftsVorfue4lle _rückzahlungen = new Geschue4ftsVorfue4lle(this);
	protected Geschue4ftsVorfue4lleMitGuthabenVerechnung _sonstigeZahlungen = new Geschue4ftsVorfue4lleMitGuthabenVerechnung(this);
	protected Geschue4ftsVorfue4lleMitGuthabenVerechnung _gutschriften = new Geschue4ftsVorfue4lleMitGuthabenVerechnung(this);
	protected Geschue4ftsVorfue4lleMitGuthabenVerechnung _anzahlungen = new Geschue4ftsVorfue4lleMitGuthabenVerechnung(this);
	protected MahnForderungen _mahnforderungen = new MahnForderungen(this);
	protected Geschue4ftsVorfue4lleMitGuthabenVerechnung _mahnpositionen = new Geschue4ftsVorfue4lleMitGuthabenVerechnung(this);
	protected MsString _land = new MsString();
	protected BestandVorfue4lle _bestandZahlungen = new BestandVorfue4lle(this);
	protected BestandVorfue4lle _bestandRückzahlungen = new BestandVorfue4lle(this);
	protected BestandVorfue4lle _bestandAcontoZahlungen = new BestandVorfue4lle(this);
	protected AlleAnzahlungenFuerPosition _alleAnzahlungenFuerPosition = new AlleAnzahlungenFuerPosition(this);
	protected MsBoolean _isGelöscht = new MsBoolean();

	public AbstractPersonenKontoGenerated()
	{
	}

	public AbstractPersonenKontoGenerated(MsObject parent)
	{
		// this() triggers the field initialisers, then the parent is set on the finished object.
		this();
		setParent(parent);
	}

	public AbstractPersonenKontoGenerated(Integer id)
	{
		this();
		setId(id);
	}

	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("KundenNummer", this._kundenNummer);

		childs.add("KontoNummer", this._kontoNummer);

		childs.add("Inhaber", this._inhaber);

		// Added even when null, since _bank has no default.
		childs.add("Bank", this._bank);

		childs.add("Betrifft", this._betrifft);

		childs.add("StartSaldo", this._startSaldo);

		childs.add("Stichtag", this._stichtag);

		childs.add("StichtagSaldo", this._stichtagSaldo);

		childs.add("Name", this._name);

		childs.add("OffenePosten", this._offenePosten);

		childs.add("AContoZahlungen", this._aContoZahlungen);

		childs.add("Rückzahlungen", this._rückzahlungen);

		childs.add("SonstigeZahlungen", this._sonstigeZahlungen);

		childs.add("Gutschriften", this._gutschriften);

		childs.add("Anzahlungen", this._anzahlungen);

		childs.add("Mahnforderungen", this._mahnforderungen);

		childs.add("Mahnpositionen", this._mahnpositionen);

		childs.add("Land", this._land);

		childs.add("BestandZahlungen", this._bestandZahlungen);

		childs.add("BestandRückzahlungen", this._bestandRückzahlungen);

		childs.add("BestandAcontoZahlungen", this._bestandAcontoZahlungen);

		childs.add("AlleAnzahlungenFuerPosition", this._alleAnzahlungenFuerPosition);

		childs.add("IsGelöscht", this._isGelöscht);

		return childs;
	}

	/**
	 * The collection getters return the live instance without a database load, unlike getBank.
	 */
	public Geschue4ftsVorfue4lle getAContoZahlungen()
	{
		return _aContoZahlungen;
	}

	public AlleAnzahlungenFuerPosition getAlleAnzahlungenFuerPosition()
	{
		return _alleAnzahlungenFuerPosition;
	}

	@Override
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	public Geschue4ftsVorfue4lleMitGuthabenVerechnung getAnzahlungen()
	{
		return _anzahlungen;
	}

	@Override
	public String getAsListenElement(ListenElement layoutElement)
	{
		return super.getAsListenElement(layoutElement);
	}

	/**
	 * Loads through MsSystem's database rather than the Geldverkehr component's database used in
	 * the context class.
	 */
	public Bank getBank()
	{
		MsSystem.getDatabase().queryLoadObject(_bank);
		return _bank;
	}

	public BestandVorfue4lle getBestandAcontoZahlungen()
	{
		return _bestandAcontoZahlungen;
	}

	public BestandVorfue4lle getBestandRückzahlungen()
	{
		return _bestandRückzahlungen;
	}

	public BestandVorfue4lle getBestandZahlungen()
	{
		return _bestandZahlungen;
	}

	/**
	 * Returns the stored ObjectId instance itself, so changing it changes this account's value.
	 */
	public ObjectId getBetrifft()
	{
		return _betrifft;
	}

	public Geschue4ftsVorfue4lleMitGuthabenVerechnung getGutschriften()
	{
		return _gutschriften;
	}

	public MsString getInhaber()
	{
		return _inhaber;
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public MsString getKontoNummer()
	{
		return _kontoNummer;
	}

	public MsString getKundenNummer()
	{
		return _kundenNummer;
	}

	public MsString getLand()
	{
		return _land;
	}

	public MahnForderungen getMahnforderungen()
	{
		return _mahnforderungen;
	}

	public Geschue4ftsVorfue4lleMitGuthabenVerechnung getMahnpositionen()
	{
		return _mahnpositionen;
	}

	public MsString getName()
	{
		return _name;
	}

	public Geschue4ftsVorfue4lleMitGuthabenVerechnung getOffenePosten()
	{
		return _offenePosten;
	}

	public Geschue4ftsVorfue4lle getRückzahlungen()
	{
		return _rückzahlungen;
	}

	public Geschue4ftsVorfue4lleMitGuthabenVerechnung getSonstigeZahlungen()
	{
		return _sonstigeZahlungen;
	}

	public MsAmount getStartSaldo()
	{
		return _startSaldo;
	}

	public MsDate getStichtag()
	{
		return _stichtag;
	}

	public MsAmount getStichtagSaldo()
	{
		return _stichtagSaldo;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement xmlElement)
	{
		super.importData(importedData, xmlElement);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsString", "kundenNummer");

		ivars.add("beltavia.system.MsString", "kontoNummer");

		ivars.add("beltavia.system.MsString", "inhaber");

		ivars.add("beltavia.geldverkehr.komponente.Bank", "bank");

		ivars.add("beltavia.system.ObjectId", "betrifft");

		ivars.add("beltavia.system.MsAmount", "startSaldo");

		ivars.add("beltavia.system.MsDate", "stichtag");

		ivars.add("beltavia.system.MsAmount", "stichtagSaldo");

		ivars.add("beltavia.system.MsString", "name");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung", "offenePosten");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle", "aContoZahlungen");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle", "rückzahlungen");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung", "sonstigeZahlungen");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung", "gutschriften");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung", "anzahlungen");

		ivars.add("beltavia.geldverkehr.komponente.MahnForderungen", "mahnforderungen");

		ivars.add("beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung", "mahnpositionen");

		ivars.add("beltavia.system.MsString", "land");

		ivars.add("beltavia.geldverkehr.komponente.BestandVorfue4lle", "bestandZahlungen");

		ivars.add("beltavia.geldverkehr.komponente.BestandVorfue4lle", "bestandRückzahlungen");

		ivars.add("beltavia.geldverkehr.komponente.BestandVorfue4lle", "bestandAcontoZahlungen");

		ivars.add("beltavia.geldverkehr.komponente.AlleAnzahlungenFuerPosition", "alleAnzahlungenFuerPosition");

		ivars.add("beltavia.system.MsBoolean", "isGelöscht");

		return ivars;
	}

	/**
	 * fillFrom fills the collection created with this as parent instead of replacing the field.
	 * The parent link stays, and references obtained earlier from getAContoZahlungen keep pointing
	 * at the same object. Every MsCollection setter below follows this pattern.
	 */
	public void setAContoZahlungen(MsCollection aContoZahlungen)
	{
		_aContoZahlungen.fillFrom(aContoZahlungen);
	}

	public void setAlleAnzahlungenFuerPosition(MsCollection alleAnzahlungenFuerPosition)
	{
		_alleAnzahlungenFuerPosition.fillFrom(alleAnzahlungenFuerPosition);
	}

	public void setAnzahlungen(MsCollection anzahlungen)
	{
		_anzahlungen.fillFrom(anzahlungen);
	}

	/**
	 * Unlike the collection setters, this replaces the reference outright.
	 */
	public void setBank(Bank bank)
	{
		_bank = bank;
	}

	public void setBestandAcontoZahlungen(MsCollection bestandAcontoZahlungen)
	{
		_bestandAcontoZahlungen.fillFrom(bestandAcontoZahlungen);
	}

	public void setBestandRückzahlungen(MsCollection bestandRückzahlungen)
	{
		_bestandRückzahlungen.fillFrom(bestandRückzahlungen);
	}

	public void setBestandZahlungen(MsCollection bestandZahlungen)
	{
		_bestandZahlungen.fillFrom(bestandZahlungen);
	}

	public void setBetrifft(ObjectId betrifft)
	{
		_betrifft = betrifft;
	}

	public void setGutschriften(MsCollection gutschriften)
	{
		_gutschriften.fillFrom(gutschriften);
	}

	/**
	 * Replaces the MsString object. The String overload below writes into the current instance
	 * instead.
	 */
	public void setInhaber(MsString inhaber)
	{
		_inhaber = inhaber;
	}

	public void setInhaber(String inhaber)
	{
		this._inhaber.set(inhaber);
	}

	/**
	 * Delegates to MsBoolean.set with the boxed value. The primitive overload below does the same
	 * with a plain boolean.
	 */
	public void setIsGelöscht(Boolean isGelöscht)
	{
		this._isGelöscht.set(isGelöscht);
	}

	/**
	 * Swaps in the given MsBoolean. Earlier references from getIsGelöscht keep the old instance.
	 */
	public void setIsGelöscht(MsBoolean isGelöscht)
	{
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(boolean isGelöscht)
	{
		this._isGelöscht.set(isGelöscht);
	}

	public void setKontoNummer(MsString kontoNummer)
	{
		_kontoNummer = kontoNummer;
	}

	public void setKontoNummer(String kontoNummer)
	{
		this._kontoNummer.set(kontoNummer);
	}

	public void setKundenNummer(MsString kundenNummer)
	{
		_kundenNummer = kundenNummer;
	}

	public void setKundenNummer(String kundenNummer)
	{
		this._kundenNummer.set(kundenNummer);
	}

	public void setLand(MsString land)
	{
		_land = land;
	}

	public void setLand(String land)
	{
		this._land.set(land);
	}

	public void setMahnforderungen(MsCollection mahnforderungen)
	{
		_mahnforderungen.fillFrom(mahnforderungen);
	}

	public void setMahnpositionen(MsCollection mahnpositionen)
	{
		_mahnpositionen.fillFrom(mahnpositionen);
	}

	public void setName(MsString name)
	{
		_name = name;
	}

	public void setName(String name)
	{
		this._name.set(name);
	}

	public void setOffenePosten(MsCollection offenePosten)
	{
		_offenePosten.fillFrom(offenePosten);
	}

	public void setRückzahlungen(MsCollection rückzahlungen)
	{
		_rückzahlungen.fillFrom(rückzahlungen);
	}

	public void setSonstigeZahlungen(MsCollection sonstigeZahlungen)
	{
		_sonstigeZahlungen.fillFrom(sonstigeZahlungen);
	}

	/**
	 * Replaces the amount object. A null argument leaves _startSaldo null for childs() and later
	 * getStartSaldo calls.
	 */
	public void setStartSaldo(MsAmount startSaldo)
	{
		_startSaldo = startSaldo;
	}

	/**
	 * Replaces the date object, as setStichtagSaldo does for the reference-date balance.
	 */
	public void setStichtag(MsDate stichtag)
	{
		_stichtag = stichtag;
	}

	public void setStichtagSaldo(MsAmount stichtagSaldo)
	{
		_stichtagSaldo = stichtagSaldo;
	}

	/**
	 * Builds a new parentless collection and keeps only the repayments whose open amount is
	 * non-zero. For example, repayments with open amounts 0, 50 and -20 yield a result holding the
	 * second and third. Negative amounts count as open because only zero is excluded.
	 */
	public Geschue4ftsVorfue4lle getOffeneRückzahlungen()
	{
		Geschue4ftsVorfue4lle offeneRückzahlungen = new Geschue4ftsVorfue4lle();
		
		for (int i = 0; i < this.getRückzahlungen().size(); i++)
		{
			// getRückzahlungen() and get(i) are called again for each check and each add, so the
			// same element is fetched twice when kept.
			if (this.getRückzahlungen().get(i).getOffenenBetrag().isNotZero())
				offeneRückzahlungen.add(this.getRückzahlungen().get(i));
		}
		return offeneRückzahlungen;
	}

}
