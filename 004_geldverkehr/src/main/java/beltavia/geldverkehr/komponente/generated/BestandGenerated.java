/*
 * Describes a stock entry with a bank transaction code, a bank account, an export date, a number
 * and an amount. Each constructor creates the date, the number and the amount. Only the parent
 * constructor also creates a BankVorfallCode and a BankKonto, giving them this object as their
 * parent. Objects built without arguments or from an id have no code or account until the setters
 * assign them. Both reference getters pass their object to the component database's
 * queryLoadObject before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBestand;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.BankVorfallCode;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BestandGenerated extends AbstractBestand {

	protected BankVorfallCode _bankVorfallCode;

	protected BankKonto _bankKonto;

	protected MsDate _exportDatum;

	protected MsInteger _nummer;

	protected MsAmount _betrag;

	public BestandGenerated() {
		_exportDatum = new MsDate();
		_nummer = new MsInteger();
		_betrag = new MsAmount();
	}

	public BestandGenerated(MsObject parent) {
		super(parent);
		// The two child objects receive this before the date, number and amount below are
		// assigned, so their constructors see those fields still unset.
		_bankVorfallCode = new BankVorfallCode(this);
		_bankKonto = new BankKonto(this);
		_exportDatum = new MsDate();
		_nummer = new MsInteger();
		_betrag = new MsAmount();
	}

	public BestandGenerated(Integer id) {
		super(id);
		_exportDatum = new MsDate();
		_nummer = new MsInteger();
		_betrag = new MsAmount();
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		ret.add("BankVorfallCode", _bankVorfallCode);
		ret.add("BankKonto", _bankKonto);
		ret.add("ExportDatum", _exportDatum);
		ret.add("Nummer", _nummer);
		ret.add("Betrag", _betrag);
		return ret;
	}

	public BankKonto getBankKonto() {
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_bankKonto);
		return _bankKonto;
	}

	public BankVorfallCode getBankVorfallCode() {
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_bankVorfallCode);
		return _bankVorfallCode;
	}

	public MsAmount getBetrag() {
		return _betrag;
	}

	public MsDate getExportDatum() {
		return _exportDatum;
	}

	public MsInteger getNummer() {
		return _nummer;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.geldverkehr.komponente.BankVorfallCode",
				"bankVorfallCode");
		ret.add("beltavia.geldverkehr.komponente.BankKonto", "bankKonto");
		ret.add("beltavia.system.MsDate", "exportDatum");
		ret.add("beltavia.system.MsInteger", "nummer");
		ret.add("beltavia.system.MsAmount", "betrag");
		return ret;
	}

	public void setBankKonto(BankKonto bankKonto) {
		_bankKonto = bankKonto;
	}

	public void setBankVorfallCode(BankVorfallCode bankVorfallCode) {
		_bankVorfallCode = bankVorfallCode;
	}

	/**
	 * Betrag and ExportDatum have only replacing setters, so the caller's instance becomes the
	 * field itself and later changes to that instance show up here.
	 */
	public void setBetrag(MsAmount betrag) {
		_betrag = betrag;
	}

	public void setExportDatum(MsDate exportDatum) {
		_exportDatum = exportDatum;
	}

	/**
	 * The Integer and int overloads call set on the existing MsInteger, while the MsInteger
	 * overload swaps in the given instance. A reference obtained earlier from getNummer therefore
	 * follows only the first two.
	 */
	public void setNummer(Integer nummer) {
		_nummer.set(nummer);
	}

	public void setNummer(MsInteger nummer) {
		_nummer = nummer;
	}

	public void setNummer(int nummer) {
		_nummer.set(nummer);
	}

}
