/*
 * Base type for BuhaProvisionsGruppe that adds nothing to BuhaAbstractGruppe: the constructors
 * chain to the no-argument one before setting an id or a parent, and importData and infoString
 * only call the superclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("non-final")
public abstract class BuhaProvisionsGruppeGenerated extends BuhaAbstractGruppe {

	public BuhaProvisionsGruppeGenerated() {
	}

	public BuhaProvisionsGruppeGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaProvisionsGruppeGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public void importData(final ImportedData arg, final XmlElement element) {
		super.importData(arg, element);
	}

	public String infoString() {
		return super.infoString();
	}

}
