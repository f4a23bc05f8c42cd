/*
 * Record wrapping one MsString value, stored in _string and initialised to an empty instance.
 * childs adds it under the key String after the parent's entries, and ivars registers it as an
 * MsString named string; import, field listing, list display and infoString forward unchanged to
 * AbstractTeamworkObject.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

public abstract class FufchrendesZeichenGenerated extends AbstractTeamworkObject {
	protected MsString _string = new MsString();

	public FufchrendesZeichenGenerated() {}

	public FufchrendesZeichenGenerated(Integer id) {
		this();
		setId(id);
	}

	public FufchrendesZeichenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getString() {
		return _string;
	}

	/**
	 * Replaces the held MsString, so an object returned earlier by getString is detached; the
	 * String overload updates the current object in place instead.
	 */
	public void setString(MsString string) {
		_string = string;
	}

	public void setString(String string) {
		_string.set(string);
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("String", _string);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		return ivars;
	}

	@Override
	public void importData(ImportedData data, XmlElement node) {
		super.importData(data, node);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
		return super.getAsListenElement(element);
	}

	public String infoString() {
		return super.infoString();
	}
}
