package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Generated Object for Kunde
 */
public abstract class KundeGenerated extends MsObject {
    /**
     * Field initializers run before any constructor body, so every constructor gets fresh value
     * objects.
     */
    protected ObjectId _kundeId = new  ObjectId();
    protected ObjectId _altkundeId = new  ObjectId();
    protected MsString _name = new  MsString();
    protected MsBoolean _isEigenproduktion = new  MsBoolean();
    protected MsBoolean _isGelöscht = new  MsBoolean();


public KundeGenerated()
{
    super();
}

/**
 * Chains to the no-argument constructor first, then assigns the id.
 */
public KundeGenerated(Integer iD)
{
    this();
    setId(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an Kunde you should call newItem() on the parent.
  *
  * Replace with  "this(null);" for no parent
  *
  */
public KundeGenerated(MsObject parent)
{
    // Runs the no-argument constructor first, then attaches this Kunde to the given parent.
    this();
    setParent(parent);
}

//attributes

    /**
     *
     * @return Neu ermittelte Id des Kunden.
     *
     */
    public ObjectId getKundeId()
    {
            return _kundeId;
    }

    /**
     *
     * @param KundeId: Neu ermittelte Id des Kunden.
     *
     */
    public void setKundeId(ObjectId value)
    {
            _kundeId = value;
    }

    /**
     *
     * @return Id im bisherigen Kundenkreis.
     *
     */
    public ObjectId getAltkundeId()
    {
            return _altkundeId;
    }

    /**
     *
     * @param AltkundeId: Id im bisherigen Kundenkreis.
     *
     */
    public void setAltkundeId(ObjectId value)
    {
            _altkundeId = value;
    }

    /**
     *
     * @return Name des besitzers.
     *
     */
    public MsString getName()
    {
            return _name;
    }

    /**
     *
     * @param Name: Name des besitzers.
     *
     */
    public void setName(MsString value)
    {
            _name = value;
    }

    /**
     * Writes into the existing MsString, so holders of the object returned by getName see the
     * change.
     */
    public void setName(String value)
    {
            _name.set(value);
    }

    /**
     *
     * @return Besteht für die Kunden Eigenproduktion?
     *
     */
    public MsBoolean getIsEigenproduktion()
    {
            return _isEigenproduktion;
    }

    /**
     *
     * @param IsEigenproduktion: Besteht für die Kunden Eigenproduktion?
     *
     */
    public void setIsEigenproduktion(MsBoolean value)
    {
            _isEigenproduktion = value;
    }

    /**
     * Both primitive and boxed overloads write into the existing MsBoolean instead of replacing
     * it.
     */
    public void setIsEigenproduktion(Boolean value)
    {
            _isEigenproduktion.set(value);
    }

    public void setIsEigenproduktion(boolean value)
    {
            _isEigenproduktion.set(value);
    }

    /**
     *
     * @return Diesen Kunden nicht mehr verwenden
     *
     */
    public MsBoolean getIsGelöscht()
    {
            return _isGelöscht;
    }

    /**
     *
     * @param IsGelöscht: Diesen Kunden nicht mehr verwenden
     *
     */
    public void setIsGelöscht(MsBoolean value)
    {
            _isGelöscht = value;
    }

    /**
     * Writes the deletion flag into the existing MsBoolean; nothing is removed from the collection
     * here.
     */
    public void setIsGelöscht(Boolean value)
    {
            _isGelöscht.set(value);
    }

    public void setIsGelöscht(boolean value)
    {
            _isGelöscht.set(value);
    }

//Infrastructure

public MsChilds childs()
{
  // Child names match the getter names, and the order follows the field order.
  MsChilds tmp = super.childs();
  tmp.add("KundeId",_kundeId);
  tmp.add("AltkundeId", _altkundeId);
  tmp.add("Name",_name);
  tmp.add("IsEigenproduktion", _isEigenproduktion);
  tmp.add("IsGelöscht",_isGelöscht);
  return tmp;
}

public MsIvars ivars()
{
  MsIvars tmp = super.ivars();
  tmp.add("beltavia.system.ObjectId","kundeId");
  tmp.add("beltavia.system.ObjectId","altkundeId");
  tmp.add("beltavia.system.MsString","name");
  tmp.add("beltavia.system.MsBoolean","isEigenproduktion");
  tmp.add("beltavia.system.MsBoolean","isGelöscht");
  return tmp;
}

    /**
     *
     * @param is An importbuffer that contains "raw" data.
     * @param officeData Readonly properties to set from outside.
     */
    public void importData(ImportedData is, XmlElement officeData){
        // Adds no handling of its own; the superclass does all of the import.
        super.importData(is, officeData);
    }    

    /**
     *
     * @return Information about the object for display and diagnostics.
     *
     * ToDo Decide which child elements should be visible. Use equip(boolean isList)to access the child-objects content.
     */
    public String infoString() {
        return super.infoString();
    }
}
