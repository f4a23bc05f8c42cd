/*
 * Describes a printing press for the calculation with eight fields: a Druckwerke collection, a
 * flag, two integer measures, three MaterialFormat plate references and a maximum format. Value
 * holders and the collection exist from construction. The three plate references start null, and
 * each plate getter passes its field to MsSystem.getDatabase().queryLoadObject before returning
 * it. childs() and ivars() publish all eight fields after the parent's entries, and the import,
 * field list and list element overrides hand straight to the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.Druckwerke;
import beltavia.kalkulation.komponente.MaterialFormat;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractDruckmaschineGenerated extends AbstractApl
{
	/**
	 * Built with this object as parent while fields initialise, so it is in place before setId or
	 * setParent run; setDruckwerke() refills this instance rather than replacing it.
	 */
	protected Druckwerke _druckwerke = new Druckwerke(this);  //Aufstellung der Druckwerke
	protected MsBoolean _querySchwierigkeitFortdruck = new MsBoolean();  
	protected MsInteger _greiferkante = new MsInteger();  
	protected MsInteger _kontrollstreifen = new MsInteger();  
	/**
	 * The three plate fields have no initialiser and stay null until their setters run; childs()
	 * then registers null under their names.
	 */
	protected MaterialFormat _positivPlatte;  
	protected MaterialFormat _negativEinseitigPlatte;  
	protected MaterialFormat _ctpPlatte;  
	/**
	 * Has only the replacing setter; there is no overload that writes into the existing holder.
	 */
	protected MsFormat _maxDruckformat = new MsFormat();  

	public AbstractDruckmaschineGenerated()
	{
		super();
	}

	public AbstractDruckmaschineGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractDruckmaschineGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public void setDruckwerke(MsCollection druckwerke)
	{
		_druckwerke.fillFrom(druckwerke);
	}

	public Druckwerke getDruckwerke()
	{
		return _druckwerke;
	}

	public MsBoolean getQuerySchwierigkeitFortdruck()
	{
		return _querySchwierigkeitFortdruck;
	}

	/**
	 * Replaces the holder reference, while the Boolean and boolean overloads write into the
	 * current holder; the same split holds for greiferkante and kontrollstreifen. A null argument
	 * makes a later value setter throw NullPointerException.
	 */
	public void setQuerySchwierigkeitFortdruck(MsBoolean querySchwierigkeitFortdruck)
	{
		_querySchwierigkeitFortdruck = querySchwierigkeitFortdruck;
	}

	public void setQuerySchwierigkeitFortdruck(java.lang.Boolean querySchwierigkeitFortdruck)
	{
		_querySchwierigkeitFortdruck.set(querySchwierigkeitFortdruck);
	}

	public void setQuerySchwierigkeitFortdruck(boolean querySchwierigkeitFortdruck)
	{
		_querySchwierigkeitFortdruck.set(querySchwierigkeitFortdruck);
	}

	public MsInteger getGreiferkante()
	{
		return _greiferkante;
	}

	public void setGreiferkante(MsInteger greiferkante)
	{
		_greiferkante = greiferkante;
	}

	public void setGreiferkante(java.lang.Integer greiferkante)
	{
		_greiferkante.set(greiferkante);
	}

	public void setGreiferkante(int greiferkante)
	{
		_greiferkante.set(greiferkante);
	}

	public MsInteger getKontrollstreifen()
	{
		return _kontrollstreifen;
	}

	public void setKontrollstreifen(MsInteger kontrollstreifen)
	{
		_kontrollstreifen = kontrollstreifen;
	}

	public void setKontrollstreifen(java.lang.Integer kontrollstreifen)
	{
		_kontrollstreifen.set(kontrollstreifen);
	}

	public void setKontrollstreifen(int kontrollstreifen)
	{
		_kontrollstreifen.set(kontrollstreifen);
	}

	/**
	 * Loads through the database from MsSystem on every read, not through the one reached via the
	 * current calculation; the other two plate getters do the same.
	 */
	public MaterialFormat getPositivPlatte()
	{
		MsSystem.getDatabase().queryLoadObject(_positivPlatte);
		return _positivPlatte;
	}

	/**
	 * Only stores the reference; the next getPositivPlatte() call passes it to queryLoadObject.
	 */
	public void setPositivPlatte(MaterialFormat positivPlatte)
	{
		_positivPlatte = positivPlatte;
	}

	public MaterialFormat getNegativEinseitigPlatte()
	{
		MsSystem.getDatabase().queryLoadObject(_negativEinseitigPlatte);
		return _negativEinseitigPlatte;
	}

	public void setNegativEinseitigPlatte(MaterialFormat negativEinseitigPlatte)
	{
		_negativEinseitigPlatte = negativEinseitigPlatte;
	}

	public MaterialFormat getCtpPlatte()
	{
		MsSystem.getDatabase().queryLoadObject(_ctpPlatte);
		return _ctpPlatte;
	}

	public void setCtpPlatte(MaterialFormat ctpPlatte)
	{
		_ctpPlatte = ctpPlatte;
	}

	public MsFormat getMaxDruckformat()
	{
		return _maxDruckformat;
	}

	public void setMaxDruckformat(MsFormat maxDruckformat)
	{
		_maxDruckformat = maxDruckformat;
	}

    /**
     * Appends the eight fields after the parent's children, in declaration order, under their
     * capitalised names.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds result = super.childs();
        result.add("Druckwerke", _druckwerke);
        result.add("QuerySchwierigkeitFortdruck", _querySchwierigkeitFortdruck);
        result.add("Greiferkante", _greiferkante);
        result.add("Kontrollstreifen", _kontrollstreifen);
        result.add("PositivPlatte", _positivPlatte);
        result.add("NegativEinseitigPlatte", _negativEinseitigPlatte);
        result.add("CtpPlatte", _ctpPlatte);
        result.add("MaxDruckformat", _maxDruckformat);

        return result;
    }

    /**
     * Mirrors childs() with the same eight fields in the same order, each paired with its fully
     * qualified type name and lower-case field name.
     */
    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars result = super.ivars();
        result.add("beltavia.kalkulation.komponente.Druckwerke", "druckwerke");
        result.add("beltavia.system.MsBoolean", "querySchwierigkeitFortdruck");
        result.add("beltavia.system.MsInteger", "greiferkante");
        result.add("beltavia.system.MsInteger", "kontrollstreifen");
        result.add("beltavia.kalkulation.komponente.MaterialFormat", "positivPlatte");
        result.add("beltavia.kalkulation.komponente.MaterialFormat", "negativEinseitigPlatte");
        result.add("beltavia.kalkulation.komponente.MaterialFormat", "ctpPlatte");
        result.add("beltavia.system.MsFormat", "maxDruckformat");

        return result;
    }


    /**
     * This override and the next two delegate unchanged to the parent.
     */
    public void importData(ImportedData importedData,XmlElement obj) 
    {
        super.importData(importedData,obj); 
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }
    @Override
    public String getAsListenElement(ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
