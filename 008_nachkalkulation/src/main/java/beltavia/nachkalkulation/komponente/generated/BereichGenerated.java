/*
 * Abstract Abteilung subtype that adds a Kostenstelle and an ObjectId, both listed in childs() and
 * ivars() after the superclass entries. The constructors taking an id or a parent first run the
 * no-argument one, then call setId or setParent.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Abteilung;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public abstract class BereichGenerated extends Abteilung {

	/**
	 * Has no initializer, so it is null until setKostenstelle runs; getKostenstelle() still passes
	 * it to queryLoadObject on every call.
	 */
	protected Kostenstelle _kostenstelle;

	protected ObjectId _kalkId = new ObjectId();

	public BereichGenerated() {
	}

	public BereichGenerated(Integer aId) {
		this();
		setId(aId);
	}

	public BereichGenerated(MsObject aObj) {
		this();
		setParent(aObj);
	}

	public Kostenstelle getKostenstelle() {
		MsSystem.getDatabase().queryLoadObject(_kostenstelle);
		return _kostenstelle;
	}

	public void setKostenstelle(Kostenstelle kostenstelle) {
		_kostenstelle = kostenstelle;
	}

	public ObjectId getKalkId() {
		return _kalkId;
	}

	public void setKalkId(ObjectId kalkId) {
		_kalkId = kalkId;
	}

	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Kostenstelle", _kostenstelle);
		childs.add("KalkId", _kalkId);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.nachkalkulation.komponente.Kostenstelle", "kostenstelle");
		ivars.add("beltavia.system.ObjectId", "kalkId");
		return ivars;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
