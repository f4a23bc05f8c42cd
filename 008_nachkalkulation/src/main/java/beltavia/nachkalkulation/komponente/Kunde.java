/*
 * Represents one customer as a database object built on its generated base class. Most
 * constructors set the parent, register the object with the database and then fill key, name and
 * Eigenproduktion flag. infoString shows the name alone, compareTo orders customers by name, and
 * queryName compares names with an already loaded customer.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;

public class Kunde extends beltavia.nachkalkulation.komponente.generated.KundeGenerated {

/** Der Konstruktor. */
public Kunde () {
super();
// Only constructors that chain to this() get this default of not deleted.
this.setIsGelöscht(false);
}

public Kunde (Integer anId)
{
// Calls the generated constructor directly, so setIsGelöscht(false) is not applied here.
super(anId);
}

public Kunde (MsObject theParent,MsInteger aKundeId)
{
this();
setId(aKundeId);
setParent(theParent);
MsSystem.getDatabase().addObject(this);
// The key combines the fixed type "verkkunde" with the given number; for example, number 7 gives
// ObjectId("verkkunde", 7).
this.setKundeId(new ObjectId("verkkunde", aKundeId));
setIsEigenproduktion(false);
}

public Kunde (MsObject theParent)
{
this();
setParent(theParent);
MsSystem.getDatabase().addObject(this);
}

public Kunde (MsObject theParent, ObjectId kundeId, MsString name, MsBoolean eigenproduktion)
{
this();
setParent(theParent);
MsSystem.getDatabase().addObject(this);
this.setKundeId(kundeId);
this.setName(name);
this.setIsEigenproduktion(eigenproduktion);
}


public Kunde (Nachkalkulation theParent, ObjectId AltkundeId) 
{
this();
setParent(theParent);
MsSystem.getDatabase().addObject(this);
// The customer key is a fixed id whatever is passed in; the argument is kept only as AltkundeId.
this.setKundeId(new ObjectId("VerkKunde:2"));
this.setAltkundeId(AltkundeId);
setIsEigenproduktion(false);
}


public Kunde (MsObject theParent, ObjectId kundeId, ObjectId AltkundeId, MsString name, MsBoolean eigenproduktion)
{
this();
setParent(theParent);
MsSystem.getDatabase().addObject(this);
this.setKundeId(kundeId);
this.setAltkundeId(AltkundeId);
this.setName(name);
this.setIsEigenproduktion(eigenproduktion);
}
	
public static void main(String[] args)
{
MsObject dummy = new Kunde();//$JL-NEW_INCOMPATIBLE_WARNING$
System.out.println("Dummy: "+dummy.toString());
}

/**
* Der Vaterteil, der wirklich in den DB eingetragen wird. Das ist notwendig, wenn es
* verschiedene Typen einer Collection gibt.
*/
public MsObject getSqlParent ()
{
return parent();
}

public String infoString()
{
// The display text is only the name, so a name object must be set before this is called.
return ((beltavia.nachkalkulation.komponente.generated.KundeGenerated) this).getName().get();
}

public Kunde (MsObject vater, ObjectId kundeId)
{
this();
setParent(vater);
MsSystem.getDatabase().addObject(this);
this.setKundeId(kundeId);
// Only an id whose integer value is 3 gets the name "Firma"; every customer created here is marked
// as Eigenproduktion.
if (kundeId.getIdAsInt() == 3)
	this.setName("Firma");
this.setIsEigenproduktion(true);
}

/**
 * Customers compare by their names, and the result of the name comparison is returned unchanged.
 * Any object that is not a Kunde gives 1, which sorts this customer after it.
 */
public int compareTo (MsObject aO) {
int zeichenCompareTo;
if (aO instanceof Kunde) {
beltavia.nachkalkulation.komponente.Kunde k
= (beltavia.nachkalkulation.komponente.Kunde) aO;
zeichenCompareTo
= ((beltavia.nachkalkulation.komponente.generated.KundeGenerated) this).getName().compareTo(k.getName());

if (
((zeichenCompareTo != 0) ))
return zeichenCompareTo;
return 0;
}
return 1;
}


public boolean queryName(NamedObjectId loaded)
{
// The partner is cast to Kunde, so the loaded object for that id must be a customer; the result is
// true when both names are equal.
Kunde partner =
		(Kunde) MsAbstractObject.getTheLoadedObject(loaded.getObjectId());
return getName().equals(partner.getName());
}


}
