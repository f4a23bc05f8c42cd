/*
 * Base for a process record with a working title, a group reference, an AlleArbeiten collection
 * and a remark. The no-argument constructor creates the title, the remark and the collection,
 * giving the collection this object as its parent. The group starts as null and is set only by
 * setGruppe. getGruppe asks the system database to load the group before returning it. childs and
 * ivars list the four fields in a fixed order with their names and type strings.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AlleArbeiten;
import beltavia.produktion.komponente.Gruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractProzessGenerated extends AbstractProduktionsObject {
	protected MsString _arbeitstitel;
	/**
	 * No constructor assigns this field, so childs lists it as null until setGruppe runs.
	 */
	protected Gruppe _gruppe;
	protected AlleArbeiten _alleArbeiten;
	protected MsString _bemerkung;

	public AbstractProzessGenerated() {
	 super();
	 _arbeitstitel = new MsString();
	 _alleArbeiten = new AlleArbeiten(this);
	 _bemerkung = new MsString();
	}

	public AbstractProzessGenerated(Integer i) {
		this();
		setId(i);
	}

	public AbstractProzessGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	public MsString getArbeitstitel()
	{
		return _arbeitstitel;
	}

	public void setArbeitstitel(MsString arbeitstitel__)
	{
		this._arbeitstitel = arbeitstitel__;
	}

	public void setArbeitstitel(String b)
	{
		_arbeitstitel.set(b);
	}

	public Gruppe getGruppe()
	{
		// Hands the current reference, which may still be null, to the database for loading before
		// returning it.
		MsSystem.getDatabase().queryLoadObject(_gruppe);
		return _gruppe;
	}

	public void setGruppe(Gruppe gruppe__)
	{
		this._gruppe = gruppe__;
	}

	/**
	 * Fills the existing collection from c instead of replacing it, so the object returned by
	 * getAlleArbeiten stays the same.
	 */
	public void setAlleArbeiten(MsCollection c)
	{
		_alleArbeiten.fillFrom(c);
	}

	public AlleArbeiten getAlleArbeiten()
	{
		return this._alleArbeiten;
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public void setBemerkung(MsString bemerkung__)
	{
		this._bemerkung = bemerkung__;
	}

	public void setBemerkung(String b)
	{
		_bemerkung.set(b);
	}

	@Override
	public MsChilds childs() {
		MsChilds ms = super.childs();
		ms.add("Arbeitstitel",_arbeitstitel);
		ms.add("Gruppe",_gruppe);
		ms.add("AlleArbeiten",_alleArbeiten);
		ms.add("Bemerkung",_bemerkung);
		return ms;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ms = super.ivars();
		ms.add("beltavia.system.MsString","arbeitstitel");
		ms.add("beltavia.produktion.komponente.Gruppe","gruppe");
		ms.add("beltavia.produktion.komponente.AlleArbeiten","alleArbeiten");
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
