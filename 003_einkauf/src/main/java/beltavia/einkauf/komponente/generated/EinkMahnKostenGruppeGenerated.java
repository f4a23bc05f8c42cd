/*
 * A record of an MsString name, an ObjectId and the MsBoolean isGelöscht, on top of
 * AbstractEinkaufObject. Getters return the held objects themselves. Setters either replace the
 * reference or, in the String and boolean overloads, write into the current object. childs() and
 * ivars() append the three fields to the parent's lists, and the other overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkMahnKostenGruppeGenerated extends AbstractEinkaufObject {
	protected MsString _name = new MsString();
	protected ObjectId _buchhaltungId = new ObjectId();
	protected MsBoolean _isGelöscht = new MsBoolean();
	public EinkMahnKostenGruppeGenerated() {
	}
	public EinkMahnKostenGruppeGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkMahnKostenGruppeGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public MsString getName() {
		return _name;
	}
	public void setName(MsString name) {
		_name = name;
	}
	/**
	 * Writes into the MsString already held instead of swapping it. After setName(m) and then
	 * setName("x"), m itself now holds "x".
	 */
	public void setName(String name) {
		_name.set(name);
	}
	public ObjectId getBuchhaltungId() {
		return _buchhaltungId;
	}
	public void setBuchhaltungId(ObjectId buchhaltungId) {
		_buchhaltungId = buchhaltungId;
	}
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}
	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}
	/**
	 * Both the Boolean and the boolean overload write into the current MsBoolean, so any object
	 * passed earlier to setIsGelöscht(MsBoolean) changes too.
	 */
	public void setIsGelöscht(Boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}
	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}
	@Override
	public MsChilds childs() {
		MsChilds chs = super.childs();
		chs.add("Name", _name);
		chs.add("BuchhaltungId", _buchhaltungId);
		chs.add("IsGelöscht", _isGelöscht);
		return chs;
	}
	@Override
	public MsIvars ivars() {
		MsIvars ivs = super.ivars();
		// The entries follow childs() in the same order, each giving the class name and the field
		// name with a lower-case first letter.
		ivs.add("beltavia.system.MsString", "name");
		ivs.add("beltavia.system.ObjectId", "buchhaltungId");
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
