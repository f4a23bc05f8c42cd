/*
 * Describes a kind of work item with five texts, a count, a flag and two ObjectId links. It holds
 * no fields that go through the database, so no getter here makes a database call. Every field is
 * created in the constructor and read as it is. The value setters write into the existing wrapper,
 * while the object setters replace it. childs and ivars append the nine fields in declaration
 * order, each under its capitalised key or under its field name without the leading underscore.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class LeistungDescriptionGenerated extends AbstractKalkulationsObject {

	protected	MsString					_avg;
	protected	MsString					_avgBezeichnung;
	protected	MsString					_bezeichnung;
	protected	MsString					_bezeichnungAusführen;
	protected	MsString					_bezeichnungRüsten;
	protected	MsInteger					_anzahl;
	protected	MsBoolean					_queryRüsten;
	/**
	 * Stored as an ObjectId, so getNkalkRüstenId returns the id as held, with no database call.
	 */
	protected	ObjectId					_nkalkRüstenId;
	protected	ObjectId					_nkalkAusführenId;

	/**
	 * Every wrapper is created here, so value setters such as setAnzahl(int) can call set right
	 * after construction.
	 */
	public LeistungDescriptionGenerated() {
		super();
		_avg=new MsString();
		_avgBezeichnung=new MsString();
		_bezeichnung=new MsString();
		_bezeichnungAusführen=new MsString();
		_bezeichnungRüsten=new MsString();
		_anzahl=new MsInteger();
		_queryRüsten=new MsBoolean();
		_nkalkRüstenId=new ObjectId();
		_nkalkAusführenId=new ObjectId();
	}

	/**
	 * this() runs first, so setId acts on a fully created object.
	 */
	public LeistungDescriptionGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LeistungDescriptionGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public MsString					getAvg() { return _avg; }

	public void	setAvg(MsString value)	{_avg=value;}

	/**
	 * Updates the existing MsString in place. If setAvg was earlier given a null MsString, this
	 * throws NullPointerException.
	 */
	public void setAvg(String value) {_avg.set(value);}


	public MsString					getAvgBezeichnung() { return _avgBezeichnung; }

	public void	setAvgBezeichnung(MsString value)	{_avgBezeichnung=value;}

	public void setAvgBezeichnung(String value) {_avgBezeichnung.set(value);}


	public MsString					getBezeichnung() { return _bezeichnung; }

	public void	setBezeichnung(MsString value)	{_bezeichnung=value;}

	public void setBezeichnung(String value) {_bezeichnung.set(value);}


	public MsString					getBezeichnungAusführen() { return _bezeichnungAusführen; }

	public void	setBezeichnungAusführen(MsString value)	{_bezeichnungAusführen=value;}

	public void setBezeichnungAusführen(String value) {_bezeichnungAusführen.set(value);}


	public MsString					getBezeichnungRüsten() { return _bezeichnungRüsten; }

	public void	setBezeichnungRüsten(MsString value)	{_bezeichnungRüsten=value;}

	public void setBezeichnungRüsten(String value) {_bezeichnungRüsten.set(value);}


	public MsInteger					getAnzahl() { return _anzahl; }

	public void	setAnzahl(MsInteger value)	{_anzahl=value;}

	public void setAnzahl(Integer value) {_anzahl.set(value);}

	public void setAnzahl(int value) {_anzahl.set(value);}


	public MsBoolean					getQueryRüsten() { return _queryRüsten; }

	public void	setQueryRüsten(MsBoolean value)	{_queryRüsten=value;}

	public void setQueryRüsten(Boolean value) {_queryRüsten.set(value);}

	public void setQueryRüsten(boolean value) {_queryRüsten.set(value);}


	public ObjectId					getNkalkRüstenId() { return _nkalkRüstenId; }

	public void	setNkalkRüstenId(ObjectId value)	{_nkalkRüstenId=value;}


	public ObjectId					getNkalkAusführenId() { return _nkalkAusführenId; }

	public void	setNkalkAusführenId(ObjectId value)	{_nkalkAusführenId=value;}


	/**
	 * The order here matches ivars: for example, the sixth entry is "Anzahl" here and "anzahl"
	 * there.
	 */
	public MsChilds	childs()
	{
		MsChilds h=super.childs();
		h.add("Avg",_avg);
		h.add("AvgBezeichnung",_avgBezeichnung);
		h.add("Bezeichnung",_bezeichnung);
		h.add("BezeichnungAusführen",_bezeichnungAusführen);
		h.add("BezeichnungRüsten",_bezeichnungRüsten);
		h.add("Anzahl",_anzahl);
		h.add("QueryRüsten",_queryRüsten);
		h.add("NkalkRüstenId",_nkalkRüstenId);
		h.add("NkalkAusführenId",_nkalkAusführenId);
		return h;
	}

	public MsIvars	ivars()
	{
		MsIvars h=super.ivars();
		// Each entry pairs the fully qualified class name of the declared field type with the
		// field name, for example ObjectId for the two nkalk ids.
		h.add("beltavia.system.MsString","avg");
		h.add("beltavia.system.MsString","avgBezeichnung");
		h.add("beltavia.system.MsString","bezeichnung");
		h.add("beltavia.system.MsString","bezeichnungAusführen");
		h.add("beltavia.system.MsString","bezeichnungRüsten");
		h.add("beltavia.system.MsInteger","anzahl");
		h.add("beltavia.system.MsBoolean","queryRüsten");
		h.add("beltavia.system.ObjectId","nkalkRüstenId");
		h.add("beltavia.system.ObjectId","nkalkAusführenId");
		return h;
	}

	public String infoString() {
		return super.infoString();
	}
}
