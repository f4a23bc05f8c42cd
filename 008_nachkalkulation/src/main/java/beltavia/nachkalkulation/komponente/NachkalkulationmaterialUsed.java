/*
 * Holds a reference to a Nachkalkulationmaterial as an AbstractMaterialObject. Both getters return
 * that material, and infoString prefixes its description.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class NachkalkulationmaterialUsed extends AbstractMaterialObject {
	protected Nachkalkulationmaterial material;

	public NachkalkulationmaterialUsed(){}

	public NachkalkulationmaterialUsed(Integer id) {
		super(id);
	}
	/**
	 * The material is assigned before the object is registered with the component database.
	 */
	public NachkalkulationmaterialUsed(Nachkalkulationmaterial material)
	{
		super();
		this.material = material;

		((MsKomponentenObject) Nachkalkulation.getNachkalkulation()).getDatabase().addObject(this);
	}

	public NachkalkulationmaterialUsed(MsObject parent)
	{
		super(parent);
	}

	public Nachkalkulationmaterial getMaterial(){
		return material;
	}

	public Nachkalkulationmaterial getMaterialObject(){
		return material;
	}

	public String infoString(){
		// Without a material the info string is empty.
		if(material == null){
			return "";
		}
		return "Vorkalkulation: "+this.material.infoString();
	}

	void newMethod(){

	}

	public void setMaterial(Nachkalkulationmaterial material){
		this.material = material;
	}
}
