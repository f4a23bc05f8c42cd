/*
 * AbstractFilm subtype with no fields of its own; the id and parent constructors first run the
 * empty constructor, then set the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFilm;
import beltavia.system.MsObject;

public abstract class AusgabepapierGenerated extends AbstractFilm  {
	
	public AusgabepapierGenerated() {
	}
	public AusgabepapierGenerated(Integer id) {
		this();
		setId(id);
	}
	public AusgabepapierGenerated(MsObject parent) {
		this();
		setParent(parent);
	}	
	
	public String infoString() {
		return super.infoString();
	}

}
