/*
 * Mass-entry record for lacquer that adds to MaterialMasseneingabe two texts, a consumption count
 * and four references: status, priority, wash factor and colour-change factor. The plain values
 * are created in the constructor and read directly. The references start null, and every get
 * passes them through queryLoadObject on the database of the shared Kalkulation. childs and ivars
 * append the seven fields after the base entries in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class LackeMasseneingabeGenerated extends MaterialMasseneingabe {

	protected	MsString					_kurzName;
	protected	MsString					_bezeichnung;
	protected	MaterialStatus			_status;
	protected	Prioritaet					_prioritaet;
	protected	MsInteger					_verbrauch;
	protected	WaschFaktor					_waschAufwand;
	protected	FarbwechselFaktor			_farbwechselAufwand;

	/**
	 * The MsString and MsInteger wrappers exist from here on, so the String and Integer setters
	 * can call set on them. The four reference fields are left null.
	 */
	public LackeMasseneingabeGenerated() {
		super();
		_kurzName=new MsString();
		_bezeichnung=new MsString();
		_verbrauch=new MsInteger();
	}

	/**
	 * Calls this() first, so the wrappers exist before setId runs.
	 */
	public LackeMasseneingabeGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LackeMasseneingabeGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public MsString					getKurzName() { return _kurzName; }

	public void	setKurzName(MsString value)	{_kurzName=value;}

	/**
	 * Writes into the current wrapper rather than replacing it, so a holder of the object returned
	 * by getKurzName sees the new text. If setKurzName was earlier given a null MsString, this
	 * throws NullPointerException.
	 */
	public void setKurzName(String value) {_kurzName.set(value);}


	public MsString					getBezeichnung() { return _bezeichnung; }

	public void	setBezeichnung(MsString value)	{_bezeichnung=value;}

	public void setBezeichnung(String value) {_bezeichnung.set(value);}


	/**
	 * The cast requires Kalkulation.getKalkulation() to return an MsKomponentenObject. Otherwise a
	 * ClassCastException is thrown before the field is returned.
	 */
	public MaterialStatus			getStatus()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void	setStatus(MaterialStatus value)	{_status=value;}


	public Prioritaet					getPrioritaet()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_prioritaet);
		return _prioritaet;
	}

	public void	setPrioritaet(Prioritaet value)	{_prioritaet=value;}


	public MsInteger					getVerbrauch() { return _verbrauch; }

	public void	setVerbrauch(MsInteger value)	{_verbrauch=value;}

	public void setVerbrauch(Integer value) {_verbrauch.set(value);}

	public void setVerbrauch(int value) {_verbrauch.set(value);}


	public WaschFaktor					getWaschAufwand()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_waschAufwand);
		return _waschAufwand;
	}

	public void	setWaschAufwand(WaschFaktor value)	{_waschAufwand=value;}


	public FarbwechselFaktor					getFarbwechselAufwand()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbwechselAufwand);
		return _farbwechselAufwand;
	}

	public void	setFarbwechselAufwand(FarbwechselFaktor value)	{_farbwechselAufwand=value;}


	/**
	 * Keys are the capitalised field names, for example "Prioritaet" for _prioritaet. Reference
	 * fields are passed whether or not they have been set.
	 */
	public MsChilds	childs()
	{
		MsChilds h=super.childs();
		h.add("KurzName",_kurzName);
		h.add("Bezeichnung",_bezeichnung);
		h.add("Status",_status);
		h.add("Prioritaet",_prioritaet);
		h.add("Verbrauch",_verbrauch);
		h.add("WaschAufwand",_waschAufwand);
		h.add("FarbwechselAufwand",_farbwechselAufwand);
		return h;
	}

	public MsIvars	ivars()
	{
		MsIvars h=super.ivars();
		h.add("beltavia.system.MsString","kurzName");
		h.add("beltavia.system.MsString","bezeichnung");
		h.add("beltavia.kalkulation.komponente.MaterialStatus","status");
		h.add("beltavia.kalkulation.komponente.Prioritaet","prioritaet");
		h.add("beltavia.system.MsInteger","verbrauch");
		h.add("beltavia.kalkulation.komponente.WaschFaktor","waschAufwand");
		h.add("beltavia.kalkulation.komponente.FarbwechselFaktor","farbwechselAufwand");
		return h;
	}

	public String infoString() {
		return super.infoString();
	}
}
