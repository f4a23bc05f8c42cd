/*
 * A record with two MsAmount values, an EinkMahnKostenGruppe reference and an ObjectId, built on
 * AbstractEinkaufObject. The getters and setters swap the field references, and only
 * getMahnKostenGruppe passes its field to the Einkauf database's queryLoadObject before returning
 * it. childs() and ivars() extend the parent's lists with the four fields: childs() adds each
 * value under a capitalised name, and ivars() adds the class name with the field name. The
 * remaining overrides pass straight to the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.EinkMahnKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkMahnKostenGenerated extends AbstractEinkaufObject {
	protected MsAmount _geldOffenerBetrag = new MsAmount();
	protected MsAmount _betrag = new MsAmount();
	/**
	 * Unlike the other three fields this one has no initial value. It is null until
	 * setMahnKostenGruppe is called, and until then childs() adds null under "MahnKostenGruppe".
	 */
	protected EinkMahnKostenGruppe _mahnKostenGruppe;
	protected ObjectId _mahnForderung = new ObjectId();
	public EinkMahnKostenGenerated() {
	}
	public EinkMahnKostenGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkMahnKostenGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public MsAmount getGeldOffenerBetrag() {
		return _geldOffenerBetrag;
	}
	/**
	 * The setter replaces the reference rather than copying into the current MsAmount, so the
	 * caller's object becomes the field and later changes to it show here.
	 */
	public void setGeldOffenerBetrag(MsAmount geldOffenerBetrag) {
		_geldOffenerBetrag = geldOffenerBetrag;
	}
	public MsAmount getBetrag() {
		return _betrag;
	}
	public void setBetrag(MsAmount betrag) {
		_betrag = betrag;
	}
	public EinkMahnKostenGruppe getMahnKostenGruppe() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _mahnKostenGruppe ) ;
		return _mahnKostenGruppe;
	}
	public void setMahnKostenGruppe(EinkMahnKostenGruppe mahnKostenGruppe) {
		_mahnKostenGruppe = mahnKostenGruppe;
	}
	public ObjectId getMahnForderung() {
		return _mahnForderung;
	}
	public void setMahnForderung(ObjectId mahnForderung) {
		_mahnForderung = mahnForderung;
	}
	@Override
	public MsChilds childs() {
		MsChilds chs = super.childs();
		chs.add("GeldOffenerBetrag", _geldOffenerBetrag);
		chs.add("Betrag", _betrag);
		chs.add("MahnKostenGruppe", _mahnKostenGruppe);
		chs.add("MahnForderung", _mahnForderung);
		return chs;
	}
	@Override
	public MsIvars ivars() {
		MsIvars ivs = super.ivars();
		ivs.add("beltavia.system.MsAmount", "geldOffenerBetrag");
		ivs.add("beltavia.system.MsAmount", "betrag");
		ivs.add("beltavia.einkauf.komponente.EinkMahnKostenGruppe", "mahnKostenGruppe");
		ivs.add("beltavia.system.ObjectId", "mahnForderung");
		return ivs;
	}
	@Override
	public void importData(ImportedData data, XmlElement xml)
	{
		super.importData(data, xml);
	}
	@Override
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	@Override
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
