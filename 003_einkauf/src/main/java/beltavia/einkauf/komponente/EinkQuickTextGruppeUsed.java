package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTextGruppeUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Link of a quick text to one of the groups it belongs to.
 */
public class EinkQuickTextGruppeUsed extends EinkQuickTextGruppeUsedGenerated {

	public EinkQuickTextGruppeUsed() {
		super();
	}

	public EinkQuickTextGruppeUsed(Integer id) {
		super(id);
	}

	public EinkQuickTextGruppeUsed(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	/**
	 * this(parent) registers the object first, and only then is the given group set.
	 */
	public EinkQuickTextGruppeUsed(MsObject parent, EinkQuickTextGruppe gruppe) {
		this(parent);
		setGruppe(gruppe);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public void initGruppe() {
		_gruppe = new EinkQuickTextGruppe(this);
	}
}
