package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialItem;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class FremdkostenMaterialGenerated extends AbstractKalkulationsObject
{
	/**
	 * Null until set. It is loaded from the Kalkulation database on every get.
	 */
	protected MaterialItem _material;
	
	public FremdkostenMaterialGenerated()
	{
	}
	
	public FremdkostenMaterialGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenMaterialGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	/**
	 * Get-Methode fuer das Material des Objektes. Dieses Objekt muss nicht von der
	 * Datenbank geladen sein.
	 * 
	 * @return MaterialItem - Das Objekt
	 */
	public MaterialItem getMaterial()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_material);
		// Since loading happens here, setMaterial may store an unloaded MaterialItem.
		return _material;
	}
	
	/**
	 * Set-Methode fuer das Material-Objekt des Objektes .
	 * 
	 * @param material - Das uebergebene Material
	 */
	public void setMaterial(MaterialItem material) { _material = material; }
	
	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		// The name "Material" matches the ivar "material" in ivars().
		childs.add("Material", _material);
		return childs;
	}
	
	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.MaterialItem", "material");
		return ivars;
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
