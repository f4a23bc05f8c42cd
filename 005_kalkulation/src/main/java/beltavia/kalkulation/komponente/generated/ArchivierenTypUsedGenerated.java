/*
 * Holds a single ArchivierenTyp reference on a calculation object and exposes it in the
 * framework's child and instance-variable listings. The getter hands the field to the database's
 * queryLoadObject before returning it, but childs adds the raw field without that call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.ArchivierenTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class ArchivierenTypUsedGenerated extends AbstractKalkulationsObject {
	/**
	 * Stays null until setTyp is called, because no constructor assigns it.
	 */
	protected ArchivierenTyp _typ;
	
	public ArchivierenTypUsedGenerated() {
	}
	public ArchivierenTypUsedGenerated(Integer id) {
		this();
		setId(id);
	}
	public ArchivierenTypUsedGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	public ArchivierenTyp getTyp() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_typ);
		return _typ;
	}
	public void setTyp(ArchivierenTyp typ) {
		_typ=typ;
	}
	
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Typ", _typ);
		return childs;
	}
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.ArchivierenTyp", "typ");
		return ivars;
	}
	public String infoString() {
		return super.infoString();
	}

}
