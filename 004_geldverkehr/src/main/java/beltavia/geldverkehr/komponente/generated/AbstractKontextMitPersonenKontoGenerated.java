/*
 * Abstract context that ties a person account to an active flag, a bank account, a currency and a
 * remark. The getters for the three reference fields pass the field to queryLoadObject on the
 * Geldverkehr component's database before returning it. The flag and remark getters return their
 * field directly. childs() and ivars() extend the superclass lists with the same five fields in
 * the same order, once as labelled children and once as type-name/field-name pairs. Subclasses
 * must supply initPersonenKonto, because no constructor here assigns the person account.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class AbstractKontextMitPersonenKontoGenerated extends AbstractKontext
{
	protected AbstractPersonenKonto _personenKonto;
	protected MsBoolean _isAktiv;
	protected BankKonto _bankKonto;
	protected Wue4hrung _währung;
	protected MsString _bemerkung;

	/**
	 * This constructor creates only the flag and the remark. The bank account and currency stay
	 * null until a setter assigns them.
	 */
	public AbstractKontextMitPersonenKontoGenerated()
	{
		super();
		_isAktiv = new MsBoolean();
		_bemerkung = new MsString();
	}

	/**
	 * This constructor creates the bank account and currency as well as the active flag and remark.
	 */
	public AbstractKontextMitPersonenKontoGenerated(MsObject parent)
	{
		// Only this constructor creates the bank account and the currency. It passes this as their
		// parent, so both are owned by the new context.
		super(parent);
		_bankKonto = new BankKonto(this);
		_währung = new Wue4hrung(this);
		_isAktiv = new MsBoolean();
		_bemerkung = new MsString();
	}

	/**
	 * As in the no-argument constructor, the bank account and currency remain null here.
	 */
	public AbstractKontextMitPersonenKontoGenerated(Integer id)
	{
		super(id);
		_isAktiv = new MsBoolean();
		_bemerkung = new MsString();
	}

	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		// No constructor assigns _personenKonto, so this adds whatever setPersonenKonto or a
		// subclass's initPersonenKonto left in the field, possibly null.
		childs.add("PersonenKonto", this._personenKonto);

		childs.add("IsAktiv", this._isAktiv);

		childs.add("BankKonto", this._bankKonto);

		childs.add("Währung", this._währung);

		childs.add("Bemerkung", this._bemerkung);

		return childs;
	}

	public BankKonto getBankKonto()
	{
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_bankKonto);
		return _bankKonto;
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public MsBoolean getIsAktiv()
	{
		return _isAktiv;
	}

	public AbstractPersonenKonto getPersonenKonto()
	{
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_personenKonto);
		return _personenKonto;
	}

	public String getStatusString()
	{
		// Reads the flag through getIsAktiv, so a subclass override of that getter is honoured.
		// For example, an active context yields "keine" and an inactive one yields "erfolgt".
		return getIsAktiv().get() ? "keine" : "erfolgt";
	}

	public Wue4hrung getWährung()
	{
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_währung);
		return _währung;
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Subclasses fill _personenKonto here. No code in this class calls it.
	 */
	public abstract void initPersonenKonto();

	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();

		// Each entry pairs the fully qualified type name with the field name minus its underscore,
		// in the same order as childs().
		ivars.add("beltavia.geldverkehr.komponente.AbstractPersonenKonto", "personenKonto");

		ivars.add("beltavia.system.MsBoolean", "isAktiv");

		ivars.add("beltavia.geldverkehr.komponente.BankKonto", "bankKonto");

		ivars.add("beltavia.geldverkehr.komponente.Wue4hrung", "währung");

		ivars.add("beltavia.system.MsString", "bemerkung");

		return ivars;
	}

	public void setBankKonto(BankKonto bankKonto)
	{
		_bankKonto = bankKonto;
	}

	public void setBemerkung(MsString bemerkung)
	{
		_bemerkung = bemerkung;
	}

	public void setBemerkung(String bemerkung)
	{
		// The String overload writes into the existing MsString. The MsString overload above
		// instead replaces the object, so holders of the previous instance do not see the new
		// value.
		this._bemerkung.set(bemerkung);
	}

	public void setIsAktiv(Boolean isAktiv)
	{
		this._isAktiv.set(isAktiv);
	}

	public void setIsAktiv(MsBoolean isAktiv)
	{
		_isAktiv = isAktiv;
	}

	public void setIsAktiv(boolean isAktiv)
	{
		// Like the Boolean overload, this mutates the current MsBoolean rather than swapping it as
		// setIsAktiv(MsBoolean) does.
		this._isAktiv.set(isAktiv);
	}

	public void setPersonenKonto(AbstractPersonenKonto personenKonto)
	{
		_personenKonto = personenKonto;
	}

	public void setWährung(Wue4hrung währung)
	{
		_währung = währung;
	}
}
