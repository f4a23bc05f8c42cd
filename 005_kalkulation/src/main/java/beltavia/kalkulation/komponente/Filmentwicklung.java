/*
 * Film-development step that adds no behaviour to AbstractBelichten; each constructor only
 * delegates.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;


public class Filmentwicklung extends AbstractBelichten {

public Filmentwicklung() {
	super();
}
public Filmentwicklung(Integer id) {
	super(id);
}
public Filmentwicklung(MsObject parent) {
	super(parent);
}
}
