/*
 * Extends AbstractLoseblattwerkKomponente with only the three usual constructors (empty, id passed
 * to setId, parent passed to setParent) and an infoString returning the parent's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractLoseblattwerkKomponente;
import beltavia.system.MsObject;

public abstract class Vorsatzblue4tterGenerated extends AbstractLoseblattwerkKomponente{

	
	public Vorsatzblue4tterGenerated(){}
	public Vorsatzblue4tterGenerated(final Integer id) {
		this();
		setId(id);
	}
	public Vorsatzblue4tterGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
