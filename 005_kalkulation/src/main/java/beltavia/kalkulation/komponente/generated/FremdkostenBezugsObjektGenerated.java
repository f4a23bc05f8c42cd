package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class FremdkostenBezugsObjektGenerated extends AbstractKalkulationsObject
{
	/**
	 * Null until set. It is resolved through the Kalkulation database when read.
	 */
	protected AbstractBereichObject _bezugsObjekt;
	
	public FremdkostenBezugsObjektGenerated()
	{
	}
	
	public FremdkostenBezugsObjektGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenBezugsObjektGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	/**
	 * Get-Methode fuer das bezugsobjekt des Objektes. Dieses Objekt
	 * muss nicht von der Datenbank geladen sein; es wird bei Bedarf
	 * ueber die Datenbank der Kalkulation geladen.
	 * 
	 * @return AbstractBereichObject - Das Objekt
	 */
	public AbstractBereichObject getBezugsObjekt()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_bezugsObjekt);
		// Because the getter loads on demand, setBezugsObjekt may store an unloaded reference.
		return _bezugsObjekt;
	}
	
	/**
	 * Set-Methode fuer das bezugsObjekt-Objekt des Objektes.
	 * 
	 * @param bezugsObjekt - Der uebergebene bezugsObjekt
	 */
	public void setBezugsObjekt(AbstractBereichObject bezugsObjekt) { _bezugsObjekt = bezugsObjekt; }
	
	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		// The child name "BezugsObjekt" pairs with the ivar "bezugsObjekt" declared in ivars().
		childs.add("BezugsObjekt", _bezugsObjekt);
		return childs;
	}
	
	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		// The declared type is the abstract base, so any AbstractBereichObject subtype may be
		// stored here.
		ivars.add("beltavia.kalkulation.komponente.AbstractBereichObject", "bezugsObjekt");
		return ivars;
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
