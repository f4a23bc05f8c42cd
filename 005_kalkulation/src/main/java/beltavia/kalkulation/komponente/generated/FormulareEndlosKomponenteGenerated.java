/*
 * Abstract component base that adds nothing to AbstractKomponente: its constructors build a blank
 * object and then optionally set an id or a parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.system.MsObject;

abstract public class FormulareEndlosKomponenteGenerated extends AbstractKomponente
{
	public FormulareEndlosKomponenteGenerated()
	{		
	}
	
	public FormulareEndlosKomponenteGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FormulareEndlosKomponenteGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
