/*
 * Record of one work item, made of a LeistungDescription reference for its kind, a count, two
 * MsTime values and a flag. The constructor creates every wrapper except the reference, which
 * stays null until setTyp and is passed through queryLoadObject on each getTyp. childs and ivars
 * append the five fields in the same order, so display keys and field names line up after the base
 * entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public abstract class LeistngGenerated extends MsObject {

	protected	LeistungDescription			_typ;
	protected	MsInteger					_anzahl;
	protected	MsTime						_ausführen;
	protected	MsTime						_rüsten;
	protected	MsBoolean					_querySchwierigkeit;

	/**
	 * Wrappers are created up front, so the Integer, int, Boolean and boolean setters can write
	 * through set.
	 */
	public LeistngGenerated() {
		super();
		_anzahl=new MsInteger();
		_ausführen=new MsTime();
		_rüsten=new MsTime();
		_querySchwierigkeit=new MsBoolean();
	}

	public LeistngGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LeistngGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public LeistungDescription			getTyp()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_typ);
		return _typ;
	}

	public void	setTyp(LeistungDescription value)	{_typ=value;}


	public MsInteger					getAnzahl() { return _anzahl; }

	public void	setAnzahl(MsInteger value)	{_anzahl=value;}

	/**
	 * Changes the value inside the existing MsInteger, so a reference obtained earlier from
	 * getAnzahl sees the change. The MsInteger overload instead swaps in a different object.
	 */
	public void setAnzahl(Integer value) {_anzahl.set(value);}

	public void setAnzahl(int value) {_anzahl.set(value);}


	public MsTime						getAusführen() { return _ausführen; }

	/**
	 * The two MsTime fields have no plain-value overload, so a new value means replacing the
	 * wrapper.
	 */
	public void	setAusführen(MsTime value)	{_ausführen=value;}


	public MsTime						getRüsten() { return _rüsten; }

	public void	setRüsten(MsTime value)	{_rüsten=value;}


	public MsBoolean					getQuerySchwierigkeit() { return _querySchwierigkeit; }

	public void	setQuerySchwierigkeit(MsBoolean value)	{_querySchwierigkeit=value;}

	public void setQuerySchwierigkeit(Boolean value) {_querySchwierigkeit.set(value);}

	public void setQuerySchwierigkeit(boolean value) {_querySchwierigkeit.set(value);}


	public MsChilds	childs()
	{
		MsChilds h=super.childs();
		h.add("Typ",_typ);
		h.add("Anzahl",_anzahl);
		h.add("Ausführen",_ausführen);
		h.add("Rüsten",_rüsten);
		h.add("QuerySchwierigkeit",_querySchwierigkeit);
		return h;
	}

	public MsIvars	ivars()
	{
		MsIvars h=super.ivars();
		h.add("beltavia.kalkulation.komponente.LeistungDescription","typ");
		h.add("beltavia.system.MsInteger","anzahl");
		h.add("beltavia.system.MsTime","ausführen");
		h.add("beltavia.system.MsTime","rüsten");
		h.add("beltavia.system.MsBoolean","querySchwierigkeit");
		return h;
	}

	public String infoString() {
		return super.infoString();
	}
}
