/*
 * Records the ObjectId of a newly created object together with a category and a material value,
 * and writes the three as children of one XML element.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedMaterialObject
   extends MsObject
{

    /**
     * Only the two three-argument constructors or the setters fill these three fields;
     * appendAsXmlElementTo calls toString on each one, so all three must be set first.
     */
    protected ObjectId newObject;
    protected MsInteger kategorie;
    protected MsInteger material;

   // Normaler Konstruktor
   public CreatedMaterialObject()
   {

   }

	   // Konstruktor f√ºr die Datenbank
	   public CreatedMaterialObject(int objectNumber)
	   {
		   super(objectNumber);
	   }
	
   // Konstruktor f√ºr die Datenbank
   public CreatedMaterialObject(Integer objectNumber)
   {

      super(objectNumber);

   }


   // Konstruktor f√ºr den parent
   public CreatedMaterialObject(MsObject parent)
   {

      super(parent);

   }

   // Konstruktor mit StartId
   public CreatedMaterialObject(MsObject parent, MsInteger aKategorie, MsInteger aMaterial)
   {

      kategorie = aKategorie;
      material = aMaterial;
      // The id comes from parent.createObjectId(), and parent is not passed to any superclass
      // constructor here.
      newObject = parent.createObjectId();

   }


   // Konstruktor mit StartId
   public CreatedMaterialObject(ObjectId start, MsInteger aKategorie, MsInteger aMaterial)
   {

      kategorie = aKategorie;
      material = aMaterial;
      newObject = start;
      
   }


   public CreatedMaterialObject(boolean dummy) {
	      super(dummy);
	   }


   /**
    * The new element is attached to parentX before its children are added, and the id child reuses
    * messageString as its tag. For example, messageString "Objekt" gives an Objekt element whose
    * last child is also named Objekt and holds newObject.
    */
   public XmlElement appendAsXmlElementTo(XmlElement parentX, String messageString, String kategorieString, String materialString)
   {

      XmlElement thisXmlElement = new XmlElement(messageString);
      parentX.addXmlElement(thisXmlElement);

      thisXmlElement.addXmlElement(kategorieString, kategorie.toString());
      thisXmlElement.addXmlElement(materialString, material.toString());
      thisXmlElement.addXmlElement(messageString, newObject.toString());
      
      return thisXmlElement;

   }


public MsInteger getKategorie() {
	return kategorie;
}


public MsInteger getMaterial() {
	return material;
}


public ObjectId getNewObject() {
	return newObject;
}


public void setKategorie(MsInteger kategorie) {
	this.kategorie = kategorie;
}


public void setMaterial(MsInteger material) {
	this.material = material;
}


public void setNewObject(ObjectId newObject) {
	this.newObject = newObject;
}


}
