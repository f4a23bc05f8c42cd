/*
 * Extends TwPreisMenge with one extra field, an MsPreis per unit. The field is added to the
 * parent's childs() list under "PreisProEinheit" and to ivars() as class beltavia.system.MsPreis
 * with name preisProEinheit. The other overrides hand off to TwPreisMenge unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPreisMenge;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkPreisMengeGenerated extends TwPreisMenge {
	/**
	 * Starts as a fresh MsPreis, so it is non-null until a setter call or a subclass replaces it.
	 */
	protected MsPreis _preisProEinheit = new MsPreis();
	public EinkPreisMengeGenerated() {
	}
	public EinkPreisMengeGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkPreisMengeGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public MsPreis getPreisProEinheit() {
		return _preisProEinheit;
	}
	/**
	 * Stores the given reference itself without copying, so changes to the argument show in this
	 * object.
	 */
	public void setPreisProEinheit(MsPreis preisProEinheit) {
		_preisProEinheit = preisProEinheit;
	}
	@Override
	public MsChilds childs() {
		MsChilds chs = super.childs();
		chs.add("PreisProEinheit", _preisProEinheit);
		return chs;
	}
	@Override
	public MsIvars ivars() {
		MsIvars ivs = super.ivars();
		ivs.add("beltavia.system.MsPreis", "preisProEinheit");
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
