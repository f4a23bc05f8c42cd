/*
 * Holds the surcharges of a price quantity: a flat amount, an "other" value, and first and second
 * customer surcharges. The constructors differ in how they register and what they preset. The
 * parent constructor registers the object and presets "other" with the risk surcharge plus the
 * customer's first surcharge. The name constructor registers with zeros, and the loading
 * constructor registers only temporarily. The three copy methods reuse these constructors and then
 * overwrite all four values. appendAsXmlTo exports them under a wrapper element.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAufschlue4geGenerated;

public class VerkAufschlue4ge extends VerkAufschlue4geGenerated
  {
	//=============================================== 
	public VerkAufschlue4ge()
	  {
	    super();

	    _pauschal = new MsAmount();
	    _sonstiger = new MsFixedDecimal();
	    _ersterKunden = new MsFixedDecimal();
	    _zweiterKunden = new MsFixedDecimal();
	  }
	//===============================================    
	public VerkAufschlue4ge(Integer temp)
	  {
	    // Only forwards to the base. The four value fields are not created here, unlike in the
	    // no-arg constructor.
	    super(temp);
	  }
	//===============================================    
	public VerkAufschlue4ge(MsObject parentO)
	  {
        this();
	    setParent(parentO);
	    MsSystem.getDatabase().addObject(this);
	    
	    setPauschal(new MsAmount());
	    // getSumKundenAufUndRisikoAuf follows parent, position and customer, so the parent must
	    // already be set and must be a VerkPreisMenge.
	    setSonstiger(getSumKundenAufUndRisikoAuf());
	  }
	//===============================================    
	public VerkAufschlue4ge(MsObject parentO,MsString name)
	  {
        this();
	    setParent(parentO);
	    MsSystem.getDatabase().addObject(this);
	    
	    setPauschal(new MsAmount());
	    // Starts "other" at an empty value instead of computing the customer sum.
	    setSonstiger(new MsFixedDecimal());
	  }
	//==============================================================
	public VerkAufschlue4ge(MsObject parent, boolean loading)
	  {
	    this();
	    setParent(parent);
	    // addObjectTemp registers the object temporarily instead of calling addObject.
	    MsSystem.getDatabase().addObjectTemp(this);
	  }
	//==============================================================
	public void appendAsXmlTo(XmlElement parent, String name)
	  {
	    // The wrapper element is named after the object id and is attached to parent before the
	    // base class writes into it. The four surcharge values follow as children.
	    XmlElement xmlParent = new XmlElement("Aufschlaege", createObjectId().toString());
        parent.addXmlElement(xmlParent);
        
        super.appendAsXmlTo(xmlParent, name);
	    
	    xmlParent.addXmlElement("Pauschal", getPauschal().toString());
	    xmlParent.addXmlElement("Sonstiger", getSonstiger().toString());
	    xmlParent.addXmlElement("ErsterKunden", getErsterKunden().toString());
        xmlParent.addXmlElement("ZweiterKunden", getZweiterKunden().toString());
	  }
	//==============================================================
	public VerkAufschlue4ge copy()
    {
      // The copy has no parent and is not registered. ZweiterKunden is copied like the other
      // surcharges.
      VerkAufschlue4ge neueAufschlaege = new VerkAufschlue4ge(); 
      neueAufschlaege.setErsterKundenFixedDec(getErsterKunden().copy());
      neueAufschlaege.setZweiterKundenFixedDec(getZweiterKunden().copy());
      
      neueAufschlaege.setPauschal(getPauschal().copy());
      neueAufschlaege.setSonstiger(getSonstiger().copy());
      return neueAufschlaege;
    }
	//==============================================================
	public VerkAufschlue4ge copy(MsObject parentObject)
    {
      // The parent constructor already presets "other" from the customer sum. The copy of
      // getSonstiger below overwrites it.
      VerkAufschlue4ge neueAufschlaege = new VerkAufschlue4ge(parentObject); 
      neueAufschlaege.setErsterKundenFixedDec(getErsterKunden().copy());
      neueAufschlaege.setZweiterKundenFixedDec(getZweiterKunden().copy());
      
      neueAufschlaege.setPauschal(getPauschal().copy());
      neueAufschlaege.setSonstiger(getSonstiger().copy());
      return neueAufschlaege;
    }
	//==============================================================
	public VerkAufschlue4ge copyOhneDatabase(MsObject parentObject)
    {
      // The loading constructor registers the copy only through addObjectTemp.
      VerkAufschlue4ge neueAufschlaege = new VerkAufschlue4ge(parentObject,false); 
      neueAufschlaege.setErsterKundenFixedDec(getErsterKunden().copy());
      neueAufschlaege.setZweiterKundenFixedDec(getZweiterKunden().copy());
      
      neueAufschlaege.setPauschal(getPauschal().copy());
      neueAufschlaege.setSonstiger(getSonstiger().copy());
      return neueAufschlaege;
    }
	//==============================================================
	public VerkPreisMenge getParentPreisMenge()
	  {
	    // Loads the parent before the cast. A parent that is not a VerkPreisMenge throws a
	    // ClassCastException.
	    MsSystem.getDatabase().queryLoadObject(parent());
	    return (VerkPreisMenge) parent();
	  }
	//==============================================================
	public MsObject getSqlParent()
    {
      return parent();
    } 
	//==============================================================
	public String infoString()
	  {
        return super.infoString();
      } 
	//=============================================================
	public static void main(String[] args)
	  {
	    MsObject test = new VerkAufschlue4ge();
	    System.out.println("Dummy: " + test.toString());
	  }
	//=============================================================
	void newMethod()
	  {
	    ;
	  }
	//==============================================================
	public void setErsterKundenFixedDec(MsFixedDecimal ersterKunden)
	  {
	    // Passes the value on to the generated setter, which copy and its variants call.
	    setErsterKunden(ersterKunden);
	  }
	//==============================================================
	public void setZweiterKundenFixedDec(MsFixedDecimal zweiterKunden)
	  {
	    setZweiterKunden(zweiterKunden);
	  }
	//==============================================================
	public MsFixedDecimal getSumKundenAufUndRisikoAuf()
      {
      // Resolves the customer from the parent's position and delegates to the static sum.
      MsFixedDecimal summe = getSumKundenAufUndRisikoAuf(getParentPreisMenge().getParentPosition().getKundeAsParent());
      return summe;
      }
     //==============================================================
	public static MsFixedDecimal getSumKundenAufUndRisikoAuf(VerkKunde kunde)
      {
      // Starts from a new value, adds the global risk surcharge from the master data
      // (getOderCreate), then adds the customer's first surcharge when a customer is given. For
      // example, risk 2 and customer 3 give 5, and a null customer gives 2.
      MsFixedDecimal summe = new MsFixedDecimal();
      
      summe.add(Verkauf.getVerkauf().getStammdaten().getOderCreateRisikoaufschlag().getAufschlag());
      
      if (kunde != null) 
        summe.add(kunde.getErsterAufschlag());
     
      return summe;
      }
  }
