/*
 * Base that holds a date range and a remark on top of AbstractProduktionsObject. The no-argument
 * constructor creates both fields as fresh objects, and the id and parent constructors run it
 * first, so every way of building the object starts with non-null fields. childs and ivars add
 * both fields to the superclass lists under fixed names and type strings. The other overrides only
 * call the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractArbeitsTageGenerated extends AbstractProduktionsObject {
	protected MsDateRange _zeitraum;
	protected MsString _bemerkung;

	public AbstractArbeitsTageGenerated() {
	 super();
	 _zeitraum = new MsDateRange();
	 _bemerkung = new MsString();
	}

	public AbstractArbeitsTageGenerated(Integer i) {
		this();
		setId(i);
	}

	public AbstractArbeitsTageGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	public MsDateRange getZeitraum()
	{
		return _zeitraum;
	}

	/**
	 * Swaps in the given object instead of copying into the current one, so a range taken earlier
	 * from getZeitraum no longer follows this field.
	 */
	public void setZeitraum(MsDateRange zeitraum__)
	{
		this._zeitraum = zeitraum__;
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public void setBemerkung(MsString bemerkung__)
	{
		this._bemerkung = bemerkung__;
	}

	/**
	 * Writes the text into the current MsString instead of replacing it, unlike the MsString
	 * overload.
	 */
	public void setBemerkung(String b)
	{
		_bemerkung.set(b);
	}

	@Override
	public MsChilds childs() {
		MsChilds ms = super.childs();
		ms.add("Zeitraum",_zeitraum);
		ms.add("Bemerkung",_bemerkung);
		return ms;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ms = super.ivars();
		ms.add("beltavia.system.MsDateRange","zeitraum");
		ms.add("beltavia.system.MsString","bemerkung");
		return ms;
	}

	@Override
	public void importData(ImportedData d, XmlElement element) {
		super.importData(d, element);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
				return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement l) {
		return super.getAsListenElement(l);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
