/*
 * Collection whose elements are reported as type MahnForderung. The id and parent constructors run
 * the no-argument constructor first and then set the id or parent, adding nothing else to the
 * inherited behavior.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lleMitGuthabenVerechnung;
import beltavia.system.MsObject;

public abstract class MahnForderungenGenerated extends Geschue4ftsVorfue4lleMitGuthabenVerechnung{
	public	MahnForderungenGenerated() {
		super();
	}

	public	MahnForderungenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public	MahnForderungenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public String getElementTyp(){ return "MahnForderung"; }

public	String		infoString(){ return super.infoString(); }
}
