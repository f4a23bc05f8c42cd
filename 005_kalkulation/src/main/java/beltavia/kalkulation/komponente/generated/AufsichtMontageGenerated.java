/*
 * Adds nothing to AbstractMontage beyond the shared constructors: the id and parent forms run the
 * no-argument one first, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMontage;
import beltavia.system.MsObject;

public abstract class AufsichtMontageGenerated extends AbstractMontage  {
	public AufsichtMontageGenerated() {
	}
	public AufsichtMontageGenerated(Integer id) {
		this();
		setId(id);
	}
	public AufsichtMontageGenerated(MsObject parent) {
		this();
		setParent(parent);
	}	
	public String infoString() {
		return super.infoString();
	}
	
}
