/*
 * A record linking an EinkLieferant and an EinkLieferStatus to an owned EinkListenPreiseMengen
 * list and an MsBoolean isGelöscht flag, on AbstractEinkaufObject. The two reference getters pass
 * their field to the Einkauf database's queryLoadObject before returning it, while the list and
 * the flag are handed out directly. childs() and ivars() append all four fields to the parent's
 * lists, and the other overrides delegate unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.EinkLieferStatus;
import beltavia.einkauf.komponente.EinkLieferant;
import beltavia.einkauf.komponente.EinkListenPreiseMengen;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkPreislisteGenerated extends AbstractEinkaufObject {
	/**
	 * _lieferant and _status have no initial value and stay null until their setters run.
	 */
	protected EinkLieferant _lieferant;
	protected EinkLieferStatus _status;
	/**
	 * Created with this object as its parent in every constructor, because field initialisers run
	 * before any constructor body, and setId or setParent is called only afterwards.
	 */
	protected EinkListenPreiseMengen _listenPreise = new EinkListenPreiseMengen(this);
	protected MsBoolean _isGelöscht = new MsBoolean();
	public EinkPreislisteGenerated() {
	}
	public EinkPreislisteGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkPreislisteGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public EinkLieferant getLieferant() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _lieferant ) ;
		return _lieferant;
	}
	public void setLieferant(EinkLieferant lieferant) {
		_lieferant = lieferant;
	}
	public EinkLieferStatus getStatus() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _status ) ;
		return _status;
	}
	public void setStatus(EinkLieferStatus status) {
		_status = status;
	}
	/**
	 * Keeps the same EinkListenPreiseMengen and hands nc to its fillFrom, so a list obtained
	 * earlier from getListenPreise is the very object filled here.
	 */
	public void setListenPreise( MsCollection nc ) {
		_listenPreise.fillFrom( nc );
	}
	public EinkListenPreiseMengen getListenPreise() {
		return _listenPreise;
	}
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}
	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}
	public void setIsGelöscht(Boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}
	/**
	 * The Boolean and boolean overloads write into the held MsBoolean, unlike
	 * setIsGelöscht(MsBoolean), which replaces it.
	 */
	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}
	@Override
	public MsChilds childs() {
		MsChilds chs = super.childs();
		chs.add("Lieferant", _lieferant);
		chs.add("Status", _status);
		chs.add("ListenPreise", _listenPreise);
		chs.add("IsGelöscht", _isGelöscht);
		return chs;
	}
	@Override
	public MsIvars ivars() {
		MsIvars ivs = super.ivars();
		ivs.add("beltavia.einkauf.komponente.EinkLieferant", "lieferant");
		ivs.add("beltavia.einkauf.komponente.EinkLieferStatus", "status");
		ivs.add("beltavia.einkauf.komponente.EinkListenPreiseMengen", "listenPreise");
		ivs.add("beltavia.system.MsBoolean", "isGelöscht");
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
